/*
 * Declares the create-group contract: a synchronous read of the form field models, plus a Kotlin
 * suspend call that delivers a flow of API results for one create request.
 */
package app.garvero.factory;

import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import id.belvotra.networkservice.dto.GarveroCreateGroupDto;
import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto;
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Uses raw ArrayList and Flow types, so element types are unchecked at callers.
 */
public interface GarveroCreateGroupRepository {

    public abstract ArrayList<GarveroTypeUiModel> getCreateGroupFields();

    /**
     * Kotlin suspend signature: the flow reaches the continuation, and the Object return is either
     * that flow or the coroutine suspension marker.
     */
    public abstract Object createGroup(String requestId, GarveroCreateGroupRequestDto garveroGroup,
            Continuation<? super Flow<ApiResult<GarveroCreateGroupDto>>> continuation);
}
