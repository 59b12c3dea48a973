/*
 * Registers a group through OrderSummaryViewModel, then searches its members through
 * PreviousMemberViewModel; GarveroComponent's factory builds both, so they use the same backend.
 * Members are built from a fixed product with an OrderCreated state. Search results are polled
 * with awaitValue, and entries with isMumContact are dropped before names are compared.
 */
package id.belvotra.xarisanv2.presentation.page.previousmember

import android.os.Looper
import androidx.lifecycle.LiveData
import app.arisanorder.GarveroOrderState
import app.di14.AppComponents
import app.garvero.model.ProductDetailUiModel
import app.garvero.orderlimit.OrderSummaryState
import app.order.Order
import id.belvotra.xarisanv2.domain.model.Benefit
import id.belvotra.xarisanv2.domain.model.PurchaseLimit
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryViewModel
import java.util.UUID
import memberlist.PreviousMemberState
import network.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvaro.GarveroComponent

/**
 * Picking members for a new group from earlier ones: after a group is registered through the order
 * summary, its members are listed and searched on PreviousMemberFragment's view model, as
 * GarveroComponent's factory builds both.
 */
@RunWith(RobolectricTestRunner::class)
class PreviousMemberViewModelTest {
    private val factory = AppComponents.getComponent<GarveroComponent>(RuntimeEnvironment.getApplication()).viewModelFactory()
    /**
     * One view model for the whole test, so a later search sees the state left by earlier ones.
     */
    private val previous = factory.create(PreviousMemberViewModel::class.java)

    /**
     * Fills every constructor slot; the sku PANCI-24, the name Panci 24 cm and the 250000 prices
     * match the members' item.
     */
    private val product = ProductDetailUiModel(
        "", null, null, Benefit("", 0f, 0f), 0L, "PANCI-24", "", 250000L, null, emptyList(), emptyList(),
        false, "Panci 24 cm", false, 250000L, null, false, null, emptyList(), PurchaseLimit(0), true, false,
        "", "", null
    )

    /**
     * Pumps the main looper every 10 ms until done accepts the value or 10 s pass, then returns
     * the current value either way.
     */
    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    /**
     * Each member gets an order with a fresh random id, so no two orders share one.
     */
    private fun member(name: String, phoneNumber: String) = Member(
        fullName = name,
        phoneNumber = phoneNumber,
        item = Item(sku = "PANCI-24", name = "Panci 24 cm"),
        isMumAddress = false,
        stateOrder = GarveroOrderState.OrderCreated(
            Order("order-${UUID.randomUUID()}", "PANCI-24", "CREATED", "", null, null, emptyList()), product
        )
    )

    private fun membersFound(search: String): PreviousMemberState? {
        // Observed before the refresh: the stored list is announced only to those listening.
        previous.previousMembersState.observeForever { }
        previous.refreshPreviousMember(search)
        return previous.previousMembersState.awaitValue {
            // && binds before ||: a success ends the wait only once fetchState is Success too,
            // while an Error ends it at once.
            previous.fetchState.value is NetworkState.Success && it is PreviousMemberState.PreviousMemberSuccess || it is PreviousMemberState.Error
        }
    }

    @Test
    fun theMembersOfARegisteredGroupAreListedBySearch() {
        val orderSummary = factory.create(OrderSummaryViewModel::class.java)
        orderSummary.registerGroup("Arisan Kenanga", GroupRegistrationUiModel(
            phoneNumber = "+6281234567000",
            startDate = "2026-02-02",
            members = mutableListOf(member("Sari Kenanga", "+6281299900001"), member("Dewi Kenanga", "+6281299900002"),
                member("Rina Kenanga", "+6281299900003")),
            garveroMemberCount = 3,
            garveroType = "garvero_3_months"
        ))
        // A registration Error fails here rather than in the searches.
        assertTrue(orderSummary.state.awaitValue { it is OrderSummaryState.Success || it is OrderSummaryState.Error } is OrderSummaryState.Success)

        // Lower-case kenanga matches names spelled Kenanga, and members come back in registration
        // order.
        val all = membersFound("kenanga") as PreviousMemberState.PreviousMemberSuccess
        assertEquals(listOf("Sari Kenanga", "Dewi Kenanga", "Rina Kenanga"), all.members.filter { !it.isMumContact }.map { it.fullName })

        // A full name narrows the result to that single member's phone.
        val dewi = membersFound("Dewi Kenanga") as PreviousMemberState.PreviousMemberSuccess
        assertEquals(listOf("+6281299900002"), dewi.members.filter { !it.isMumContact }.map { it.phoneNumber })
    }

    @Test
    fun aListShownForOneSearchKeepsItsMembersWhenTheNextSearchComes() {
        val orderSummary = factory.create(OrderSummaryViewModel::class.java)
        orderSummary.registerGroup("Arisan Melur", GroupRegistrationUiModel(
            phoneNumber = "+6281234567000",
            startDate = "2026-03-02",
            members = mutableListOf(member("Sari Melur", "+6281299900011"), member("Dewi Melur", "+6281299900012")),
            garveroMemberCount = 2,
            garveroType = "garvero_2_months"
        ))
        assertTrue(orderSummary.state.awaitValue { it is OrderSummaryState.Success || it is OrderSummaryState.Error } is OrderSummaryState.Success)

        val both = membersFound("melur") as PreviousMemberState.PreviousMemberSuccess
        // Result ignored; it only has to arrive before the first result is checked.
        membersFound("Dewi Melur")
        // The list returned for the first search must still hold both members after the second
        // search arrives.
        assertEquals(listOf("Sari Melur", "Dewi Melur"), both.members.filter { !it.isMumContact }.map { it.fullName })
    }

    @Test
    fun loadingMoreBeforeAnyListIsIgnored() {
        // loadMore before any list leaves loadMoreState unset.
        previous.loadMore("kenanga")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(previous.loadMoreState.value)

        // A search with no match still yields a success, holding no members apart from those with
        // isMumContact.
        val none = membersFound("nobody-by-this-name") as PreviousMemberState.PreviousMemberSuccess
        assertEquals(emptyList<String>(), none.members.filter { !it.isMumContact }.map { it.fullName })
    }
}
