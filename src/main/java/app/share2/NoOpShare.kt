/*
 * Share target whose share call does nothing: it starts no intent, shows no toast and ignores all
 * its arguments.
 */
package app.share2

import androidx.appcompat.app.AppCompatActivity
import analytics2.AnalyticsTracker
import app.tracking.TokenService

class NoOpShare(
    val oneLinkApi: TokenService,
    val analytics: AnalyticsTracker
) : ShareTarget {

    override fun share(
        act: AppCompatActivity,
        postUrls: List<String>?, text: String?
    ) {

    }

}
