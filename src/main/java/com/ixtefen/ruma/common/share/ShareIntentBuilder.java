package com.ixtefen.ruma.common.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the chooser that shares a saved image with other apps.
 */
public final class ShareIntentBuilder {

    private ShareIntentBuilder() {
    }

    /** A chooser with the given title for the image at the path (a file path or a content uri). */
    public static Intent createImageShareIntent(Context context, String title, String localPath) {
        Uri uri = localPath.startsWith("/") ? Uri.fromFile(new java.io.File(localPath)) : Uri.parse(localPath);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, title);
    }
}
