/*
 * Pairs a community id with member user ids and formats a member count as localized text.
 */
package id.belvotra.social.models.community

import android.content.Context
import com.squareup.moshi.JsonClass
import id.belvotra.social.R

@JsonClass(generateAdapter = true)
data class CommunityMember(val communityId: String, val userIds: List<String>) {

    companion object {

        /**
         * Only a count of exactly 1 picks the singular string; 0 and all other counts use the
         * plural, with the count as the format argument.
         */
        fun formattedCommunityMember(memberCount: Int, context: Context): String {
            return if (memberCount == 1) {
                context.getString(R.string.member_singular, memberCount)
            } else {
                context.getString(R.string.member_plural, memberCount)
            }
        }
    }
}
