/*
 * RecyclerView adapter that lists sequence dates, one row per SequenceDateUiModel, inflating the
 * item layout and binding it through SequenceNumberBinding. Each row shows its 1-based place in
 * the list and the model's date, rewritten from year-month-day into a long form with the weekday.
 */
package app.deliverydate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils.Companion.createLocaleDateFormat
import app.binding7.SequenceNumberBinding
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel
import java.text.ParseException

class SequenceDateAdapter(
    private val sequences: List<SequenceDateUiModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast holds because onCreateViewHolder only ever creates a SequenceDateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SequenceDateViewHolder).bind(sequences[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SequenceDateViewHolder(
            SequenceNumberBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.xarisanv2_item_date_sequence,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int = sequences.size

    class SequenceDateViewHolder(val binding: SequenceNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: SequenceDateUiModel, position: Int) {
            with(binding) {
                // Numbering starts at one, so position 0 is passed to sequence_order as 1.
                val number = this.root.context.resources.getString(
                    R.string.sequence_order, position + 1)
                txtSequenceNumber.text = number
                val inputFormatter = createLocaleDateFormat("yyyy-MM-dd")
                val outputFormatter = createLocaleDateFormat("EEEE, d MMMM yyyy")
                // Both formatters are rebuilt on every bind. A parse failure or a null parse
                // result leaves the date text empty instead of throwing.
                val date = try {
                    inputFormatter.parse(uiModel.date)?.let { outputFormatter.format(it) }.orEmpty()
                } catch (e: ParseException) {
                    ""
                }
                txtDate.text = date
            }
        }
    }
}
