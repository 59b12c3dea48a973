/*
 * Builds the trending tile list on the default dispatcher. Every injected tile command goes into a
 * new processor's queue, and processCommands fills the fresh list, which is returned.
 */
package id.belvotra.menutile.usecase

import app.tiles.ProductTileRepository as TileCommand
import app.dispatch.DispatcherProvider
import id.belvotra.menutile.command.TileCommandProcessor as CommandProcessor
import id.belvotra.menutile.model.ProductTileUiModel
import kotlinx.coroutines.withContext
import app.home.sources.TrendingTileSource

class GetShowAbleTilesUseCaseImpl(
    private val tileCommands: Set<TileCommand>,
    private val dispatcherProvider: DispatcherProvider
) : TrendingTileSource {
    override suspend fun loadTrendingTiles(): List<ProductTileUiModel> = withContext(
        dispatcherProvider.defaultDispatcher()
    ) {
        return@withContext arrayListOf<ProductTileUiModel>().apply {
            // A new processor is made on each call, so queued commands are not carried over
            // between calls.
            val processor = CommandProcessor()
            processor.commandQueue.addAll(tileCommands)
            processor.processCommands(this@apply)
        }
    }
}
