/*
 * Tests group registration through `CreateGroupUseCaseImpl` against a `Backend` that each test
 * starts. `register` builds a `GroupRegistrationUiModel` from the given members and collects every
 * state the use case's flow emits. The tests then check the last state and what the backend
 * stored. A member carries an `OrderCreated` state when given an order id and `Failed` when given
 * null. The use case is assembled by hand from `GarveroModuleProvider`, with providers for an
 * `OkHttpClient`-backed service and for remote config.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.arisanorder.GarveroOrderState
import app.di.provider3.GarveroServiceProvider
import app.di.providers2.GroupRegistrationRepository
import app.garvero.factory.GarveroModuleProvider
import app.garvero.model.ProductDetailUiModel
import app.garvero.orderlimit.OrderSummaryState
import app.order.Order
import backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.FirebaseRemoteConfigSource
import id.belvotra.xarisanv2.domain.model.Benefit
import id.belvotra.xarisanv2.domain.model.PurchaseLimit
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mappers.ArisanTypeMapperFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Registering a group from the order summary, through the use case as GarveroComponent joins it:
 * the group service (GarveroServiceProvider 0), CreateGroupRepositoryImpl (GarveroModuleProvider 0)
 * and CreateGroupUseCaseImpl (ServiceProvider 2), which OrderSummaryViewModel.registerGroup calls.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGroupUseCaseImplTest {
    /**
     * Each test instance starts its own backend, so groups stored in one test are not seen in
     * another; `close` stops it.
     */
    private val backend = Backend().start()

    /**
     * `get` on the module provider returns a general type. The cast throws while the test is being
     * built if the variant chosen by the trailing 0 is not the create-group repository.
     */
    private val createGroup: GroupRegistrationRepository = CreateGroupUseCaseImpl(
        GarveroModuleProvider(
            Provider { GarveroServiceProvider(Provider { OkHttpClient() }, 0).get() },
            Provider { FirebaseRemoteConfigSource(FirebaseRemoteConfig.getInstance()) },
            ArisanTypeMapperFactory.InstanceHolder.INSTANCE,
            0
        ).get() as app.garvero.factory.GarveroCreateGroupRepository
    )

    /**
     * Positional arguments; only the sku, name and price carry values that matter here. The
     * product is attached to each created order state.
     */
    private val product = ProductDetailUiModel(
        "", null, null, Benefit("", 0f, 0f), 0L, "PANCI-24", "", 250000L, null, emptyList(), emptyList(),
        false, "Panci 24 cm", false, 250000L, null, false, null, emptyList(), PurchaseLimit(0), true, false,
        "", "", null
    )

    @After
    fun close() = backend.close()

    /**
     * A null order id gives `GarveroOrderState.Failed`; any other id wraps an `Order` in state
     * `CREATED` together with the shared product.
     */
    private fun member(name: String, phoneNumber: String, orderId: String?) = Member(
        fullName = name,
        phoneNumber = phoneNumber,
        item = Item(sku = "PANCI-24", name = "Panci 24 cm"),
        isMumAddress = false,
        stateOrder = if (orderId == null) GarveroOrderState.Failed
        else GarveroOrderState.OrderCreated(Order(orderId, "PANCI-24", "CREATED", "", null, null, emptyList()), product)
    )

    /**
     * `runBlocking` waits until the flow completes, and `toList` keeps every emitted state in
     * order, so the last one is the outcome.
     */
    private fun register(vararg members: Member): List<Any?> = runBlocking {
        val group = GroupRegistrationUiModel(
            phoneNumber = "+6281234567000",
            startDate = "2026-01-05",
            members = members.toMutableList(),
            garveroMemberCount = members.size,
            garveroType = "garvero_2_months"
        )
        // A new random UUID on each call, so two registrations in one test never share an id.
        createGroup.registerGroup("Arisan Melati", UUID.randomUUID().toString(), group).toList()
    }

    @Test
    fun aRegisteredGroupIsSentWithItsMembersOrdersAndStartDate() {
        val states = register(member("Sari", "+6281100000001", "order-1"), member("Dewi", "+6281100000002", "order-2"))

        val success = states.last() as OrderSummaryState.Success
        // The success's `groupId` keys the group the backend stored; `getValue` throws if nothing
        // was stored under it.
        val sent = backend.garvero.groups.getValue(success.groupId!!)
        assertEquals("Arisan Melati", sent["group_name"])
        assertEquals("2026-01-05", sent["start_date"])
        // The members' order ids are sent in member order.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("order-1", "order-2"), (sent["members"] as List<Map<String, Any?>>).map { it["order_id"] })
    }

    @Test
    fun anOrderThatAlreadyPaysForAGroupIsRefusedWithTheServersMessage() {
        register(member("Sari", "+6281100000001", "order-1"), member("Dewi", "+6281100000002", "order-2"))

        // The second group reuses `order-2`, which the first group already holds, so the server
        // refuses it.
        val refused = register(member("Rina", "+6281100000003", "order-2"), member("Ayu", "+6281100000004", "order-3")).last()

        refused as OrderSummaryState.Error
        // The error state carries the server's status code and message as they came back.
        assertEquals(406, refused.responseCode)
        assertEquals("Order order-2 is already in a group", refused.error)
        // Only the first group was stored.
        assertEquals(1, backend.garvero.groups.size)
    }

    @Test
    fun aMemberWithoutACreatedOrderStopsTheRegistrationBeforeAnythingIsSent() {
        // The second member's `Failed` state stops the use case.
        val states = register(member("Sari", "+6281100000001", "order-1"), member("Dewi", "+6281100000002", null))

        val error = states.last() as OrderSummaryState.Error
        // The group store stays empty, so this 400 comes before any group reaches the server.
        assertEquals(400, error.responseCode)
        assertTrue(backend.garvero.groups.isEmpty())
    }
}
