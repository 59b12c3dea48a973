package com.ixtefen.ruma.core.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Mirrored copies of bitmaps.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The bitmap mirrored left to right. */
    public static Bitmap flipHorizontally(Bitmap source) {
        return flip(source, -1f, 1f);
    }

    /** The bitmap mirrored top to bottom. */
    public static Bitmap flipVertically(Bitmap source) {
        return flip(source, 1f, -1f);
    }

    private static Bitmap flip(Bitmap source, float sx, float sy) {
        Matrix matrix = new Matrix();
        matrix.preScale(sx, sy);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
    }
}
