/*
 * Reducer that replaces any FAQ state with a fresh Loading state, ignoring the state passed in.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import app.syvator.ZalvatroFaqState
import app.mapping.ApiResult

class GetDataLoadingReducer : (ZalvatroFaqState) -> ZalvatroFaqState {
    override fun invoke(state: ZalvatroFaqState): ZalvatroFaqState {
        return ZalvatroFaqState(ApiResult.Loading())
    }
}
