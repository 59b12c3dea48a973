/*
 * Declares the draft contract. It mixes synchronous local calls (code generation, local draft id
 * and count) with Kotlin suspend calls that create, update, delete, fetch and refresh drafts, plus
 * a flow of the draft list.
 */
package app.garvero.factory;

import draft.ArisanDraft;
import draft.ArisanDraftSummary;
import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MelleNexRepository {

    public abstract String generateDraftCode();

    public abstract Object createDraft(GroupRegistrationUiModel request,
            Continuation<? super ApiResult<String>> $completion);

    public abstract int getLocalDraftCount();

    public abstract Object deleteDraftFromServer(String draftId,
            Continuation<? super ApiResult<? extends Object>> $completion);

    /**
     * Suspends and delivers a Boolean, unlike getLocalDraftCount, which returns directly.
     */
    public abstract Object hasLocalDraft(Continuation<? super Boolean> $completion);

    public abstract Object updateDraft(String localId, GroupRegistrationUiModel form,
            Continuation<? super ApiResult<? extends Object>> $completion);

    /**
     * Delivers an ArisanDraftSummary with no ApiResult wrapper, unlike the create, update, delete
     * and fetch calls.
     */
    public abstract Object migrateLocalDraftToServer(Continuation<? super ArisanDraftSummary> $completion);

    public abstract String getLocalDraftId();

    public abstract Object getDraftDetail(String draftCode,
            Continuation<? super ApiResult<GroupRegistrationUiModel>> $completion);

    public abstract Object refreshFromServer(Continuation<? super ApiResult<? extends Object>> $completion);

    public abstract Flow<List<ArisanDraft>> observeDraftList();
}
