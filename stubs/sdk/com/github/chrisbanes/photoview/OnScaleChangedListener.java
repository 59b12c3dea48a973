// Stand-in for PhotoView's scale listener (PhotoView is served only from JitPack, not reachable here).
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
