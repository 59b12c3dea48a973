/*
 * Fetches bravomex results for a location on the view model's scope, publishing Loading to
 * bravomexState first and then whatever result the use case returns.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.choose_bravomex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import matchmaking.bravomex.ChooseBravomexViewModel

fun ChooseBravomexViewModel.getBravomexByLocation(location: String) {
        viewModelScope.launch {
            bravomexState.value = ApiResult.Loading()
            val bravomexUseCase = bravomexUseCase.execute(location)
            bravomexState.value = bravomexUseCase
        }
    }
