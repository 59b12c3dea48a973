/*
 * Builds and shows a bottom-sheet action menu for a review discussion, with entries chosen from
 * the viewer's role. handleReviewAction first removes any sheet already registered under the same
 * tag. It then assembles the items, with unfollow always first, and routes the tapped item's type
 * to the matching callback passed in. The menu items are created once per instance from the
 * activity's resources and reused on every call.
 */
package id.belvotra.product_review.presentation.reviewdetail

import androidx.fragment.app.FragmentManager
import app.social.model.ReviewDiscussion
import id.belvotra.ui.R
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType
import app.productreview.detail.ProductReviewDetailListener

class ReviewDiscussionMenuImpl(
    context: ProductReviewDetailActivity,
    private val fragmentManager: FragmentManager,
    private val isModerator: Boolean,
    private val userId: String
) : ProductReviewDetailListener {
    /**
     * Built on first use, unlike the delete and unfollow items, which are created when the
     * instance is constructed.
     */
    private val reportOptionItem by lazy {
        MenuListItem(
            type = PostMenuType.REPORT,
            iconRes = R.drawable.ui_ic_baseline_error_outline,
            text = context.resources.getString(R.string.ui_report_it)
        )
    }
    private val deleteOptionItem = MenuListItem(
        type = PostMenuType.DELETE,
        iconRes = R.drawable.ui_ic_trash,
        text = context.resources.getString(R.string.ui_delete)
    )
    private val unfollowOptionItem = MenuListItem(
        type = PostMenuType.UNFOLLOW_DISCUSSION,
        iconRes = R.drawable.ui_ic_unfollow_discussion,
        text = context.resources.getString(id.belvotra.product_review.R.string.product_review_unfollow_discussion)
    )

    /**
     * Every discussion is reported as selectable, whatever its content or the viewer's role.
     */
    override fun isReviewSelectable(reviewDiscussion: ReviewDiscussion): Boolean {
        return true
    }

    override fun handleReviewAction(
        reviewDiscussion: ReviewDiscussion,
        onClickDelete: (ReviewDiscussion) -> Unit,
        onClickReport: (ReviewDiscussion) -> Unit,
        onClickUnfollow: (ReviewDiscussion) -> Unit
    ) {
        val tag = "MenuListBS"
        val fragment = fragmentManager.findFragmentByTag(tag)
        // Removing a previous sheet keeps menus from stacking when the action fires again before
        // the first one is dismissed. commit only schedules the removal, so it runs after this
        // call returns.
        if (fragment != null) fragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
        val menuItems = arrayListOf<MenuListItem>()
        // Ownership compares userId to the id of the discussion's briteRia. A viewer who is both
        // moderator and owner takes the moderator branch and gets report as well as delete.
        val isOwner = userId == reviewDiscussion.briteRia.id
        menuItems.add(unfollowOptionItem)

        // Moderators may report and delete, the author may delete, everyone else may report
        if (isModerator) {
            menuItems.add(reportOptionItem)
            menuItems.add(deleteOptionItem)
        } else if (isOwner) {
            menuItems.add(deleteOptionItem)
        } else {
            menuItems.add(reportOptionItem)
        }

        // The sheet is shown under the same tag that the lookup above searches for. Item types
        // other than the three built here do nothing when tapped.
        MenuListBS.newInstance(menuItems) { item ->
            when (item.type) {
                PostMenuType.DELETE -> onClickDelete.invoke(reviewDiscussion)
                PostMenuType.REPORT -> onClickReport.invoke(reviewDiscussion)
                PostMenuType.UNFOLLOW_DISCUSSION -> onClickUnfollow.invoke(reviewDiscussion)
                else -> {}
            }
        }.show(
            fragmentManager,
            tag
        )
    }
}
