/*
 * Declares the storage operations for cached user wall feed rows, keyed by postId: bulk insert,
 * lookup by postId, per-post deletes and reaction or report updates. deleteAll is suspending and
 * takes a Kotlin Continuation.
 */
package app.feed.dao;

import id.belvotra.social.models.feed.UserWallFeed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserWallFeedDao {
   Object deleteAll(Continuation<? super Unit> continuation);

   void deleteCommunityFeed(String postId);

   void deleteFeed(String postId);

   UserWallFeed findFeedByPostId(String postId);

   void insertFeeds(List<UserWallFeed> feedList);

   void updateCommentReaction(String postId, String reactionId);

   void updateCommunityReaction(String postId, String reactionId);

   void updateLikeReaction(String postId, String reactionId);

   void updateUserWallReport(String postId, String reactionId);
}
