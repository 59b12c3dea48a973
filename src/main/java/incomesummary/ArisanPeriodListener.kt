package incomesummary

import androidx.navigation.fragment.findNavController
import app.melvavel.dashboard.AddedMemberAction
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.presentation.page.incomecounter.IncomeCounterSummaryFragment
import viewmodel.ChooseGarveroPeriodListener

/** After a period is picked (and its draft made) on the income summary, member entry starts. */
class ArisanPeriodListener(private val fragment: IncomeCounterSummaryFragment) : ChooseGarveroPeriodListener {
    override fun onGarveroTypeSelected(type: GarveroTypeUiModel) {
        fragment.findNavController().navigateSafe(AddedMemberAction(""))
    }
}
