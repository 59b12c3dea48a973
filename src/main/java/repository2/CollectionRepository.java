/*
 * Declares suspending fetchAll and fetchLatest, each completing with an ApiResult of
 * SummaryMissionModel, plus delete and rename keyed by Strings and a synchronous getNames list.
 */
package repository2;

import app.mapping.ApiResult;
import mission.MissionEventResultWrapper;
import mission.SummaryMissionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CollectionRepository {
    Object fetchAll(Continuation<? super ApiResult<SummaryMissionModel>> continuation);

    Object fetchLatest(Continuation<? super ApiResult<SummaryMissionModel>> continuation);

    List<String> getNames();

    Object delete(String str, Continuation<? super ApiResult<Unit>> continuation);

    Object rename(String str, String str2, Continuation<? super ApiResult<MissionEventResultWrapper>> continuation);
}
