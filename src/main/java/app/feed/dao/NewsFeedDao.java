/*
 * Declares the ten feed operations over NewsFeed rows. deleteAll is the only one taking a
 * Continuation, so it is called as a Kotlin suspend function, while the rest return directly to
 * their caller.
 */
package app.feed.dao;

import id.belvotra.social.models.feed.NewsFeed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NewsFeedDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    void deleteCommunityNews(String str);

    void deleteFeed(String str);

    void deleteUserWallFeed(String str);

    NewsFeed findFeedByPostId(String str);

    void insertFeeds(List<NewsFeed> list);

    void updateCommentReaction(String str, String str2);

    void updateCommunityReport(String str, String str2);

    void updateUserWallReaction(String str, String str2);

    void updateLikeReaction(String str, String str2);
}
