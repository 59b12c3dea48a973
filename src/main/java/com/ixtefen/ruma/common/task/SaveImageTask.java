/*
 * Copies an image into the device's image store and broadcasts, with no extras, whether it worked.
 * execute reads the image through the content resolver, decodes it and inserts the bitmap titled
 * ruma_ plus the current milliseconds.
 */
package com.ixtefen.ruma.common.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.ruma.framework.task.BaseTask;

import java.io.InputStream;

/**
 * Saves a copy of an image into the device's pictures; answers ACTION_SAVE_FILE_SUCCESS or
 * ACTION_SAVE_FILE_FAIL.
 */
public class SaveImageTask extends BaseTask {

    public static final String ACTION_SAVE_FILE_SUCCESS = "ACTION_SAVE_FILE_SUCCESS";
    public static final String ACTION_SAVE_FILE_FAIL = "ACTION_SAVE_FILE_FAIL";

    private final ImageInfo image;

    public SaveImageTask(ImageInfo image) {
        this.image = image;
    }

    @Override
    protected void execute() throws Exception {
        Bitmap bitmap;
        // try-with-resources closes the input stream before the insert. Errors while opening or
        // reading it leave execute, which declares Exception.
        try (InputStream in = getContext().getContentResolver().openInputStream(image.getUri())) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // A stream that does not decode gives a null bitmap, which skips the insert and yields the
        // fail action.
        String saved = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                bitmap, "ruma_" + System.currentTimeMillis(), null);
        broadcast(saved != null ? ACTION_SAVE_FILE_SUCCESS : ACTION_SAVE_FILE_FAIL);
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ACTION_SAVE_FILE_FAIL);
    }
}
