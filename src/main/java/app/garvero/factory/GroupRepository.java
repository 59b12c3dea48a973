/*
 * Declares the group-detail contract as Kotlin suspend functions: observing, deleting and naming
 * one group, and loading benefits, a draft RKA and detail benefits. All but observeGroup deliver
 * an ApiResult directly through the trailing continuation.
 */
package app.garvero.factory;

import garvero.DraftRkaUiModel;
import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import app.garvero.model.GarveroBenefitUiModel;
import app.garvero.model.GarveroDetailBenefitUiModel;
import id.belvotra.networkservice.dto.arisandetail.GarveroDetailResponseDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GroupRepository {

    /**
     * Suspends before returning the flow of the group's detail results.
     */
    public abstract Object observeGroup(String groupId,
            Continuation<? super Flow<ApiResult<GarveroDetailResponseDto>>> continuation);

    /**
     * Delivers ApiResult<Unit>, so a success carries no payload.
     */
    public abstract Object deleteGroup(String groupId,
            Continuation<? super ApiResult<Unit>> $completion);

    public abstract Object getGroupName(String groupId,
            Continuation<? super ApiResult<String>> $completion);

    /**
     * Takes a list of group ids but yields a single benefit model.
     */
    public abstract Object getGroupBenefits(List<String> groupIds,
            Continuation<? super ApiResult<GarveroBenefitUiModel>> $completion);

    /**
     * Takes the same id list as getGroupBenefits, plus a payment method string.
     */
    public abstract Object getGroupDraftRka(List<String> groupIds, String paymentMethod,
            Continuation<? super ApiResult<DraftRkaUiModel>> $completion);

    public abstract Object getGroupDetail(String groupId,
            Continuation<? super ApiResult<GarveroDetailBenefitUiModel>> $completion);
}
