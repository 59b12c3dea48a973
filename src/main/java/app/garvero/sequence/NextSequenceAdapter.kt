/*
 * Shows at most one row for an upcoming sequence: its number, date and amount, plus a detail
 * button. The row exists only while sequence is non-null. Setting sequence does not notify the
 * adapter, so whoever sets it must refresh the list.
 */
package app.garvero.sequence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.InstallmentSequenceBinding
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

/**
 * Button Click on [NextSequenceViewHolder] invokes [actionDetailInstallment]
 *
 * click happen at recyclerview bindview
 */
class NextSequenceAdapter(
    val actionDetailInstallment: () -> Unit
) : RecyclerView.Adapter<NextSequenceAdapter.NextSequenceViewHolder>() {
    companion object{
        private const val UPCOMING_SEQUENCE_VIEWTYPE = 0
    }

    var sequence: SequenceUiModel? = null

    inner class NextSequenceViewHolder(val binding: InstallmentSequenceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextSequenceViewHolder {
        return NextSequenceViewHolder(
            InstallmentSequenceBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.xarisanv2_item_next_sequence,
                    parent,
                    false
                )
            )
        )
    }

    /**
     * The count drives everything: null gives 0 rows, so onBindViewHolder is never reached without
     * a model.
     */
    override fun getItemCount() = if (sequence == null) 0 else 1

    override fun onBindViewHolder(holder: NextSequenceViewHolder, position: Int) {
        sequence?.let {
            holder.binding.apply {
                // The number is passed as the format argument of sequence_order_2, so the string
                // resource decides the wording.
                sequenceNumberTv.text = root.context.getString(
                    R.string.sequence_order_2,
                    it.number
                )
                // Date and amount formatting come from the model's own helpers; no locale or
                // currency is applied here.
                sequenceDateTv.text = it.formatSequenceDate()
                installmentAmountTv.text =
                    it.formatSequenceAmount()
                // A new listener replaces the old one on each bind, so a recycled holder never
                // keeps an earlier lambda.
                detailSequenceBtn.setOnClickListener {
                    actionDetailInstallment()
                }
            }
        }
    }
}
