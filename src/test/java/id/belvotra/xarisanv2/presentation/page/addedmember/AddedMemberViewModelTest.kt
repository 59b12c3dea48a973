package id.belvotra.xarisanv2.presentation.page.addedmember

import android.os.Looper
import app.arisanorder.GarveroAddress
import app.arisanorder.GarveroOrderParam
import app.arisanorder.GarveroOrderState
import app.di14.AppComponents
import id.belvotra.main.ManifestProvidersShadow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvaro.GarveroComponent

/**
 * Adding a member to a new group: the member's order for a catalog product is created and comes back
 * with the product, through the view model as GarveroComponent's factory builds it for
 * AddedMemberFragment, which reads the order states from its queue.
 */
@RunWith(RobolectricTestRunner::class)
class AddedMemberViewModelTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val members = AppComponents.getComponent<GarveroComponent>(RuntimeEnvironment.getApplication())
        .viewModelFactory().create(AddedMemberViewModel::class.java)

    private val address = GarveroAddress("Jl. Melati 5", "Cempaka", "Kebayoran", "DKI Jakarta", "Jakarta Selatan",
        -6.24f, 106.8f, "12150", "Pagar hijau")

    /** The order states queued for [memberId], up to the first that is not Loading. */
    private fun orderStateOf(memberId: String): GarveroOrderState? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val (member, state) = members.orderQueue.tryReceive().getOrNull() ?: (null to null)
            if (state != null && state !is GarveroOrderState.Loading) return state.also { assertEquals(memberId, member) }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun aMembersOrderIsCreatedForTheChosenProduct() {
        backend.catalog.addProduct("GARVERO", "WAJAN-28", "Wajan 28 cm", 180_000)

        members.createAndValidateOrderWithMemberIdentity("member-1", GarveroOrderParam("Dewi Lestari", "+6281100000021", "WAJAN-28", address, 3))

        val created = orderStateOf("member-1") as GarveroOrderState.OrderCreated
        assertEquals("Wajan 28 cm", created.product.name)
        val sent = backend.garvero.orders.getValue(created.order!!.id!!)
        assertEquals(listOf("Dewi", "Lestari", "WAJAN-28"), listOf(sent["firstName"], sent["lastName"], sent["productCode"]))
    }

    @Test
    fun aMemberWithoutAPhoneNumberGetsNoOrder() {
        backend.catalog.addProduct("GARVERO", "WAJAN-30", "Wajan 30 cm", 195_000)

        members.createAndValidateOrderWithMemberIdentity("member-2", GarveroOrderParam("Rina", "", "WAJAN-30", address, 3))

        assertEquals(GarveroOrderState.Failed, orderStateOf("member-2"))
    }
}
