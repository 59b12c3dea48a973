package com.ixtefen.ruma.framework;

import android.os.Environment;

import java.io.File;

/**
 * Paths for pictures taken with the camera app: a new file name in the device's pictures folder
 * for each capture.
 */
public final class CameraFileHelper {

    private CameraFileHelper() {
    }

    public static String newCameraFilePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "ruma_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static String newFilePath() {
        return newCameraFilePath();
    }
}
