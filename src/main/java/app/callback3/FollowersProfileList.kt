/*
 * Shows follower rows and pages by number: each request for a source key advances an internal page
 * counter, and the footer choice compares the rows that counter implies against the total.
 */
package app.callback3

import android.content.Context
import com.bumptech.glide.RequestManager
import id.belvotra.social.R
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter

class FollowersProfileList(
    context: Context,
    requestManager: RequestManager,
    handler: MessageCallback,
    totalCount: Int
) : LeaderProfilesViewAdapter(context, requestManager, handler, totalCount) {

    private val pageSize = 25
    /**
     * Starts at 0, and getSourceKey increments before reading, so the first key handed out is "1".
     */
    private var page = 0

    override fun getSourceKey(): String {
        // Every call advances the counter, so asking for a key twice for one request skips a page.
        return (++page).toString()
    }

    override fun getFooterViewType(): Int {
        // Example with pageSize 25 and maxItems 60: after page 1, (1+1)*25 = 50 < 60 gives 1;
        // after page 2, 75 ≥ 60 gives 3.
        return if ((page + 1) * pageSize < maxItems) 1 else 3
    }

    override fun getSourceName(): String {
        val count = displayedCount
        // Only a count of exactly 1 takes the singular string, so 0 is shown with the plural form.
        val sourceName = if (count == 1) context.getString(
            R.string.follower_following_list_singular,
                count
        )
        else context.getString(R.string.follower_following_list_plural, count)
        return sourceName
    }

    override fun getLoadMoreViewType(): Int {
        return R.drawable.ic_community_member
    }

    override fun getMaxPreviewCount(): Int {
        return R.string.followers_count
    }
}
