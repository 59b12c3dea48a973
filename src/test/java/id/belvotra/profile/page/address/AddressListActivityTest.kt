package id.belvotra.profile.page.address

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di11.AppComponentImpl
import app.navigation2.createIntentIfClassExists
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.windowTop
import id.belvotra.navigation.MsaNavigation
import id.belvotra.profile.R
import id.belvotra.profile.page.inputprofile.inputaddress.locationpicker.LocationPickerFragment
import id.belvotra.profile.util.address.AddressType
import id.belvotra.social.application.MSAApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The form (AddressFormActivity's AddressFormFragment) picks province, city, district and village, each in a
 * LocationPickerFragment listing the location service's places under the level above, and saves the address, which
 * the list then shows; a province with no cities leaves the city picker on its error view.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("condition not met in 10 s", condition())
    }

    private fun openList(): AddressListActivity {
        (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()
        val intent = createIntentIfClassExists("id.belvotra.profile.page.address.AddressListActivity", MsaNavigation.packageName)!!
            .putExtra("DEEPLINK_SOURCE", "")
        val screen = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()
        waitFor { screen.findViewById<View>(R.id.content_container).visibility == View.VISIBLE }
        return screen
    }

    /** The address form that the add button of the list's [card] opens, and its fragment. */
    private fun openForm(card: Int): Pair<AddressFormActivity, AddressFormFragment> {
        val list = openList()
        list.findViewById<View>(card).findViewById<View>(R.id.btn_add_address).performClick()
        val screen = Robolectric.buildActivity(AddressFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The fields drop taps within 600 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen to screen.supportFragmentManager.findFragmentByTag("TAG_ADDRESS_FORM_FRAGMENT") as AddressFormFragment
    }

    private fun picker(form: AddressFormFragment, tag: String) = form.parentFragmentManager.findFragmentByTag(tag) as? LocationPickerFragment

    /** Taps [name] in the picker [tag] once it lists its places. */
    private fun pick(form: AddressFormFragment, tag: String, name: String) {
        waitFor { picker(form, tag)?.adapter != null }
        val picker = picker(form, tag)!!
        val rows = (0 until picker.adapter!!.itemCount).map { picker.adapter!!.row(picker.binding.locationRv, it) }
        rows.first { it.findViewById<TextView>(R.id.locationTv).text.toString() == name }.findViewById<View>(R.id.selectedIndicator).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.row(list: RecyclerView, position: Int): View =
        createViewHolder(list, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView

    @Test
    fun withNoAddressTheDeliveryCardOpensTheFormToAddOne() {
        val screen = openList()
        val delivery = screen.findViewById<View>(R.id.delivery_address_card)
        assertEquals(View.VISIBLE, delivery.findViewById<View>(R.id.btn_add_address).visibility)

        delivery.findViewById<View>(R.id.btn_add_address).performClick()
        val form = shadowOf(screen).nextStartedActivity
        assertEquals(AddressFormActivity::class.java.name, form.component?.className)
        assertTrue(form.getSerializableExtra("EXTRA_ADDRESS_TYPE") == AddressType.DELIVERY_ADDRESS)
    }

    @Test
    fun aDomicileAddressPickedPlaceByPlaceIsSavedAndListed() {
        // The province picker lists the country's provinces (its fixed parent id).
        backend.addresses.addLocation("2d52c209-19ab-4262-a333-ee48d91cfc75", "prov-kt", "Kalimantan Timur", 1)
        backend.addresses.addLocation("prov-kt", "city-smd", "Samarinda", 2)
        backend.addresses.addLocation("city-smd", "dist-smu", "Samarinda Ulu", 3)
        backend.addresses.addLocation("dist-smu", "vil-apt", "Air Putih", 4, "75124")
        val (screen, form) = openForm(R.id.domicile_address_card)
        // The form's fields are inside the window, below the toolbar.
        assertNotNull(windowTop(form.binding.province))

        // Save shows in the toolbar, off until the form is filled.
        val save = screen.findViewById<View>(R.id.btnTextAction)
        assertTrue(save.isShown && !save.isEnabled)

        // Each pick opens the picker of the level below it.
        form.binding.province.performClick()
        pick(form, "TAG_PROVINCE", "Kalimantan Timur")
        pick(form, "TAG_CITY", "Samarinda")
        pick(form, "TAG_SUB_DISTRICT", "Samarinda Ulu")
        pick(form, "TAG_VILLAGE", "Air Putih")
        assertEquals("75124", form.binding.zipCode.editText.text.toString())
        form.binding.fullAddress.editText.setText("Jl. Juanda 8")
        form.binding.landmark.editText.setText("Depan masjid")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(save.isEnabled)
        save.performClick()
        form.confirmationDialog.actionButton.performClick()

        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Jl. Juanda 8, kelurahan Air Putih, kecamatan Samarinda Ulu. Samarinda. Kode Pos: 75124",
            openList().findViewById<View>(R.id.domicile_address_card).findViewById<TextView>(R.id.tv_address_desc).text.toString())
    }

    @Test
    fun aProvinceWithNoCitiesLeavesTheCityPickerOnItsError() {
        backend.addresses.addLocation("2d52c209-19ab-4262-a333-ee48d91cfc75", "prov-ku", "Kalimantan Utara", 1)
        val (_, form) = openForm(R.id.delivery_address_card)

        form.binding.province.performClick()
        pick(form, "TAG_PROVINCE", "Kalimantan Utara")

        waitFor { picker(form, "TAG_CITY")?.view != null && picker(form, "TAG_CITY")!!.binding.stateView.visibility == View.VISIBLE }
        assertEquals(View.GONE, picker(form, "TAG_CITY")!!.binding.locationRv.visibility)
        assertEquals("", form.binding.city.editText.text.toString())
    }
}
