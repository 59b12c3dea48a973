/*
 * A Dagger factory that, on each get(), takes one ProductTileRepository from each of three
 * providers plus a DispatcherProvider and builds a new GetShowAbleTilesUseCaseImpl. The result is
 * typed Any, so callers must cast it.
 */
package app.menu

import dagger.internal.Factory
import app.dispatch.DispatcherProvider
import javax.inject.Provider
import app.tiles.ProductTileRepository as TilesCommand
import id.belvotra.menutile.usecase.GetShowAbleTilesUseCaseImpl

public class ShowAbleTilesUseCaseFactory(
    @JvmField public val filterShowAbleTilesCommand: Provider<TilesCommand>,
    @JvmField public val setExperimentsCommand: Provider<TilesCommand>,
    @JvmField public val setProductTilesCommand: Provider<TilesCommand>,
    @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Any> {

    public override fun get(): Any {
        val filterCommand = filterShowAbleTilesCommand.get()
        val experimentsCommand = setExperimentsCommand.get()
        val productTilesCommand = setProductTilesCommand.get()
        val dispatchers = dispatcherProvider.get()
        // Commands run in this order: product tiles, experiments, then the filter.
        val commands = setOf(productTilesCommand, experimentsCommand, filterCommand)
        return GetShowAbleTilesUseCaseImpl(commands, dispatchers)
    }
}
