package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.os.Looper
import androidx.lifecycle.LiveData
import app.arisanorder.GarveroOrderState
import app.di14.AppComponents
import app.garvero.model.ProductDetailUiModel
import app.garvero.model.UiResult
import app.garvero.orderlimit.OrderSummaryState
import app.mapping.ApiResult
import app.order.Order
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.xarisanv2.domain.model.Benefit
import id.belvotra.xarisanv2.domain.model.PurchaseLimit
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryViewModel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvaro.GarveroComponent

/**
 * A group leader's garvero after registration: the order summary registers the group and the group
 * detail loads it back (members, status, sequences) or cancels it, through the view models as
 * GarveroComponent's factory builds them for OrderSummaryFragment and GarveroDetailFragment.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroDetailViewModelTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val factory = AppComponents.getComponent<GarveroComponent>(RuntimeEnvironment.getApplication()).viewModelFactory()
    private val orderSummary = factory.create(OrderSummaryViewModel::class.java)
    private val detail = factory.create(GarveroDetailViewModel::class.java)

    private val product = ProductDetailUiModel(
        "", null, null, Benefit("", 0f, 0f), 0L, "PANCI-24", "", 250000L, null, emptyList(), emptyList(),
        false, "Panci 24 cm", false, 250000L, null, false, null, emptyList(), PurchaseLimit(0), true, false,
        "", "", null
    )

    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    private fun member(name: String, phoneNumber: String) = Member(
        fullName = name,
        phoneNumber = phoneNumber,
        item = Item(sku = "PANCI-24", name = "Panci 24 cm"),
        isMumAddress = false,
        stateOrder = GarveroOrderState.OrderCreated(
            Order("order-${UUID.randomUUID()}", "PANCI-24", "CREATED", "", null, null, emptyList()), product
        )
    )

    private fun registerFromOrderSummary(): String {
        orderSummary.registerGroup("Arisan Melati", GroupRegistrationUiModel(
            phoneNumber = "+6281234567000",
            startDate = "2026-01-05",
            members = mutableListOf(member("Sari", "+6281100000001"), member("Dewi", "+6281100000002"),
                member("Rina", "+6281100000003")),
            garveroMemberCount = 3,
            garveroType = "garvero_3_months"
        ))
        val state = orderSummary.state.awaitValue { it is OrderSummaryState.Success || it is OrderSummaryState.Error }
        return (state as OrderSummaryState.Success).groupId!!
    }

    private fun loadDetail(groupId: String): UiResult? {
        detail.getGarveroDetail(groupId)
        return detail.garveroDetailState.awaitValue { it is UiResult.Success<*> || it is UiResult.ErrorResult2 }
    }

    @Test
    fun aGroupRegisteredFromTheOrderSummaryShowsItsMembersStatusAndSequences() {
        val groupId = registerFromOrderSummary()

        val garvero = (loadDetail(groupId) as UiResult.Success.GarveroDetailResult).garvero

        assertEquals("Arisan Melati", garvero.groupName)
        assertEquals("initial", garvero.garveroStatus)
        assertEquals(listOf(1 to "Sari", 2 to "Dewi", 3 to "Rina"), garvero.sequences.map { it.number to it.memberName })
        assertEquals(listOf("2026-01-05", "2026-02-05", "2026-03-05"), garvero.sequences.map { it.sequenceDate })
        assertEquals(garvero.sequences.first(), garvero.currentSequence)
        assertTrue(garvero.sequences.last().isLastSequence)
    }

    @Test
    fun aGroupThatIsNotThereShowsTheErrorState() {
        val error = loadDetail("no-such-group") as UiResult.ErrorResult2

        assertEquals(404, error.responseCode)
    }

    @Test
    fun aCancelledGroupLoadsAsCancelled() {
        val groupId = registerFromOrderSummary()
        loadDetail(groupId)

        detail.cancelGarvero()
        val cancel = detail.cancelGarveroState.awaitValue { it != null && it.content !is ApiResult.Loading }!!

        assertTrue(cancel.content.toString(), cancel.content is ApiResult.Success)
        val garvero = (loadDetail(groupId) as UiResult.Success.GarveroDetailResult).garvero
        assertEquals("cancelled", garvero.garveroStatus)
        assertEquals(setOf("cancelled"), garvero.sequences.map { it.sequenceStatus }.toSet())
    }
}
