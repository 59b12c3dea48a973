package id.belvotra.ui.page

import app.navigation2.createIntentIfClassExists
import id.belvotra.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A link to a retired service (/app/catalog, /app/garvero, /app/sayur …: the deep link handlers
 * open ServiceNoLongerExistActivity by its class name) tells the user so, and its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceNoLongerExistActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aRetiredServicesLinkTellsTheUserAndItsButtonClosesTheScreen() {
        val intent = createIntentIfClassExists("id.belvotra.ui.page.ServiceNoLongerExistActivity", app.packageName)!!
        val screen = Robolectric.buildActivity(ServiceNoLongerExistActivity::class.java, intent).setup().get()

        val title = screen.findViewById<android.widget.TextView>(R.id.title_error_tv)
        assertEquals(screen.getString(R.string.title_service_no_longer_exist), title.text.toString())
        assertFalse(screen.isFinishing)

        screen.binding.ctaButton.performClick()

        assertTrue(screen.isFinishing)
    }
}
