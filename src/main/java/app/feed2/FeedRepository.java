package app.feed2;

import app.feed.repository.FeedReactionRepository2;
import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import id.belvotra.social_api.domain.model.FeedModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend methods return Object; addFeed and setFollowed resume with Unit, not ApiResult, while
 * addListener, observeFeeds and isSyncing are synchronous.
 */
public interface FeedRepository {

    Object addFeed(FeedModel p0, Continuation<? super Unit> p1);

    void addListener(FeedReactionRepository2.Listener listener);

    Object clear(Continuation<? super ApiResult<? extends Object>> p0);

    Flow<List<FeedModel>> observeFeeds();

    Object refresh(Continuation<? super ApiResult<? extends Object>> p0);

    Object setFollowed(String p0, boolean p1, Continuation<? super Unit> p2);

    Object updateFollow(String p0, boolean p1, Continuation<? super ApiResult<Unit>> p2);

    boolean isSyncing();
}
