/*
 * Binds leader search results into list rows through ResultListAdapter's hooks. bindItem fills one
 * profile row and bindLoadMore wires the "more" row, and the three inflater properties supply the
 * empty, more and item bindings. Each row shows a name, a title, a profile image and a badge
 * loaded through the shared RequestManager, and its clickable parts all report that row's profile
 * to the handler.
 */
package id.belvotra.social.view.search

import app.ui.listener.ResultListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.LeaderResultHandler
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.binding4.EmptyViewLayoutBinding as EmptyLeaderProfilesViewBinding
import id.belvotra.social.databinding.LeaderProfileViewBinding
import app.binding4.MoreProfilesBinding as MoreLeaderProfilesViewBinding
import app.binding4.ReactionBriteRiaBinding
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.view.BaseNavigationActivity

class LeaderResultAdapter(
    context: Context,
    requestManager: RequestManager,
    val handler: LeaderResultHandler,
) : ResultListAdapter<BriteRia>(context, requestManager) {

    /**
     * Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseNavigationActivity


    /**
     * The listener captures nextPageIdentifier, so each tap requests the same next page through
     * onLoadMoreRelatedUsers.
     */
    override fun bindLoadMore(view: View, nextPageIdentifier: String) {

        MoreLeaderProfilesViewBinding.bind(view).apply {

            moreProfiles.setOnClickListener {

                handler.onLoadMoreRelatedUsers(nextPageIdentifier)
            }
        }
    }

    override fun bindItem(view: View, profile: BriteRia) {

        LeaderProfileViewBinding.bind(view).apply {

            // Null fields become empty strings, so a bound row never keeps text from an earlier
            // bind.
            briteRiaName.text = profile.name ?: ""
            briteRiaTitle.text = profile.title ?: ""

            root.contentDescription = profile.name ?: ""

            // Binds the profile image and badge views found inside the same root, so the leader
            // row layout must contain them or bind throws. Both images load at SMALL size, with a
            // placeholder drawable shown while loading.
            val briteRiaViewBinding = ReactionBriteRiaBinding.bind(root)

            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                requestManager
                    .load(
                        ImageUtil
                            .getImageUrlForDimension(
                                profile.profileImageURL,
                                ImageUtil.ImageDimension.SMALL
                            )
                    )
                    .placeholder(R.drawable.ic_profile_silhouette_women)
            ) as RequestBuilder<*>)
                .into(briteRiaViewBinding.profileImage)


            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                requestManager
                    .load(
                        ImageUtil
                            .getImageUrlForDimension(
                                profile.badgeImageURL,
                                ImageUtil.ImageDimension.SMALL
                            )
                    )
                    .placeholder(R.drawable.ic_badgevector)
            ) as RequestBuilder<*>)
                .into(briteRiaViewBinding.badge)


            // The name, the profile image and the whole layout each call onDisplayBriteRia with
            // the same profile. Unlike the suggestion rows, this bind leaves the follow button
            // untouched.
            briteRiaName.setOnClickListener {
                handler.onDisplayBriteRia(profile)
            }

            briteRiaViewBinding.profileImage.setOnClickListener {
                handler.onDisplayBriteRia(profile)
            }

            layout.setOnClickListener {
                handler.onDisplayBriteRia(profile)
            }
        }
    }

    /**
     * Each getter returns a new lambda, so the inflater arguments pass straight to the binding's
     * inflate.
     */
    override val viewEmptyViewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EmptyLeaderProfilesViewBinding
        get() = { inflater, parent, attachToRoot ->
            EmptyLeaderProfilesViewBinding.inflate(inflater, parent, attachToRoot)
        }

    override val viewMoreViewBindingInflater
        get() = { inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ->
            MoreLeaderProfilesViewBinding.inflate(inflater, parent, attachToRoot)
        }


    override val viewBindingInflater
        get() = { inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ->
            LeaderProfileViewBinding.inflate(inflater, parent, attachToRoot)
        }

}
