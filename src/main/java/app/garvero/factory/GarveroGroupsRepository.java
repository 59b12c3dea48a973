/*
 * Declares the group-list contract. It has suspend calls to join or leave a group by id and to
 * fetch status counts, plus a flow of group models and a synchronous loaded check.
 */
package app.garvero.factory;

import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import app.garvero.model.GarveroGroupUiModel;
import app.garvero.model.GarveroStatusCountUiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GarveroGroupsRepository {

    public abstract Object joinGroup(String groupId,
            Continuation<? super ApiResult<? extends Object>> $completion);

    public abstract Object leaveGroup(String groupId,
            Continuation<? super ApiResult<? extends Object>> $completion);

    public abstract Flow<List<GarveroGroupUiModel>> getGroups();

    public abstract boolean isGroupsLoaded();

    /**
     * Unlike getGroups, which returns its Flow directly, this suspends and delivers one ApiResult.
     */
    public abstract Object getGroupStatusCounts(boolean forceRefresh,
            Continuation<? super ApiResult<? extends List<GarveroStatusCountUiModel>>> $completion);
}
