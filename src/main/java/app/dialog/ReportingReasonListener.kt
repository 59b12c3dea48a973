/*
 * Stores the text of whichever compound button becomes checked as the reporting dialog's selected
 * reason. Unchecking changes nothing, so the last checked text stays.
 */
package app.dialog

import android.widget.CompoundButton
import id.belvotra.ui.widget.dialog.ReportingReasonDialog

class ReportingReasonListener(private val reportingDialog: ReportingReasonDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            reportingDialog.selectedReason = compoundButton.text.toString()
        }
    }
}
