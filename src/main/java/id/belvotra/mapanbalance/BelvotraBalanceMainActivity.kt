/*
 * Shows the balance screen in an activity built on AuthenticationCheckActivity: it inflates its
 * layout once on creation and logs a screen-tracking event on every resume.
 */
package id.belvotra.mapanbalance

import android.os.Bundle
import id.belvotra.authentication.AuthenticationCheckActivity
import app.logging.ViewUtils
import tracking.ScreenTrackingEvents

class BelvotraBalanceMainActivity : AuthenticationCheckActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_belvotra_balance_main)
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.trackScreen(this, ScreenTrackingEvents.Belvotra.Balance)
    }
}
