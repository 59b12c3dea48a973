/*
 * Opens the fixed service-terms page in the in-app web view, leaving the onboarding activity
 * running, unlike the start-selling listener.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.xmart.page.onboarding.OnboardingFragment

class TermsClickListener(
    val fragment: OnboardingFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = "https://shop-terms.example/service-terms/"
        val intent = Intent(fragment.context, WebViewActivity::class.java)
        intent.putExtra("ParamUrl", url)
        fragment.startActivity(intent)
    }
}
