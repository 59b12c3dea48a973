/*
 * Contract for a remote feed source whose network operations are suspend-style calls that take a
 * Continuation and complete with an ApiResult. Synchronous accessors expose paging state: the
 * current cursor, tags, whether another page exists and whether the source is enabled.
 */
package app.feed2;

import app.feed.LikeReactionExistModel;
import app.feed.ReportReactionExistModel;
import app.mapping.ApiResult;
import id.belvotra.social_api.domain.model.FeedModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FeedRemoteSource {

    Object deleteFeed(FeedModel p0, Continuation<? super ApiResult<Unit>> p1);

    String getCursor();

    List<String> getTags();

    boolean hasNextPage();

    boolean isEnabled();

    Object loadFeed(FeedModel p0, Continuation<? super ApiResult<LikeReactionExistModel>> p1);

    Object postComment(FeedModel p0, String p1, Continuation<? super ApiResult<ReportReactionExistModel>> p2);

    Object saveFeed(FeedModel p0, Continuation<? super ApiResult<Unit>> p1);
}
