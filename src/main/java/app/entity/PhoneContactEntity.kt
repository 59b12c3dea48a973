package app.entity

/** A row of phone_contact: one number from the phone's contacts and its sync status. */
data class PhoneContactEntity(
    @JvmField val phoneNumber: String?,
    @JvmField val contactName: String?,
    @JvmField val status: String?,
    @JvmField val thumbnailUri: String?,
    @JvmField val phoneTypeCustomLabel: String?,
    @JvmField val phoneType: Int?,
)
