package id.belvotra.mapanbalance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.di11.AppComponentImpl
import app.ui.observers.MonthYearAdapter
import currency.CurrencyFormatter
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.main.waitFor
import id.belvotra.mapanbalance.page.MonthYearSelectorFragment
import id.belvotra.social.application.MSAApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The leader's Belvotra balance (BelvotraBalanceMainActivity, opened by class name from the
 * leader's profile): the latest month with mutations, its balances and its mutations; the month
 * picker (its filter button) shows another month's.
 */
@RunWith(RobolectricTestRunner::class)
class BelvotraBalanceMainActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears the stored session through the app component after each test, so the next test's
     * sign-in starts with no earlier leader in place.
     */
    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun theLatestMonthsBalanceAndMutationsAreShown() {
        signIn("081234567311")
        backend.balance.mutate("+6281234567311", "2026-10-05", 50000, "Garvero fee")
        backend.balance.mutate("+6281234567311", "2026-11-02", 20000, "Bonus")

        val screen = Robolectric.buildActivity(BelvotraBalanceMainActivity::class.java,
            Intent().setClassName(app, "id.belvotra.mapanbalance.BelvotraBalanceMainActivity")).setup().get()
        val balance = { screen.findViewById<TextView>(R.id.amountBalance)?.text?.toString() }
        // 70000 is October's 50000 plus November's 20000, the balance after the latest month.
        waitFor { balance() == CurrencyFormatter.format(70000.0) }
        // November's starting balance, which holds only October's 50000 fee.
        assertEquals(CurrencyFormatter.format(50000.0), screen.findViewById<TextView>(R.id.income_price_tv).text.toString())
        val mutations = { screen.findViewById<RecyclerView>(R.id.transaction_rv).adapter!!.itemCount }
        // Only the latest month's mutations are listed: November's single "Bonus".
        assertEquals(1, mutations())

        // The filter button opens the month picker on the months with mutations (a second tap stacks
        // no second picker); choosing October shows October's.
        val filter = screen.findViewById<View>(R.id.filterMonthBtn)
        // The looper is idled after each tap, so the first picker is already added when the second
        // tap runs.
        repeat(2) {
            filter.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The search recurses into child fragment managers, so the picker is found even when a
        // fragment nests it; single() then fails on none or on two, which checks the second tap.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val picker = all(screen.supportFragmentManager).filterIsInstance<MonthYearSelectorFragment>().single()
        val months = picker.requireView().findViewById<RecyclerView>(R.id.monthYearRv)
        // indexOfFirst gives -1 when October is missing, and the next assertion prints the
        // picker's list in that case.
        val october = (months.adapter as MonthYearAdapter).listOfMonthYear.indexOfFirst { it.year == 2026 && it.month == 10 }
        assertTrue((months.adapter as MonthYearAdapter).listOfMonthYear.toString(), october >= 0)
        // row() builds and binds its own holder for October, so the click does not depend on which
        // rows the picker has laid out.
        row(months, october).performClick()
        // October's end balance; it started with nothing.
        waitFor { screen.findViewById<TextView>(R.id.withdraw_price_tv).text.toString() == CurrencyFormatter.format(50000.0) }
        // October's start is 0 because no mutation comes before 2026-10-05.
        assertEquals(CurrencyFormatter.format(0.0), screen.findViewById<TextView>(R.id.income_price_tv).text.toString())
        assertEquals(1, mutations())
        // The first row of the list now holds October's only mutation.
        assertEquals("Garvero fee", row(screen.findViewById(R.id.transaction_rv), 0).findViewById<TextView>(R.id.transaction_title).text.toString())
    }

    /** Row [position] of [list] as its adapter makes and binds it. */
    private fun row(list: RecyclerView, position: Int): View {
        // The unchecked cast lets the test call the adapter's create and bind methods with a plain
        // ViewHolder, whatever holder type the adapter declares.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The row's own view type is passed so that an adapter with several layouts makes the
        // right one; the returned view is not attached to the list.
        return adapter.onCreateViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
    }
}
