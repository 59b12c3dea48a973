/*
 * Map function that reads one field from its input, with the field picked by the selector: the
 * product list data source's items for 0, a Listing's networkState otherwise.
 */
package app.di.providers2;

import app.paging.listing.Listing;

import arch.MapFunction;

import id.belvotra.xarisanv2.presentation.page.catalog.productlist.GarveroProductListDataSource;

public final class ProductListItemsSelector implements MapFunction {
    // Picks which value apply() reads.
    public final int selector;

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return ((GarveroProductListDataSource) obj).items;
            // Any non-zero selector casts the input to Listing, so a data source passed here
            // throws.
            default:
                return ((Listing) obj).networkState;
        }
    }

    public ProductListItemsSelector(int i) {
        this.selector = i;
    }
}
