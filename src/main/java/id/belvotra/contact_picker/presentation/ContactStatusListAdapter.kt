/*
 * Shows phone contacts in a RecyclerView list, binding each row to a name, number, status label
 * and invite action. Submitted lists are diffed with ContactDiffCallback, and an invite click
 * calls inviteClickListener with that row's contact as receiver.
 */
package id.belvotra.contact_picker.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import contact.picker.binding.ContactItemBinding
import contacts.PhoneContact
import id.belvotra.contact_picker.R

class ContactStatusListAdapter(

  ) : ListAdapter<PhoneContact, ContactStatusListAdapter.ContactListViewHolder>(ContactDiffCallback) {

  /**region Listeners setup */

  var inviteClickListener: (PhoneContact.() -> Unit) = {}
  /**endregion */

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = ContactItemBinding.bind(inflater.inflate(R.layout.contact_picker_item_contact, parent, false))
    return ContactListViewHolder(view)
  }

  override fun getItemCount(): Int {
    return currentList.size
  }

  override fun onBindViewHolder(holder: ContactListViewHolder, position: Int) {
    val item = currentList[position]

    // Captured at bind time, so a row keeps the listener that was set when it was bound until it
    // is rebound.
    val inviteListener = inviteClickListener

    with(holder.binding) {
      // Names that are empty or whitespace-only display as "-".
      contactNameText.text = item.contactName.ifBlank { "-" }
      contactNumberText.text = item.phoneNumber

      contactLabelView.setLabel(item.status)

      contactLabelView.setOnCtaInviteClickListener {
        item.inviteListener()
      }

    }
  }

  /**region ViewHolder */
  class ContactListViewHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.rootView)
  /**endregion */

  /**region Diff Callback */
  object ContactDiffCallback : DiffUtil.ItemCallback<PhoneContact>() {
    override fun areItemsTheSame(oldItem: PhoneContact, newItem: PhoneContact): Boolean {
      // Items count as the same only if they are fully equal under PhoneContact's equals.
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PhoneContact, newItem: PhoneContact): Boolean {
      // Compares only the phone number and the name.
      return oldItem.phoneNumber == newItem.phoneNumber && oldItem.contactName == newItem.contactName
    }
  }
  /**endregion */

}
