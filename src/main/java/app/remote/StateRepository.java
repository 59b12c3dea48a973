package app.remote;

import app.mapping.ApiResult;
import ixvivo.IxviVoPayload;
import products.ProductsPagedPayloadUiModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlowImpl;

public interface StateRepository {

    StateFlowImpl state();

    boolean isLoaded();


    /**
     * Suspend form: returns the result or the suspension marker, resuming p1.
     */
    Object load(String p0, Continuation<? super ApiResult<ProductsPagedPayloadUiModel>> p1);

    /**
     * Not suspend calls; these complete before returning Unit.
     */
    Unit register(IxviVoPayload p0);

    Unit remove(IxviVoPayload p0);

    Unit unregister(IxviVoPayload p0);
}
