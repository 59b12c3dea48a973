/*
 * Builds a bottom-sheet menu of actions for a discussion and sends the chosen entry to callbacks
 * the caller supplies. The constructor takes both dependencies from the app component, and the
 * menu entries are built once from the context's string resources. Callers set the onClick lambdas
 * and the isPinned and isOwner flags before calling showOptionsMenu. That method reads them at
 * call time to decide which entries appear.
 */
package id.belvotra.social2.presentation.list_discussion

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import id.belvotra.social2.R
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType
import app.preference.BooleanCallback
import app.prefs.PreferenceStore
import app.util.AppUtils
import app.productreview2.ProductReviewComponent

internal class DiscussionOptionsMenuImpl(
    context: Context,
    private val fragmentManager: FragmentManager,
    private val showUnfollow: Boolean
) {
    lateinit var followUseCase: PreferenceStore

    lateinit var checkIsUserAdminUseCase: BooleanCallback

    /**
     * Runs before the item properties below are initialised, so both lateinit fields are set by
     * the time the constructor returns.
     */
    init {
        val appComponent = AppUtils.getProductReviewComponent(context) as ProductReviewComponent
        checkIsUserAdminUseCase = appComponent.profileSource.preferenceMsaEnabled
        followUseCase = appComponent.dataSource.userStore
    }

    /**
     * The label is left empty because showOptionsMenu builds a new item with this type and icon,
     * whose label depends on isPinned.
     */
    private val pinItem =
        MenuListItem(PostMenuType.PIN, id.belvotra.ui.R.drawable.ui_ic_push_pin, "")

    private val deleteItem =
        MenuListItem(
            PostMenuType.DELETE,
            id.belvotra.ui.R.drawable.ui_ic_trash,
            context.resources.getString(R.string.social2_text_delete_discussion)
        )

    private val reportItem =
        MenuListItem(
            PostMenuType.REPORT,
            id.belvotra.ui.R.drawable.ui_ic_baseline_error_outline,
            context.resources.getString(R.string.social2_text_report_discussion)
        )

    private val unfollowItem =
        MenuListItem(
            PostMenuType.UNFOLLOW_DISCUSSION,
            id.belvotra.ui.R.drawable.ui_ic_unfollow_discussion,
            context.resources.getString(R.string.social2_unfollow_discussion)
        )

    private val tag = "1"

    /**
     * These default to no-ops, so choosing an entry does nothing until the caller replaces the
     * matching lambda.
     */
    var onClickDelete: () -> Unit = {}

    var onClickPin: () -> Unit = {}

    var onClickReport: () -> Unit = {}

    var onClickUnfollow: () -> Unit = {}

    /**
     * Read only while the list is built, so changing it later does not relabel a menu that is
     * already open.
     */
    var isPinned = false

    var isOwner = false

    /**
     * The list always starts with unfollow when showUnfollow is true. When the admin check passes,
     * report, delete and pin or unpin follow. Otherwise there is one entry: delete for an owner,
     * report for anyone else. For example, a non-admin owner with showUnfollow false sees only
     * delete.
     */
    fun showOptionsMenu(resources: Resources) {
        val menus = arrayListOf<MenuListItem>()

        if (showUnfollow) {
            menus.add(unfollowItem)
        }

        if (checkIsUserAdminUseCase()) {
            menus.add(reportItem)
            menus.add(deleteItem)
            menus.add(
                MenuListItem(
                    pinItem.type,
                    pinItem.iconRes,
                    resources.getString(
                        if (isPinned)
                            R.string.social2_text_unpin_discussion
                        else R.string.social2_text_pin_discussion
                    )
                )
            )
        } else {
            if (isOwner) {
                menus.add(deleteItem)
            } else {
                menus.add(reportItem)
            }
        }

        // Entries whose type has no callback are ignored. Each call creates a new sheet and shows
        // it under the same fixed tag.
        MenuListBS.newInstance(menus) {
            when (it.type) {
                PostMenuType.DELETE -> onClickDelete()
                PostMenuType.PIN -> onClickPin()
                PostMenuType.REPORT -> onClickReport()
                PostMenuType.UNFOLLOW_DISCUSSION -> onClickUnfollow()
                else -> Unit
            }
        }.show(fragmentManager, tag)
    }
}
