/*
 * When the dialog is shown, this makes the bottom sheet open fully expanded, with its peek height
 * set to the whole screen height in pixels so it never starts partly peeking.
 */
package app.home

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
	override fun onShow(dialog: DialogInterface) {
		// Only a BottomSheetDialog may use this listener, because the cast fails for any other
		// dialog.
		val bottomSheetDialog = dialog as BottomSheetDialog
		val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
		val behavior = BottomSheetBehavior.from(bottomSheet!!)

		// Resources.getSystem gives the system display metrics, not metrics scoped to the app's
		// resources.
		val dm = Resources.getSystem().displayMetrics
		val height = dm.heightPixels

		behavior.setPeekHeight(height)
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
	}
}
