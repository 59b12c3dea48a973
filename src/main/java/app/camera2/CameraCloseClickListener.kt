/*
 * Finishes the camera activity, closing that screen, whenever the attached view is clicked.
 */
package app.camera2

import android.view.View
import id.belvotra.camera.presentation.CameraActivity

class CameraCloseClickListener(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
