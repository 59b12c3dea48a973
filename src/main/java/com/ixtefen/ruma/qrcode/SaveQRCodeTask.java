/*
 * Writes a QR bitmap into the device's image store through MediaStore and broadcasts whether the
 * write worked.
 */
package com.ixtefen.ruma.qrcode;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Saves the user's QR code into the device's pictures; answers ACTION_QR_SAVED or
 * ACTION_QR_SAVED_FAIL.
 */
public class SaveQRCodeTask extends BaseTask {

    public static final String ACTION_QR_SAVED = "ACTION_QR_SAVED";
    public static final String ACTION_QR_SAVED_FAIL = "ACTION_QR_SAVED_FAIL";

    private final String encryptedUid;
    private final Bitmap bitmap;

    public SaveQRCodeTask(String encryptedUid, Bitmap bitmap) {
        this.encryptedUid = encryptedUid;
        this.bitmap = bitmap;
    }

    @Override
    protected void execute() {
        // insertImage returns the new image's URI string, or null when the insert fails; the title
        // is qr_ followed by the encrypted id, with no description.
        String saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap,
                "qr_" + encryptedUid, null);
        broadcast(saved != null ? ACTION_QR_SAVED : ACTION_QR_SAVED_FAIL);
    }

    @Override
    protected void onFailure(Exception e) {
        // An exception during the insert gets the same fail action as a null result.
        broadcast(ACTION_QR_SAVED_FAIL);
    }
}
