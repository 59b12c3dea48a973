/*
 * Shows Member rows whose content comes from the differ's current list, not from members. members
 * is a separate selection set: a row's indicator is enabled when any entry there shares its phone
 * number. Assigning members triggers no notify call, so rows already on screen only pick up the
 * change once they are rebound. Taps on a row's click area pass that row's Member to
 * itemClickedListener.
 */
package id.belvotra.xarisanv2.presentation.page.previousmember

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.MemberItemBinding
import id.belvotra.ui.widget.extension.listen
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import app.logging.ViewUtils.Companion.visibleWhen

class PreviousMemberListAdapter(
    val itemClickedListener: (item: Member) -> Unit
) : RecyclerView.Adapter<PreviousMemberListAdapter.PreviousMemberViewHolder>() {

    /**
     * Lists reach the screen through differ, which diffs off the main thread using
     * PreviousMemberDiffCallback; getItemCount and onBindViewHolder both read its currentList.
     */
    val differ = AsyncListDiffer(this, PreviousMemberDiffCallback())

    var members: List<Member> = emptyList()

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: PreviousMemberViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.run {
            memberName.text = item.fullName
            badgeView.visibleWhen(item.isMumContact)
            memberPhone.text = item.phoneNumber
            memberAddress.text = item.address.address
            // Matches on phone number rather than equality, so an edited copy of a selected member
            // still shows as selected; an empty members list disables every indicator.
            selectedIndicator.isEnabled = members.find { it.phoneNumber == item.phoneNumber } != null
            clickArea.setOnClickListener { itemClickedListener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousMemberViewHolder {
        val binding = MemberItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.xarisanv2_item_previous_member,
                    parent,
                    false
                )
        )

        return PreviousMemberViewHolder(binding).apply { listen { _, _ -> } }
    }

    inner class PreviousMemberViewHolder(val binding: MemberItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PreviousMemberDiffCallback : DiffUtil.ItemCallback<Member>() {

        override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
            // Relies on Member's equals, so any changed field rebinds the row.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
            // Phone number is the row identity, so two members sharing a number are treated as the
            // same item during diffing.
            return oldItem.phoneNumber == newItem.phoneNumber
        }
    }
}
