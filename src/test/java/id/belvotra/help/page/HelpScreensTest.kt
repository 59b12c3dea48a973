package id.belvotra.help.page

import android.content.Intent
import android.os.Looper
import format.CurrencyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Help (the help screens' FeatureComponent, as ViewUtils.componentOf keeps it): the help menu opens
 * the help centre page with the signed-in user's token.
 */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = CurrencyFormatter.getLocalStorageComponent(app)

    /** What sign-in stores: the leader's id and the access token (NetworkHelperImpl). */
    private fun signIn(leaderId: String, accessToken: String) {
        storage.getUserStore().setPhoneNumber(leaderId)
        storage.getTokenStore().setUserName(accessToken)
    }

    @After
    fun signOut() {
        storage.getUserStore().setPhoneNumber(null)
        storage.getTokenStore().setUserName("")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }

    @Test
    fun theHelpMenuOpensTheHelpCentrePageWithTheUsersToken() {
        signIn("L-71", "access-71")

        val menu = Robolectric.buildActivity(HelpMenuActivity::class.java,
            Intent(app, HelpMenuActivity::class.java).putExtra("HELP_PATH", "faq/arisan")).setup().get()

        val page = shadowOf(menu.webView)
        assertEquals("https://care.backend.example/goid/faq/arisan", page.lastLoadedUrl)
        assertEquals("Bearer access-71", page.lastAdditionalHttpHeaders["Authorization"])
        assertEquals("L-71", page.lastAdditionalHttpHeaders["Go-User-Id"])
    }
}
