/*
 * Dismisses the given bottom sheet dialog on click; both mode branches do the same thing, so any
 * mode value dismisses it.
 */
package app.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(private val dialog: BottomSheetDialog, private val mode: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (mode) {
			0 -> {
				dialog.dismiss()
			}
			else -> {
				dialog.dismiss()
			}
		}
	}
}
