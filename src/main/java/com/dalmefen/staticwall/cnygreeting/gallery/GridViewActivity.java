/*
 * Builds the wallpaper grid. GridAdapter fills the cells, GridItemClickListener opens the chosen
 * wallpaper, and the two top buttons each get a listener that holds this activity. The touch
 * listener is attached to the grid itself.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.os.Bundle;
import android.widget.GridView;

/**
 * The wallpaper grid: one thumbnail per wallpaper, with the publisher and ad buttons above it.
 */
public class GridViewActivity extends MasterActivity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gridview);
        GridView gridView = (GridView) this.findViewById(R.id.gridView);
        gridView.setAdapter(new GridAdapter(this));
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        gridView.setOnTouchListener(new NoopTouchListener(this));
        this.findViewById(R.id.publisherButton).setOnClickListener(new PublisherLinkListener(this));
        this.findViewById(R.id.adButton).setOnClickListener(new AdClickListener(this));
    }
}
