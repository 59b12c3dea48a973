/*
 * Checks SummaryActivity against the shared backend. A test books credit entries for a phone
 * number, signs that number in through the user store, opens the screen and polls until either the
 * banner group or the error state appears. Assertions read the LeaderTrxSummaryBinding fields
 * directly. The banner's navigation is checked through the next started intent, without launching
 * the history screen. signOut clears the stored number after each test.
 */
package id.belvotra.pribetix.presentation.summary

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import databinding.LeaderTrxSummaryBinding
import format.CurrencyFormatter
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.texts
import id.belvotra.pribetix.presentation.TransactionHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime
import id.belvotra.main.waitFor

/**
 * The leader's monthly summary (SummaryActivity, from home's profile card): this month's
 * transactions from the ledger against last month's, and the banner opens the history; a leader
 * with no ledger gets the error state.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()
    private val storage = CurrencyFormatter.getLocalStorageComponent(app)

    @After
    fun signOut() = storage.getUserStore().setPhoneNumber(null)

    @Test
    fun thisMonthsTransactionsAreComparedWithLastMonths() {
        val now = ZonedDateTime.now()
        // Three entries now and one in the previous month: the banner counts 3, and the comparison
        // is 3 − 1 = 2, hence "Naik 2 dari bulan lalu".
        repeat(3) { backend.transactions.book("L-sum-1", now.toInstant(), "CREDIT", 50_000, "Garvero payment $it") }
        // Day 5 exists in every month, so the entry always falls in the previous calendar month.
        backend.transactions.book("L-sum-1", now.minusMonths(1).withDayOfMonth(5).toInstant(), "CREDIT", 50_000, "Earlier payment")
        storage.getUserStore().setPhoneNumber("L-sum-1")

        val screen = open()
        val view = screen.binding as LeaderTrxSummaryBinding
        // The banner group appearing is the signal that the summary has loaded before its texts
        // are read.
        waitFor { view.groupBanner.visibility == View.VISIBLE }
        assertEquals("3 transaksi", view.trxBanner.valueTextView.text.toString())
        assertEquals("Naik 2 dari bulan lalu", view.trxBanner.descTextView.text.toString())

        view.trxBanner.performClick()
        // The shadow records the intent the click starts; only its target class is compared.
        assertEquals(TransactionHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aLeaderWithNoLedgerGetsTheErrorState() {
        // Nothing is booked under this number.
        storage.getUserStore().setPhoneNumber("L-sum-none")

        val view = open().binding as LeaderTrxSummaryBinding
        val errors = listOf(app.getString(id.belvotra.ui.R.string.server_error_msg), app.getString(id.belvotra.ui.R.string.network_error_msg))
        // Either error text is accepted; waiting on the text rather than on visibility ensures the
        // message itself has been set.
        waitFor { texts(view.stateView).any { it in errors } }
        assertEquals(View.VISIBLE, view.stateView.visibility)
        // The banner must stay hidden when loading fails.
        assertTrue(view.groupBanner.visibility != View.VISIBLE)
    }

    private fun open(): SummaryActivity =
        Robolectric.buildActivity(SummaryActivity::class.java, Intent(app, SummaryActivity::class.java)).setup().get()
}
