/*
 * Declares the storage operations for cached community news feed rows, keyed by postId: bulk
 * insert, lookup by postId, per-post deletes and reaction updates. deleteAll is the only
 * suspending call; it takes a Kotlin Continuation.
 */
package app.feed.dao;

import id.belvotra.social.models.feed.CommunityNewsFeed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommunityNewsFeedDao {
   Object deleteAll(Continuation<? super Unit> continuation);

   void deleteCommunityNews(String postId);

   void deleteFeed(String postId);

   void deleteUserWallFeed(String postId);

   CommunityNewsFeed findFeedByPostId(String postId);

   void insertFeeds(List<CommunityNewsFeed> feedList);

   void updateCommentReaction(String postId, String reactionId);

   void updateCommunityReport(String postId, String reactionId);

   void updateLikeReaction(String postId, String reactionId);

   void updateUserWallReaction(String postId, String reactionId);
}
