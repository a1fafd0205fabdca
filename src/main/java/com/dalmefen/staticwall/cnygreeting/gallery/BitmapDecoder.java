/*
 * Decodes images scaled down by a power-of-two sample size, either from a caller's stream or from
 * a named asset. Each method reads bounds first, picks a sample size from them, then decodes the
 * pixels, returning null on any exception or on running out of memory.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

public class BitmapDecoder
{
    static
    {
        // The value is read but not used.
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The caller's stream must support reset back to its start, because the bounds pass consumes
     * it before the pixel decode.
     */
    public static Bitmap decodeSampled(InputStream is, int reqWidth, int reqHeight)
    {
        Bitmap sampledBitmap = null;
        try
        {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is,null,o);
            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            if (o.outWidth > o.outHeight)
            {
                while(o.outWidth /scale /2 >= reqWidth)
                    scale *=2;
            }
            else
            {
                while(o.outHeight /scale /2 >= reqHeight)
                    scale *=2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();

            final int height = o.outHeight;
            final int width = o.outWidth;
            int inSampleSize = 1;
            // Worked example: 1000x800 with 150x150 requested gives halves 500 and 400. Size 1
            // becomes 2 (250 and 200 are both above 150), size 2 becomes 4 (125 and 100 fail the
            // test), so the decode is about 250x200.
            if (height > reqHeight || width > reqWidth)
            {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight/inSampleSize) > reqHeight && (halfWidth/inSampleSize) > reqWidth)
                {
                    inSampleSize *= 2;
                }
            }

            o2.inSampleSize = inSampleSize;
            o2.inJustDecodeBounds = false;
            // Rewinds to the start so the second decode sees the whole image, not the bytes left
            // after the bounds pass.
            is.reset();
            sampledBitmap =  BitmapFactory.decodeStream(is , null, o2);
        }
        catch(Exception e)
        {
        }
        catch(OutOfMemoryError e)
        {
        }
        return sampledBitmap;
    }

    /**
     * The asset is opened twice because the bounds pass uses up the first stream. Exceptions are
     * caught inside and out-of-memory errors outside, and both return null.
     */
    public static Bitmap decodeAsset(Context context, String assetPath, int reqWidth, int reqHeight)
    {
        Bitmap sampledBitmap = null;
        try
        {
            try
            {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                try (InputStream boundsStream = context.getAssets().open(assetPath))
                {
                    BitmapFactory.decodeStream(boundsStream,null,o);
                }
                // Find the correct scale value. It should be the power of 2.
                int scale = 1;
                // Only the longer side drives the scale. Example: width 1000 against 150 gives
                // 500≥150, so 2; 250≥150, so 4; 125<150 stops, so 4, giving a width of 250.
                if (o.outWidth > o.outHeight)
                {
                    while(o.outWidth /scale /2 >= reqWidth)
                        scale *=2;
                }
                else
                {
                    while(o.outHeight /scale /2 >= reqHeight)
                        scale *=2;
                }

                // Decode with inSampleSize
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                o2.inJustDecodeBounds = false;
                try (InputStream pixelStream = context.getAssets().open(assetPath))
                {
                    sampledBitmap =  BitmapFactory.decodeStream(pixelStream , null, o2);
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }

        }
        catch(OutOfMemoryError ex)
        {
            ex.printStackTrace();
        }
        return sampledBitmap;
    }
}
