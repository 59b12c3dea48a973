package com.ixtefen.ruma.framework.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixtefen.ruma.framework.CameraFileHelper;

import java.io.File;

/**
 * Takes a photo with the camera app for a screen: takePhoto starts the capture into a new file,
 * and the screen hands every result to onActivityResult, which reports the photo (or the
 * cancel) to the callback. The file's path survives a recreated screen through save/restoreState.
 */
public class ImagePicker {

    /** Request code of the capture (made up: the screens' other codes are 1000-1102). */
    public static final int REQUEST_TAKE_PHOTO = 1104;

    private static final String STATE_CAMERA_FILE = "ImagePicker.STATE_CAMERA_FILE";

    public interface PickerCallback {
        void onCancelled();

        void onImagePicked(Uri imageUri);
    }

    private PickerCallback callback;
    private String cameraFileName;

    public void setCallback(PickerCallback callback) {
        this.callback = callback;
    }

    /** Does nothing when no camera app can take the picture. */
    public void takePhoto(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            cameraFileName = CameraFileHelper.newCameraFilePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFileName)));
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO || callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(cameraFileName)) {
            callback.onImagePicked(Uri.fromFile(new File(cameraFileName)));
        } else {
            callback.onCancelled();
        }
        cameraFileName = null;
    }

    public void saveState(Bundle outState) {
        outState.putString(STATE_CAMERA_FILE, cameraFileName);
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            cameraFileName = savedInstanceState.getString(STATE_CAMERA_FILE);
        }
    }
}
