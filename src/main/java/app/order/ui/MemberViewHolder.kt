/*
 * View holder that writes a member's row number, full name and phone number, looking each text
 * view up by id on every bind.
 */
package app.order.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.MsTextView
import id.belvotra.xarisanv2.domain.model.groupregistration.Member

class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  fun bindMember(member: Member, position: Int) {
    // Adapter position is zero-based, so position 0 shows "1.".
    itemView.findViewById<MsTextView>(R.id.number).text = "${position + 1}."
    itemView.findViewById<MsTextView>(R.id.name).text = member.fullName
    itemView.findViewById<MsTextView>(R.id.phoneNumber).text = member.phoneNumber
  }
}
