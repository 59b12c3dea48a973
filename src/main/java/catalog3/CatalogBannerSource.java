package catalog3;

import app.mapping.ApiResult;
import id.belvotra.catalogapi.data.dto.CatalogBannerConfig;
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives the current banner config, or an Flow through getCollections.
 */
public interface CatalogBannerSource {
    CatalogBannerConfig getBannerConfig();

    Flow<ApiResult<CatalogCollectionDto>> getCollections();
}
