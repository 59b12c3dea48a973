/*
 * Reducer that reads the FAQ sections from the view model's source and wraps them in a Success
 * state, ignoring the incoming state.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import app.syvator.ZalvatroFaqState
import app.mapping.ApiResult

class GetDataSuccessReducer(private val viewModel: FaqZalvatroViewModel) : (ZalvatroFaqState) -> ZalvatroFaqState  {
    private val query = ""

    override fun invoke(state: ZalvatroFaqState): ZalvatroFaqState {
        val data = viewModel.getZalvatroFaqUseCase.getSectionItems(query)
        return ZalvatroFaqState(ApiResult.Success(data))
    }
}
