/*
 * Grid item click handler that opens ActionActivity with the tapped grid position as the
 * "position" extra.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final GridViewActivity activity;

    GridItemClickListener(GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Context context = this.activity.getApplicationContext();
        Intent i 		= new Intent(context, ActionActivity.class);
        i.putExtra("position", position);
        // Started from the activity rather than the application context, so no new-task flag is
        // needed.
        this.activity.startActivity(i);
    }
}
