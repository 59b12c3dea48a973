/*
 * Writes a bitmap into the device's image store and broadcasts where it went. execute inserts the
 * bitmap through MediaStore, titled share_ plus the current milliseconds. A stored image gives the
 * success action with its content uri string. A null bitmap, a null insert result or an exception
 * handed to onFailure each give the bare failure action.
 */
package com.ixtefen.ruma.common.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Saves a bitmap to the device's pictures so that it can be shared: answers
 * SaveBitmapTask.ACTION_SAVE_SUCCESS with the saved image's uri under EXTRA_LOCAL_PATH, or
 * SaveBitmapTask.ACTION_SAVE_FAILED.
 */
public class BitmapWrapper extends BaseTask {

    public static final String ACTION_SAVE_SUCCESS = "SaveBitmapTask.ACTION_SAVE_SUCCESS";
    public static final String ACTION_SAVE_FAILED = "SaveBitmapTask.ACTION_SAVE_FAILED";
    public static final String EXTRA_LOCAL_PATH = "SaveBitmapTask.EXTRA_LOCAL_PATH";

    private final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void execute() {
        // A null bitmap skips the insert entirely.
        String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                bitmap, "share_" + System.currentTimeMillis(), null);
        if (uri != null) {
            broadcast(new Intent(ACTION_SAVE_SUCCESS).putExtra(EXTRA_LOCAL_PATH, uri));
        } else {
            broadcast(ACTION_SAVE_FAILED);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ACTION_SAVE_FAILED);
    }
}
