package app.garvero.factory;

import garvero.DraftRkaUiModel;
import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import app.garvero.model.GarveroBenefitUiModel;
import app.garvero.model.GarveroDetailBenefitUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GroupRepository {

    /**
     * Suspends before returning the flow, and the raw types leave the flow's element type
     * unchecked.
     */
    public abstract Flow observeGroup(String groupId, Continuation continuation);

    public abstract Object deleteGroup(String groupId,
            Continuation<? super ApiResult<Unit>> $completion);

    public abstract Object getGroupName(String groupId,
            Continuation<? super ApiResult<String>> $completion);

    /**
     * Benefits and draft RKA take a list of group ids and return a single result for the whole
     * list.
     */
    public abstract Object getGroupBenefits(List<String> groupIds,
            Continuation<? super ApiResult<GarveroBenefitUiModel>> $completion);

    public abstract Object getGroupDraftRka(List<String> groupIds, String paymentMethod,
            Continuation<? super ApiResult<DraftRkaUiModel>> $completion);

    public abstract Object getGroupDetail(String groupId,
            Continuation<? super ApiResult<GarveroDetailBenefitUiModel>> $completion);
}
