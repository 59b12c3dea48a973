/*
 * Drives a registered group's screens end to end under Robolectric against the in-process backend
 * that ManifestProvidersShadow exposes. First the helpers register a two-member group through
 * AddedMemberViewModel and OrderSummaryViewModel, and can also pay its first sequence through
 * PaymentListViewModel. Only then does a test open GarveroV2MainActivity on the group intent and
 * read the NavHostFragment's current page, because which page it lands on follows from what the
 * backend holds at that moment. Polling goes through waitFor, which pumps the main looper. Screen
 * text is read straight from views by texts, listTexts and rows.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.arisanorder.GarveroAddress
import app.arisanorder.GarveroOrderParam
import app.arisanorder.GarveroOrderState
import app.di14.AppComponents
import app.garvero.model.UiResult
import app.garvero.orderlimit.OrderSummaryState
import app.garvero.payment.PaymentListViewModel
import app.mapping.ApiResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.navigation.MsaNavigation
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberViewModel
import id.belvotra.xarisanv2.presentation.page.announcement.RefundAnnouncementFragment
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragment
import id.belvotra.xarisanv2.presentation.page.arisandetailsequence.SequenceDetailFragment
import id.belvotra.xarisanv2.presentation.page.cancellation.GarveroCancellationSuccessFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryViewModel
import id.belvotra.xarisanv2.presentation.page.paymentsummary.createPayment
import id.belvotra.xarisanv2.presentation.page.paymentsummary.getPaymentList
import id.belvotra.xarisanv2.presentation.page.sequencedetail.IndividualSequenceDetailFragment
import id.belvotra.xarisanv2.presentation.page.individualPaymentDetails.IndividualPaymentFragment
import id.belvotra.xarisanv2.presentation.page.paymentinfo.bottomsheets.PaymentInfoMoreActionBottomSheetDialog
import id.belvotra.xarisanv2.presentation.page.paymentinfo.fragments.GarveroPaymentInfoFragment
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.PaymentListItem
import pelvaro.GarveroComponent

/**
 * A registered group's pages as the group link opens them: the detail's schedule and order summary
 * tabs, a won sequence's announcement and its order's tracking, and the group's cancellation with the
 * refund it announces.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroGroupScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared backend behind the app's components; tests seed it (catalog, payment methods), settle
     * payments on it and read its cancelled set directly.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    /**
     * View models come from GarveroComponent's factory, so they are wired with the same
     * dependencies the screens get.
     */
    private val factory = AppComponents.getComponent<GarveroComponent>(app).viewModelFactory()

    @After
    fun reset() {
        // Puts the cancellation-button default back to null after every test, since the
        // cancellation test sets it to true.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("garvero_cancellation_button_visibility" to null))
    }

    /**
     * Polls condition for up to 10 s, draining the main looper before each 10 ms sleep so posted
     * work and LiveData updates get to run; what() describes the current state for the failure
     * message.
     */
    private fun waitFor(what: () -> Any? = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checks once more after the loop, so a condition first met on the last poll still passes
        // and a timeout fails with the message.
        assertTrue("condition not met in 10 s: ${what()}", condition())
    }

    /**
     * Collects the text of every visible TextView under view, depth first, buttons included since
     * they extend TextView; a view that is not VISIBLE hides its whole subtree, and null gives an
     * empty list.
     */
    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of [view], with every row of its lists. */
    private fun listTexts(view: View?): List<String> = when (view) {
        is RecyclerView -> rows(view).flatMap { texts(it) }
        is ViewGroup -> if (view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { listTexts(view.getChildAt(it)) } else emptyList()
        else -> texts(view)
    }

    /** Each row of [list]'s adapter, bound as the list binds it. */
    private fun rows(list: RecyclerView): List<View> = list.adapter!!.let { adapter ->
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
            (0 until a.itemCount).map { a.createViewHolder(list, a.getItemViewType(it)).also { holder -> a.bindViewHolder(holder, it) }.itemView }
        }
    }

    /**
     * A group of two members registered as the order summary does, each with an order made for a
     * catalog product (or, without [ordered], orders that the order service never made).
     */
    private fun registeredGroup(ordered: Boolean = true): String {
        // Seeds sku PANCI-26 at 260_000; both members below order this sku.
        backend.catalog.addProduct("GARVERO", "PANCI-26", "Panci 26 cm", 260_000)
        // One view model creates both members' orders; its orderQueue yields pairs whose second
        // part is the order state.
        val members = factory.create(AddedMemberViewModel::class.java)
        val address = GarveroAddress("Jl. Melati 5", "Cempaka", "Kebayoran", "DKI Jakarta", "Jakarta Selatan",
            -6.24f, 106.8f, "12150", "Pagar hijau")
        // Member ids are m0 and m1, taken from the list position.
        val added = listOf("Sari Wulandari" to "+6281100000031", "Dewi Lestari" to "+6281100000032").mapIndexed { index, (name, phone) ->
            members.createAndValidateOrderWithMemberIdentity("m$index", GarveroOrderParam(name, phone, "PANCI-26", address, 2))
            var state: GarveroOrderState? = null
            // Keeps the first non-Loading state from the queue; the elvis stops further receives
            // once one has arrived, and tryReceive gives null while the queue is empty.
            waitFor { state = state ?: members.orderQueue.tryReceive().getOrNull()?.second?.takeIf { it !is GarveroOrderState.Loading }; state != null }
            // Any final state other than OrderCreated fails the test here with a cast error.
            val created = state as GarveroOrderState.OrderCreated
            // Without ordered, the order keeps its other fields but gets a random id the backend
            // never issued, which is what later makes that order's tracking answer 404.
            Member(fullName = name, phoneNumber = phone, item = Item(sku = "PANCI-26", name = "Panci 26 cm"), isMumAddress = false,
                stateOrder = if (ordered) created else created.copy(order = created.order!!.copy(id = "order-${UUID.randomUUID()}")))
        }
        // Registers the group the way the order summary page does, with both members in order, so
        // member 0 is the first one listed.
        val summary = factory.create(OrderSummaryViewModel::class.java)
        summary.registerGroup("Arisan Kenanga", GroupRegistrationUiModel(phoneNumber = "+6281234567000", startDate = "2026-02-10",
            members = added.toMutableList(), garveroMemberCount = 2, garveroType = "garvero_2_months"))
        // Waits for either final state; an Error passes the wait but then fails at the cast below.
        waitFor { summary.state.value is OrderSummaryState.Success || summary.state.value is OrderSummaryState.Error }
        // The returned id is what the group intent and the sequence ids are built from.
        return (summary.state.value as OrderSummaryState.Success).groupId!!
    }

    /** The group's first sequence paid with a listed method, as the payment summary pays it; its id. */
    private fun paidFirstSequence(groupId: String): String {
        // Seeds one method so the payment list has an entry of type Method to choose.
        backend.garvero.offerPaymentMethod("Virtual Account", "bca_va", "BCA Virtual Account")
        val payment = factory.create(PaymentListViewModel::class.java)
        payment.getPaymentList()
        waitFor { payment.paymentListState.value is ApiResult.Success }
        // Takes the first entry that is a Method, skipping entries of any other type.
        payment.selectedPayment = ((payment.paymentListState.value as ApiResult.Success).data
            .first { it is PaymentListItem.Method } as PaymentListItem.Method).paymentMethod
        // The first sequence's id is the group id followed by -1; group g1 gives sequence g1-1.
        payment.createPayment("$groupId-1")
        // Done once the payment detail holds a create-payment success, meaning the backend has a
        // payment to settle.
        waitFor { payment.paymentDetailState.value?.content is UiResult.Success.CreatePaymentResult }
        return "$groupId-1"
    }

    /** The group link's screen for [groupId] (MsaNavigation's intent, as the deep link's). */
    private fun openGroup(groupId: String): NavHostFragment {
        // setup() drives the activity to resumed, so the nav graph has started from the intent
        // before the host is looked up.
        val main = Robolectric.buildActivity(GarveroV2MainActivity::class.java, MsaNavigation.createGarveroGroupIntent(groupId)!!).setup().get()
        return main.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment
    }

    /**
     * The fragment the nav host currently shows; throws if no fragment is primary yet.
     */
    private val NavHostFragment.page get() = childFragmentManager.primaryNavigationFragment!!

    /** Waits until [host] shows destination [id] and its page. */
    private fun waitForPage(host: NavHostFragment, id: Int) = waitFor({ host.navController.currentDestination }) {
        // Needs the destination id, a resumed primary fragment, and that fragment's class equal to
        // the destination's class name, so a page still being added, or the previous one still
        // primary, does not count.
        host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.isResumed == true &&
            host.childFragmentManager.primaryNavigationFragment?.javaClass?.name == host.navController.currentDestination?.let { (it as androidx.navigation.fragment.FragmentNavigator.Destination).className }
    }

    @Test
    fun theGroupLinkShowsItsScheduleAndOrderSummaryAndAnUnknownGroupTheError() {
        val groupId = registeredGroup()
        val host = openGroup(groupId)
        val detail = host.page as GarveroDetailFragment
        // The detail's pager holds two child fragments, the schedule and the order summary; both
        // must be attached before they are looked up.
        waitFor { detail.childFragmentManager.fragments.size == 2 }
        val schedule = detail.childFragmentManager.fragments.filterIsInstance<SequenceDetailFragment>().single()
        // The schedule for this two-member group has three rows once loaded.
        waitFor { schedule.sequenceScheduleAdapter.itemCount == 3 }
        val list = schedule.requireView().findViewById<RecyclerView>(R.id.listSequence)
        // Binds every adapter row, so rows off screen are read too.
        val shown = rows(list).flatMap { texts(it) }
        // Start date 2026-02-10 gives Turn 1 on 10 Februari 2026 and Turn 2 one month later, on 10
        // Maret 2026.
        assertTrue(shown.toString(), shown.containsAll(listOf("Turn 1", "10 Februari 2026", "Turn 2", "10 Maret 2026")))

        // The bonus section's product bonus opens the received-bonus sheet with each member's item.
        waitFor { schedule.garveroDetailViewModel.benefitState.value is ApiResult.Success<*> }
        // Exactly one row carries the product-bonus link; single() fails if it is missing or
        // repeated.
        rows(list).mapNotNull { it.findViewById<View>(R.id.text_bonus_from_product) }.single().performClick()
        // Idling runs the fragment transaction that adds the sheet, so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val bonus = schedule.childFragmentManager.findFragmentByTag("ReceivedBonusBs")!!
        // One line per member, and both ordered the same product, so the text appears twice.
        assertEquals(2, texts(bonus.view).count { it == "Panci 26 cm (0%)" })

        // Switches to the order summary tab; idling lets it render.
        detail.binding.pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Whichever child is not the schedule is the summary tab.
        val summary = detail.childFragmentManager.fragments.first { it !is SequenceDetailFragment }
        val summaryTexts = rows(summary.requireView().findViewById(R.id.orderSummaryRv)).flatMap { texts(it) }
        // The group appears by name and by its id's first eight characters in upper case; an id
        // starting ab12cd34 shows AB12CD34.
        assertTrue(summaryTexts.toString(), summaryTexts.containsAll(listOf("Arisan Kenanga", groupId.take(8).uppercase(), "Panci 26 cm")))

        // A group the service does not know: the error view, no tabs.
        val unknown = openGroup("no-such-group").page as GarveroDetailFragment
        // An unknown id ends in the error view, while the tab content stays hidden.
        waitFor { unknown.binding.stateViewGarveroDetail.visibility == View.VISIBLE }
        assertTrue(unknown.binding.layTabContent.visibility != View.VISIBLE)
    }

    @Test
    fun aWonSequenceIsAnnouncedAndItsDetailTracksTheOrder() {
        val groupId = registeredGroup()
        // Settling the first sequence's payment marks it won, so the group link lands on the
        // winner announcement rather than the detail.
        backend.garvero.settle(paidFirstSequence(groupId))

        val host = openGroup(groupId)
        waitForPage(host, R.id.WinnerAnnouncementFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val winner = host.page as WinnerAnnouncementFragment
        // Member 0, Sari Wulandari, wins the first sequence with the product she ordered.
        assertEquals("Sari Wulandari" to "Panci 26 cm", winner.binding.tvWinnerName.text.toString() to winner.binding.tvProductName.text.toString())
        // Advances the looper clock one second so delayed work posted by the page has run before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        winner.binding.btnToDetail.performClick()
        waitForPage(host, R.id.IndividualSequenceDetailFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val sequence = host.page as IndividualSequenceDetailFragment
        // The product name showing is the sign the sequence detail loaded; on timeout the message
        // carries the view model state and the page's args.
        waitFor({ "${sequence.viewModel.state.value} ${sequence.sequenceArgs}" }) { sequence.binding.sequencePaymentDetail.productNameValue.text.toString() == "Panci 26 cm" }
        assertEquals("Sari Wulandari", sequence.binding.sequencePaymentDetail.garveroWinnerName.text.toString())
        // The tracking list shows the order's history entries from the backend.
        val history = rows(sequence.binding.deliveryTrackingLayout.rvDelivery).flatMap { texts(it) }
        assertTrue(history.toString(), history.containsAll(listOf("Pesanan dikonfirmasi", "Pesanan dibuat")))

        // A won sequence whose order the order service never made: its tracking shows the error view.
        val unknownOrders = registeredGroup(ordered = false)
        backend.garvero.settle(paidFirstSequence(unknownOrders))
        val other = openGroup(unknownOrders)
        waitForPage(other, R.id.WinnerAnnouncementFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (other.page as WinnerAnnouncementFragment).binding.btnToDetail.performClick()
        waitForPage(other, R.id.IndividualSequenceDetailFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val failed = other.page as IndividualSequenceDetailFragment
        // Waits for both the error view and the error state, then checks the code the order lookup
        // returned.
        waitFor { failed.binding.stateView.visibility == View.VISIBLE && failed.viewModel.state.value is UiResult.ErrorResult }
        assertEquals(404, (failed.viewModel.state.value as UiResult.ErrorResult).responseCode)
    }

    @Test
    fun aCancelledGroupShowsTheSuccessPageAndThenTheRefundOfAPaymentSettledAfter() {
        // Turns the cancel button on through its remote-config default; idling lets the
        // asynchronous set complete.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("garvero_cancellation_button_visibility" to true))
        shadowOf(Looper.getMainLooper()).idle()
        val groupId = registeredGroup()
        val paid = paidFirstSequence(groupId)
        val host = openGroup(groupId)
        val detail = host.page as GarveroDetailFragment
        waitFor { detail.childFragmentManager.fragments.any { it is SequenceDetailFragment } }
        val schedule = detail.childFragmentManager.fragments.filterIsInstance<SequenceDetailFragment>().single()
        waitFor { schedule.sequenceScheduleAdapter.itemCount == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cancel button sits in the schedule's last row and shows only with the flag on.
        val cancel = rows(schedule.requireView().findViewById(R.id.listSequence)).last().findViewById<View>(R.id.btn_cancel_garvero)
        assertEquals(View.VISIBLE, cancel.visibility)

        // "No" in the confirmation sends nothing.
        cancel.performClick()
        assertTrue(schedule.cancellationConfirmationDialog.dialog.isShowing)
        // In this dialog the action button is the declining one, so the group must stay out of the
        // backend's cancelled set.
        schedule.cancellationConfirmationDialog.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(groupId !in backend.garvero.cancelled)

        // The negative button confirms: the backend records the group as cancelled and the success
        // page follows.
        schedule.cancellationConfirmationDialog.negativeButton.performClick()
        waitForPage(host, R.id.GarveroCancellationSuccessFragment)
        assertTrue(groupId in backend.garvero.cancelled)
        // The dialog closes once the cancellation went through.
        assertTrue(!schedule.cancellationConfirmationDialog.dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (host.page as GarveroCancellationSuccessFragment).binding.buttonCta.performClick()
        waitForPage(host, R.id.GarveroDetail)

        // The payment made before settles after the cancellation: opened again, the group announces
        // its refund, whose button goes back to the detail.
        backend.garvero.settle(paid)
        val again = openGroup(groupId)
        waitForPage(again, R.id.RefundAnnouncementFragment)
        val refund = again.page as RefundAnnouncementFragment
        // contains, because the line holds the name inside longer text.
        assertTrue(refund.binding.memberNameTv.text.contains("Sari Wulandari"))
        assertEquals("Panci 26 cm", refund.binding.itemNameTv.text.toString())
        // The refund page's button returns to the detail.
        refund.binding.seeGarveroDetailBtn.performClick()
        waitForPage(again, R.id.GarveroDetail)
    }

    /** The group detail's schedule tab for [host], once its rows are in. */
    private fun scheduleOf(host: NavHostFragment): Pair<SequenceDetailFragment, RecyclerView> {
        val detail = host.page as GarveroDetailFragment
        // Waits for the schedule tab to attach, then for its three rows, then gives a second of
        // looper time to delayed work in the rows.
        waitFor { detail.childFragmentManager.fragments.any { it is SequenceDetailFragment } }
        val schedule = detail.childFragmentManager.fragments.filterIsInstance<SequenceDetailFragment>().single()
        waitFor { schedule.sequenceScheduleAdapter.itemCount == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return schedule to schedule.requireView().findViewById(R.id.listSequence)
    }

    /**
     * A registered group whose first sequence is paid, opened on its in-progress card's "how to pay":
     * the payment info with the method and its account. Returns the host, the page and the payment.
     */
    private fun paymentInfoInProgress(): Triple<NavHostFragment, GarveroPaymentInfoFragment, String> {
        // Each call registers and pays a new group, so two calls give two independent pages.
        val groupId = registeredGroup()
        val paid = paidFirstSequence(groupId)
        val host = openGroup(groupId)
        val (schedule, list) = scheduleOf(host)
        // Waits until the in-progress card's adapter holds the payment info before tapping the
        // label in its row.
        waitFor { schedule.paymentInProgressAdapter.state is UiResult.Success.PaymentInfoResult }
        // Only one row holds the how-to-pay label.
        rows(list).mapNotNull { it.findViewById<View>(R.id.paymentMethodLabel2) }.single().performClick()
        waitForPage(host, R.id.GarveroPaymentInfoFragment)
        val info = host.page as GarveroPaymentInfoFragment
        // The page is ready once it shows the seeded method's name.
        waitFor({ texts(info.view) }) { "BCA Virtual Account" in texts(info.view) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Triple(host, info, paid)
    }

    /** The payment info's more menu, and its "cancel payment". */
    private fun cancelFromMoreMenu(info: GarveroPaymentInfoFragment) {
        // The toolbar action opens the more-actions sheet, added under tag BS_MORE_ACTIONS.
        info.binding.toolbar.findViewById<View>(R.id.linearLayoutImageAction1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = info.childFragmentManager.findFragmentByTag("BS_MORE_ACTIONS") as PaymentInfoMoreActionBottomSheetDialog
        // Gives the sheet a second of looper time so its view is laid out before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.cancelPaymentButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPaymentInProgressShowsItsInfoAndIsCancelledFromItsMoreMenu() {
        // The first group's page stays open while a second group is set up.
        val (host, info) = paymentInfoInProgress()

        // Settled meanwhile, the payment can no longer be cancelled: the page says so and stays.
        val (otherHost, otherInfo, otherPaid) = paymentInfoInProgress()
        // The second group's payment settles after its page loaded, so its cancel request is
        // refused.
        backend.garvero.settle(otherPaid)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cancelFromMoreMenu(otherInfo)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.xarisanv2_failed_to_cancel_payment) }
        // A refused cancel leaves the page on the payment info.
        assertEquals(R.id.GarveroPaymentInfoFragment, otherHost.navController.currentDestination?.id)

        // Cancelling the first, unsettled payment succeeds and returns to the detail.
        cancelFromMoreMenu(info)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.xarisanv2_success_cancel_payment) }
        waitForPage(host, R.id.GarveroDetail)
        val reloaded = (host.page as GarveroDetailFragment).viewModel
        // The reloaded detail shows the first sequence open for payment again.
        waitFor { (reloaded.garveroDetailState.value as? UiResult.Success.GarveroDetailResult)?.garvero?.sequences?.first()?.sequenceStatus == "payment_open" }
    }

    @Test
    fun theMoreMenuAsTheSystemRestoresItTakesACancelTapWithoutCrashing() {
        // After a rotation the system brings the sheet back through its no-argument constructor,
        // without the page's listener.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = PaymentInfoMoreActionBottomSheetDialog()
        sheet.show(screen.supportFragmentManager, "BS_MORE_ACTIONS")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.cancelPaymentButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still attached after the tap: the click ran without the page's listener and did not
        // close the sheet.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun aGroupUnderWayShowsItsNextSequenceAndEachMembersPayment() {
        val groupId = registeredGroup()
        backend.garvero.settle(paidFirstSequence(groupId))
        val host = openGroup(groupId)
        // The won sequence is announced first; back from it marks it shown.
        waitForPage(host, R.id.WinnerAnnouncementFragment)
        // Back from the announcement returns to the group detail.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        waitForPage(host, R.id.GarveroDetail)
        val (schedule, list) = scheduleOf(host)
        // Once the first sequence is won, one next-sequence card appears.
        waitFor { schedule.nextSequenceAdapter.itemCount == 1 }

        // The next-sequence card's detail button opens the individual payment page.
        rows(list).mapNotNull { it.findViewById<View>(R.id.detailSequenceBtn) }.single().performClick()
        waitForPage(host, R.id.individualPaymentFragment)
        val payment = host.page as IndividualPaymentFragment
        // listTexts reads RecyclerView rows through their adapter, so both members' names count
        // wherever they sit.
        waitFor({ listTexts(payment.view) }) { listTexts(payment.view).containsAll(listOf("Sari Wulandari", "Dewi Lestari")) }
    }
}
