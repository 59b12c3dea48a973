/*
 * Renders the header of a community profile page from values that the owner assigns to its public
 * fields, but only when refreshHeader is called. Assigning a field alone changes nothing on
 * screen. refreshHeader first copies the join status out of communityProfileWithJoinStatus, then
 * binds communityProfileHeaderUiState. Loading shows a shimmer. Success fills in the member count,
 * images and text, and reports the connection status to actionHandler. If a join status was
 * copied, it then lays out the join, share, members and feed sections and clears that copy. User
 * taps are forwarded to actionHandler, and a tap on the join button of a public community also
 * puts the header back into its loading look.
 */
package id.belvotra.social.view.community_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat as ContextColorCompat
import app.binding4.CommunityDetailBinding
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.community.CommunityProfileHeaderUiModel
import id.belvotra.social.models.community.JoinStatus
import id.belvotra.social.view.community_profile.viewmodels.CommunityProfileViewModel
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.utils.ClickUtils
import transformation.DefaultImageTransformation
import app.mapping.ApiResult

/**
 * Header that binds the community detail profile data
 */
class CommunityProfileHeaderEpoxyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Starts as Loading, so a refresh before any data arrives shows the shimmer rather than empty
     * views.
     */
    var communityProfileHeaderUiState: ApiResult<CommunityProfileHeaderUiModel> = ApiResult.Loading()

    /**
     * Receives every tap and bind notification; while it is null those calls are skipped through
     * the safe calls.
     */
    var actionHandler: ActionHandler? = null

    /**
     * Only its joinStatus is read, and only when refreshHeader runs, so a new value needs another
     * refresh to take effect.
     */
    var communityProfileWithJoinStatus: CommunityProfileViewModel.CommunityProfileWithJoinStatus? =
        null

    /**
     * Chooses between the content/input group, the empty state and the divider colour, but is
     * applied only in a Success bind that has a join status.
     */
    var feedVisibilityState: CommunityProfileViewModel.FeedVisibilityState =
        CommunityProfileViewModel.FeedVisibilityState.HiddenState()

    // decides whether the share button is shown to members who already joined
    var shareVariant: CommunityShareVariant.Type = CommunityShareVariant.Type.NONE

    /**
     * This is a snapshot taken by refreshHeader. When it is null, the join buttons, members
     * section and feed section keep whatever state they were last given.
     */
    private var joinStatus: JoinStatus? = null
    /**
     * Written on each Success bind and read when a members tap happens, so taps report the latest
     * count, not the count at the time the listener was set.
     */
    var communityMembersCount: Int = 0

    private val binding: CommunityDetailBinding

    companion object {
        const val DEFAULT_STYLE = 0

        /**
         * Private communities only notify the handler. For any other community the header switches
         * to the shimmer, and the join button is made unclickable, blanked and restyled, so
         * repeated taps fire nothing while the handler works. Only a later Success bind with
         * CanJoin restores the button.
         */
        fun onHeaderClick(
            data: CommunityProfile,
            view: CommunityProfileHeaderEpoxyView,
            binding: CommunityDetailBinding
        ) {
            // Matches the literal "private" only; any other visibility value takes the public
            // path.
            if (data.visibility == "private") {
                view.actionHandler?.onPrivateProfileClicked()
            } else {
                view.setHeaderLoading(true)
                binding.join.setClickable(false)
                binding.join.text = view.context.getString(R.string.empty)
                binding.join.setBackgroundResource(R.drawable.ic_profile_badge_background)
                view.actionHandler?.onPublicProfileClicked()
            }
        }
    }

    init {
        // Inflated with attachToParent true, so the layout's views become children of this
        // ConstraintLayout.
        binding = CommunityDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The order matters: the status must be copied before binding, because setupCommunityHeader
     * reads joinStatus and clears it at the end.
     */
    fun refreshHeader() {
        joinStatus = communityProfileWithJoinStatus?.joinStatus
        setupCommunityHeader(communityProfileHeaderUiState)
    }

    private fun setupCommunityHeader(uiState: ApiResult<CommunityProfileHeaderUiModel>) {
        with(binding) {
            when (uiState) {
                is ApiResult.Failure -> {

                    // Only hides the shimmer; views from an earlier bind, or the layout's
                    // defaults, stay on screen unchanged.
                    setHeaderLoading(false)
                }

                is ApiResult.Loading -> {
                    setHeaderLoading(true)
                }

                is ApiResult.Success -> {
                    setHeaderLoading(false)
                    val headerUiModel = uiState.data
                    val briteRia = headerUiModel.briteRia
                    val communityProfile = headerUiModel.communityProfile
                    val communityConnectionStatus = headerUiModel.communityConnectionStatus

                    // Stored on the view as well as displayed, because the members click listeners
                    // read it later.
                    this@CommunityProfileHeaderEpoxyView.communityMembersCount =
                        headerUiModel.communityMembersCount
                    binding.communityMembers.text =
                        CommunityMember.formattedCommunityMember(
                            this@CommunityProfileHeaderEpoxyView.communityMembersCount,
                            context
                        )

                    // Maps the connection flags to a status for the handler: isAMember wins;
                    // otherwise canJoin=true gives CanJoin and false gives CannotJoin. For
                    // example, isAMember=false and canJoin=true sends CanJoin. This report does
                    // not drive the layout below, which uses the snapshot in joinStatus.
                    if (communityConnectionStatus.isAMember) {
                        // If the user is already a member of the community.
                        actionHandler?.onJoinStatusChanged(JoinStatus.AlreadyJoined)
                    } else {
                        if (communityConnectionStatus.canJoin) {
                            actionHandler?.onJoinStatusChanged(JoinStatus.CanJoin)
                        } else {
                            actionHandler?.onJoinStatusChanged(JoinStatus.CannotJoin)
                        }
                    }
                    // A null or blank URL shows the local silhouette with no load attempt;
                    // otherwise the URL is loaded, with the silhouette as both placeholder and
                    // error image.
                    if (briteRia.profileImageURL.isNullOrBlank()) {
                        communityPostProfileImage.setImageWithPlaceholder(
                            ContextColorCompat.getDrawable(
                                communityPostProfileImage.context,
                                R.drawable.ic_profile_silhouette_women
                            ),
                            R.drawable.ic_profile_silhouette_women
                        )
                    } else {
                        communityPostProfileImage.loadImageUrl(
                            briteRia.profileImageURL,
                            placeholder = R.drawable.ic_profile_silhouette_women,
                            error = R.drawable.ic_profile_silhouette_women,
                            transformation = DefaultImageTransformation()
                        )
                    }
                    // Same rule as the profile image, using the badge vector as the fallback.
                    if (briteRia.badgeImageURL.isNullOrBlank()) {
                        postUserProfileBadge.setImageWithPlaceholder(
                            ContextColorCompat.getDrawable(
                                postUserProfileBadge.context,
                                R.drawable.ic_badgevector
                            ),
                            R.drawable.ic_badgevector
                        )
                    } else {
                        postUserProfileBadge.loadImageUrl(
                            briteRia.badgeImageURL.orEmpty(),
                            placeholder = R.drawable.ic_badgevector,
                            error = R.drawable.ic_badgevector
                        )
                    }
                    // The handler gets the profile before the name, description and images below
                    // are set.
                    actionHandler?.onCommunityProfileBound(communityProfile)

                    communityName.text = communityProfile.name
                    communityDescription.text = communityProfile.description
                    // Unlike the avatar and badge, these photo URLs are passed to the loader
                    // without a blank check, and the placeholder and error images cover failures.
                    communityCircle.loadImageUrl(
                        imgUrl = communityProfile.profilePhoto,
                        placeholder = R.drawable.ic_profile_picture_community_vector,
                        error = R.drawable.ic_profile_picture_community_vector,
                        transformation = DefaultImageTransformation()
                    )

                    communityBanner.loadImageUrl(
                        imgUrl = communityProfile.coverPhoto,
                        placeholder = R.drawable.community_cover_photo,
                        error = R.drawable.community_cover_photo
                    )

                    // Replaced on every successful bind, so a tap always uses the latest profile.
                    join.setOnClickListener {
                        // Uses the companion helper, so the private check uses the profile from
                        // this bind.
                        onHeaderClick(communityProfile, this@CommunityProfileHeaderEpoxyView, binding)
                    }

                    // Copied to a local value so the when below can check a stable value of the
                    // mutable field.
                    val status = joinStatus
                    if (status != null) {
                        when (status) {
                            // Shows the join button in its active style. This also undoes the
                            // disabled, blank state that onHeaderClick leaves behind. Posting
                            // stays disabled for non-members.
                            JoinStatus.CanJoin -> {
                                binding.btnShare.visibility = View.GONE
                                cannotJoin.visibility = View.GONE
                                join.visibility = View.VISIBLE
                                join.isClickable = true
                                join.setBackgroundResource(R.drawable.dark_button_rectangle)
                                join.text = context.getString(R.string.join)
                                communityPostText.isEnabled = false
                                communityPostText.hint =
                                    context.resources.getString(R.string.community_non_member)

                                // Private and not joined: a lock icon appears after the name, and
                                // the member list cannot be opened.
                                if (communityProfile.visibility == "private") {
                                    communityName.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, R.drawable.app_ic_lock_locked, 0
                                    )
                                    // disable the community members section for a private community
                                    updateMembersSection(shouldEnableMembersSection = false)
                                } else {
                                    // Clearing the drawable matters when the same view was bound
                                    // earlier to a private community, because the lock would
                                    // otherwise remain.
                                    communityName.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, 0, 0
                                    )
                                    // enable the community members section for any other community
                                    updateMembersSection(shouldEnableMembersSection = true)
                                }
                            }

                            // Shows a non-clickable label instead of the join button; posting is
                            // disabled, but the member list stays open.
                            JoinStatus.CannotJoin -> {
                                binding.btnShare.visibility = View.GONE
                                join.visibility = View.GONE
                                cannotJoin.visibility = View.VISIBLE
                                cannotJoin.isClickable = false
                                cannotJoin.setBackgroundResource(R.drawable.light_color_button_rectangle)
                                cannotJoin.text = context.getString(R.string.cannotJoin)
                                communityPostText.isEnabled = false
                                communityPostText.hint =
                                    context.resources.getString(R.string.community_non_member)
                                // enable the community members section
                                updateMembersSection(shouldEnableMembersSection = true)
                            }

                            JoinStatus.AlreadyJoined -> {
                                // The share button appears only for the BUTTON variant; all other
                                // variants hide it here. Taps are debounced with a 600 ms window.
                                if (shareVariant == CommunityShareVariant.Type.BUTTON) {
                                    binding.btnShare.visibility = View.VISIBLE
                                    binding.btnShare.setOnClickListener(
                                        ClickUtils.DebouncedClickListener(600L) { actionHandler?.onShareClicked() }
                                    )
                                } else {
                                    binding.btnShare.visibility = View.GONE
                                }
                                cannotJoin.visibility = View.GONE
                                join.visibility = View.GONE
                                // A member tapping the post input sends the community name to the
                                // handler.
                                communityPostText.setOnClickListener {
                                    actionHandler?.onTitleChanged(communityProfile.name)
                                }
                                communityPostText.isEnabled = true
                                communityPostText.hint = context.resources.getString(R.string.community_share_something)

                                // A member of a private community sees an unlocked icon instead of
                                // the locked one.
                                if (communityProfile.visibility == "private") {
                                    communityName.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, R.drawable.app_ic_lock_unlocked, 0
                                    )
                                } else {
                                    communityName.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, 0, 0
                                    )
                                }
                                // enable the community members section
                                updateMembersSection(shouldEnableMembersSection = true)
                            }
                        }
                        setHeaderLoading(false)
                        // Cleared so that this status is applied by this bind only.
                        joinStatus = null

                        // Feed section by state: Hidden hides both the content and the empty state
                        // and uses a grey divider; JoinPrompt shows the empty state with a white
                        // divider; Visible shows the content with a grey divider.
                        when (feedVisibilityState) {
                            is CommunityProfileViewModel.FeedVisibilityState.HiddenState -> {
                                binding.contentAndInputGroup.visibility = View.GONE
                                binding.emptyStateView.visibility = View.GONE
                                binding.communityDescriptionDivider.setBackgroundColor(
                                    ContextColorCompat.getColor(
                                        context,
                                        R.color.grey_200
                                    )
                                )
                            }

                            is CommunityProfileViewModel.FeedVisibilityState.JoinPromptState -> {
                                binding.contentAndInputGroup.visibility = View.GONE
                                binding.emptyStateView.visibility = View.VISIBLE
                                binding.communityDescriptionDivider.setBackgroundColor(
                                    ContextColorCompat.getColor(
                                        context,
                                        android.R.color.white
                                    )
                                )
                            }

                            is CommunityProfileViewModel.FeedVisibilityState.VisibleState -> {
                                binding.contentAndInputGroup.visibility = View.VISIBLE
                                binding.emptyStateView.visibility = View.GONE
                                binding.communityDescriptionDivider.setBackgroundColor(
                                    ContextColorCompat.getColor(
                                        context,
                                        R.color.grey_200
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * update the clickable state of the community members section
     *
     * @param shouldEnableMembersSection  if true, make the community members section clickable, otherwise remove its click listeners
     *
     */
    fun updateMembersSection(shouldEnableMembersSection: Boolean) {
        // When enabled, the members text uses the primary colour, the arrow is shown, and both
        // views report communityMembersCount as read at tap time. When disabled, the text turns
        // grey, the arrow is hidden and both listeners are removed.
        with(binding) {
            if (shouldEnableMembersSection) {
                communityMembers.setTextColor(ContextColorCompat.getColor(context, R.color.colorPrimary))
                communityMembersArrow.visibility = View.VISIBLE
                communityMembersArrow.setOnClickListener {
                    actionHandler?.onMembersCountChanged(communityMembersCount)
                }
                communityMembers.setOnClickListener {
                    actionHandler?.onMembersCountChanged(communityMembersCount)
                }
            } else {
                communityMembers.setTextColor(ContextColorCompat.getColor(context, R.color.button_text_grey))
                communityMembersArrow.visibility = View.GONE
                communityMembersArrow.setOnClickListener(null)
                communityMembers.setOnClickListener(null)
            }
        }
    }

    /**
     * The content and the shimmer are always set to opposite visibilities, so exactly one of them
     * is shown.
     */
    private fun setHeaderLoading(isLoading: Boolean) {
        with(binding) {
            clContent.visibility = if (isLoading) View.GONE else View.VISIBLE
            viewHeaderShimmer.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }


    /**
     * onJoinStatusChanged fires on every Success bind. onMembersCountChanged fires on a members
     * tap with the stored count. onTitleChanged fires on a post-input tap with the community name.
     */
    interface ActionHandler {
        fun onCommunityProfileBound(communityProfile: CommunityProfile)
        fun onShareClicked()
        fun onMembersCountChanged(count: Int)
        fun onJoinStatusChanged(joinStatus: JoinStatus)
        fun onTitleChanged(title: String)
        fun onPrivateProfileClicked()
        fun onPublicProfileClicked()
    }
}
