/*
 * Shows group cards in a RecyclerView through ListAdapter, diffing rows by groupCode. Each bind
 * first resets the card, setting the status label, the detail button and hidden description and
 * sequence-status views. Then, by the parsed group status, it shows and fills extra fields.
 * GarveroGroupViewHolder.setGroupVisibility switches the schedule, total and divider block as a
 * unit, and the click lambda is handed to every holder when it is created.
 */
package app.melvavel.dashboard

import app.garvero.model.GarveroGroupUiModel
import app.binding7.GarveroGroupCardBinding
import app.productdetail.ActionClickListener
import app.util.AppUtils
import garvero.GarveroStatus
import garvero.GarveroStatus.GarveroStatusHelper
import garvero.SequenceStatus.SequenceStatusHelper
import garvero.SequenceStatusStyler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import currency.CurrencyFormatter
import com.ixtefen.ruma.xarisanv2.R

class GarveroGroupAdapter(
    private val onItemClicked: (GarveroGroupUiModel) -> Unit
) : ListAdapter<GarveroGroupUiModel, GarveroGroupViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match on groupCode alone, so two groups with the same code count as one row.
         * Contents compare with ==, so any difference the model's equals reports causes a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GarveroGroupUiModel>() {
            override fun areItemsTheSame(
                oldItem: GarveroGroupUiModel,
                newItem: GarveroGroupUiModel
            ): Boolean {
                return oldItem.groupCode == newItem.groupCode
            }

            override fun areContentsTheSame(
                oldItem: GarveroGroupUiModel,
                newItem: GarveroGroupUiModel
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GarveroGroupViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself, and the parent is
        // still passed so its layout params apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.xarisanv2_item_garvero_group, parent, false)

        return GarveroGroupViewHolder(GarveroGroupCardBinding.bind(view), onItemClicked)
    }

    override fun onBindViewHolder(
        holder: GarveroGroupViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently passed to submitList.
        val item = getItem(position)
        val binding = holder.binding

        binding.groupNameText.text = item.groupCode
        // The status string is parsed here for the label and parsed again for the when below.
        binding.statusLabel.text =
            GarveroStatusHelper.getLabel(holder.context, GarveroStatusHelper.parse(item.groupStatus))

        // The text and listener are set on every bind, so a recycled holder's button acts on the
        // item now bound rather than the one before it.
        binding.detailButton.apply {
            text = holder.itemView.context.getString(R.string.see_detail)
            setOnClickListener(
                ActionClickListener(
                    1,
                    holder,
                    item
                )
            )
            visibility = View.VISIBLE
        }

        // Hidden on every bind because holders are recycled. A card last bound as active or
        // initial would otherwise keep its description or sequence status showing, and only the
        // branches below turn these back on.
        binding.descriptionText.visibility = View.GONE
        binding.sequenceStatusLabel.visibility = View.GONE
        binding.sequenceStatusValue.visibility = View.GONE

        when (GarveroStatusHelper.parse(item.groupStatus)) {
            GarveroStatus.CancelledStatus,
            GarveroStatus.FinishedStatus -> {
                // setGroupVisibility(false) also hides dividerView, so cancelled and finished
                // cards show no divider.
                holder.setGroupVisibility(false)
            }

            GarveroStatus.InitialStatus -> {
                holder.setGroupVisibility(false)

                binding.descriptionText.apply {
                    visibility = View.VISIBLE
                    text = holder.context.getString(R.string.xarisanv2_group_status_initial_message)
                }
                // Re-shown after setGroupVisibility(false) hid it, so the divider sits with the
                // message while schedule and total stay hidden.
                binding.dividerView.visibility = View.VISIBLE
            }

            GarveroStatus.FailedStatus -> {
                holder.setGroupVisibility(false)

                binding.descriptionText.apply {
                    visibility = View.VISIBLE
                    text = holder.context.getString(R.string.xarisanv2_group_status_failed_message)
                }
                binding.dividerView.visibility = View.VISIBLE
            }

            GarveroStatus.ActiveStatus -> {
                holder.setGroupVisibility(true)
                // nextSequence fills the placeholder in sequence_order_2, so a value of 3 gives
                // that string with 3 in it.
                binding.firstLabelText.text =
                    holder.context.getString(R.string.sequence_order_2, item.nextSequence)
                // A null nextDueDate sets the text to null, which clears any date left from a
                // previous bind.
                binding.firstValueText.text = item.nextDueDate?.let(AppUtils::toLongDateString)
                binding.secondLabelText.text = holder.context.getString(R.string.total_payment)
                binding.secondValueText.text = CurrencyFormatter.format(item.rka)

                binding.sequenceStatusLabel.visibility = View.VISIBLE
                binding.sequenceStatusValue.visibility = View.VISIBLE
                // The label and the style are applied to the same view, one after the other.
                SequenceStatusHelper.applyLabel(binding.sequenceStatusValue, item.sequenceStatus)
                SequenceStatusStyler.applyStyle(binding.sequenceStatusValue, item.sequenceStatus)
            }

            // Draft and unknown groups show no schedule, total or description.
            GarveroStatus.DraftStatus -> {
                holder.setGroupVisibility(false)
            }

            GarveroStatus.UnknownStatus -> {
                holder.setGroupVisibility(false)
            }
        }
    }
}
