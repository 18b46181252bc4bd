/*
 * Picasso transformation that draws the loaded image and then covers it with black at a fixed
 * alpha, darkening it; key includes that alpha so cached results for different shades stay apart.
 */
package com.callarix.presentation.ui.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class AlphaTransformation implements Transformation {
    private int mAlpha;

    /**
     * Clamped to 0..255, e.g. 300 becomes 255 and -5 becomes 0.
     */
    public AlphaTransformation(int alpha) {
        mAlpha = Math.max(0, Math.min(255, alpha));
    }

    /**
     * A fraction clamped to 0..1 and scaled, e.g. 0.5f gives (int)127.5 = 127.
     */
    public AlphaTransformation(float alpha) {
        mAlpha = (int) (255 * Math.max(0f, Math.min(1f, alpha)));
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        Bitmap transformedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transformedBitmap);
        canvas.drawBitmap(source, 0, 0, paint);

        paint.setColor(Color.BLACK);
        paint.setAlpha(mAlpha);

        canvas.drawPaint(paint);
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return transformedBitmap;
    }
    @Override
    public String key() {
        return "shade:" + mAlpha;
    }
}
