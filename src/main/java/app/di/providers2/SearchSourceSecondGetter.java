/*
 * Map function returning the product search data source's loadState; any other input type throws
 * ClassCastException.
 */
package app.di.providers2;

import arch.MapFunction;

import id.belvotra.xarisanv2.presentation.page.catalog.search.GarveroProductSearchDataSource;

public final class SearchSourceSecondGetter implements MapFunction {
    @Override
    public final Object apply(Object obj) {
        return ((GarveroProductSearchDataSource) obj).loadState;
    }
}
