/*
 * Contract for the remote daily-content calls. It has a base URL getter and four suspend-style
 * requests: collections, the content mission, one content item by id, and acknowledging a content
 * item. Each request is answered through a continuation as an ApiResult.
 */
package app.dailycontent.di;

import id.belvotra.dailycontent.domain.model.DailyCollection;
import id.belvotra.dailycontent.domain.model.DailyContent;
import id.belvotra.dailycontent.domain.model.DailyContentMission;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface DailyContentRemoteSource {

    String getBaseUrl();

    Object getDailyCollections(Continuation<? super ApiResult<? extends List<DailyCollection>>> continuation);

    Object getDailyContentMission(Continuation<? super ApiResult<DailyContentMission>> continuation);

    Object getDailyContent(String contentId, Continuation<? super ApiResult<DailyContent>> continuation);

    Object acknowledgeContent(String contentId, Continuation<? super ApiResult<Unit>> continuation);
}
