/*
 * Backs a RecyclerView list of selectable contacts. Each row gets the contact's thumbnail through
 * Glide, the name and phone number, and a selection indicator driven by the contact's isSelected
 * flag. Taps reach the constructor-supplied callback with the row's contact in two ways: the
 * clickArea listener set on every bind, and the holder-level listen hook set once when the holder
 * is created. Row identity and change detection come from ContactDiffCallback, which ListAdapter
 * uses when a new list is submitted.
 */
package id.belvotra.contact_picker.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import contact.picker.binding.ContactSelectableItemBinding
import com.bumptech.glide.Glide
import id.belvotra.contact_picker.R
import id.belvotra.contact_picker.domain.ContactModel
import id.belvotra.ui.R as UiR
import id.belvotra.ui.widget.extension.listen
import transformation.DefaultImageTransformation

class ObreLioAdapter(val itemClickedListener: (ContactModel) -> Unit) :
    ListAdapter<ContactModel, ObreLioAdapter.ContactViewHolder>(ContactDiffCallback) {
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // The `!!` throws if the list holds a null at the bound position.
        getItem(position)!!.let { contact ->
            holder.binding.apply {
                // Glide is tied to the row's context, and into() replaces any request still
                // pending on a recycled profilePhoto, so an old image cannot land on a new
                // contact. The placeholder shows until the load finishes.
                Glide.with(holder.itemView.context)
                    .asDrawable()
                    .transform(DefaultImageTransformation())
                    .load(contact.thumbnailUri)
                    .placeholder(UiR.drawable.ic_profile_placeholder)
                    .into(profilePhoto)

                contactNameText.text = contact.contactName
                contactPhoneText.text = contact.phoneNumber
                // Selection is expressed through the enabled state, not visibility.
                selectedIndicator.isEnabled = contact.isSelected

                // The listener is set again on every bind so that it captures this binding's
                // contact rather than one left over from a recycled row.
                clickArea.setOnClickListener {
                    itemClickedListener.invoke(contact)
                }
            }
        }
    }

    /**
     * Inflating with attachToRoot false is required because RecyclerView attaches row views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ContactSelectableItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.contact_picker_item_phone_contact, parent, false)
        )
        return ContactViewHolder(binding).apply {
            // RecyclerView reports NO_POSITION for a holder that is not currently bound to an
            // adapter position, for example while it is being removed; such taps are dropped.
            listen { position, _ ->
                if (position != RecyclerView.NO_POSITION && position >= 0) {
                    itemClickedListener.invoke(getItem(position))
                }
            }
        }
    }

    /**
     * Rows are matched by phone number, so two contacts sharing a number count as the same item.
     * Contents use data-class equality, so toggling isSelected on an otherwise equal contact
     * rebinds that row.
     */
    object ContactDiffCallback : DiffUtil.ItemCallback<ContactModel>() {
        override fun areItemsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean =
            oldItem.phoneNumber == newItem.phoneNumber // check for a detail that will never change on the object instance

        override fun areContentsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean =
            oldItem == newItem
    }

    /**
     * Being inner, each holder keeps a reference to its adapter.
     */
    inner class ContactViewHolder(val binding: ContactSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
