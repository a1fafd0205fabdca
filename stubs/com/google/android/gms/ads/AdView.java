// Stand-in for the ad service's banner view, which can't be had here: it shows a plain
// banner area and loads no ads. Only the members that MainCategory calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * loadAd and the lifecycle methods do nothing here; the real AdView fetches and shows ads.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    /** Load an ad for the request. */
    public void loadAd(AdRequest request) {
    }

    /** Destroy. */
    public void destroy() {
    }

    /** Pause. */
    public void pause() {
    }

    /** Resume. */
    public void resume() {
    }
}
