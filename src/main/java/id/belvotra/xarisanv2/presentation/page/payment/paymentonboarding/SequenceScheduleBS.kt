/*
 * Shows a payment sequence schedule in a bottom sheet, using navigation arguments that hold a
 * payment note and a list of sequence dates. setupContent binds the view, sets the note and adds
 * one numbered row per date, and onDestroyView drops the binding.
 */
package id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding

import app.payment.onboarding.SequenceScheduleArgs
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.SequenceItemBinding
import app.binding7.SequenceScheduleBinding
import app.ui.sheet.BaseSheetDialogFragment
import app.util.AppUtils

class SequenceScheduleBS : BaseSheetDialogFragment() {
    private var binding: SequenceScheduleBinding? = null

    /**
     * Parsed lazily from the arguments; requireArguments throws if the sheet has no arguments.
     */
    private val sequenceDates by lazy {
        SequenceScheduleArgs.fromBundle(requireArguments()).sequenceDates
    }

    private val paymentNote by lazy {
        SequenceScheduleArgs.fromBundle(requireArguments()).paymentNote
    }

    override fun getLayoutResId(): Int {
        return R.layout.xarisanv2_bottom_sheet_sequence_schedule
    }

    override fun setupContent() {
        binding = SequenceScheduleBinding.bind(requireView().findViewById(R.id.root))
        with(binding){
            this?.messageTv?.text = paymentNote
            this?.sequenceListContainer?.run {
                // Clearing first keeps rows from piling up if content is set up again.
                removeAllViews()
                // One row per sequence date, numbered from 1
                sequenceDates.forEachIndexed { index, item ->
                    addView(SequenceItemBinding.bind(layoutInflater.inflate(R.layout.xarisanv2_compound_view_sequence_schedule_bs_item, null, false)).apply {
                        // Labels count from 1, so the first date gets the label for "1".
                        sequenceLabel.text = getString(R.string.xarisanv2_sequence_counter_with_template_label, (index + 1).toString())
                        // Each date is formatted with AppUtils.toLongDateString.
                        scheduleMessage.text = AppUtils.toLongDateString(item.date)
                    }.root)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to destroyed views.
        binding = null
    }


}
