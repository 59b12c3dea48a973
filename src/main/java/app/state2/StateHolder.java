/*
 * Contract for a source of paged product data. fetchData suspends until an ApiResult arrives,
 * getStateFlow exposes the current product items, and isReady reports a readiness flag.
 */
package app.state2;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import products.ProductsUiModel;

import app.mapping.ApiResult;
import products.ProductsPagedPayloadUiModel;

public interface StateHolder {
    Object fetchData(Continuation<? super ApiResult<ProductsPagedPayloadUiModel>> continuation);

    StateFlow<List<ProductsUiModel.ProductsItemUiModel>> getStateFlow();

    boolean isReady();
}
