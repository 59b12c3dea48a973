/*
 * Repository contract pairing an observable StateFlow of product items and a loaded flag with a
 * suspend-style load by string that completes with a paged ApiResult. It also offers synchronous
 * register, remove and unregister calls taking an IxviVoPayload.
 */
package app.remote;

import app.mapping.ApiResult;
import ixvivo.IxviVoPayload;
import products.ProductsPagedPayloadUiModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import products.ProductsUiModel;

public interface StateRepository {

    StateFlow<List<ProductsUiModel.ProductsItemUiModel>> state();

    boolean isLoaded();


    Object load(String p0, Continuation<? super ApiResult<ProductsPagedPayloadUiModel>> p1);

    /**
     * Not suspend calls; these complete before returning.
     */
    void register(IxviVoPayload p0);

    void remove(IxviVoPayload p0);

    void unregister(IxviVoPayload p0);
}
