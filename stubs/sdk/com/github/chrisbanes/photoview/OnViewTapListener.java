// Stand-in for PhotoView's tap listener (PhotoView is served only from JitPack, not reachable here).
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
