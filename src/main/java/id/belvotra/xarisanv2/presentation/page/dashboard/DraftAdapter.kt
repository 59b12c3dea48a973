/*
 * Shows draft groups in a RecyclerView with one row layout. Clicks on continue, share and delete
 * go to the callbacks passed in. isHost is fixed for the adapter's lifetime and decides whether
 * rows show the status view or the share button. Rows are diffed by draft id for identity and by
 * equality for content, so any field change rebinds the row.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.Xarisanv2ViewDraftGarveroBinding
import draft.ArisanDraft
import app.logging.ViewUtils

class DraftAdapter(
    val onItemClicked: (ArisanDraft) -> Unit,
    val onShareClicked: (ArisanDraft) -> Unit,
    val onDeleteClicked: (ArisanDraft) -> Unit,
    val isHost: Boolean
) : ListAdapter<ArisanDraft, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Same id means the same row, which can move. Any differing field triggers a rebind of
         * that row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ArisanDraft>() {
            override fun areItemsTheSame(oldItem: ArisanDraft, newItem: ArisanDraft): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ArisanDraft, newItem: ArisanDraft): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class DraftViewHolder(val binding: Xarisanv2ViewDraftGarveroBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.xarisanv2_view_draft_garvero, parent, false)
        return DraftViewHolder(Xarisanv2ViewDraftGarveroBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns DraftViewHolder.
        holder as DraftViewHolder

        // Binding is skipped when the list is empty; otherwise position indexes currentList
        // directly.
        val notEmpty = currentList.isNotEmpty()
        if (notEmpty) {
            val item = currentList[position]

            val context = holder.binding.root.context

            // An empty group name falls back to the generic draft name string.
            holder.binding.groupNameTv.text = item.groupName.ifEmpty {
                context.getString(R.string.draft_group_name)
            }
            // Formats member count and period into the quota text, e.g. 7 members of a 10-period
            // plan.
            holder.binding.quotaTv.text = context.getString(
                R.string.draft_member_quota,
                item.memberCount,
                item.period
            )
            // Without custom period text, a hint is built from the period number.
            holder.binding.nextPaymentTv.text = item.periodText.ifEmpty {
                context.getString(R.string.hint_draft_dynamic, item.period)
            }
            // Listeners are reset on every bind so a recycled holder acts on its current draft,
            // not a previous one.
            holder.binding.draftButton.setOnClickListener {
                onItemClicked.invoke(
                    item
                )
            }
            holder.binding.draftButton.text =
                holder.itemView.context.getString(R.string.text_continue)

            // The status view shows only to non-hosts, while the share button below needs a host.
            holder.binding.statusView.isVisible = !isHost
            // Share appears only for hosts when period and memberCount differ and the plan is not
            // "garvero_1_months". For example, period 10 with 7 members shows it, and period 10
            // with 10 members hides it.
            holder.binding.shareButton.isVisible =
                isHost && item.period - item.memberCount != 0 && item.planType != "garvero_1_months"
            // Non-host rows get no share listener; their share button is hidden anyway.
            if (isHost) {
                holder.binding.shareButton.setOnClickListener(ViewUtils.DebouncedClickListener(
                    600L
                ) {
                    onShareClicked.invoke(item)
                })
            }
            holder.binding.deleteButton.setOnClickListener {
                onDeleteClicked.invoke(
                    item
                )
            }
        }
    }
}
