/*
 * Holds tile state for a screen, starting from a default TileUiModel; each updateProductTiles call
 * loads trending tiles in viewModelScope and replaces the whole state with them.
 */
package id.belvotra.social.feature.norvetra.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import config.provider.CenterBottomNavigationConfigProvider
import app.ui.state.TileUiModel
import app.home.sources.TrendingTileSource

class NorveTraViewModel(
    private val getCenterBottomNavigationConfigUseCase: CenterBottomNavigationConfigProvider,
    private val getShowAbleTilesUseCase: TrendingTileSource
) : ViewModel() {

    private val mutableState = MutableLiveData(TileUiModel())
    val state: MutableLiveData<TileUiModel> = mutableState

    /**
     * The provider is invoked only on first access, and that result is reused for this view
     * model's lifetime.
     */
    val centerBottomNavigationConfig by lazy { getCenterBottomNavigationConfigUseCase.invoke() }

    fun updateProductTiles() {
        viewModelScope.launch {
            val products = getShowAbleTilesUseCase.loadTrendingTiles()
            // postValue hands the update to the main thread, so observers may see only the latest
            // of several quick posts.
            mutableState.postValue(TileUiModel(products))
        }
    }

}
