/*
 * Show listener for a BottomSheetDialog that finds the Material bottom sheet container, sets its
 * behavior state and makes its peek height the sheet's current height.
 */
package app.menu.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Throws if the dialog is null or not a BottomSheetDialog, or if the sheet view is
        // missing.
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        behavior.run {
            setState(3)
            setPeekHeight(bottomSheet.height)
        }
    }
}
