package app.feed.dao;

import id.belvotra.social.models.feed.CommunityTimelineFeed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The community timeline table of MSADb; FeedDaoImpl is Room's implementation. deleteOldFeeds
 * suspends (its Continuation parameter); the others block.
 */
public interface CommunityTimelineFeedDao {
    void insertAll(List<CommunityTimelineFeed> feeds);

    Object deleteOldFeeds(Continuation $completion);

    CommunityTimelineFeed getFeedByPostId(String postId);

    void incrementCommentCount(String postId, String latestComments);

    void incrementLikeCount(String postId, String likeReactionId);

    void updateCommunityLike(String postId, String reportReactionId);

    void updateLikeReactionId(String postId, String likeReactionId);

    void decrementLikeCount(String postId);

    void deleteByPostId(String postId);

    void deleteByActorId(String actorId);
}
