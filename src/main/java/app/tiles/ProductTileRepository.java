/*
 * Kotlin suspend contract: updateProductTiles receives the tile list and a Continuation, returning
 * its Object result.
 */
package app.tiles;

import id.belvotra.menutile.model.ProductTileUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProductTileRepository {

    Object updateProductTiles(List<ProductTileUiModel> tiles,
                              Continuation<? super Unit> $completion);
}
