/*
 * Binds one discussion reply onto a compact item layout. The author avatar and name open the
 * author's profile. Tapping the text reports the discussion to ReviewDiscussionListener. An option
 * menu is shown only when isReviewSelectable allows it. The class implements
 * ProductReviewDetailListener by forwarding to reviewDiscussionMenu, and the menu's delete, report
 * and unfollow outcomes are routed back to the listener.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.content.Context
import androidx.core.view.isVisible
import app.productreview.binding.ReviewItemCompactBinding
import dates.formatTimestamp
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.product_review.R
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.ViewBindingKotlinModel
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import app.navigation2.createIntentIfClassExists
import app.productreview.detail.ProductReviewDetailListener
import app.social.model.ReviewDiscussion

/**
 * The Context given here, not the view's, is the one used to start the profile activity.
 */
class ReviewDiscussionModel(
    private val context: Context,
    internal val discussion: ReviewDiscussion,
    internal val listener: ReviewDiscussionListener,
    private val reviewDiscussionMenu: ProductReviewDetailListener
) : ViewBindingKotlinModel<ReviewItemCompactBinding>(R.layout.product_review_discussion_item),
    ProductReviewDetailListener by reviewDiscussionMenu {

    override fun ReviewItemCompactBinding.bind() {
        profilePicture.setState(
            BelvotraProfilePictureView.ProfilePictureState(
                BelvotraProfilePictureView.Avatar.UrlAvatar(discussion.briteRia.profileImageUrl),
                BelvotraProfilePictureView.Badge.UrlBadge(discussion.briteRia.badgeImageUrl, null),
                {
                    openBriteRia(discussion.briteRia)
                }
            )
        )

        tvUserName.setDefaultDebouncedClickListener {
            openBriteRia(discussion.briteRia)
        }

        tvUserName.setText(discussion.briteRia.name)
        postDateText.setText(discussion.createdTime.formatTimestamp("d MMMM yyyy"))
        // Linkifying runs after the text is set, on the member extension reachable only inside
        // CustomSchemeLinkifyParser's scope.
        tvContent.setText(discussion.textContent)
        with(CustomSchemeLinkifyParser) {
            tvContent.linkifyCustomSchemeDefault()
        }
        // A tap on the text, outside any link, passes the whole discussion to onDiscussionClick.
        tvContent.setDefaultDebouncedClickListener {
            listener.onDiscussionClick(discussion)
        }

        // When the menu is hidden its click listener is still attached, but it cannot be reached.
        ivOptionMenu.isVisible = isReviewSelectable(discussion)
        ivOptionMenu.setDefaultDebouncedClickListener {
            // The three lambdas are positional: delete, report, then unfollow, each forwarding the
            // discussion it receives to the matching listener method.
            handleReviewAction(
                discussion,
                { deletedDiscussion ->
                    listener.onDelete(deletedDiscussion)
                },
                { reportedDiscussion ->
                    listener.onReport(reportedDiscussion)
                },
                { unfollowDiscussion ->
                    listener.onUnfollow(unfollowDiscussion)
                }
            )
        }

    }

    override fun ReviewItemCompactBinding.unbind() {
    }

    /**
     * Implemented by the screen; each method receives the discussion the user acted on.
     */
    interface ReviewDiscussionListener {
        fun onDiscussionClick(reviewDiscussion: ReviewDiscussion)
        fun onDelete(reviewDiscussion: ReviewDiscussion)
        fun onReport(reviewDiscussion: ReviewDiscussion)
        fun onUnfollow(reviewDiscussion: ReviewDiscussion)
    }

    /**
     * Puts the author's id and an empty deeplink source into the profile intent, then starts it
     * from the constructor Context.
     */
    internal fun openBriteRia(
        profileLeader: BriteRia
    ) {
        context.startActivity(
            createIntentIfClassExists(
                "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
                MsaNavigation.packageName
            )?.apply {
                putExtra("EXTRA_OTHER_LEADER_ID", profileLeader.id)
                putExtra("DEEPLINK_SOURCE", "")
            }
        )
    }
}
