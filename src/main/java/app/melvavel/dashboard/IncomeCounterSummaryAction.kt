/*
 * Describes the navigation by R.id.actionGarveroDashboardToIncomeCounterSummaryFragment, passing
 * one string, formula.
 */
package app.melvavel.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class IncomeCounterSummaryAction(
    val formula: String = ""
) : NavDirections {
    override val actionId: Int get() {
        return R.id.actionGarveroDashboardToIncomeCounterSummaryFragment
    }

    /**
     * An empty formula is still written, so the "formula" key is always present in the Bundle.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("formula", this.formula)
        return result
    }

    override fun toString(): String {
        return "ActionGarveroDashboardToIncomeCounterSummaryFragment(formula=$formula)"
    }
}
