package catalog3;

import id.belvotra.catalogapi.data.dto.CatalogBannerConfig;

import app.flow.l_2;

/**
 * Gives the current banner config, or an l_2 through getConfigFlow.
 */
public interface CatalogBannerSource {
    CatalogBannerConfig getBannerConfig();

    l_2 getConfigFlow();
}
