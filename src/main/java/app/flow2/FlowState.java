/*
 * Contract for a product list source: a StateFlow exposes the current items, loadResult fetches a
 * paged payload wrapped in ApiResult, and isActive reports a flag.
 */
package app.flow2;

import app.mapping.ApiResult;
import products.ProductsPagedPayloadUiModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import products.ProductsUiModel;

public interface FlowState {

    StateFlow<List<ProductsUiModel.ProductsItemUiModel>> stateFlow();

    /**
     * Kotlin suspend form: the ApiResult arrives through the continuation.
     */
    Object loadResult(
            Continuation<? super ApiResult<ProductsPagedPayloadUiModel>> continuation
    );

    boolean isActive();
}
