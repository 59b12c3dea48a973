package incomesummary

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of IncomeCounterSummaryFragment. The dashboard sends the possible-income formula
 * (HTML) under "formula"; an empty one makes the screen fetch the total itself.
 */
data class IncomeCounterArgs(val summaryHtml: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncomeCounterArgs =
            IncomeCounterArgs(bundle.getString("formula") ?: "")
    }
}
