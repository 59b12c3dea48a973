/*
 * Sends the user either to the app tour or to the explore screen, depending on a preference. When
 * the tour is chosen, it remembers that in memory so the next bindSheet call shows the feed
 * loading state once.
 */
package tour

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.prefs.PreferenceStore
import app.social.feeds.TabActions
import id.belvotra.social.view.referral.AppTourSuggestActivity
import id.belvotra.social.view.search.ExploreActivity

class TourRouterImpl(private val prefs: PreferenceStore) : SheetNavigator {
    
    /**
     * Set by showSheet and cleared by bindSheet. It lives only in this instance, so a new
     * TourRouterImpl starts with it false.
     */
    private var tourPending = false

    override fun showSheet(activity: FragmentActivity) {
        if (prefs.isNotificationEnabled()) {
            tourPending = true
            prefs.setOnboardingComplete(false)
            activity.startActivity(
                Intent(activity, AppTourSuggestActivity::class.java)
            )
        } else {
            val intent = Intent(activity, ExploreActivity::class.java)
            intent.putExtra("INTENT_SHOULD_SHOW_BELVOTRA_SOCMED_GROUP_POP_UP", false)
            activity.startActivityForResult(intent, 3)
        }
    }

    override fun bindSheet(feedsCallback: TabActions) {
        if (tourPending) {
            feedsCallback.showLoading()
            tourPending = false
        }
    }
}
