package id.belvotra.social.view.login

import android.content.Intent
import android.widget.TextView
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The force-update screen, opened by the action the login screen and the network helper send
 * ("open.ForceUpdateActivity", with the store link the server named): it shows the update message
 * and its button opens the link; sent without a link, it opens the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateActivityTest {
    // The app's clients are built against the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theUpdateButtonOpensTheStoreLinkTheServerNamed() {
        val screen = open(Intent("open.ForceUpdateActivity").setPackage(app.packageName).putExtra("EXTRA_APP_LINK", "https://store.example/apps/belvotra"))
        assertEquals("Sekarang jadi lebih seru. Ada tampilan dan fitur baru buat kamu.",
            screen.findViewById<TextView>(R.id.app_update_description).text.toString())

        screen.findViewById<TextView>(R.id.update_now_btn).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/apps/belvotra", store.dataString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutALinkTheAppsStorePageIsOpened() {
        val screen = open(Intent("open.ForceUpdateActivity").setPackage(app.packageName))
        screen.findViewById<TextView>(R.id.update_now_btn).performClick()
        assertEquals(screen.appLink, shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(screen.appLink.startsWith("https://play.google.com/store/apps/details"))
    }

    /** Resolved through the manifest's intent filter, as the senders' implicit intent is. */
    private fun open(intent: Intent): ForceUpdateActivity {
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ForceUpdateActivity::class.java.name, target)
        return Robolectric.buildActivity(ForceUpdateActivity::class.java, intent).setup().get()
    }
}
