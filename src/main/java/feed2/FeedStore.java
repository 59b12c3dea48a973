package feed2;

import id.belvotra.social_api.domain.model.FeedModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface FeedStore {
    Object deleteFeed(String feedId, Continuation<? super Unit> continuation);

    Object getFeedCount(String feedId, Continuation<? super Integer> continuation);

    Object getFeedTotal(Continuation<? super Integer> continuation);

    Object getLastCursor(Continuation<? super String> continuation);

    Object getNextCursor(String feedId, Continuation<? super String> continuation);

    Object insertFeed(FeedModel feedModel, Continuation<? super Unit> continuation);

    /**
     * Raw ArrayList and Continuation, so element and result types go unchecked at compile time.
     */
    Object insertFeeds(ArrayList arrayList, Continuation continuation);

    /**
     * Not suspending; the shared flow is returned directly for subscribers.
     */
    Flow<List<FeedModel>> feeds();

    /**
     * Raw types as in insertFeeds; callers must pass FeedModel items.
     */
    Object saveFeeds(ArrayList arrayList, Continuation continuation);
}
