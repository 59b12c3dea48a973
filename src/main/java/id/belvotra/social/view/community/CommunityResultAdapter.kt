/*
 * Binds community search results into list rows and into a load-more row, and passes each tap to
 * the handler together with the tapped profile. Item rows show the name, the formatted member
 * count and a cover image. The load-more row passes the next page identifier on to the handler.
 * searchActivity must be assigned before any row's layout is tapped.
 */
package id.belvotra.social.view.community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listener.ResultListAdapter
import com.bumptech.glide.RequestManager
import handlers.CommunityResultHandler
import id.belvotra.social.R
import app.binding4.CommunityHeaderBinding as CommuntiySearchProfileViewBinding
import app.binding4.EmptyViewLayoutBinding as EmptyCommunityProfilesViewBinding
import app.binding4.MoreProfilesBinding as MoreCommunityProfilesViewBinding
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.view.search.SearchActivity

class CommunityResultAdapter(
    context: Context,
    requestManager: RequestManager,
    val handler: CommunityResultHandler
) : ResultListAdapter<CommunityProfile>(context, requestManager) {

    override fun bindItem(view: View, profile: CommunityProfile) {
        CommuntiySearchProfileViewBinding.bind(view).also {
            // A null name shows as empty text, and the same value is used as the row's content
            // description.
            it.communityName.text = profile.name.orEmpty()
            it.communityMemberCount.text = profile.getFormattedMemberCount(context)
            it.root.contentDescription = profile.name.orEmpty()
            // Requests the cover URL at the LARGE dimension, showing the bundled cover drawable
            // until the image arrives.
            requestManager.load(
                ImageUtil.getImageUrlForDimension(
                    profile.coverPhoto,
                    ImageUtil.ImageDimension.LARGE
                )
            )
                .placeholder(R.drawable.community_cover_photo)
                .into(it.communityCoverImage)
            it.communityCoverImage.setOnClickListener { handler.onImageClicked(profile) }
            it.communityName.setOnClickListener { handler.onTitleClicked(profile) }
            it.communityMemberCount.setOnClickListener { handler.onDescriptionClicked(profile) }
            // searchActivity is read when the tap happens, not when the row is bound, so it must
            // be set by then or the lateinit access throws.
            it.layout.setOnClickListener { handler.onLayoutClicked(Pair(profile, searchActivity)) }
        }
    }

    /**
     * Not set by this adapter; the owner must assign it before layout taps.
     */
    lateinit var searchActivity: SearchActivity

    override val viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> CommuntiySearchProfileViewBinding
        get() = CommuntiySearchProfileViewBinding::inflate

    override val viewEmptyViewBindingInflater: (
        LayoutInflater,
        ViewGroup,
        Boolean
    ) -> EmptyCommunityProfilesViewBinding
        get() = EmptyCommunityProfilesViewBinding::inflate

    override val viewMoreViewBindingInflater: (
        LayoutInflater,
        ViewGroup,
        Boolean
    ) -> MoreCommunityProfilesViewBinding
        get() = MoreCommunityProfilesViewBinding::inflate

    /**
     * The identifier is captured for each bound row and passed to the handler unchanged.
     */
    override fun bindLoadMore(view: View, nextPageIdentifier: String) {
        MoreCommunityProfilesViewBinding.bind(view).also {
            it.moreProfiles.setOnClickListener { handler.onMoreProfilesClick(nextPageIdentifier) }
        }
    }
}
