/*
 * Rewrites tile states from experiment values loaded through the tabs source and keyed by tile id.
 * Tiles that are already purchased, forced to the purchase table or hidden by quantity are
 * skipped. Other tiles are switched to a show or hide state, or only disabled under a control
 * value. Tiles change in place on the default dispatcher, so FilterShowAbleTilesCommand would keep
 * tiles set to either FORCE_TO_SHOW state and drop those set to a hide state.
 */
package id.belvotra.menutile.command

import app.dispatch.DispatcherProvider
import app.home.sources.TabsSource
import app.tiles.ProductTileRepository
import app.ui.state.UiState
import kotlinx.coroutines.withContext
import id.belvotra.menutile.model.ProductTileState
import id.belvotra.menutile.model.ProductTileUiModel

class SetExperimentsCommand(
    private val getExperimentsUseCase: TabsSource,
    private val dispatcherProvider: DispatcherProvider,
) : ProductTileRepository {

    override suspend fun updateProductTiles(productTiles: MutableList<ProductTileUiModel>) {
        // If loadTabs returns null, no tile is touched at all.
        getExperimentsUseCase.loadTabs()?.also { experimentsMap ->

            withContext(dispatcherProvider.defaultDispatcher()) {
                productTiles.forEach { tile ->

                    val state = tile.state

                    // tiles in these states keep their state regardless of experiments
                    if (state == ProductTileState.ALREADY_PURCHASED ||
                        state == ProductTileState.ALREADY_PURCHASED_PRE_ORDER_TICKER ||
                        state == ProductTileState.ALREADY_PURCHASED_UNAVAILABLE ||
                        state == ProductTileState.FORCE_PURCHASE_TABLE ||
                        state == ProductTileState.HIDE_BY_QUANTITY
                    ) {
                        return@forEach
                    }

                    // A tile id with no entry yields null, which leaves that tile unchanged.
                    val experimentState = experimentsMap[tile.id]

                    when (experimentState) {
                        is UiState.ForceShowValue, is UiState.ShowValue -> {
                            // Showing also clears isDisabled, while hiding leaves it as it was.
                            tile.isDisabled = false
                            tile.state =
                                ProductTileState.FORCE_TO_SHOW_BY_EXPERIMENT
                        }

                        is UiState.ForceHideValue, is UiState.HideValue -> {
                            tile.state =
                                ProductTileState.FORCE_TO_HIDE_BY_EXPERIMENT
                        }

                        is UiState.DefaultValue -> {

                            // Under DefaultValue the tile's own defaultExperimentTileShown flag
                            // picks the side; for example, true gives
                            // FORCE_TO_SHOW_BY_DEFAULT_VALUE.
                            tile.state = if (tile.defaultExperimentTileShown) {
                                ProductTileState.FORCE_TO_SHOW_BY_DEFAULT_VALUE
                            } else {
                                ProductTileState.FORCE_TO_HIDE_BY_DEFAULT_VALUE
                            }
                        }

                        is UiState.ControlValue -> {
                            // A control value disables the tile but keeps its current state.
                            tile.isDisabled = true
                        }

                        null -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }
}
