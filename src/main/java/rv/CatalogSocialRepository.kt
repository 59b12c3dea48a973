package rv

import app.mapping.ApiResult

/** Pins an image to a catalog's gallery; CatalogSocialRepositoryImpl is the app's implementation. */
interface CatalogSocialRepository {
    suspend fun pinImgToCatalog(catalogId: String, imgUrl: String): ApiResult<Unit>
}
