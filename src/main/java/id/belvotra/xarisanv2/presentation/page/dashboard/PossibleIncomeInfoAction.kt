/*
 * Callback that opens the possible-income summary screen with the fragment's current formula.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import app.melvavel.dashboard.IncomeCounterSummaryAction
import id.belvotra.navigation.extension.navigateSafe
import app.util4.AppUtils

/**
 * Opens possible income formula info.
 */
internal class PossibleIncomeInfoAction(
    private val fragment: GarveroDashboardFragment
) : () -> Unit by {
    /**
     * formula is read on each invocation, so the value current at the tap is passed.
     */
    AppUtils.findNavController(fragment).navigateSafe(IncomeCounterSummaryAction(fragment.formula))
}
