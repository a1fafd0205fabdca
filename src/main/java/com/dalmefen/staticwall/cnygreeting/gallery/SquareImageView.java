/*
 * ImageView whose height is made to match its measured width. It provides only the two
 * constructors that take XML attributes.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Height always follows the measured width.
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super runs first so the width honours the parent's spec. For example, a 240-pixel width
        // gives a 240 by 240 view whatever heightMeasureSpec asked.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
    }
}
