package id.belvotra.profile.page.address

import android.os.Looper
import android.view.View
import app.di11.AppComponentImpl
import app.navigation2.createIntentIfClassExists
import id.belvotra.navigation.MsaNavigation
import id.belvotra.profile.R
import id.belvotra.profile.util.address.AddressType
import id.belvotra.social.application.MSAApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The address list (AddressListActivity) as the leader's profile opens it (BriteRiaActivity.kt:501-509): with no
 * address stored, the delivery card offers to add one, and adding opens the address form for a delivery address.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest {
    @Test
    fun withNoAddressTheDeliveryCardOpensTheFormToAddOne() {
        (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getCacheStore().invoke()
        val intent = createIntentIfClassExists("id.belvotra.profile.page.address.AddressListActivity", MsaNavigation.packageName)!!
            .putExtra("DEEPLINK_SOURCE", "")
        val screen = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()
        val delivery = screen.findViewById<View>(R.id.delivery_address_card)
        val end = System.currentTimeMillis() + 10_000
        while (screen.findViewById<View>(R.id.content_container).visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, delivery.findViewById<View>(R.id.btn_add_address).visibility)

        delivery.findViewById<View>(R.id.btn_add_address).performClick()
        val form = shadowOf(screen).nextStartedActivity
        assertEquals(AddressFormActivity::class.java.name, form.component?.className)
        assertTrue(form.getSerializableExtra("EXTRA_ADDRESS_TYPE") == AddressType.DELIVERY_ADDRESS)
    }
}
