/*
 * Models a referrer fetch result: Succeed keeps the raw query string and parses it lazily into a
 * ReferrerDetail, while Failed carries nothing.
 */
package id.belvotra.referral.utils

import android.net.UrlQuerySanitizer
import app.referral2.ReferrerDetail

sealed class GetReferrerState {

    data class Succeed(val referrerQueryParams: String) : GetReferrerState() {
        val referrerDetail: ReferrerDetail by lazy {
            // The parameters are appended to a fixed store URL so that UrlQuerySanitizer can parse
            // them as a query. Parsing runs once, on first access.
            val referrerUrl =
                "https://play.google.com/store/apps/details?id=com.example.referralapp&$referrerQueryParams"
            val urlQuerySanitizer = UrlQuerySanitizer(referrerUrl)
            ReferrerDetail(
                urlQuerySanitizer.getValue("referral_code"),
                urlQuerySanitizer.getValue("tracking_id"),
                urlQuerySanitizer.getValue("utm_source"),
                urlQuerySanitizer.getValue("utm_medium")
            )
        }
    }

    object Failed : GetReferrerState()
}
