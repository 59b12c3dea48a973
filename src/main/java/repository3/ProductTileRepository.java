/*
 * Supplies the list of product tiles through one suspend-style call that takes a Continuation.
 */
package repository3;

import id.belvotra.menutile.data.dto.ProductTile;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProductTileRepository {

    Object getProductTiles(Continuation<? super List<ProductTile>> continuation);
}
