package app.camera2;

import id.belvotra.camera.presentation.CameraActivity;

public final class CameraActivityHolder {
    public final CameraActivity activity;

    /**
     * The reference is fixed here and is not checked for null.
     */
    public CameraActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }
}
