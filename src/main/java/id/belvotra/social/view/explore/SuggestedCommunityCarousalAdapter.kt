/*
 * Shows suggested communities as carousel cards and lets the user open or join each one. Binding
 * loads the cover through the shared Glide RequestManager and sets the name and member count. It
 * also wires two clicks: the card opens the community profile screen, and the join button calls
 * joinCommunity. Joining runs inside the SuggestedCommunityObserver's launch, using that
 * observer's joinCommunityUseCase with the stored phone number as the user id. The result then
 * updates the same card binding in place.
 */
package id.belvotra.social.view.explore

import app.ui.listener.ResultListAdapter
import analytics2.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding4.CommunityCardBinding
import app.binding4.EmptySuggestedFriendBinding
import app.binding4.MoreSuggestedFriendsBinding
import com.bumptech.glide.RequestManager
import id.belvotra.analytic.model.Event
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.util.launch
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.mapping.ApiResult
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import id.belvotra.social.view.community_profile.CommunityProfileActivity
import app.prefs.AppUtils
import app.prefs.PreferenceStore

class SuggestedCommunityCarousalAdapter(
    context: Context,
    val msaPreferenceManager: PreferenceStore,
    requestManager: RequestManager,
    val suggestedCommunityObserver: SuggestedCommunityObserver,
    val belvotraEventAnalytics: AnalyticsTracker
) : ResultListAdapter<CommunityProfile>(context, requestManager) {
    /**
     * Shared by every CommunityJoined event this adapter sends.
     */
    val eventParams = mapOf("current_page" to "Explore page")

    override fun bindItem(view: View, profile: CommunityProfile) {
        val binding = CommunityCardBinding.bind(view)
        // Center crop runs before the 9 dp corner rounding, so the corners are cut on the cropped
        // image; the placeholder shows until the cover loads.
        requestManager
            .asDrawable()
            .placeholder(R.drawable.coaching_community1x)
            .load(profile.coverPhoto)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(AppUtils.dpToPx(9), 0)
            )
            .into(binding.coverImage)
        // A null name becomes empty text, both on screen and as the card's accessibility
        // description.
        binding.name.text = profile.name ?: ""
        binding.root.contentDescription = profile.name ?: ""
        binding.memberCount.text = binding.root.resources.getString(
            R.string.member_singular,
            profile.count
        )
        // Listeners are set again on each bind, so a recycled card acts on the profile it now
        // shows.
        binding.joinBtn.setOnClickListener {
            joinCommunity(profile, binding)
        }

        // INVISIBLE, not GONE, keeps the button's space, so the card layout does not shift for
        // private communities.
        binding.joinBtn.visibility = if(profile.visibility == "private") View.INVISIBLE else View.VISIBLE

        binding.root.setOnClickListener {
            context.start<CommunityProfileActivity> {
                putExtra("EXTRA_COMMUNITY_ID", profile.Id)
            }
        }
    }

    /**
     * Sends the join request for the current user, identified by the stored phone number or an
     * empty string when none is stored, and edits the given card binding from the result; errors
     * thrown inside are only logged.
     */
    fun joinCommunity(profile: CommunityProfile, binding: CommunityCardBinding) {
        suggestedCommunityObserver.launch(
            {
                val joinResponse = suggestedCommunityObserver
                    .joinCommunityUseCase
                    .joinCommunity(msaPreferenceManager.getPhoneNumber() ?: "", profile.Id)

                when (joinResponse) {
                    is ApiResult.Success -> {
                        val communityMemberJoinStatuses = joinResponse.data
                        // failedFor yields the failure text for this user: empty text means the
                        // join succeeded, otherwise the text is shown as a toast.
                        val failure = communityMemberJoinStatuses.failedFor(
                            userId = msaPreferenceManager.getPhoneNumber() ?: "")

                        if(failure.isEmpty()){

                            // The profile itself is not updated; only the shown count goes up
                            val count = (profile.count ?: 0) + 1
                            // With a null count the label shows 1, and with 41 it shows 42, until
                            // the card is bound again from the unchanged profile.
                            binding.memberCount.text = binding.memberCount.resources.getString(
                                R.string.member_singular,
                                count
                            )

                            Toast.makeText(context, context.getString(R.string.community_welcome), Toast.LENGTH_SHORT).show()
                            belvotraEventAnalytics.trackEvent(Event("CommunityJoined", eventParams))
                        } else {
                            Toast.makeText(context, failure, Toast.LENGTH_SHORT).show()
                        }


                        binding.joinBtn.text = context.getString(R.string.joined)
                        binding.joinBtn.isEnabled = false
                    }

                    is ApiResult.Failure -> {
                        // A failed call only logs, so the card and button stay as they were and
                        // the user can tap join again.
                        logInfo("SuggestedCommunityCarousalAdapter",
                            "Response:$joinResponse,Error Code:${joinResponse.responseCode},Message:${joinResponse.message}")
                    }

                    is ApiResult.Loading -> {}
                }
            },
            { thr ->
                logError("SuggestedCommunityObserver", "Error:$thr")
            })
    }

    /**
     * Suggested communities arrive as one complete list, so there is no load-more content to fill.
     */
    override fun bindLoadMore(view: View, nextPageIdentifier: String) {
        //do nothing
    }

    override val viewEmptyViewBindingInflater
            : (LayoutInflater, ViewGroup, Boolean) -> EmptySuggestedFriendBinding
        get() = EmptySuggestedFriendBinding::inflate

    /**
     * Inflates without attaching and adds the view by hand, because inflate with attachToRoot true
     * returns the parent, and the binding must be bound to the card view itself.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> CommunityCardBinding
        get() = { layoutInflater: LayoutInflater, root: ViewGroup, attachToRoot: Boolean ->
            val inflatedView = layoutInflater
                .inflate(R.layout.suggested_community_card_view, root, false)

            if (attachToRoot) root.addView(inflatedView)

            CommunityCardBinding.bind(inflatedView)
        }

    override val viewMoreViewBindingInflater: (LayoutInflater, ViewGroup, Boolean) ->
    MoreSuggestedFriendsBinding
        get() = MoreSuggestedFriendsBinding::inflate

}
