package app.entity

/** A row of BriteRia: a leader's profile as cached on the device. */
data class LeaderProfileEntity(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val title: String?,
    @JvmField val profileImageURL: String?,
    @JvmField val badgeImageURL: String?,
)
