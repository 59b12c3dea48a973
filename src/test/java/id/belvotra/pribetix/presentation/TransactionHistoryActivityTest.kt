/*
 * Drives TransactionHistoryActivity through Robolectric against the shared backend. Each test
 * books ledger entries for a phone number, stores that number as the signed-in user, opens the
 * screen and polls the rendered views until the expected rows or state appear. Reading goes
 * through texts, which lays out a view tree and collects every TextView string; rows then keeps
 * only the first line of each row's text. The user store is process-wide state, so signOut clears
 * the phone number after every test.
 */
package id.belvotra.pribetix.presentation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import format.CurrencyFormatter
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.ZonedDateTime

/**
 * The leader's transaction history (TransactionHistoryActivity, as home's paylater banner opens
 * it): the current month's transactions from the ledger, the month before through the previous
 * arrow; a user who has just signed in gets the empty list; a leader with no ledger gets the error
 * state.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryActivityTest {
    /**
     * The first argument of book matches the phone number the test then signs in with, and every
     * test uses its own number, so entries booked on this shared object do not show up in another
     * test.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its user store holds the signed-in phone number; setting it before open() decides whose
     * ledger the screen loads.
     */
    private val storage = CurrencyFormatter.getLocalStorageComponent(app)

    /**
     * Runs after every test, pass or fail, so a stored number never carries into the next test.
     */
    @After
    fun signOut() = storage.getUserStore().setPhoneNumber(null)

    @Test
    fun theMonthsTransactionsAreListedAndThePreviousArrowShowsTheMonthBefore() {
        // One clock reading serves both bookings, so this month and last month are counted from
        // the same instant.
        val now = ZonedDateTime.now()
        backend.transactions.book("L-trx-1", now.toInstant(), "GARVERO", 150_000, "Garvero payment received")
        // Day 10 exists in every month, so this never fails and always lands in the previous
        // calendar month; for example, now = 31 March gives 10 February.
        backend.transactions.book("L-trx-1", now.minusMonths(1).withDayOfMonth(10).toInstant(), "MART", 20_000, "Catalog order paid")
        storage.getUserStore().setPhoneNumber("L-trx-1")

        val screen = open()
        waitFor { rows(screen).contains("Garvero payment received") }
        // Checked only after the current month's row appeared, so the absence of last month's
        // entry shows the list is filtered by month.
        assertFalse(rows(screen).contains("Catalog order paid"))

        // The wait plus the negative check confirm the list is replaced by the earlier month, not
        // appended to.
        screen.binding.ivPrev.performClick()
        waitFor { rows(screen).contains("Catalog order paid") }
        assertFalse(rows(screen).contains("Garvero payment received"))
    }

    @Test
    fun anAfternoonTransactionShowsItsTimeOnTheTwentyFourHourClock() {
        // 15:30 local time; a 12-hour format would render this as 3:30 and fail the endsWith
        // check.
        backend.transactions.book("L-trx-2", ZonedDateTime.now().withHour(15).withMinute(30).toInstant(), "MART", 20_000, "Catalog order paid")
        storage.getUserStore().setPhoneNumber("L-trx-2")

        val screen = open()
        waitFor { rows(screen).contains("Catalog order paid") }
        assertTrue(texts(screen.binding.rvTransaction).any { it.endsWith(", 15:30") })
    }

    @Test
    fun aNewUserGetsTheEmptyList() {
        // signIn returns the number to store, giving a freshly signed-in user with nothing booked.
        storage.getUserStore().setPhoneNumber(backend.users.signIn("081277700022"))

        val screen = open()
        // A visible list with the state view hidden means an empty result renders as an empty
        // list, not as an error.
        waitFor { screen.binding.rvTransaction.visibility == View.VISIBLE }
        assertFalse(screen.binding.stateView.visibility == View.VISIBLE)
    }

    @Test
    fun aLeaderWithNoLedgerGetsTheErrorState() {
        // Nothing is booked under this number.
        storage.getUserStore().setPhoneNumber("L-trx-none")

        val screen = open()
        // Either message is accepted, so the test passes whichever failure text the screen picks.
        val errors = listOf(app.getString(id.belvotra.ui.R.string.server_error_msg), app.getString(id.belvotra.ui.R.string.network_error_msg))
        waitFor { screen.binding.stateView.visibility == View.VISIBLE && texts(screen.binding.stateView).any { it in errors } }
        assertFalse(screen.binding.rvTransaction.visibility == View.VISIBLE)
        assertFalse(screen.binding.flBottom.visibility == View.VISIBLE)
    }

    /**
     * setup() takes the activity through create, start and resume, so loading has already begun
     * when this returns.
     */
    private fun open(): TransactionHistoryActivity =
        Robolectric.buildActivity(TransactionHistoryActivity::class.java, Intent(app, TransactionHistoryActivity::class.java)).setup().get()

    /** The rows' first lines: each row's title is the description, then the reference on its own line. */
    private fun rows(screen: TransactionHistoryActivity) = texts(screen.binding.rvTransaction).map { it.lines().first() }

    /** The texts the list shows, laid out as on a phone screen. */
    private fun texts(list: ViewGroup): List<String> {
        // Forcing measure and layout makes the RecyclerView bind its rows; without it the list has
        // no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val found = ArrayList<String>()
        // Depth-first, so texts come back in view-tree order, nested TextViews included.
        fun walk(view: View) {
            if (view is TextView) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(list)
        return found
    }
}
