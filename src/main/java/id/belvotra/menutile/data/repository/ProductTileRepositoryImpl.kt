/*
 * Loads the product tile list from remote config on the IO dispatcher by parsing the JSON under
 * one key, then fills each tile's web view URL from the config entry keyed by that tile's id.
 */
package id.belvotra.menutile.data.repository

import com.squareup.moshi.Moshi
import config.RemoteConfig
import kotlinx.coroutines.withContext
import app.dispatch.DispatcherProvider
import repository3.ProductTileRepository
import id.belvotra.menutile.data.dto.ProductTile
import id.belvotra.toolkit.extension.moshi.addAdapters
import com.squareup.moshi.Types

internal class ProductTileRepositoryImpl(
    private val remoteConfig: RemoteConfig,
    private val dispatcherProvider: DispatcherProvider,
) : ProductTileRepository {
    override suspend fun getProductTiles(): List<ProductTile> = withContext(dispatcherProvider.io()) {
        val json: String = remoteConfig.getString("msa_product_tiles")
        // A null from fromJson, such as for a JSON null, becomes an empty list, so the result is
        // never null.
        val productTiles = Moshi.Builder().addAdapters().build().adapter<List<ProductTile>>(
            Types.newParameterizedType(List::class.java, ProductTile::class.java),
        ).fromJson(json).orEmpty()
        // onEach returns the same list, so these mutated tiles are what withContext returns.
        productTiles.onEach { tile ->
            tile.webViewUrl = remoteConfig.getString(tile.id)
        }
    }
}
