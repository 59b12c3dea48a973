package survey

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import app.binding7.Xarisanv2FragmentProductSearchByPeriodBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtefen.ruma.xarisanv2.R
import format.CurrencyFormatter
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity
import id.belvotra.xarisanv2.presentation.page.catalog.search.ProductSearchByPeriodFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The product suggestion survey: a product search (home's search bar opens it) that finds nothing
 * offers to suggest a product, which opens the survey page that remote config names, with the
 * user's token as ref_id; with no survey URL configured it opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSuggestionSurveyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val user = CurrencyFormatter.getLocalStorageComponent(app).getUserStore()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun signOut() {
        user.setPhoneNumber(null)
        remoteConfig.setDefaultsAsync(id.belvotra.social.R.xml.remote_config_defaults)
    }

    @Test
    fun aSearchWithNoProductOffersTheSurveyWithTheUsersToken() {
        // The signed-in leader and the ref id the app keeps for it, which the survey gets as its token.
        user.setPhoneNumber("L-83")
        user.setDeviceId("ref-83")
        // No group types configured (the search then has its all-types page only), no survey yet.
        remoteConfig.setDefaultsAsync(mapOf("propose_catalog_item_survey_sparrow_url" to "", "garvero_type" to "[]"))

        val intent = Intent(app, GarveroV2MainActivity::class.java)
            .putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.SEARCH_PRODUCT as Parcelable)
        val screen = Robolectric.buildActivity(GarveroV2MainActivity::class.java, intent).setup().get()
        idle()
        screen.findViewById<EditText>(R.id.productSearchEV).setText("sepatu roda")
        var page: Xarisanv2FragmentProductSearchByPeriodBinding? = null
        waitFor {
            page = screen.supportFragmentManager.fragments.flatMap { allFragments(it) }
                .filterIsInstance<ProductSearchByPeriodFragment>().firstOrNull()?.takeIf { it.isBindingInitialized }?.binding
            page?.layoutNoItemFound?.visibility == View.VISIBLE
        }

        // No survey configured: the button opens nothing.
        click(page!!.productSearchNotFound.buttonCta)
        assertNull(shadowOf(screen).peekNextStartedActivity())

        remoteConfig.setDefaultsAsync(id.belvotra.social.R.xml.remote_config_defaults) // the survey the app ships
        click(page!!.productSearchNotFound.buttonCta)
        val survey = shadowOf(screen).nextStartedActivity
        assertEquals("id.belvotra.mapansdk.WebViewActivity", survey.component?.className)
        assertEquals("https://www.company.example/suggest-product?ref_id=ref-83", survey.getStringExtra("ParamUrl"))
    }

    private fun allFragments(fragment: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { allFragments(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap past the app's debounce (the test clock starts near zero). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        view.performClick()
        idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("condition not met in 15 s", condition())
    }
}
