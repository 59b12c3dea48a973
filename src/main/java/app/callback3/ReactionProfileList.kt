/*
 * Shows the people who reacted to a post. Unlike the follower lists, it pages by cursor, using the
 * identifier of the last loaded row as the next key, and it labels the list with a formatted like
 * count and a filled thumbs-up icon.
 */
package app.callback3

import android.content.Context
import com.bumptech.glide.RequestManager
import id.belvotra.social.R
import id.belvotra.social.models.post.Post
import id.belvotra.socialproduct.R as SocialProductR
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter

class ReactionProfileList(
    context: Context,
    requestManager: RequestManager,
    handler: MessageCallback,
    totalCount: Int
) : LeaderProfilesViewAdapter(context, requestManager, handler, totalCount) {

    override fun getSourceKey(): String {
        // last() throws NoSuchElementException when no rows are loaded, so this must only be
        // called after at least one row exists.
        return leaderProfiles.last().displayTypeIdentifier
    }

    override fun getFooterViewType(): Int {
        // The footer depends only on the base class's expanded flag, not on how many rows remain.
        return if (expanded) 1 else 3
    }

    override fun getSourceName(): String {
        return Post.formattedLikeCount(displayedCount, context)
    }

    override fun getLoadMoreViewType(): Int {
        return SocialProductR.drawable.socialproduct_thumbsup_filled
    }

    override fun getMaxPreviewCount(): Int {
        return R.string.reaction_leader_profiles
    }
}
