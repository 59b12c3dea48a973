/*
 * Shows another leader's profile header from three ApiResult states: profile, follower and
 * following counts, and follow status. The setters only store a state, and nothing on screen
 * changes until update() is called, which paints all three in a fixed order. The profile and count
 * sections change views only on Success, so on Loading or Failure they keep whatever was shown
 * before. Taps go to an optional ActionHandler that is looked up at click time, so it can be set
 * before or after update().
 */
package id.belvotra.social.feature.norvetra.presentation.otherleader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.FollowProfileBinding
import app.binding4.ProfileHeaderBinding
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.leaders.FollowerFollowingInfo
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import app.mapping.ApiResult
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class OtherBriteRiaHeaderEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching and then added by hand, so the binding wraps the
     * inflated root, which becomes this view's only child.
     */
    private val binding = FollowProfileBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.other_leader_profile_header, this, false).also { view -> addView(view) }
    )

    /**
     * Binds the header sub-views from the same inflated root, so both bindings point at views in
     * one hierarchy; the lookup happens on first use.
     */
    private val badgeCountBindingLazy :Lazy<ProfileHeaderBinding> = lazy { ProfileHeaderBinding.bind(binding.root) }
    private val badgeCountBinding: ProfileHeaderBinding get() = badgeCountBindingLazy.value

    /**
     * All three states start as Loading, so an update() before any setter hides both follow
     * buttons and shows the progress bar.
     */
    private var briteRiaState: ApiResult<BriteRia> = ApiResult.Loading()
    private var followerFollowingInfoState: ApiResult<FollowerFollowingInfo> = ApiResult.Loading()
    private var followStatusState: ApiResult<Unit> = ApiResult.Loading()

    private var actionHandler: ActionHandler? = null

    private fun setupBriteRia(r: ApiResult<BriteRia>) {
        // Non-Success results fall through without clearing text, images or listeners from an
        // earlier Success.
        when (r) {
            is ApiResult.Success<BriteRia> -> {
                binding.profileCircle.loadImageUrl(
                    r.data.profileImageURL,
                    transformation = CircleCrop(),
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholder = R.drawable.ic_profile_silhouette_women
                )
                binding.profileName.text = r.data.name
                with(badgeCountBinding) {
                    profileTitle.text = r.data.title ?: ""
                    profileBadge.loadImageUrl(
                        r.data.badgeImageURL,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        placeholder = R.drawable.ic_leader_profile_badge
                    )
                }
                // The listener captures this call's r.data, so the leader passed on a tap is the
                // profile from the most recent successful update().
                binding.unfollow.setDefaultDebouncedClickListener {
                    actionHandler?.onLeaderClick(r.data)
                }

                binding.follow.setDefaultDebouncedClickListener {
                    actionHandler?.onFollowClick()
                }

                // The banner is shown only after a successful profile load, and this code never
                // hides it again.
                with(binding.imageViewAchievementBanner) {
                    visibility = View.VISIBLE
                    setDefaultDebouncedClickListener {
                        actionHandler?.onAchievementBannerClick()
                    }
                }
            }

            else -> {}
        }
    }

    private fun setupFollowerFollowingInfo(r: ApiResult<FollowerFollowingInfo>) {
        when (r) {
            is ApiResult.Success<FollowerFollowingInfo> -> {
                with(badgeCountBinding) {
                    followerCount.text = r.data.followerCount.toString()
                    followingCount.text = r.data.followingCount.toString()
                    // The number and its title both open the same list with the count captured
                    // here; a later Success replaces all four listeners.
                    followerCount.setDefaultDebouncedClickListener {
                        actionHandler?.onLeaderListRequested(LeaderListDisplayType.Follower, r.data.followerCount)
                    }
                    followerCountTitle.setDefaultDebouncedClickListener {
                        actionHandler?.onLeaderListRequested(LeaderListDisplayType.Follower, r.data.followerCount)
                    }
                    followingCount.setDefaultDebouncedClickListener {
                        actionHandler?.onLeaderListRequested(LeaderListDisplayType.Following, r.data.followingCount)
                    }
                    followingCountTitle.setDefaultDebouncedClickListener {
                        actionHandler?.onLeaderListRequested(LeaderListDisplayType.Following, r.data.followingCount)
                    }
                }
            }
            else -> {}
        }
    }

    private fun setupFollowStatus(state: ApiResult<Unit>) {
        with(binding) {
            // The progress bar reads the parameter while the branches below read the field;
            // update() passes the field, so the two agree.
            followProgressbar.visibility = if (state is ApiResult.Loading) View.VISIBLE else View.GONE
            // Failure shows follow, Success shows unfollow, and Loading hides both, so for example
            // a successful follow call flips the button to unfollow.
            if (followStatusState is ApiResult.Failure) {
                follow.visibility = View.VISIBLE
                unfollow.visibility = View.GONE

            } else if (followStatusState is ApiResult.Loading) {
                follow.visibility = View.GONE
                unfollow.visibility = View.GONE

            } else if (followStatusState is ApiResult.Success) {
                unfollow.visibility = View.VISIBLE
                follow.visibility = View.GONE
            }
        }
    }

    /**
     * Call after any setter; the order paints the profile, then the counts, then the follow
     * buttons.
     */
    fun update() {
        setupBriteRia(briteRiaState)
        setupFollowerFollowingInfo(followerFollowingInfoState)
        setupFollowStatus(followStatusState)
    }

    fun setActionHandler(actionHandler: ActionHandler?) {
        this.actionHandler = actionHandler
    }

    interface ActionHandler {
        fun onLeaderListRequested(type: LeaderListDisplayType, leaderCount: Int)
        fun onLeaderClick(leader: BriteRia)
        fun onFollowClick()
        fun onAchievementBannerClick()
    }

    /**
     * Stores the state only; the buttons and progress bar change on the next update().
     */
    fun setFollowStatus(state: ApiResult<Unit>) {
        this.followStatusState = state
    }

    fun setFollowerFollowingInfo(state: ApiResult<FollowerFollowingInfo>) {
        this.followerFollowingInfoState = state
    }

    fun setBriteRia(state: ApiResult<BriteRia>) {
        this.briteRiaState = state
    }
}
