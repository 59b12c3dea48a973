/*
 * On tap, logs an analytics event and opens the in-app web view on the affiliate URL with the uid
 * appended by plain concatenation. It then finishes the hosting activity, which is skipped when
 * the fragment has no activity.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.xmart.page.onboarding.OnboardingFragment

class StartSellingClickListener(
    val fragment: OnboardingFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.analyticsTracker.trackEvent(Event("MartStartSellingButtonClicked"))
        val uid = fragment.viewModel.getUidUseCase.getUid()
        val martAffiliateUrl = fragment.affiliateUrl + uid

        val intent = Intent(fragment.context, WebViewActivity::class.java)
        intent.putExtra("ParamUrl", martAffiliateUrl)
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }
}
