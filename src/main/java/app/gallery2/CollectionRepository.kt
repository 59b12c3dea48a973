package app.gallery2

import app.mapping.ApiResult
import id.belvotra.networkservice.dto.CatalogProductDto

// One page of a catalog collection's products (CollectionRepositoryImpl reads it from CatalogApi).
interface CollectionRepository {
    suspend fun getCollectionProducts(
        token: String,
        collectionId: String,
        page: Int,
        pageSize: Int,
    ): ApiResult<CatalogProductDto>
}
