/*
 * Holds one community's profile as read from JSON, plus a member count formatter and a mutable
 * selection flag kept outside the constructor. The companion constants name the two visibility
 * strings.
 */
package id.belvotra.social.models.community

import android.content.Context
import com.squareup.moshi.JsonClass
import listing.ListItem
import id.belvotra.social.R

@JsonClass(generateAdapter = true)
data class CommunityProfile(
    val Id: String,
    val name: String,
    val description: String = "",
    val profilePhoto: String?,
    val coverPhoto: String?,
    val adminId: String?,
    val visibility: String?, // public/private
    val status: String?,
    val count: Int?,
    val followingFrom: String?,
    val communityType: String?
) : ListItem {

    var isSelectedForPostDestination: Boolean = false

    /**
     * Picks the string by count: 1 gives member_singular, 5 gives member_plural, and 0, null or a
     * negative count gives no_member.
     */
    fun getFormattedMemberCount(context: Context): String {
        return when {
            count == 1 -> context.getString(R.string.member_singular, count)
            count != null && count > 1 -> context.getString(R.string.member_plural, count)
            else -> context.getString(R.string.no_member)
        }
    }

    companion object {
        const val VISIBILITY_PUBLIC = "public"
        const val VISIBILITY_PRIVATE = "private"
    }
}
