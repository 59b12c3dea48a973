/*
 * Dismisses the camera activity's confirmation dialog when the attached view is clicked.
 */
package app.camera2

import android.view.View
import id.belvotra.camera.presentation.CameraActivity

class CameraClickListener(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.confirmationDialog.dismissDialog()
    }
}
