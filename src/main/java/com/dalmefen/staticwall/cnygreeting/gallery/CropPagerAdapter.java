package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.CropRequest;
import com.isseiaoki.simplecropview.callback.SaveCallback;

/**
 * ViewPager adapter that shows one content image per page in a crop view, with cropping off until
 * setCropEnabled turns it on. loadCropImage starts a chain: crop the page, save it through
 * SaveCropCallback, then report to ActionActivity through CropSaveCallback. cropView is shared
 * with those callbacks and holds whichever view was created or looked up most recently.
 */
public class CropPagerAdapter extends PagerAdapter {
    CropImageView cropView;
    Context context;
    private ImageLoader imageLoader;
    /**
     * One instance handed to every save request; it needs context to be an ActionActivity.
     */
    final SaveCallback saveCallback = new CropSaveCallback(this);

    @Override
    public Object instantiateItem(View container, int position) {
        Context viewContext = container.getContext();
        LinearLayout layout = new LinearLayout(viewContext);
        // Pages are square, screen width by screen width, while the crop frame uses the full
        // screen's width-to-height ratio.
        int size = AppInfo.screenWidth;
        CropImageView view = new CropImageView(viewContext, null);
        this.cropView = view;
        this.imageLoader.displayImage(AppInfo.contentPaths[position], view);
        // The id equals the page position so loadCropImage and setCropEnabled can find the view
        // with findViewById.
        view.setId(position);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setCustomRatio(AppInfo.screenWidth, AppInfo.screenHeight);
        view.setGuideShowMode(CropImageView.ShowMode.NOT_SHOW);
        view.setFrameStrokeWeightInDp(5);
        view.setOverlayColor(0xAA1C1C1C);
        view.setMinimumHeight(AppInfo.screenHeight);
        view.setOutputWidth(1080);
        view.setCropEnabled(false);
        layout.addView(view);
        layout.setGravity(Gravity.CENTER);
        ((ViewPager)container).addView(layout, 0);
        return layout;
    }

    /**
     * root must contain a page already created with this id, or the cast result is null and the
     * call throws.
     */
    public void loadCropImage(View root, int id) {
        CropImageView view = (CropImageView)root.findViewById(id);
        this.cropView = view;
        Uri sourceUri = view.getSourceUri();
        new CropRequest(view, sourceUri).execute(new SaveCropCallback(this));
    }

    public CropPagerAdapter(Context context) {
        this.context = context;
        this.imageLoader = new ImageLoader(this.context);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup)container).removeView((View)object);
    }

    @Override
    public int getCount() {
        return AppInfo.contentPaths.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state.
        return null;
    }

    public void setCropEnabled(View root, int id, boolean enabled) {
        CropImageView view = (CropImageView)root.findViewById(id);
        this.cropView = view;
        view.setCropEnabled(enabled);
    }
}
