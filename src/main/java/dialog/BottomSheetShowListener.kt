/*
 * Once a bottom-sheet dialog is shown, sets the sheet's peek height to the full display height and
 * expands it, so it opens fully instead of partly.
 */
package dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener() : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Any dialog that is not a BottomSheetDialog throws ClassCastException here.
        dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        // Throws if the dialog has no design_bottom_sheet view.
        val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
        bottomSheetBehavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
