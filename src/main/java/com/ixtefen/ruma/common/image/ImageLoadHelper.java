package com.ixtefen.ruma.common.image;

import android.net.Uri;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads images ahead of their display, so that they show at once from the cache.
 */
public final class ImageLoadHelper {

    private ImageLoadHelper() {
    }

    /** Fetches the image into the cache, resized when width and height are given (above 0). */
    public static void preload(Uri uri, int width, int height, Callback callback) {
        RequestCreator request = Picasso.get().load(uri);
        if (width > 0 && height > 0) {
            request.resize(width, height);
        }
        request.fetch(callback);
    }
}
