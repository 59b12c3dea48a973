package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import id.belvotra.analytic.model.Event
import id.belvotra.referral.R
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment
import id.belvotra.social.view.notification.NotificationActivity
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl
import app.prefs.AppUtils
import rxfunctions.Predicate
import app.callbacks2.EventStore
import transport.Uploader

/**
 * Handles different kinds of callbacks based on its kind
 */
class PermissionAndTabHandler(private val target: Any, private val kind: Int) : Uploader.UploadTask, Predicate,
    ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy {

    override fun call() = (target as EventStore).cleanUp()

    /**
     * kind 1 passes a FetchEligibleCampaignsResponse to CampaignCacheClient; any other kind treats
     * target as InAppMessageStreamManager and o as ThickContent.
     */
    override fun test(o: Any?) = when (kind) {
        1 -> CampaignCacheClient.c(target as CampaignCacheClient, o as FetchEligibleCampaignsResponse)
        else -> InAppMessageStreamManager.a(target as InAppMessageStreamManager, o as CampaignProto.ThickContent)
    }

    /**
     * kind 3 expects a MyReferralFragment, and other kinds expect a PermissionHelperImpl; in both
     * cases o must be a Boolean or the cast throws.
     */
    override fun onActivityResult(o: Any?) {
        when (kind) {
           3 -> (target as MyReferralFragment).run {
                if (o as Boolean) {
                    // Both branches log the same event name and differ only in the action value,
                    // so keep those values in step with any reporting.
                    belvotraEventAnalytics.track(Event("PopUpContactSync", mapOf("action" to "allow")))
                    syncContact()
                } else {
                    AppUtils.showShortToast(requireContext(), getString(R.string.referral_sync_contact_denied_info))
                    belvotraEventAnalytics.track(Event("PopUpContactSync", mapOf("action" to "dismiss")))
                }
            }
            else -> (target as PermissionHelperImpl).run {
                if (o as Boolean) onGranted() else onDenied()
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as NotificationActivity).run {
            // Only positions 0 and 1 get titles; any further tab is left without text.
            when (position) {
                0 -> tab.setText(getString(id.belvotra.social.R.string.notification_transaction_tab))
                1 -> tab.setText(getString(id.belvotra.social.R.string.notification_update_tab))
                else -> {
                }
            }
        }
    }
}
