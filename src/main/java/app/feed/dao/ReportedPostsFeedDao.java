/*
 * Declares the operations on reported feed posts: batch insert, lookup by postId, per-post
 * reaction and comment updates, deletion by actor and clearing.
 */
package app.feed.dao;

import id.belvotra.social.models.feed.ReportedPostsFeed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReportedPostsFeedDao {

    void insertAll(List<ReportedPostsFeed> posts);

    ReportedPostsFeed findByPostId(String postId);

    void updateReportReactionId(String postId, String reportReactionId);

    void updateLatestComments(String postId, String latestComments);

    void updateLikeReactionCount(String postId, String likeReactionId);

    void updateLikeReactionId(String postId, String likeReactionId);

    void unlikePost(String postId);

    void deleteNewsFeedByActor(String actorId);

    /**
     * This is a Kotlin suspend function seen from Java: it takes the continuation and returns
     * either Unit or a suspension marker.
     */
    Object clearNewsFeed(Continuation<? super Unit> continuation);
}
