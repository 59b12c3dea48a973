/*
 * When local experiments are enabled, loads trending tiles into homeStateLiveData in a launched
 * coroutine. The launch is not awaited, so setSegmentTileUseCase may run first.
 */
package id.belvotra.social.view.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.state.TileUiModel

internal suspend fun HomeDataObserver.updateExperiments() {
        if (updateLocalExperimentsUseCase.checkEnabled()) {
            viewModelScope.launch {
                homeStateLiveData.value = TileUiModel(getShowAbleTilesUseCase.loadTrendingTiles())
            }
        }
        setSegmentTileUseCase()
    }
