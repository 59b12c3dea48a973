/*
 * Builds and shows a non-cancelable dialog that asks the user to pick one reason from a list. The
 * title, reasons and onSubmit callback are set first. Then show inflates a fresh layout, adds one
 * radio button per reason, and tracks the checked button's text in selectedReason, which the
 * submit button passes to onSubmit.
 */
package id.belvotra.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ComponentActivity
import app.binding6.SubmitFormBinding
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils
import res.FontLoader

class ReportingReasonDialog {
    var title: String = ""
    var reasons: List<String> = emptyList()
    var selectedReason: String = ""
    var onSubmit: (String) -> Unit = {}

    // The setter forms the callers use; the JVM names keep them apart from the properties' own.
    @JvmName("applyTitle")
    fun setTitle(title: String) {
        this.title = title
    }

    @JvmName("applyReasons")
    fun setReasons(reasons: List<String>) {
        this.reasons = reasons
    }

    @JvmName("applyOnSubmit")
    fun setOnSubmit(onSubmit: (String) -> Unit) {
        this.onSubmit = onSubmit
    }

    fun show(activity: ComponentActivity) {
        // Cleared on each show so that a choice from an earlier showing is not submitted again.
        selectedReason = ""
        val binding = SubmitFormBinding.bind(activity.layoutInflater.inflate(R.layout.dialog_reporting_reasons_picker, null, false))

        val dialog = AlertDialog.Builder(activity).apply {
            setView(binding.root)
            setCancelable(false)
        }.create()

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonSubmit.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
            // With no reason picked, the dialog stays open, but onSubmit still runs and receives
            // an empty string.
            if (!selectedReason.isNullOrBlank()) {
                dialog.dismiss()
            }
            onSubmit.invoke(selectedReason)
        })

        binding.titleText.text = title

        reasons.forEachIndexed { index, action ->
            val radioButton = RadioButton(activity).apply {
                text = action
                typeface = FontLoader.getFont(R.font.source_sans_pro_fontfamily, context)
                setTextColor(FontLoader.getColor(resources, R.color.black_text))
                buttonTintList = FontLoader.getColorStateList(resources, R.color.radio_button_state_colors, null)
                // When the group moves the check, the old button's uncheck may arrive after the
                // new one's check. So an uncheck clears selectedReason only if it still holds this
                // button's text. Reasons with equal text yield the same value.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedReason = text.toString()
                    } else if (selectedReason == text.toString()) selectedReason = ""
                }

                setPadding(resources.getDimensionPixelSize(R.dimen._11sdp), 0, 0, 0)
                contentDescription = "reporting_reason_option_$index"
            }

            binding.radioGroup.addView(radioButton)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
