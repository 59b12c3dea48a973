/*
 * When the dialog is shown, styles its bottom sheet in one of two ways chosen by variant. Variant
 * 0 makes the standard design sheet's background transparent. Any other value sizes a custom sheet
 * to the owning fragment's preferred height. The owner must be the type the variant expects, or
 * the cast fails.
 */
package app.ui.listener

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.social.R
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.ui.R as UiR
import app.ui.sheet.BaseSheetDialogFragment
import androidx.core.content.ContextCompat

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val owner: Any,
    private val variant: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        when (variant) {
            // The owner activity is used only as the context for resolving the transparent colour.
            0 -> {
                val activity = owner as BaseNavigationActivity
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                    sheet.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                }
            }
            else -> {
                val fragment = owner as BaseSheetDialogFragment
                // If either custom view is missing from the dialog, the listener returns without
                // changing any height.
                val bottomSheet = dialog.findViewById<CoordinatorLayout>(UiR.id.clBottomSheet) ?: return
                val wrapper = dialog.findViewById<View>(UiR.id.clWrapper) ?: return
                val behavior = BottomSheetBehavior.from(wrapper)
                // Without a preferred height the sheet takes the wrapper's height
                bottomSheet.layoutParams.height = fragment.preferredHeight() ?: wrapper.height
                // The same height is given as the peek height to both the parent's behaviour and
                // the wrapper's behaviour, so the collapsed height matches the sheet's layout
                // height.
                val parentBehavior = BottomSheetBehavior.from(bottomSheet.parent as View)
                parentBehavior.peekHeight = fragment.preferredHeight() ?: wrapper.height
                behavior.peekHeight = fragment.preferredHeight() ?: wrapper.height
                // The new height and peek heights are applied only after the parent lays out
                // again.
                bottomSheet.parent.requestLayout()
            }
        }
    }
}
