package viewmodel

import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel

/**
 * Told which group type (period) was picked in ChooseGarveroPeriodBS.
 */
interface ChooseGarveroPeriodListener {
    fun onGarveroTypeSelected(type: GarveroTypeUiModel)
}
