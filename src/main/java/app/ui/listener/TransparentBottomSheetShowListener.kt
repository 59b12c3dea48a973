/*
 * When the dialog is shown, makes the background of its standard design bottom sheet frame
 * transparent. If the frame is not found, nothing changes.
 */
package app.ui.listener

import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.social.R

class TransparentBottomSheetShowListener(private val dialog: BottomSheetDialog) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
            sheet.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
