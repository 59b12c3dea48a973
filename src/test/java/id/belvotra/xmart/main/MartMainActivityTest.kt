package id.belvotra.xmart.main

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.ixtefen.ruma.xmart.R
import format.CurrencyFormatter
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.xmart.page.onboarding.OnboardingFragment
import onboarding.RowItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Mart (MartMainActivity, as the home tile "mart" and the /app/mart link open it): the onboarding
 * page lists the steps; "start selling" opens the affiliate page with the user's id and closes Mart;
 * the terms row opens the terms page and leaves Mart open.
 */
@RunWith(RobolectricTestRunner::class)
class MartMainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = CurrencyFormatter.getLocalStorageComponent(app)

    @After
    fun signOut() = storage.getUserStore().setPhoneNumber(null)

    private fun openMart(): Pair<MartMainActivity, OnboardingFragment> {
        val mart = Robolectric.buildActivity(MartMainActivity::class.java, Intent(app, MartMainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = mart.supportFragmentManager.findFragmentById(R.id.navHostMartFragment) as NavHostFragment
        return mart to host.childFragmentManager.primaryNavigationFragment as OnboardingFragment
    }

    @Test
    fun startSellingOpensTheAffiliatePageWithTheUsersIdAndClosesMart() {
        storage.getUserStore().setPhoneNumber("L-81")
        val (mart, onboarding) = openMart()
        // The three how-to steps, then the "global mart" step.
        assertEquals(4, onboarding.binding.linearToUse.childCount)

        onboarding.binding.btnStartSelling.performClick()

        val page = shadowOf(mart).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(onboarding.affiliateUrl + "L-81", page.getStringExtra("ParamUrl"))
        assertTrue(mart.isFinishing)
    }

    @Test
    fun theTermsRowOpensTheTermsPageAndLeavesMartOpen() {
        val (mart, onboarding) = openMart()

        RowItemBinding.bind(onboarding.binding.linearToUse.getChildAt(3)).rowBodyText.performClick()

        val page = shadowOf(mart).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://shop-terms.example/service-terms/", page.getStringExtra("ParamUrl"))
        assertFalse(mart.isFinishing)
    }
}
