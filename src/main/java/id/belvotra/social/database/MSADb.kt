/*
 * Exposes one abstract accessor per DAO on a Room database. The DAOs cover the news, community,
 * timeline, user wall and reported-post feeds, plus community profiles, notifications and BriteRia
 * data.
 */
package id.belvotra.social.database

import androidx.room.RoomDatabase
import app.community.db.CommunityProfileDao
import app.feed.dao.CommunityNewsFeedDao
import app.feed.dao.CommunityTimelineFeedDao
import app.feed.dao.NewsFeedDao
import app.feed.dao.ReportedPostsFeedDao
import app.feed.dao.UserWallFeedDao
import briteria.BriteRiaDao
import app.notification.db.NotificationDao

abstract class MSADb : RoomDatabase() {
    abstract fun communityNewsFeedDao(): CommunityNewsFeedDao
    abstract fun communityProfileDao(): CommunityProfileDao
    abstract fun communityTimelineFeedDao(): CommunityTimelineFeedDao
    abstract fun briteRiaDao(): BriteRiaDao
    abstract fun newsFeedDao(): NewsFeedDao
    abstract fun notificationDao(): NotificationDao
    abstract fun reportedPostsFeedDao(): ReportedPostsFeedDao
    abstract fun userWallFeedDao(): UserWallFeedDao
}
