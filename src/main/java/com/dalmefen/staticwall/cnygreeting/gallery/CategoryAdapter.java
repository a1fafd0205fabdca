/*
 * List adapter for the category screen. Each row shows a formatted title and an image loaded off
 * the UI thread by ImageLoader2.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoryAdapter extends ArrayAdapter
{

    private LayoutInflater inflater;
    private ImageLoader2 imageLoader;

    public CategoryAdapter(Context context)
    {
        super(context, R.layout.categoryview);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader2(context);
        // Ensures contentPaths is filled before getView formats titles with its length.
        AppInfo.loadAssetLists(context);
    }

    @Override
    public int getCount()
    {
        return AppInfo.categoryTitles.length;
    }

    @Override
    public long getItemId(int position)
    {
        return position ;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent)
    {
        final String categoryTitle = AppInfo.categoryTitles[position];
        final String categoryImagePath = AppInfo.categoryImagePaths[position];
        // The title string is a format pattern that gets the wallpaper count, for example "%d
        // wallpapers" with 12 content files gives "12 wallpapers".
        String title = String.format(categoryTitle ,AppInfo.contentPaths.length);
        // A new row is inflated on every call, and the recycled view argument is replaced.
        v = inflater.inflate(R.layout.categoryview, parent, false);

        TextView categoryTitleView = (TextView)v.findViewById(R.id.title);
        categoryTitleView.setText(title);

        ImageView thumb = (ImageView)v.findViewById(R.id.categoryimage);
        imageLoader.display(categoryImagePath, thumb);

        return v;
    }
}
