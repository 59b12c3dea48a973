/*
 * Reacts to page events of a home onboarding bottom sheet. Each scroll update sets whether the
 * close icon is visible and logs a view event. A page change opens the drawer's CTA link, logs a
 * click event and dismisses the sheet. OpenLinkCallback carries the resolved link on to
 * DeepLinkHandler.
 */
package id.belvotra.social.view.home

import app.ui.support.InAppMessagingHelper
import androidx.appcompat.app.AppCompatActivity
import app.binding4.OnboardingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.social.models.home_page.DrawerOnboardingUiModel
import app.onboarding.ui2.OnboardingPageListener
import analytics2.AnalyticsTracker
import app.logging.visible as toggleVisibility

class HomeOnboardingDrawer(
    val drawerData: DrawerOnboardingUiModel, val bottomSheet : BottomSheetDialog, val tracker: AnalyticsTracker,
    val activity: AppCompatActivity, val binding: OnboardingDialogBinding
) : OnboardingPageListener {
    override fun onScrollStateChanged(page: Int) {
        val drawer = this.drawerData
        val dialogBinding = this.binding
        var showClose = true
        // The close icon is hidden on the last page or when the drawer cannot be dismissed. For
        // example, with three pages, page 2 hides it, while pages 0 and 1 show it if the drawer is
        // dismissible.
        if (page == drawer.pages.size - 1 || !drawer.isDismissible) {
            showClose = false
        }
        dialogBinding.imgClose.toggleVisibility(
            showClose
        )
        InAppMessagingHelper.logAnalyticsEvent(
            "HomeOnBoardingViewed",
            mapOf(
                "onboarding_id" to drawerData.drawerId,
                "page" to page.toString()
            ),
            this.tracker
        )
    }

    override fun onPageChanged(page: Int) {
        val pageData = this.drawerData
        val tracker = this.tracker
        val activity = this.activity
        val cta = pageData.cta
        val deeplink = cta?.url
        // Only a non-null, non-empty CTA url is resolved. The cast is to a nullable type, so a
        // null helper skips resolving, while the event is still logged and the sheet still
        // dismissed.
        if (deeplink != null && deeplink.isNotEmpty()) {
            (DeepLinkHandler.deepLinkHelper as MsaDeepLinkHelperImpl?)?.resolveDynamicLink(
                activity,
                deeplink,
                OpenLinkCallback(activity),
                false
            )
        }
        InAppMessagingHelper.logAnalyticsEvent(
            "HomeOnBoardingCtaClicked",
            mapOf(
                "onboarding_id" to pageData.drawerId,
                "page" to page.toString()
            ), tracker
        )
        // Dismissal runs after resolving, so the sheet closes whether or not a link was opened.
        this.bottomSheet.dismiss()
    }
}

/**
 * Opens the deep link that a dynamic link resolved to, from the given activity. Dynamic links are
 * already resolved by the caller, so the link is not checked for one again.
 */
class OpenLinkCallback(private val activity: AppCompatActivity) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        DeepLinkHandler.handleDeeplink(deeplink, activity, false)
    }
}
