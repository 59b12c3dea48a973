/*
 * Builds and shows a review's options bottom sheet, and picks its items from the admin check and
 * the isOwnReview flag. The constructor gets its collaborators from the ProductReviewComponent and
 * creates the three menu items once. Callers set isOwnReview and the onClick callbacks before
 * calling showOptionsMenu. Taps come back through OptionsMenuItemClickHandler to the onClickShare,
 * onClickDelete and onClickReport fields.
 */
package id.belvotra.product_review.presentation.reviews

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import id.belvotra.product_review.R
import id.belvotra.ui.R as uiR
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType
import app.util.AppUtils
import app.preference.BooleanCallback
import app.prefs.PreferenceStore
import app.productreview2.ProductReviewComponent

class ReviewOptionsMenuImpl(
    context: Context,
    private val fragmentManager: FragmentManager
) {
    /**
     * Must be set for the current review before showOptionsMenu, because it picks the non-admin
     * item set.
     */
    var isOwnReview = false
    lateinit var checkIsUserAdminUseCase: BooleanCallback
    lateinit var socialRepository: PreferenceStore

    private val shareItem: MenuListItem
    private val deleteItem: MenuListItem
    private val reportItem: MenuListItem

    /**
     * These default to no-op objects, so a tap on an item whose action was never assigned does
     * nothing; they are read at tap time, not when the menu opens.
     */
    var onClickShare: () -> Unit = NoOpOptionShare
    var onClickReport: () -> Unit = NoOpOptionReport
    var onClickDelete: () -> Unit = NoOpOptionDelete

    init {
        // The cast throws ClassCastException if the app supplies a different component type, so
        // construction fails early.
        val component = AppUtils.getProductReviewComponent(context) as ProductReviewComponent
        val resources = context.resources

        // checkNotNull throws IllegalStateException if the component has no value here, so the
        // lateinit fields are always set after init.
        checkIsUserAdminUseCase = checkNotNull(component.profileSource.preferenceMsaEnabled)
        val socialRepository = checkNotNull(component.dataSource.userStore)
        this.socialRepository = socialRepository
        // The items are built once from resources at construction, so their labels do not change
        // when showOptionsMenu gets different resources.
        shareItem =
            MenuListItem(PostMenuType.SHARE, uiR.drawable.ic_share_gray, resources.getString(uiR.string.share))
        deleteItem = MenuListItem(
            PostMenuType.DELETE, uiR.drawable.ui_ic_trash,
            resources.getString(R.string.product_review_text_delete_review),
        )
        reportItem = MenuListItem(
            PostMenuType.REPORT, uiR.drawable.ui_ic_baseline_error_outline,
            resources.getString(R.string.product_review_text_report_review),
        )
    }

    fun showOptionsMenu(resources: Resources) {
        // Admins may report and delete any review; authors may delete their own.
        val items = arrayListOf<MenuListItem>().apply {
            // The admin check runs each time the menu opens, so a change in admin status shows up
            // on the next open.
            if (checkIsUserAdminUseCase()) {
                add(shareItem)
                add(reportItem)
                add(deleteItem)
            } else if (isOwnReview) {
                add(shareItem)
                add(deleteItem)
            } else {
                add(shareItem)
                add(reportItem)
            }
        }
        // The sheet is shown under the fixed tag "REVIEW_MENU_DIALOG" through the FragmentManager
        // passed to the constructor.
        MenuListBS.newInstance(items, OptionsMenuItemClickHandler(this))
            .show(fragmentManager, "REVIEW_MENU_DIALOG")
    }
}
