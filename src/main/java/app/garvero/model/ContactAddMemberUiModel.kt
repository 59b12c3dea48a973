/*
 * Holds one contact's phone, name, optional thumbnail and mutable selection flag, and instances
 * sort by contact name.
 */
package app.garvero.model

data class ContactAddMemberUiModel(
    var phoneNumber: String,
    var contactName: String,
    var thumbnailUri: String?,
    var isSelected: Boolean = false
): Comparable<ContactAddMemberUiModel>{

    override fun compareTo(other: ContactAddMemberUiModel): Int {
        return contactName.compareTo(other.contactName)
    }
}
