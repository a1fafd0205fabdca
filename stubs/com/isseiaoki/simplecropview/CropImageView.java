// Small working replacement for the crop library's view, which can't be had here: it shows its
// image, draws a movable crop frame over it while cropping is on, and crops the framed part
// (CropRequest).
// Only the members that CropPagerAdapter and the save callbacks call.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /** The guide modes: the one that the app uses. */
    public enum ShowMode {
        NOT_SHOW
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean cropEnabled;
    private int ratioX;
    private int ratioY;
    private float frameLineDp = 1;
    private int overlayColor = 0xAA000000;
    private int outputWidth;
    private Uri sourceUri;
    private RectF frame;
    private Bitmap frameImage;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns cropping on or off; the frame starts centred. */
    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        frame = null;
        invalidate();
    }

    /** The frame's width:height ratio. */
    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        frame = null;
        invalidate();
    }

    /** The guide mode: no guides are drawn, the one mode that the app uses (NOT_SHOW). */
    public void setGuideShowMode(ShowMode mode) {
    }

    /** The frame's line width in dp. */
    public void setFrameStrokeWeightInDp(int dp) {
        frameLineDp = dp;
    }

    /** The colour over the image outside the frame. */
    public void setOverlayColor(int color) {
        overlayColor = color;
    }

    /** The output width: a wider crop is scaled down to it. */
    public void setOutputWidth(int width) {
        outputWidth = width;
    }

    /** The Uri that the image came from, if any. */
    public Uri getSourceUri() {
        return sourceUri;
    }

    @Override
    public void setImageURI(Uri uri) {
        sourceUri = uri;
        super.setImageURI(uri);
    }

    private Bitmap shownImage() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** The frame in the image's pixels: the largest one of the ratio that fits, centred at first. */
    private RectF frame(Bitmap image) {
        if (frame == null || frameImage != image) {
            float width = image.getWidth();
            float height = image.getHeight();
            float ratio = ratioX > 0 && ratioY > 0 ? (float) ratioX / ratioY : width / height;
            float frameWidth = Math.min(width, height * ratio);
            float frameHeight = frameWidth / ratio;
            frame = new RectF((width - frameWidth) / 2, (height - frameHeight) / 2, (width + frameWidth) / 2, (height + frameHeight) / 2);
            frameImage = image;
        }
        return frame;
    }

    /** Maps the image's pixels to this view's coordinates. */
    private Matrix toView(Bitmap image) {
        Drawable drawable = getDrawable();
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.preScale((float) drawable.getIntrinsicWidth() / image.getWidth(), (float) drawable.getIntrinsicHeight() / image.getHeight());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap image = shownImage();
        if (!cropEnabled || image == null) {
            return;
        }
        // Draws only the overlay and a plain frame, without the corner handles that SimpleCropView
        // draws by default.
        RectF shown = new RectF(frame(image));
        toView(image).mapRect(shown);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(overlayColor);
        canvas.drawRect(0, 0, getWidth(), shown.top, paint);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, paint);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(frameLineDp * getResources().getDisplayMetrics().density);
        canvas.drawRect(shown, paint);
    }

    /** While cropping, a drag moves the frame within the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap image = shownImage();
        if (!cropEnabled || image == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float[] move = {event.getX() - lastX, event.getY() - lastY};
            Matrix toImage = new Matrix();
            toView(image).invert(toImage);
            toImage.mapVectors(move);
            RectF current = frame(image);
            current.offset(Math.max(-current.left, Math.min(image.getWidth() - current.right, move[0])),
                    Math.max(-current.top, Math.min(image.getHeight() - current.bottom, move[1])));
            invalidate();
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** The framed part of the image while cropping is on, else the whole image, at most outputWidth wide. */
    Bitmap crop() {
        Bitmap image = shownImage();
        if (image == null) {
            throw new IllegalStateException("no image to crop");
        }
        Bitmap cropped = image;
        if (cropEnabled) {
            Rect part = new Rect();
            frame(image).round(part);
            cropped = Bitmap.createBitmap(image, part.left, part.top, part.width(), part.height());
        }
        if (outputWidth > 0 && cropped.getWidth() > outputWidth) {
            cropped = Bitmap.createScaledBitmap(cropped, outputWidth, Math.round((float) cropped.getHeight() * outputWidth / cropped.getWidth()), true);
        }
        return cropped;
    }
}
