/*
 * Makes a bottom sheet dialog open fully expanded as soon as it is shown.
 */
package app.delivery.calendar

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.ixtefen.ruma.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeliveryDatePickerShowListener : DialogInterface.OnShowListener {
  override fun onShow(dialog: DialogInterface?) {
    // The cast throws if this listener is attached to anything but a BottomSheetDialog. Setting
    // the peek height to the sheet's own height means the collapsed state shows the same height as
    // the expanded one.
    val d = dialog as BottomSheetDialog
    val bottomSheetInternal =
      d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetBehavior.peekHeight = bottomSheetInternal.height
  }
}
