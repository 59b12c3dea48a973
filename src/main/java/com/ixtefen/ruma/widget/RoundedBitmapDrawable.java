/*
 * Paints a bitmap through a clamped BitmapShader inside a rounded rectangle that matches the
 * drawable's bounds. onBoundsChange recomputes the rectangle and the shader's matrix, so draw()
 * needs only one drawRoundRect call. Until bounds are set, the rectangle stays empty and nothing
 * shows. Alpha and color filter changes go to the one paint and trigger a redraw.
 */
package com.ixtefen.ruma.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap scaled to fill the bounds (centre-cropped) with rounded corners of the given
 * radius in pixels.
 */
public class RoundedBitmapDrawable extends Drawable {

    private final Bitmap bitmap;
    private final float cornerRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BitmapShader shader;
    private final RectF rect = new RectF();

    public RoundedBitmapDrawable(Bitmap bitmap, float cornerRadius) {
        this.bitmap = bitmap;
        this.cornerRadius = cornerRadius;
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(bounds);
        // The larger ratio makes the bitmap cover both dimensions. A 200x100 bitmap in 100x100
        // bounds gives max(0.5, 1.0) = 1.0, so the width overflows.
        float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap. In the example, the scaled width 200 exceeds 100 by 100, so
        // the bitmap shifts left by 50 and the excess is cropped evenly on both sides.
        matrix.postTranslate(bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2f,
                bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the rounded corners leave pixels transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
