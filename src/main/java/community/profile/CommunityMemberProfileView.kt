/*
 * List adapter for community members that produces its own page keys and chooses its footer type
 * from how many items remain. getSourceKey advances pageCounter, and getFooterViewType reads it to
 * compare pages of 25 against maxItems.
 */
package community.profile

import android.content.Context
import app.callback3.MessageCallback
import com.bumptech.glide.RequestManager
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter

class CommunityMemberProfileView(
    context: Context,
    requestManager: RequestManager,
    handler: MessageCallback,
    maxItems: Int
) : LeaderProfilesViewAdapter(context, requestManager, handler, maxItems) {
    /**
     * Holds the last page number handed out by getSourceKey.
     */
    var pageCounter = 0
    val pageSize = 25

    override fun getSourceName(): String =
        CommunityMember.formattedCommunityMember(displayedCount, context)

    /**
     * The counter is incremented before it is read, so the first call returns "1" and the second
     * "2". Each call advances the page, even if the key is never used.
     */
    override fun getSourceKey(): String =
        (++this.pageCounter).toString()

    override fun getFooterViewType(): Int {
        // With maxItems 60, pageCounter 1 gives 60 - 50 = 10, so 1 is returned. pageCounter 2
        // gives 60 - 75 <= 0, so 3 is returned.
        return if (maxItems - (pageCounter + 1) * pageSize <= 0) 3 else 1
    }

    override fun getMaxPreviewCount(): Int {
        return R.string.community_member_leader_profiles
    }

    override fun getLoadMoreViewType(): Int {
        return R.drawable.ic_community_member
    }
}
