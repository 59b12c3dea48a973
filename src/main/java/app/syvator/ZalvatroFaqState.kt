/*
 * Holds a list of section item UI models wrapped in an ApiResult.
 */
package app.syvator

import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import app.mapping.ApiResult

data class ZalvatroFaqState(
    val dataList: ApiResult<List<SectionItemUiModel>>
)
