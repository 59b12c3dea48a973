package app.camera2;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.FileCallback;

import java.io.File;

import id.belvotra.camera.presentation.CameraActivity;
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity;

/**
 * Receives the saved picture after confirm and hands it back to the screen that opened the camera:
 * its Uri as the result's data and as KycIdCardActivity's extras, under that screen's result code.
 */
public final class CameraActivityHolder implements FileCallback {
    public final CameraActivity activity;

    /**
     * The reference is fixed here and is not checked for null.
     */
    public CameraActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileReady(@Nullable File file) {
        if (file != null) {
            Uri uri = Uri.fromFile(file);
            activity.setResult(KycIdCardActivity.RESULT_CODE_TAKE_PHOTO_WITH_RESULT, new Intent()
                    .setData(uri)
                    .putExtra(KycIdCardActivity.PICTURE_URI_PARAM, uri.toString())
                    .putExtra(KycIdCardActivity.PICTURE_NAME_PARAM, file.getName()));
        }
        activity.finish();
    }
}
