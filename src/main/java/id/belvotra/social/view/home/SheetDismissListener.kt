/*
 * Handles the positive button of a general information bottom sheet by only dismissing it; no
 * other action runs.
 */
package id.belvotra.social.view.home

import id.belvotra.ui.organisms.GeneralInformationBottomSheetAlertDialog

class SheetDismissListener : GeneralInformationBottomSheetAlertDialog.ButtonActions {
    override fun onPositiveClick(dialog: GeneralInformationBottomSheetAlertDialog) {
        dialog.dismiss()
    }
}
