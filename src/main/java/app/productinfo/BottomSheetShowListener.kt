/*
 * Expands the bottom sheet as soon as its dialog is shown, by finding the Material
 * design_bottom_sheet view and setting its behavior state.
 */
package app.productinfo

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.ui.R

/**
 * Set bottom sheet to be expanded right after it's visible.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws if this listener is attached to anything other than a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
