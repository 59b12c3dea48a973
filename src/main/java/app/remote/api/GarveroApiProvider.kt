package app.remote.api

import app.catalog.remote.CatalogDataSource
import id.belvotra.arisanapi.data.repository.mapanshop.BelvotraShopFirestoreRepositoryImpl

/**
 * What the garvero API component hands to the graphs built on it (velrario, pelvaro): the shop SKU
 * repository and the catalog data source that reads through it.
 */
interface GarveroApiProvider {
    fun belvotraShopRepository(): BelvotraShopFirestoreRepositoryImpl

    fun catalogDataSource(): CatalogDataSource
}
