package app.flow2;

import app.mapping.ApiResult;
import products.ProductsPagedPayloadUiModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlowImpl;

public interface FlowState {

    StateFlowImpl stateFlow();

    /**
     * Kotlin suspend form: the paged products result arrives through the continuation.
     */
    Object loadResult(
            Continuation<? super ApiResult<ProductsPagedPayloadUiModel>> continuation
    );

    boolean isActive();
}
