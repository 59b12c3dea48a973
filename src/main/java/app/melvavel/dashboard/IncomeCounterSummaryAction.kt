package app.melvavel.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class IncomeCounterSummaryAction(
    val formula: String = ""
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.actionGarveroDashboardToIncomeCounterSummaryFragment
    }

    /**
     * Bundle values are read back by key, so the "formula" key must stay as the argument's name.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("formula", this.formula)
        return result
    }

    override fun toString(): String {
        return "ActionGarveroDashboardToIncomeCounterSummaryFragment(formula=$formula)"
    }
}
