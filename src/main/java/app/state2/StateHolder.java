package app.state2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlowImpl;

import app.mapping.ApiResult;
import products.ProductsPagedPayloadUiModel;

public interface StateHolder {
    /**
     * Kotlin suspend shape: returns either the result or a suspension marker.
     */
    Object fetchData(Continuation<? super ApiResult<ProductsPagedPayloadUiModel>> continuation);

    StateFlowImpl getStateFlow();

    boolean isReady();
}
