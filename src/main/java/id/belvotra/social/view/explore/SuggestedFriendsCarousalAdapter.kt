/*
 * Binds suggested-friend profiles into cards for a carousel built on ResultListAdapter. The
 * adapter takes its card, view-more and empty-state bindings from the three inflater objects.
 * bindItem loads the profile and badge images through Glide with placeholders, fills in the name
 * and title, and passes a debounced tap to exploreActivity. Nothing loads more from here, because
 * bindLoadMore is empty.
 */
package id.belvotra.social.view.explore

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listener.ResultListAdapter
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import app.binding4.EmptyViewLayoutBinding as EmptySuggestedFriendViewBinding
import app.binding4.MoreProfilesBinding as MoreSuggestedFriendsViewBinding
import app.binding4.SuggestedFriendCardBinding as SuggestedFriendCardViewBinding
import id.belvotra.social.view.search.ExploreActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

class SuggestedFriendsCarousalAdapter (context: Context, requestManager: RequestManager)
    : ResultListAdapter<BriteRia>(context, requestManager){

    /**
     * The host sets this. While it is null, tapping a card does nothing.
     */
    var exploreActivity : ExploreActivity? = null

    override val viewMoreViewBindingInflater: (LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> MoreSuggestedFriendsViewBinding
        get() = MoreViewBindingInflater

    override val viewEmptyViewBindingInflater: (LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> EmptySuggestedFriendViewBinding
        get() = EmptyViewBindingInflater

    override val viewBindingInflater: (LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> SuggestedFriendCardViewBinding
        get() = ItemViewBindingInflater

    override fun bindItem(view: View, profile: BriteRia) {
        // A fresh binding is created on the given view on every call; it is not cached.
        SuggestedFriendCardViewBinding.bind(view).apply {
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.asDrawable().placeholder(R.drawable.ic_profile_silhouette))
                    as RequestBuilder<Drawable>)
                    .load(profile.profileImageURL).into(profileImage)
            requestManager.asDrawable().placeholder(R.drawable.ic_badgevector)
                    .load(profile.badgeImageURL).into(badgeImage)
            // A missing name or title shows blank text and does not fail. The name is also used as
            // the card's accessibility label.
            name.text = (profile.name ?: "")
            leaderTitle.text = (profile.title ?: "")
            root.contentDescription = ((profile.name ?: ""))
            // 600 ms is the debounce window given to DebouncedClickListener. It is applied to each
            // card separately.
            root.setOnClickListener(DebouncedClickListener(600L) {
                exploreActivity?.showError(profile.id)
            })
        }
    }

    override fun bindLoadMore(view: View, nextPageIdentifier: String) {
        //intentionally empty
    }
}
