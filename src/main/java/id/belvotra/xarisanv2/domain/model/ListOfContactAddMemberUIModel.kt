/*
 * An ArrayList of contacts that can count how many are currently selected.
 */
package id.belvotra.xarisanv2.domain.model

import app.garvero.model.ContactAddMemberUiModel

class ListOfContactAddMemberUIModel : ArrayList<ContactAddMemberUiModel>() {

    fun countFlagged(): Int {
        return this.filter { it.isSelected }.size
    }
}
