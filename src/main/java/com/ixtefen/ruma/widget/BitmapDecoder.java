package com.ixtefen.ruma.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a local image file into a bitmap.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /** The decoded file, or null when there is no path or the file can't be decoded. */
    public static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
