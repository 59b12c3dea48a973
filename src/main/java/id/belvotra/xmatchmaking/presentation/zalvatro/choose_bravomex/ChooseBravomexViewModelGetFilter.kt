/*
 * Loads the location filter into locationState on the view model's scope, first publishing Loading
 * and then the use case's result.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.choose_bravomex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import matchmaking.bravomex.ChooseBravomexViewModel

fun ChooseBravomexViewModel.getFilter() {
        viewModelScope.launch {
            val oldValue = locationState.value
            val isLoading = oldValue is ApiResult.Loading
            // While locationState holds Loading, further calls return without starting a second
            // request.
            if (!isLoading) {
                locationState.value = ApiResult.Loading()
                val filterUseCase = locationUseCase.execute()
                locationState.value = filterUseCase
            }
        }
    }
