/*
 * Grid adapter for the thumbnail screen. Items are the thumbnail asset paths from AppInfo, loaded
 * asynchronously by ImageLoader, and each cell's height comes from a fixed table keyed by exact
 * screen height.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public GridAdapter(Context context)
    {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(context);
        // Fills thumbnailPaths before getCount first reads its length.
        AppInfo.loadAssetLists(context);
    }

    @Override
    public int getCount()
    {
        return AppInfo.thumbnailPaths.length;
    }

    @Override
    public long getItemId(int position)
    {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public Object getItem(int position)
    {
        return AppInfo.thumbnailPaths[position];
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        ViewHolder holder;
        // A new cell stores its ImageView in a tag so recycled cells skip the lookup. The loader
        // then replaces whatever image the recycled cell showed.
        if (v == null)
        {
            holder = new ViewHolder(this, null);
            v = inflater.inflate(R.layout.imagelistview, null);

            holder.thumb = (ImageView)v.findViewById(R.id.imagelist);
            v.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)v.getTag();
        }

        // Load the thumbnail from its asset path

        imageLoader.displayImage(AppInfo.thumbnailPaths[position], holder.thumb);

        int size = AppInfo.screenHeight;
        int holderWidth;
        int height;

        // Thumbnail size chosen by screen height
        switch ( size )
        {
            case 0:
                holderWidth = 120; height = 120;
                break;
            case 240:
                holderWidth = 60; height = 60;
                break;
            case 320:
                holderWidth = 80; height = 80;
                break;
            case 400:
                holderWidth = 90; height = 90;
                break;
            case 480:
                holderWidth = 100; height = 100;
                break;
            case 728:
                holderWidth = 128; height = 128;
                break;
            case 752:
                holderWidth = 132; height = 132;
                break;
            case 764:
                holderWidth = 135; height = 135;
                break;
            case 800:
                holderWidth = 140; height = 140;
                break;
            case 854:
                holderWidth = 160; height = 160;
                break;
            case 888:
                holderWidth = 165; height = 165;
                break;
            case 960:
            case 976:
                holderWidth = 180;
                height      = 180;
                break;
            case 1024:
                holderWidth = 185;
                height      = 185;
                break;
            case 1184:
                holderWidth = 190; height = 190;
                break;
            case 1205:
                holderWidth = 195; height = 195;
                break;
            case 1232:
                holderWidth = 198; height = 198;
                break;
            case 1280:
                holderWidth = 230; height = 230;
                break;
            case 1776:
            case 1920:
                holderWidth = 320; height = 320;
                break;
            default:
                holderWidth  = 200;
                height       = 200;
        }

        // Only the height is applied to the ImageView
        Point p = new Point();
        p.x = holderWidth;
        p.y = height;
        holder.thumb.getLayoutParams().height = p.y;

        return v;
    }

}
