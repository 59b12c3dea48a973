/*
 * Shows contacts as RecyclerView rows, each with a circle-cropped photo, name, number and a
 * selection indicator. Rows are read straight from the contacts field, which the owner replaces,
 * and taps hand that row's model to itemClickedListener.
 */
package id.belvotra.xarisanv2.presentation.page.creategroupaddcontact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.ContactItemBinding
import com.bumptech.glide.Glide
import com.ixtefen.ruma.R
import id.belvotra.ui.widget.extension.listen
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.garvero.model.ContactAddMemberUiModel

class ContactAddMemberListAdapter(
    val itemClickedListener: (ContactAddMemberUiModel) -> Unit
) : RecyclerView.Adapter<ContactAddMemberListAdapter.ContactViewHolder>() {

    inner class ContactViewHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * Assigning a new list does not notify the adapter by itself; getItemCount and binding read
     * this field directly.
     */
    var contacts: List<ContactAddMemberUiModel> = emptyList()

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        val binding = holder.binding

        /**
         * Glide crops the thumbnail to a circle and shows the placeholder drawable while the image
         * loads.
         */
        Glide.with(holder.itemView.context)
            .asDrawable()
            .transform(CircleCrop())
            .load(contact.thumbnailUri)
            .placeholder(R.drawable.ic_profile_placeholder)
            .into(binding.profilePhoto)

        binding.contactName.text = contact.contactName
        binding.contactPhoneNumber.text = contact.phoneNumber
        /**
         * Selection is shown through the indicator's enabled state, not its visibility.
         */
        binding.selectedIndicator.isEnabled = contact.isSelected
        binding.clickArea.setOnClickListener { itemClickedListener(contact) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(ContactItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_contact_add_member, parent, false)
            )
        ).apply {
            // A row being removed or recycled can report NO_POSITION, and indexing contacts with
            // it would throw, so such taps are dropped.
            listen { pos, _ ->
                if (pos == RecyclerView.NO_POSITION || pos < 0) return@listen
                itemClickedListener(contacts[pos])
            }
        }
    }

    override fun getItemCount(): Int {
        return contacts.size
    }
}
