package producttile.di;

import app.home.sources.TrendingTileSource;

/** API of the product tile component. */
public interface ProductTileComponentApi {

    /** Returns the trending tile source. */
    TrendingTileSource getTileState();
}
