/*
 * Serves two callback roles for a target chosen by kind: an activity-result callback that handles
 * a boolean permission outcome, for kind 3 on MyReferralFragment and otherwise by forwarding to
 * PermissionHelperImpl, and a tab strategy that titles NotificationActivity tabs.
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.belvotra.analytic.model.Event
import id.belvotra.referral.R
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment
import id.belvotra.social.view.notification.NotificationActivity
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl
import app.prefs.AppUtils

/**
 * Handles different kinds of callbacks based on its kind
 */
class PermissionAndTabHandler(private val target: Any, private val kind: Int) :
    ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(o: Any?) {
        when (kind) {
           3 -> (target as MyReferralFragment).run {
                // Contact permission outcome; both branches log PopUpContactSync, with action
                // allow or dismiss.
                if (o as Boolean) {
                    belvotraEventAnalytics.trackEvent(Event("PopUpContactSync", mapOf("action" to "allow")))
                    syncContact()
                } else {
                    AppUtils.showShortToast(requireContext(), getString(R.string.referral_sync_contact_denied_info))
                    belvotraEventAnalytics.trackEvent(Event("PopUpContactSync", mapOf("action" to "dismiss")))
                }
            }
            else -> (target as PermissionHelperImpl).run {
                // Every kind other than 3 lands here, so the target must then be a
                // PermissionHelperImpl.
                if (o as Boolean) onGranted() else onDenied()
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as NotificationActivity).run {
            // Only positions 0 and 1 get titles; any other tab keeps whatever text it already had.
            when (position) {
                0 -> tab.setText(getString(id.belvotra.social.R.string.notification_transaction_tab))
                1 -> tab.setText(getString(id.belvotra.social.R.string.notification_update_tab))
                else -> {
                }
            }
        }
    }
}
