/*
 * Shows a bottom-sheet menu of actions for one review and passes the chosen action to a
 * caller-supplied callback. setUpMenuMediator must run before showMenu, because showMenu reads the
 * lateinit fields and the lazy menu items read context. The items offered depend on two checks. An
 * admin gets delete and report, the review's author gets delete, and anyone else gets report.
 */
package id.belvotra.socialproduct.presentation.galleryslider.moreoptions

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import app.logging.ViewUtils
import app.logging.getProfileComponent
import app.preference.BooleanCallback
import id.belvotra.profile.data.respository.UserProfileRepository
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.ui.R
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType

class ReviewGallerySliderMenuImpl {

    /**
     * These lateinit fields are set only by setUpMenuMediator. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var fragmentManager: FragmentManager
    lateinit var userProfileRepository: UserProfileRepository
    lateinit var checkIsUserAdminUseCase: BooleanCallback
    /**
     * Both callbacks default to doing nothing, so a tap is ignored until the caller assigns a
     * handler.
     */
    var onClickMenuReport : (ValleVel) -> Unit = { _ -> }
    var onClickMenuDelete: (ValleVel) -> Unit = { _ -> }

    /**
     * Sets the screen that shows the menu and its fragment manager, and takes the profile
     * repository and the admin check from the profile component.
     */
    fun setUpMenuMediator(context: Context, fragmentManager: FragmentManager) {
        this.context = context
        this.fragmentManager = fragmentManager
        val profileComponent = ViewUtils.getProfileComponent(context)
        userProfileRepository = profileComponent.getUserProfileRepository()
        checkIsUserAdminUseCase = profileComponent.getPreferenceMsaEnabled()
    }

    /**
     * The text is resolved from context on first access. A later setUpMenuMediator call with
     * another context does not change it.
     */
    private val reportOptionItem by lazy {
        MenuListItem(
            type = PostMenuType.REPORT,
            iconRes = R.drawable.ui_ic_baseline_error_outline,
            text = context.resources.getString(R.string.ui_report_it)
        )
    }

    private val deleteOptionItem by lazy {
        MenuListItem(
            type = PostMenuType.DELETE,
            iconRes = R.drawable.ui_ic_trash,
            text = context.resources.getString(R.string.ui_delete)
        )
    }

    fun showMenu(
        resources: Resources,
        valleVel: ValleVel
    ) {
        val listMenuBottomSheet = arrayListOf<MenuListItem>()
        // A missing stored user id is replaced by an empty string before it is compared with the
        // review author's id.
        val isProfileOwner =
            valleVel.briteRia.id == (userProfileRepository.preferenceManager.getUserId() ?: "")
        // The admin check comes first, so an admin who also wrote the review still gets both
        // items, with delete listed before report.
        when {
            checkIsUserAdminUseCase.invoke() -> {
                listMenuBottomSheet.add(deleteOptionItem)
                listMenuBottomSheet.add(reportOptionItem)
            }
            isProfileOwner -> listMenuBottomSheet.add(deleteOptionItem)
            else -> listMenuBottomSheet.add(reportOptionItem)
        }
        // The lambda captures this valleVel, so each sheet reports the review it was opened for.
        // Item types other than REPORT and DELETE do nothing.
        val menuListBehaviorSheets = MenuListBS.newInstance(listMenuBottomSheet) {
            when (it.type) {
                PostMenuType.REPORT -> {
                    onClickMenuReport.invoke(valleVel)
                }
                PostMenuType.DELETE -> {
                    onClickMenuDelete.invoke(valleVel)
                }
                else -> Unit
            }
        }
        menuListBehaviorSheets.show(fragmentManager, "MenuListBS")
    }
}
