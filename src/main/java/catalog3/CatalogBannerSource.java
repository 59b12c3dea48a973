package catalog3;

import id.belvotra.catalogapi.data.dto.CatalogBannerConfig;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives the current banner config, or an Flow through getConfigFlow.
 */
public interface CatalogBannerSource {
    CatalogBannerConfig getBannerConfig();

    Flow getConfigFlow();
}
