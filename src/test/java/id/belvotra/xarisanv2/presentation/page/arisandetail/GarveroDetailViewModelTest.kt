/*
 * Runs the garvero screens' view models against the test backend, with each test registering a
 * fresh group through the order summary and then acting on it. Results arrive on LiveData, so
 * every wait polls a value and idles the main looper between checks until a wanted state appears
 * or a time limit passes. The order summary and detail view models are fields, so each test gets
 * its own. Other view models are created by the test that needs them. The detail must be loaded
 * before cancelGarvero or getAnnouncement are called, since cancelGarvero is given no group id.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.os.Looper
import androidx.lifecycle.LiveData
import app.announcement.AnnouncementState
import app.arisanorder.GarveroOrderState
import app.di14.AppComponents
import app.garvero.model.GarveroGroupUiModel
import app.garvero.model.ProductDetailUiModel
import app.garvero.model.UiResult
import app.garvero.orderlimit.OrderSummaryState
import app.garvero.payment.PaymentListViewModel
import app.mapping.ApiResult
import app.order.Order
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.xarisanv2.domain.model.Benefit
import id.belvotra.xarisanv2.domain.model.PurchaseLimit
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.page.announcement.AnnouncementViewModel
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardViewModel
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroGroupStatus
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryViewModel
import id.belvotra.xarisanv2.presentation.page.paymentinfo.viewmodels.PaymentInfoViewModel
import id.belvotra.xarisanv2.presentation.page.paymentsummary.createPayment
import id.belvotra.xarisanv2.presentation.page.paymentsummary.getPaymentList
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.PaymentListItem
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvaro.GarveroComponent

/**
 * A group leader's garvero after registration: the order summary registers the group, the dashboard
 * lists it by status and the group detail loads it back (members, status, sequences) or cancels it;
 * its current sequence is paid (payment summary, payment info, cancel) and, once the payment
 * settles, the detail announces the winner once, or the refund of a cancelled group; through the
 * view models as GarveroComponent's factory builds them for OrderSummaryFragment,
 * GarveroDashboardFragment, GarveroDetailFragment, PaymentSummaryFragment, GarveroPaymentInfoFragment
 * and the winner page.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroDetailViewModelTest {
    /**
     * The backend the app's providers reach in tests; tests seed it with payment methods and
     * settlements and read orders back from it.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    /**
     * One factory builds every view model in this class.
     */
    private val factory = AppComponents.getComponent<GarveroComponent>(RuntimeEnvironment.getApplication()).viewModelFactory()
    private val orderSummary = factory.create(OrderSummaryViewModel::class.java)
    private val detail = factory.create(GarveroDetailViewModel::class.java)

    /**
     * Most fields are empty, zero or false; the code "PANCI-24" matches the sku each member's item
     * carries.
     */
    private val product = ProductDetailUiModel(
        "", null, null, Benefit("", 0f, 0f), 0L, "PANCI-24", "", 250000L, null, emptyList(), emptyList(),
        false, "Panci 24 cm", false, 250000L, null, false, null, emptyList(), PurchaseLimit(0), true, false,
        "", "", null
    )

    /**
     * Polls for up to ten seconds, idling the main looper each round so posted LiveData updates
     * run. If done already holds on the first check, it returns at once without idling. On timeout
     * it returns whatever value is there, so a caller's cast or !! fails instead of the test
     * hanging.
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
     * Each call gives the member a new random order id, so no two members share one; the order is
     * already in the OrderCreated state.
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

    /**
     * Registers three members with a three-month type, matching garveroMemberCount.
     */
    private fun registerFromOrderSummary(): String {
        orderSummary.registerGroup("Arisan Melati", GroupRegistrationUiModel(
            phoneNumber = "+6281234567000",
            startDate = "2026-01-05",
            members = mutableListOf(member("Sari", "+6281100000001"), member("Dewi", "+6281100000002"),
                member("Rina", "+6281100000003")),
            garveroMemberCount = 3,
            garveroType = "garvero_3_months"
        ))
        // An Error state makes the cast on the next line throw, which fails the test with the
        // state's type in the message.
        val state = orderSummary.state.awaitValue { it is OrderSummaryState.Success || it is OrderSummaryState.Error }
        return (state as OrderSummaryState.Success).groupId!!
    }

    /**
     * Reused after each change to reload the group; a timeout returns a Loading or null value,
     * which the callers' casts reject.
     */
    private fun loadDetail(groupId: String): UiResult? {
        detail.getGarveroDetail(groupId)
        return detail.garveroDetailState.awaitValue { it is UiResult.Success<*> || it is UiResult.ErrorResult }
    }

    @Test
    fun aGroupRegisteredFromTheOrderSummaryShowsItsMembersStatusAndSequences() {
        val groupId = registerFromOrderSummary()

        val garvero = (loadDetail(groupId) as UiResult.Success.GarveroDetailResult).garvero

        assertEquals("Arisan Melati", garvero.groupName)
        assertEquals("initial", garvero.garveroStatus)
        // Sequences follow the members' order in the registration, numbered from 1.
        assertEquals(listOf(1 to "Sari", 2 to "Dewi", 3 to "Rina"), garvero.sequences.map { it.number to it.memberName })
        // Sequence dates start at the start date and fall on the same day in each following month.
        assertEquals(listOf("2026-01-05", "2026-02-05", "2026-03-05"), garvero.sequences.map { it.sequenceDate })
        assertEquals(garvero.sequences.first(), garvero.currentSequence)
        assertTrue(garvero.sequences.last().isLastSequence)
    }

    @Test
    fun theDashboardListsTheRegisteredGroupUnderItsStatus() {
        val groupId = registerFromOrderSummary()
        val dashboard = factory.create(GarveroDashboardViewModel::class.java)

        // Sets selectedStatus before refreshing, so the refresh lists only that status.
        fun listed(status: GarveroGroupStatus): List<GarveroGroupUiModel> {
            dashboard.selectedStatus = status
            dashboard.refreshGarveroGroups()
            val end = System.currentTimeMillis() + 10_000
            // Waits while the state is null or Loading, because this state uses ApiResult rather
            // than the UiResult that awaitValue's callers check for.
            while (dashboard.garveroGroupsState.value.let { it == null || it is ApiResult.Loading } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(dashboard.garveroGroupsState.value.toString(), dashboard.garveroGroupsState.value is ApiResult.Success)
            // Takes the first emission of the use case's item flow after the refresh has
            // succeeded.
            return runBlocking { dashboard.garveroGroupsUseCase.getItems().first() }
        }

        // Other groups may be listed, so the test picks its own by id.
        val group = listed(GarveroGroupStatus.All).first { it.id == groupId }
        assertEquals("Arisan Melati" to 3, group.name to group.totalSequence)
        assertEquals(1, group.nextSequence)
        assertTrue(listed(GarveroGroupStatus.InProgress).any { it.id == groupId })
        assertTrue(listed(GarveroGroupStatus.Cancelled).none { it.id == groupId })
    }

    @Test
    fun aGroupThatIsNotThereShowsTheErrorState() {
        // An unknown group id gives an ErrorResult that carries the HTTP-style code 404.
        val error = loadDetail("no-such-group") as UiResult.ErrorResult

        assertEquals(404, error.responseCode)
    }

    @Test
    fun aCancelledGroupLoadsAsCancelled() {
        val groupId = registerFromOrderSummary()
        // Loads the detail first, because cancelGarvero takes no id.
        loadDetail(groupId)

        detail.cancelGarvero()
        // The event wrapper is null until a cancel starts; !! fails the test if none arrives
        // within the time limit.
        val cancel = detail.cancelGarveroState.awaitValue { it != null && it.content !is ApiResult.Loading }!!

        assertTrue(cancel.content.toString(), cancel.content is ApiResult.Success)
        val garvero = (loadDetail(groupId) as UiResult.Success.GarveroDetailResult).garvero
        assertEquals("cancelled", garvero.garveroStatus)
        // After a cancel, every sequence and the group itself report "cancelled".
        assertEquals(setOf("cancelled"), garvero.sequences.map { it.sequenceStatus }.toSet())
    }

    /** The payment summary lists the methods, the first is tapped and [sequenceId] is paid with it. */
    private fun pay(sequenceId: String) {
        // Seeds one method under one category. The list then reads [Category("Virtual Account"),
        // Method(bca_va)], so index 0 is the header and index 1 is the method.
        backend.garvero.offerPaymentMethod("Virtual Account", "bca_va", "BCA Virtual Account")
        val payment = factory.create(PaymentListViewModel::class.java)
        payment.getPaymentList()
        val methods = (payment.paymentListState.awaitValue { it is ApiResult.Success || it is ApiResult.Failure } as ApiResult.Success).data
        assertEquals(PaymentListItem.Category("Virtual Account"), methods.first())
        // The chosen method must be set before createPayment.
        payment.selectedPayment = (methods[1] as PaymentListItem.Method).paymentMethod
        payment.createPayment(sequenceId)
        // Waits past Idle, so both a success and a failure end the wait; the cast then requires
        // success.
        val created = payment.paymentDetailState.awaitValue { it != null && it.content !is UiResult.Idle }!!.content
        assertEquals(sequenceId, (created as UiResult.Success.CreatePaymentResult).payment.sequenceId)
    }

    private fun currentSequenceOf(groupId: String) =
        (loadDetail(groupId) as UiResult.Success.GarveroDetailResult).garvero.currentSequence!!

    @Test
    fun theCurrentSequenceIsPaidWithAChosenMethodShownInThePaymentInfoAndCancelled() {
        val groupId = registerFromOrderSummary()
        // The current sequence is the first, so the payment goes to the first member's turn.
        val sequenceId = currentSequenceOf(groupId).id

        pay(sequenceId)
        // Creating a payment moves only that sequence to payment_in_progress.
        assertEquals("payment_in_progress", (loadDetail(groupId) as UiResult.Success.GarveroDetailResult).garvero.sequences.first { it.id == sequenceId }.sequenceStatus)

        // The payment info page shows the method and its virtual account until it is cancelled.
        val info = factory.create(PaymentInfoViewModel::class.java)
        info.getGarveroPaymentInfo(sequenceId)
        val shown = (info.paymentInfoState.awaitValue { it !is ApiResult.Loading } as ApiResult.Success).data
        assertEquals("BCA Virtual Account", shown.paymentMethodName)
        assertTrue(shown.paymentAccounts.single().value.isNotBlank())
        info.cancelPayment(sequenceId)
        assertTrue(info.cancelPaymentStateLive.awaitValue { it != null && it !is ApiResult.Loading } is ApiResult.Success)
        info.getGarveroPaymentInfo(sequenceId)
        // Once cancelled, the payment info for the sequence is gone and loading it fails with 404.
        assertEquals(404, (info.paymentInfoState.awaitValue { it !is ApiResult.Loading } as ApiResult.Failure).responseCode)
    }

    /** What the group detail page announces for [groupId]'s sequences, or null when nothing is announced. */
    private fun announcementOf(groupId: String): AnnouncementState? {
        val sequences = (loadDetail(groupId) as UiResult.Success.GarveroDetailResult).garvero.sequences
        // Clears any earlier announcement, so the loop below waits for a new one rather than
        // returning a stale value.
        detail.mutableGarveroAnnouncementLazy.value.value = null
        detail.getAnnouncement(sequences)
        // None may come: waits two seconds at most.
        val end = System.currentTimeMillis() + 2_000
        // Two seconds rather than ten, because the test that expects no announcement has to wait
        // out the full limit.
        while (detail.mutableGarveroAnnouncementLazy.value.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Null when nothing was announced within the limit.
        return detail.mutableGarveroAnnouncementLazy.value.value?.content
    }

    @Test
    fun aSettledPaymentAnnouncesTheWinnerOnce() {
        val groupId = registerFromOrderSummary()
        val sequenceId = currentSequenceOf(groupId).id
        pay(sequenceId)

        // Settling on the backend is what makes the paid sequence eligible for a winner
        // announcement.
        backend.garvero.settle(sequenceId)

        // The winner is the first sequence's member.
        val winner = (announcementOf(groupId) as AnnouncementState.Winner).data
        assertEquals(1 to "Sari", winner.sequenceNumber to winner.memberName)
        // The winner page, closed, marks the announcement shown: the detail does not show it again.
        factory.create(AnnouncementViewModel::class.java).markGarveroAnnouncementShown(sequenceId)
        // Idles so the mark reaches the backend before the detail is asked again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, announcementOf(groupId))
    }

    @Test
    fun aGroupCancelledAfterASettledPaymentAnnouncesTheRefund() {
        val groupId = registerFromOrderSummary()
        val sequenceId = currentSequenceOf(groupId).id
        pay(sequenceId)
        backend.garvero.settle(sequenceId)

        detail.cancelGarvero()
        // The cancel result is not checked here; the refund announcement below shows whether it
        // took effect.
        detail.cancelGarveroState.awaitValue { it != null && it.content !is ApiResult.Loading }

        val refund = (announcementOf(groupId) as AnnouncementState.Refund).data
        // The refund names the sequence that was paid and settled, together with its member.
        assertEquals(sequenceId to "Sari", refund.sequenceId to refund.memberName)
    }

    @Test
    fun withoutAChosenPaymentMethodNothingIsSent() {
        val payment = factory.create(PaymentListViewModel::class.java)

        // No selectedPayment has been set on this new view model.
        payment.createPayment("no-method-chosen-1")
        shadowOf(Looper.getMainLooper()).idle()

        // The state stays null: no request was started, so not even a Loading value was posted.
        assertEquals(null, payment.paymentDetailState.value)
    }
}
