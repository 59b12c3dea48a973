package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonClass
import listing.ListItem

@Deprecated("use model in :localstorage instead")
@JsonClass(generateAdapter = true)
data class BriteRia(
    val id: String = "",
    var name: String = "",
    var title: String = "",
    val profileImageURL: String?,
    val badgeImageURL: String?
) : ListItem {
    /**
     * Derives a value from name through normalized() and trim(); name itself is not reassigned.
     */
    fun trimmedName(): String = this.name.normalized().trim().toString()

    /**
     * The first word of the trimmed name, as the greeting addresses the user; "" for a blank name.
     */
    fun getFirstName(): String = trimmedName().substringBefore(' ')
}
