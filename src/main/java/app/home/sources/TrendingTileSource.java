/*
 * Suspend-style contract that loads trending product tile models and returns the list or a
 * suspension marker.
 */
package app.home.sources;

import id.belvotra.menutile.model.ProductTileUiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TrendingTileSource {
    Object loadTrendingTiles(Continuation<? super List<ProductTileUiModel>> loadTrendingTileContinuation);
}
