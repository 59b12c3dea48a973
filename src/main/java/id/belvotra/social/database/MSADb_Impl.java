/*
 * Defines the local SQLite database that stores five tables of feed posts with identical columns,
 * plus single tables for BriteRia entries, comments, community profiles and notifications.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks these nine
 * tables, then hands it to the configured open-helper factory. createInvalidationTracker registers
 * the same nine table names, so queries observed through Room are told when a table changes. Eight
 * DAO accessors each build their DAO the first time they are asked, cache it in a volatile field,
 * and pass this database to it. clearAllTables empties every table in one transaction, then
 * checkpoints the write-ahead log and vacuums the file.
 */
package id.belvotra.social.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.feed.dao.UserWallFeedDao;
import app.feed.dao.UserWallFeedDaoImpl;
import app.feed.dao.NewsFeedDao;
import app.feed.dao.NewsFeedDaoImpl;
import app.feed.dao.CommunityTimelineFeedDao;
import app.feed.dao.CommunityNewsFeedDao;
import app.feed.dao.ReportedPostsFeedDao;
import app.feed.dao.ReportedPostsFeedDaoImpl;
import app.feed.dao.FeedDaoImpl;
import app.feed.dao.CommunityNewsFeedDaoImpl;

import app.notification.db.NotificationDaoImpl;
import app.notification.db.NotificationDao;

import briteria.BriteRiaDao;
import briteria.BriteRiaDaoImpl;

import app.community.db.CommunityProfileDao;
import app.community.db.CommunityProfileDaoImpl;

/**
 * The declared type of each cached field, not its name, tells which DAO it holds: briteRiaDao
 * holds the UserWallFeedDaoImpl, and notificationDao holds the FeedDaoImpl returned by
 * communityTimelineFeedDao(). The field notificationDao and the method notificationDao() refer to
 * different objects.
 */
public final class MSADb_Impl extends MSADb {
    /**
     * Stays null until newsFeedDao() first runs. Because the field is volatile, the accessor's
     * unlocked first read sees either null or a fully built instance.
     */
    public volatile NewsFeedDaoImpl newsFeedDao;

    /**
     * Caches the UserWallFeedDaoImpl that userWallFeedDao() creates and returns; it is null until
     * that first call.
     */
    public volatile UserWallFeedDaoImpl briteRiaDao;

    /**
     * Caches the FeedDaoImpl that communityTimelineFeedDao() hands out as a
     * CommunityTimelineFeedDao. notificationDao() does not read this field.
     */
    public volatile FeedDaoImpl notificationDao;

    /**
     * Caches the CommunityNewsFeedDaoImpl that communityNewsFeedDao() creates on its first call.
     */
    public volatile CommunityNewsFeedDaoImpl reactionDao;

    /**
     * Caches the ReportedPostsFeedDaoImpl that reportedPostsFeedDao() creates on its first call.
     */
    public volatile ReportedPostsFeedDaoImpl communityDao;

    /**
     * Caches the BriteRiaDaoImpl that briteRiaDao() creates on its first call.
     * communityProfileDao() reads followDao, not this field.
     */
    public volatile BriteRiaDaoImpl communityProfileDao;

    /**
     * Caches the CommunityProfileDaoImpl that communityProfileDao() creates on its first call.
     */
    public volatile CommunityProfileDaoImpl followDao;

    /**
     * Caches the NotificationDaoImpl that notificationDao() creates on its first call.
     */
    public volatile NotificationDaoImpl commentDao;

    /**
     * Builds the change tracker over the nine table names. Any table added to createAllTables must
     * also be added to this list, otherwise observers cannot be registered for it and writes to it
     * are not tracked.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty map of shadow tables: none of the tables here is backed by a separate FTS content
        // table.
        HashMap hashMap = new HashMap(0);
        // Empty map of views to their underlying tables, because the schema declares no views.
        HashMap hashMap2 = new HashMap(0);
        // Each name must match a table created in createAllTables exactly, because the tracker
        // installs its triggers against these names.
        return new InvalidationTracker(this, hashMap, hashMap2, "NewsFeed", "BriteRia", "Comment", "UserWallFeed", "CommunityTimelineFeed", "CommunityNewsFeed", "CommunityProfile", "ReportedPostsFeed", "NotificationResult");
    }

    /**
     * Room calls this once while it builds the database. The delegate below holds all schema
     * logic, and the result is the factory-made helper that opens the actual file.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 7 is the schema version handed to RoomOpenHelper. getAutoMigrations() below returns an empty migration
        // list, so this class supplies no path between versions.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(7) {
            // RoomOpenHelper runs this when the database file is new, and again after
            // dropAllTables on a destructive fallback. IF NOT EXISTS lets a table that is already
            // present survive without an error.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // NewsFeed is keyed on postId, not on id, so two rows may share id but not postId.
                // The other four feed tables repeat exactly this column list, and each must stay
                // in step with its map in onValidateSchema.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `NewsFeed` (`actorId` TEXT NOT NULL, `id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `textContent` TEXT, `imageURLs` TEXT, `imageURLInfo` TEXT, `briteRia` TEXT NOT NULL, `verb` TEXT NOT NULL, `time` TEXT NOT NULL, `score` REAL NOT NULL, `likeReactionId` TEXT, `likeReactionCount` INTEGER NOT NULL, `commentReactionCount` INTEGER NOT NULL, `shareReactionCount` INTEGER NOT NULL, `latestComments` TEXT, `sharedByMe` INTEGER NOT NULL, `sharedPostData` TEXT, `reportReactionId` TEXT, `reportReactionCount` INTEGER NOT NULL, `riskFactor` REAL NOT NULL, `communityName` TEXT, `postTitle` TEXT, `postId` TEXT NOT NULL, `communityId` TEXT, `metaData` TEXT, `originalPostedTime` TEXT, `lastUpdatedAt` INTEGER, `ignoreLikeUpdate` INTEGER NOT NULL, `event` TEXT, `label` TEXT, `media` TEXT, `postActionURL` TEXT, PRIMARY KEY(`postId`))");
                // BriteRia rows are keyed on id. name and title are NOT NULL, while both image URL
                // columns may be null.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BriteRia` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `profileImageURL` TEXT, `badgeImageURL` TEXT, PRIMARY KEY(`id`))");
                // Comment is keyed on commentId. Unlike in the feed tables, textContent is NOT
                // NULL here.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`commentId` TEXT NOT NULL, `textContent` TEXT NOT NULL, `briteRia` TEXT NOT NULL, `time` TEXT NOT NULL, `commentWithTags` TEXT, PRIMARY KEY(`commentId`))");
                // Same 32 columns and postId key as NewsFeed, in a separate table.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UserWallFeed` (`actorId` TEXT NOT NULL, `id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `textContent` TEXT, `imageURLs` TEXT, `imageURLInfo` TEXT, `briteRia` TEXT NOT NULL, `verb` TEXT NOT NULL, `time` TEXT NOT NULL, `score` REAL NOT NULL, `likeReactionId` TEXT, `likeReactionCount` INTEGER NOT NULL, `commentReactionCount` INTEGER NOT NULL, `shareReactionCount` INTEGER NOT NULL, `latestComments` TEXT, `sharedByMe` INTEGER NOT NULL, `sharedPostData` TEXT, `reportReactionId` TEXT, `reportReactionCount` INTEGER NOT NULL, `riskFactor` REAL NOT NULL, `communityName` TEXT, `postTitle` TEXT, `postId` TEXT NOT NULL, `communityId` TEXT, `metaData` TEXT, `originalPostedTime` TEXT, `lastUpdatedAt` INTEGER, `ignoreLikeUpdate` INTEGER NOT NULL, `event` TEXT, `label` TEXT, `media` TEXT, `postActionURL` TEXT, PRIMARY KEY(`postId`))");
                // Same 32 columns and postId key as NewsFeed, for the community timeline.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CommunityTimelineFeed` (`actorId` TEXT NOT NULL, `id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `textContent` TEXT, `imageURLs` TEXT, `imageURLInfo` TEXT, `briteRia` TEXT NOT NULL, `verb` TEXT NOT NULL, `time` TEXT NOT NULL, `score` REAL NOT NULL, `likeReactionId` TEXT, `likeReactionCount` INTEGER NOT NULL, `commentReactionCount` INTEGER NOT NULL, `shareReactionCount` INTEGER NOT NULL, `latestComments` TEXT, `sharedByMe` INTEGER NOT NULL, `sharedPostData` TEXT, `reportReactionId` TEXT, `reportReactionCount` INTEGER NOT NULL, `riskFactor` REAL NOT NULL, `communityName` TEXT, `postTitle` TEXT, `postId` TEXT NOT NULL, `communityId` TEXT, `metaData` TEXT, `originalPostedTime` TEXT, `lastUpdatedAt` INTEGER, `ignoreLikeUpdate` INTEGER NOT NULL, `event` TEXT, `label` TEXT, `media` TEXT, `postActionURL` TEXT, PRIMARY KEY(`postId`))");
                // Same 32 columns and postId key as NewsFeed, for the community news feed.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CommunityNewsFeed` (`actorId` TEXT NOT NULL, `id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `textContent` TEXT, `imageURLs` TEXT, `imageURLInfo` TEXT, `briteRia` TEXT NOT NULL, `verb` TEXT NOT NULL, `time` TEXT NOT NULL, `score` REAL NOT NULL, `likeReactionId` TEXT, `likeReactionCount` INTEGER NOT NULL, `commentReactionCount` INTEGER NOT NULL, `shareReactionCount` INTEGER NOT NULL, `latestComments` TEXT, `sharedByMe` INTEGER NOT NULL, `sharedPostData` TEXT, `reportReactionId` TEXT, `reportReactionCount` INTEGER NOT NULL, `riskFactor` REAL NOT NULL, `communityName` TEXT, `postTitle` TEXT, `postId` TEXT NOT NULL, `communityId` TEXT, `metaData` TEXT, `originalPostedTime` TEXT, `lastUpdatedAt` INTEGER, `ignoreLikeUpdate` INTEGER NOT NULL, `event` TEXT, `label` TEXT, `media` TEXT, `postActionURL` TEXT, PRIMARY KEY(`postId`))");
                // The key column is spelled `Id` with a capital letter. The validation map for
                // this table uses the same spelling, so both places must change together.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CommunityProfile` (`Id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `profilePhoto` TEXT, `coverPhoto` TEXT, `adminId` TEXT, `visibility` TEXT, `status` TEXT, `count` INTEGER, `followingFrom` TEXT, `communityType` TEXT, PRIMARY KEY(`Id`))");
                // Same 32 columns and postId key as NewsFeed, for reported posts.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ReportedPostsFeed` (`actorId` TEXT NOT NULL, `id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `textContent` TEXT, `imageURLs` TEXT, `imageURLInfo` TEXT, `briteRia` TEXT NOT NULL, `verb` TEXT NOT NULL, `time` TEXT NOT NULL, `score` REAL NOT NULL, `likeReactionId` TEXT, `likeReactionCount` INTEGER NOT NULL, `commentReactionCount` INTEGER NOT NULL, `shareReactionCount` INTEGER NOT NULL, `latestComments` TEXT, `sharedByMe` INTEGER NOT NULL, `sharedPostData` TEXT, `reportReactionId` TEXT, `reportReactionCount` INTEGER NOT NULL, `riskFactor` REAL NOT NULL, `communityName` TEXT, `postTitle` TEXT, `postId` TEXT NOT NULL, `communityId` TEXT, `metaData` TEXT, `originalPostedTime` TEXT, `lastUpdatedAt` INTEGER, `ignoreLikeUpdate` INTEGER NOT NULL, `event` TEXT, `label` TEXT, `media` TEXT, `postActionURL` TEXT, PRIMARY KEY(`postId`))");
                // isRead is stored as an INTEGER; it is NOT NULL and is declared with no default.
                // time, notificationType and notificationFilterKey are also required.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `NotificationResult` (`id` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `imageUrl` TEXT, `deeplinkUrl` TEXT, `extraData` TEXT, `time` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `notificationFilterKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table. It holds one row, with id 42, that stores the schema
                // identity hash.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must equal the first hash passed to RoomOpenHelper at the end of the
                // delegate. When an existing file carries a different hash, Room will not open it
                // as this schema. INSERT OR REPLACE keeps only one row.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b8a09311514680f9e84d6bc98a186bc')");
            }

            // RoomOpenHelper calls this when it falls back to destroying the data, and then calls
            // createAllTables. room_master_table is not dropped here; the INSERT OR REPLACE in
            // createAllTables overwrites its row.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // IF EXISTS lets the drop succeed even when an older file never had this table.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `NewsFeed`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `BriteRia`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `Comment`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `UserWallFeed`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `CommunityTimelineFeed`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `CommunityNewsFeed`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `CommunityProfile`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `ReportedPostsFeed`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `NotificationResult`");
                if (MSADb_Impl.this.mCallbacks != null) {
                    int size = MSADb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MSADb_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // RoomOpenHelper runs this right after createAllTables for a new file, before onOpen.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportDatabase) {
                if (MSADb_Impl.this.mCallbacks != null) {
                    int size = MSADb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MSADb_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Order matters here. mDatabase is set before internalInitInvalidationTracker runs against the same
            // connection, and the registered callbacks' onOpen runs last, so callbacks only ever
            // see a database that has already been through internal initialization.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportDatabase) {
                MSADb_Impl.this.mDatabase = supportDatabase;
                MSADb_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (MSADb_Impl.this.mCallbacks != null) {
                    int size = MSADb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback receives the same connection that was just
                        // stored in mDatabase.
                        MSADb_Impl.this.mCallbacks.get(i).onOpen(supportDatabase);
                    }
                }
            }

            // Left empty because there are no FTS tables or triggers to detach before a migration
            // runs.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
                // Removes any FTS content-sync triggers from the migrated file. No table in this
                // schema is an FTS table, so none are recreated afterwards.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            // Compares each expected table against the live schema in a fixed order: NewsFeed,
            // BriteRia, Comment, UserWallFeed, CommunityTimelineFeed, CommunityNewsFeed,
            // CommunityProfile, ReportedPostsFeed, NotificationResult. It returns at the first
            // mismatch, so a report names only one table even when several differ. A failed result
            // makes RoomOpenHelper refuse to open the database.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // The capacity of 32 matches the 32 columns of each feed table. It only sizes the
                // map and does not limit it.
                HashMap hashMap = new HashMap(32);
                // The fourth argument is 1 only for the primary-key column (postId below) and 0 for
                // every other column. The boolean mirrors NOT NULL in the CREATE statement:
                // actorId is NOT NULL there and true here, while textContent is nullable there and
                // false here. The null default matches the lack of DEFAULT clauses in the schema.
                hashMap.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
                // id is NOT NULL but takes no part in the key, so duplicate id values pass
                // validation and insertion.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
                hashMap.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0, null, 1));
                hashMap.put("imageURLs", new TableInfo.Column("imageURLs", "TEXT", false, 0, null, 1));
                hashMap.put("imageURLInfo", new TableInfo.Column("imageURLInfo", "TEXT", false, 0, null, 1));
                hashMap.put("briteRia", new TableInfo.Column("briteRia", "TEXT", true, 0, null, 1));
                hashMap.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                // score is declared REAL in both places. TableInfo compares type affinity, so
                // changing one side alone fails validation.
                hashMap.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
                hashMap.put("likeReactionId", new TableInfo.Column("likeReactionId", "TEXT", false, 0, null, 1));
                hashMap.put("likeReactionCount", new TableInfo.Column("likeReactionCount", "INTEGER", true, 0, null, 1));
                hashMap.put("commentReactionCount", new TableInfo.Column("commentReactionCount", "INTEGER", true, 0, null, 1));
                hashMap.put("shareReactionCount", new TableInfo.Column("shareReactionCount", "INTEGER", true, 0, null, 1));
                hashMap.put("latestComments", new TableInfo.Column("latestComments", "TEXT", false, 0, null, 1));
                hashMap.put("sharedByMe", new TableInfo.Column("sharedByMe", "INTEGER", true, 0, null, 1));
                hashMap.put("sharedPostData", new TableInfo.Column("sharedPostData", "TEXT", false, 0, null, 1));
                hashMap.put("reportReactionId", new TableInfo.Column("reportReactionId", "TEXT", false, 0, null, 1));
                hashMap.put("reportReactionCount", new TableInfo.Column("reportReactionCount", "INTEGER", true, 0, null, 1));
                hashMap.put("riskFactor", new TableInfo.Column("riskFactor", "REAL", true, 0, null, 1));
                hashMap.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, 1));
                hashMap.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0, null, 1));
                // postId is the single primary-key column of this feed table.
                hashMap.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
                hashMap.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, 1));
                hashMap.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1));
                hashMap.put("originalPostedTime", new TableInfo.Column("originalPostedTime", "TEXT", false, 0, null, 1));
                // lastUpdatedAt is one of the few nullable INTEGER columns; a missing update time
                // is stored as NULL, not 0.
                hashMap.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
                // ignoreLikeUpdate is NOT NULL, so every insert must supply it.
                hashMap.put("ignoreLikeUpdate", new TableInfo.Column("ignoreLikeUpdate", "INTEGER", true, 0, null, 1));
                hashMap.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                hashMap.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                hashMap.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, 1));
                hashMap.put("postActionURL", new TableInfo.Column("postActionURL", "TEXT", false, 0, null, 1));
                // Empty set of expected foreign keys; the next argument is an empty set of
                // expected indices. A foreign key or index added to the live table would make the
                // comparison fail.
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("NewsFeed", hashMap, hashSet, new HashSet(0));
                // Reads the table's actual columns, foreign keys and indices from the open
                // connection for comparison.
                TableInfo read = TableInfo.read(supportDatabase, "NewsFeed");
                // equals checks the name, every column's type, nullability and key position, and
                // the foreign keys. One differing column fails the whole table.
                if (!tableInfo.equals(read)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions so the differing column can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "NewsFeed(id.belvotra.social.models.feed.NewsFeed).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // BriteRia has 5 columns keyed on id, matching the capacity of 5.
                HashMap hashMap2 = new HashMap(5);
                // id is the only key column of BriteRia, and the 1 in position four marks it as
                // the first key column.
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap2.put("profileImageURL", new TableInfo.Column("profileImageURL", "TEXT", false, 0, null, 1));
                hashMap2.put("badgeImageURL", new TableInfo.Column("badgeImageURL", "TEXT", false, 0, null, 1));
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("BriteRia", hashMap2, hashSet2, new HashSet(0));
                TableInfo read2 = TableInfo.read(supportDatabase, "BriteRia");
                if (!tableInfo2.equals(read2)) {
                    // Returning here skips the checks for the seven tables after BriteRia.
                    return new RoomOpenHelper.ValidationResult(false, "BriteRia(id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(5);
                // commentId is the sole key of the Comment table.
                hashMap3.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, 1));
                // This must stay true to match the NOT NULL on textContent in the Comment CREATE
                // statement.
                hashMap3.put("textContent", new TableInfo.Column("textContent", "TEXT", true, 0, null, 1));
                hashMap3.put("briteRia", new TableInfo.Column("briteRia", "TEXT", true, 0, null, 1));
                hashMap3.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap3.put("commentWithTags", new TableInfo.Column("commentWithTags", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("Comment", hashMap3, hashSet3, new HashSet(0));
                TableInfo read3 = TableInfo.read(supportDatabase, "Comment");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "Comment(id.belvotra.social.models.post.reaction.Comment).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Expected layout for UserWallFeed. It repeats the NewsFeed map column for column,
                // because that table's CREATE statement is identical apart from its name.
                HashMap hashMap4 = new HashMap(32);
                hashMap4.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
                hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap4.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
                hashMap4.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0, null, 1));
                hashMap4.put("imageURLs", new TableInfo.Column("imageURLs", "TEXT", false, 0, null, 1));
                hashMap4.put("imageURLInfo", new TableInfo.Column("imageURLInfo", "TEXT", false, 0, null, 1));
                hashMap4.put("briteRia", new TableInfo.Column("briteRia", "TEXT", true, 0, null, 1));
                hashMap4.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
                hashMap4.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap4.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
                hashMap4.put("likeReactionId", new TableInfo.Column("likeReactionId", "TEXT", false, 0, null, 1));
                hashMap4.put("likeReactionCount", new TableInfo.Column("likeReactionCount", "INTEGER", true, 0, null, 1));
                hashMap4.put("commentReactionCount", new TableInfo.Column("commentReactionCount", "INTEGER", true, 0, null, 1));
                hashMap4.put("shareReactionCount", new TableInfo.Column("shareReactionCount", "INTEGER", true, 0, null, 1));
                hashMap4.put("latestComments", new TableInfo.Column("latestComments", "TEXT", false, 0, null, 1));
                hashMap4.put("sharedByMe", new TableInfo.Column("sharedByMe", "INTEGER", true, 0, null, 1));
                hashMap4.put("sharedPostData", new TableInfo.Column("sharedPostData", "TEXT", false, 0, null, 1));
                hashMap4.put("reportReactionId", new TableInfo.Column("reportReactionId", "TEXT", false, 0, null, 1));
                hashMap4.put("reportReactionCount", new TableInfo.Column("reportReactionCount", "INTEGER", true, 0, null, 1));
                hashMap4.put("riskFactor", new TableInfo.Column("riskFactor", "REAL", true, 0, null, 1));
                hashMap4.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, 1));
                hashMap4.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0, null, 1));
                // postId keeps key position 1 in this table too; moving the key to another column
                // would need both this map and the CREATE statement changed.
                hashMap4.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
                hashMap4.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, 1));
                hashMap4.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1));
                hashMap4.put("originalPostedTime", new TableInfo.Column("originalPostedTime", "TEXT", false, 0, null, 1));
                hashMap4.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
                hashMap4.put("ignoreLikeUpdate", new TableInfo.Column("ignoreLikeUpdate", "INTEGER", true, 0, null, 1));
                hashMap4.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                hashMap4.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                hashMap4.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, 1));
                hashMap4.put("postActionURL", new TableInfo.Column("postActionURL", "TEXT", false, 0, null, 1));
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("UserWallFeed", hashMap4, hashSet4, new HashSet(0));
                // Each feed table is read separately, so a change applied to only one of the five
                // copies is caught by that table's own check.
                TableInfo read4 = TableInfo.read(supportDatabase, "UserWallFeed");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserWallFeed(id.belvotra.social.models.feed.UserWallFeed).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Expected layout for CommunityTimelineFeed, again the same 32 columns keyed on
                // postId.
                HashMap hashMap5 = new HashMap(32);
                hashMap5.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
                hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap5.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
                hashMap5.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0, null, 1));
                hashMap5.put("imageURLs", new TableInfo.Column("imageURLs", "TEXT", false, 0, null, 1));
                hashMap5.put("imageURLInfo", new TableInfo.Column("imageURLInfo", "TEXT", false, 0, null, 1));
                hashMap5.put("briteRia", new TableInfo.Column("briteRia", "TEXT", true, 0, null, 1));
                hashMap5.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
                hashMap5.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap5.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
                hashMap5.put("likeReactionId", new TableInfo.Column("likeReactionId", "TEXT", false, 0, null, 1));
                hashMap5.put("likeReactionCount", new TableInfo.Column("likeReactionCount", "INTEGER", true, 0, null, 1));
                hashMap5.put("commentReactionCount", new TableInfo.Column("commentReactionCount", "INTEGER", true, 0, null, 1));
                hashMap5.put("shareReactionCount", new TableInfo.Column("shareReactionCount", "INTEGER", true, 0, null, 1));
                hashMap5.put("latestComments", new TableInfo.Column("latestComments", "TEXT", false, 0, null, 1));
                hashMap5.put("sharedByMe", new TableInfo.Column("sharedByMe", "INTEGER", true, 0, null, 1));
                hashMap5.put("sharedPostData", new TableInfo.Column("sharedPostData", "TEXT", false, 0, null, 1));
                hashMap5.put("reportReactionId", new TableInfo.Column("reportReactionId", "TEXT", false, 0, null, 1));
                hashMap5.put("reportReactionCount", new TableInfo.Column("reportReactionCount", "INTEGER", true, 0, null, 1));
                hashMap5.put("riskFactor", new TableInfo.Column("riskFactor", "REAL", true, 0, null, 1));
                hashMap5.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, 1));
                hashMap5.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0, null, 1));
                hashMap5.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
                hashMap5.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, 1));
                hashMap5.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1));
                hashMap5.put("originalPostedTime", new TableInfo.Column("originalPostedTime", "TEXT", false, 0, null, 1));
                hashMap5.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
                hashMap5.put("ignoreLikeUpdate", new TableInfo.Column("ignoreLikeUpdate", "INTEGER", true, 0, null, 1));
                hashMap5.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                hashMap5.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                hashMap5.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, 1));
                hashMap5.put("postActionURL", new TableInfo.Column("postActionURL", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("CommunityTimelineFeed", hashMap5, hashSet5, new HashSet(0));
                TableInfo read5 = TableInfo.read(supportDatabase, "CommunityTimelineFeed");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityTimelineFeed(id.belvotra.social.models.feed.CommunityTimelineFeed).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // Expected layout for CommunityNewsFeed, again the same 32 columns keyed on
                // postId.
                HashMap hashMap6 = new HashMap(32);
                hashMap6.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
                hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap6.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
                hashMap6.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0, null, 1));
                hashMap6.put("imageURLs", new TableInfo.Column("imageURLs", "TEXT", false, 0, null, 1));
                hashMap6.put("imageURLInfo", new TableInfo.Column("imageURLInfo", "TEXT", false, 0, null, 1));
                hashMap6.put("briteRia", new TableInfo.Column("briteRia", "TEXT", true, 0, null, 1));
                hashMap6.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
                hashMap6.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap6.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
                hashMap6.put("likeReactionId", new TableInfo.Column("likeReactionId", "TEXT", false, 0, null, 1));
                hashMap6.put("likeReactionCount", new TableInfo.Column("likeReactionCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("commentReactionCount", new TableInfo.Column("commentReactionCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("shareReactionCount", new TableInfo.Column("shareReactionCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("latestComments", new TableInfo.Column("latestComments", "TEXT", false, 0, null, 1));
                hashMap6.put("sharedByMe", new TableInfo.Column("sharedByMe", "INTEGER", true, 0, null, 1));
                hashMap6.put("sharedPostData", new TableInfo.Column("sharedPostData", "TEXT", false, 0, null, 1));
                hashMap6.put("reportReactionId", new TableInfo.Column("reportReactionId", "TEXT", false, 0, null, 1));
                hashMap6.put("reportReactionCount", new TableInfo.Column("reportReactionCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("riskFactor", new TableInfo.Column("riskFactor", "REAL", true, 0, null, 1));
                hashMap6.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, 1));
                hashMap6.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0, null, 1));
                hashMap6.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
                hashMap6.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, 1));
                hashMap6.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1));
                hashMap6.put("originalPostedTime", new TableInfo.Column("originalPostedTime", "TEXT", false, 0, null, 1));
                hashMap6.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
                hashMap6.put("ignoreLikeUpdate", new TableInfo.Column("ignoreLikeUpdate", "INTEGER", true, 0, null, 1));
                hashMap6.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                hashMap6.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                hashMap6.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, 1));
                hashMap6.put("postActionURL", new TableInfo.Column("postActionURL", "TEXT", false, 0, null, 1));
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("CommunityNewsFeed", hashMap6, hashSet6, new HashSet(0));
                TableInfo read6 = TableInfo.read(supportDatabase, "CommunityNewsFeed");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityNewsFeed(id.belvotra.social.models.feed.CommunityNewsFeed).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                // CommunityProfile has 11 columns, matching the capacity of 11. Only Id, name and
                // description are required.
                HashMap hashMap7 = new HashMap(11);
                // Capitalised `Id`, matching the CREATE statement; the map key and the column name
                // must match exactly.
                hashMap7.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, 1));
                hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap7.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap7.put("profilePhoto", new TableInfo.Column("profilePhoto", "TEXT", false, 0, null, 1));
                hashMap7.put("coverPhoto", new TableInfo.Column("coverPhoto", "TEXT", false, 0, null, 1));
                hashMap7.put("adminId", new TableInfo.Column("adminId", "TEXT", false, 0, null, 1));
                hashMap7.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, 1));
                hashMap7.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                // count is a nullable INTEGER, so an unknown count is stored as NULL rather than
                // 0.
                hashMap7.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                hashMap7.put("followingFrom", new TableInfo.Column("followingFrom", "TEXT", false, 0, null, 1));
                hashMap7.put("communityType", new TableInfo.Column("communityType", "TEXT", false, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("CommunityProfile", hashMap7, hashSet7, new HashSet(0));
                TableInfo read7 = TableInfo.read(supportDatabase, "CommunityProfile");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityProfile(id.belvotra.social.models.community.CommunityProfile).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                // Expected layout for ReportedPostsFeed, the fifth copy of the 32 feed columns.
                HashMap hashMap8 = new HashMap(32);
                hashMap8.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
                hashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap8.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
                hashMap8.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0, null, 1));
                hashMap8.put("imageURLs", new TableInfo.Column("imageURLs", "TEXT", false, 0, null, 1));
                hashMap8.put("imageURLInfo", new TableInfo.Column("imageURLInfo", "TEXT", false, 0, null, 1));
                hashMap8.put("briteRia", new TableInfo.Column("briteRia", "TEXT", true, 0, null, 1));
                hashMap8.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
                hashMap8.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap8.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
                hashMap8.put("likeReactionId", new TableInfo.Column("likeReactionId", "TEXT", false, 0, null, 1));
                hashMap8.put("likeReactionCount", new TableInfo.Column("likeReactionCount", "INTEGER", true, 0, null, 1));
                hashMap8.put("commentReactionCount", new TableInfo.Column("commentReactionCount", "INTEGER", true, 0, null, 1));
                hashMap8.put("shareReactionCount", new TableInfo.Column("shareReactionCount", "INTEGER", true, 0, null, 1));
                hashMap8.put("latestComments", new TableInfo.Column("latestComments", "TEXT", false, 0, null, 1));
                hashMap8.put("sharedByMe", new TableInfo.Column("sharedByMe", "INTEGER", true, 0, null, 1));
                hashMap8.put("sharedPostData", new TableInfo.Column("sharedPostData", "TEXT", false, 0, null, 1));
                hashMap8.put("reportReactionId", new TableInfo.Column("reportReactionId", "TEXT", false, 0, null, 1));
                hashMap8.put("reportReactionCount", new TableInfo.Column("reportReactionCount", "INTEGER", true, 0, null, 1));
                hashMap8.put("riskFactor", new TableInfo.Column("riskFactor", "REAL", true, 0, null, 1));
                hashMap8.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, 1));
                hashMap8.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0, null, 1));
                hashMap8.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
                hashMap8.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, 1));
                hashMap8.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1));
                hashMap8.put("originalPostedTime", new TableInfo.Column("originalPostedTime", "TEXT", false, 0, null, 1));
                hashMap8.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
                hashMap8.put("ignoreLikeUpdate", new TableInfo.Column("ignoreLikeUpdate", "INTEGER", true, 0, null, 1));
                hashMap8.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                hashMap8.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                hashMap8.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, 1));
                hashMap8.put("postActionURL", new TableInfo.Column("postActionURL", "TEXT", false, 0, null, 1));
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("ReportedPostsFeed", hashMap8, hashSet8, new HashSet(0));
                TableInfo read8 = TableInfo.read(supportDatabase, "ReportedPostsFeed");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReportedPostsFeed(id.belvotra.social.models.feed.ReportedPostsFeed).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                // NotificationResult has 10 columns keyed on id, matching the capacity of 10.
                HashMap hashMap9 = new HashMap(10);
                hashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // isRead must be NOT NULL in the live table too, or validation fails.
                hashMap9.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                hashMap9.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap9.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                hashMap9.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                hashMap9.put("deeplinkUrl", new TableInfo.Column("deeplinkUrl", "TEXT", false, 0, null, 1));
                hashMap9.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0, null, 1));
                hashMap9.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap9.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, 1));
                hashMap9.put("notificationFilterKey", new TableInfo.Column("notificationFilterKey", "TEXT", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("NotificationResult", hashMap9, hashSet9, new HashSet(0));
                TableInfo read9 = TableInfo.read(supportDatabase, "NotificationResult");
                // The test is reversed here because this is the last table. Reaching this line
                // means the eight earlier tables all matched, so a match here means the whole
                // schema is valid.
                if (tableInfo9.equals(read9)) {
                    // A valid result carries no message.
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message for the last table follows the same Expected/Found format as
                // the others.
                return new RoomOpenHelper.ValidationResult(false, "NotificationResult(id.belvotra.social.models.NotificationResult).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
            }
        }, "3b8a09311514680f9e84d6bc98a186bc", "39f41d7cc10a8475bbdabc99c47a7db8");
        // The two strings passed just above are the identity hash (the one written into
        // room_master_table) and a legacy hash. RoomOpenHelper checks the stored value against
        // them when it opens an existing file.
        Context context = databaseConfiguration.context;
        // A null name is passed through unchanged; for a SupportSQLiteOpenHelper, that means an
        // in-memory database.
        String str = databaseConfiguration.name;
        // The open-helper configuration cannot be built without a context, so a missing one fails
        // here and no helper is created.
        if (context != null) {
            // Neither of the two false flags is set: the file is not placed in the no-backup
            // directory, and data loss is not allowed during recovery. The factory comes from the
            // DatabaseConfiguration, so the actual SQLite implementation is chosen by whoever
            // builds the database.
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        // Thrown only when the configuration carries no context.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Deletes every row from all nine tables but keeps the tables and the room_master_table row.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        // The writable connection is fetched before the transaction so the checkpoint and VACUUM
        // in finally run on the same connection.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All nine deletes share one transaction. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction();
            // No foreign keys link these tables, so the order of the deletes has no effect on the
            // result.
            _db.execSQL("DELETE FROM `NewsFeed`");
            _db.execSQL("DELETE FROM `BriteRia`");
            _db.execSQL("DELETE FROM `Comment`");
            _db.execSQL("DELETE FROM `UserWallFeed`");
            _db.execSQL("DELETE FROM `CommunityTimelineFeed`");
            _db.execSQL("DELETE FROM `CommunityNewsFeed`");
            _db.execSQL("DELETE FROM `CommunityProfile`");
            _db.execSQL("DELETE FROM `ReportedPostsFeed`");
            _db.execSQL("DELETE FROM `NotificationResult`");
            // Marks the transaction for commit; without this call, endTransaction would undo the
            // deletes.
            super.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction is closed even when a delete throws.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file so VACUUM can
            // reclaim its pages. The returned cursor is closed at once because only the side
            // effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already holds an outer
            // transaction, the deletes are not committed yet and the file is not compacted.
            if (!_db.inTransaction()) {
                // Rebuilds the file to give the space freed by the deletes back to the file
                // system.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each of the eight DAO interfaces to an empty list, which tells Room that none of them
     * needs a type converter supplied when the database is built.
     */
    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each entry uses the DAO interface as its key, not its implementation class.
        hashMap.put(NewsFeedDao.class, Collections.emptyList());
        hashMap.put(UserWallFeedDao.class, Collections.emptyList());
        hashMap.put(CommunityTimelineFeedDao.class, Collections.emptyList());
        hashMap.put(CommunityNewsFeedDao.class, Collections.emptyList());
        hashMap.put(ReportedPostsFeedDao.class, Collections.emptyList());
        hashMap.put(BriteRiaDao.class, Collections.emptyList());
        hashMap.put(CommunityProfileDao.class, Collections.emptyList());
        hashMap.put(NotificationDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * No automatic migrations are declared, so the supplied specs map is ignored.
     */
    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Wraps an empty array, giving a fixed-size empty list.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration spec classes are required. A new empty set is returned on each call.
     */
    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A fresh set each call means callers cannot share or alter a common instance.
        return new HashSet();
    }

    /**
     * Double-checked lazy creation: the unlocked read of a non-null volatile field is the fast
     * path. Otherwise the field is checked again under the lock, so two racing first calls still
     * get the same CommunityNewsFeedDaoImpl, cached in reactionDao.
     */
    @Override
    public final CommunityNewsFeedDao communityNewsFeedDao() {
        CommunityNewsFeedDaoImpl communityNewsFeedDaoImpl;
        // Fast path taken once an instance exists; no lock is acquired.
        if (this.reactionDao != null) {
            return this.reactionDao;
        }
        // All eight accessors lock the same monitor, so first-time creation of any two DAOs is
        // serialised.
        synchronized (this) {
            // The second check inside the lock stops a thread that waited on the monitor from
            // replacing an instance another thread has just stored.
            if (this.reactionDao == null) {
                this.reactionDao = new CommunityNewsFeedDaoImpl(this);
            }
            // The value is copied into a local while the lock is held, so the method returns
            // exactly what it saw inside the lock.
            communityNewsFeedDaoImpl = this.reactionDao;
        }
        return communityNewsFeedDaoImpl;
    }

    /**
     * Same double-checked pattern as communityNewsFeedDao; the instance is cached in followDao.
     */
    @Override
    public final CommunityProfileDao communityProfileDao() {
        CommunityProfileDaoImpl communityProfileDaoImpl;
        // Reads followDao, the field that holds the CommunityProfileDaoImpl.
        if (this.followDao != null) {
            return this.followDao;
        }
        synchronized (this) {
            if (this.followDao == null) {
                this.followDao = new CommunityProfileDaoImpl(this);
            }
            communityProfileDaoImpl = this.followDao;
        }
        return communityProfileDaoImpl;
    }

    /**
     * Returns a FeedDaoImpl typed as CommunityTimelineFeedDao, cached in the field named
     * notificationDao. It uses the same double-checked pattern as communityNewsFeedDao.
     */
    @Override
    public final CommunityTimelineFeedDao communityTimelineFeedDao() {
        FeedDaoImpl feedDaoImpl;
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            // The FeedDaoImpl receives this database, so its queries run against the same
            // connection and change tracker as every other DAO.
            if (this.notificationDao == null) {
                this.notificationDao = new FeedDaoImpl(this);
            }
            feedDaoImpl = this.notificationDao;
        }
        return feedDaoImpl;
    }

    /**
     * Same double-checked pattern; the BriteRiaDaoImpl is cached in communityProfileDao.
     */
    @Override
    public final BriteRiaDao briteRiaDao() {
        BriteRiaDaoImpl briteRiaDaoImpl;
        // Reads communityProfileDao, the field that holds the BriteRiaDaoImpl.
        if (this.communityProfileDao != null) {
            return this.communityProfileDao;
        }
        synchronized (this) {
            if (this.communityProfileDao == null) {
                this.communityProfileDao = new BriteRiaDaoImpl(this);
            }
            briteRiaDaoImpl = this.communityProfileDao;
        }
        return briteRiaDaoImpl;
    }

    /**
     * Here the cached field has the same name as the method and holds the NewsFeedDaoImpl, using
     * the same double-checked pattern.
     */
    @Override
    public final NewsFeedDao newsFeedDao() {
        NewsFeedDaoImpl newsFeedDaoImpl;
        if (this.newsFeedDao != null) {
            return this.newsFeedDao;
        }
        synchronized (this) {
            if (this.newsFeedDao == null) {
                // Created at most once per database instance; later calls return this object from
                // the fast path.
                this.newsFeedDao = new NewsFeedDaoImpl(this);
            }
            newsFeedDaoImpl = this.newsFeedDao;
        }
        return newsFeedDaoImpl;
    }

    /**
     * Caches the NotificationDaoImpl in commentDao. The field named notificationDao belongs to
     * communityTimelineFeedDao(), so changing one accessor must not touch the other's field.
     */
    @Override
    public final NotificationDao notificationDao() {
        NotificationDaoImpl notificationDaoImpl;
        if (this.commentDao != null) {
            return this.commentDao;
        }
        synchronized (this) {
            if (this.commentDao == null) {
                // Built under the shared lock, so concurrent first calls cannot create two
                // notification DAOs.
                this.commentDao = new NotificationDaoImpl(this);
            }
            notificationDaoImpl = this.commentDao;
        }
        return notificationDaoImpl;
    }

    /**
     * Caches the ReportedPostsFeedDaoImpl in communityDao, using the same double-checked pattern.
     */
    @Override
    public final ReportedPostsFeedDao reportedPostsFeedDao() {
        ReportedPostsFeedDaoImpl reportedPostsFeedDaoImpl;
        if (this.communityDao != null) {
            return this.communityDao;
        }
        synchronized (this) {
            if (this.communityDao == null) {
                // Created on first use only; if this accessor is never called, the field stays
                // null.
                this.communityDao = new ReportedPostsFeedDaoImpl(this);
            }
            reportedPostsFeedDaoImpl = this.communityDao;
        }
        return reportedPostsFeedDaoImpl;
    }

    /**
     * Same double-checked pattern; the UserWallFeedDaoImpl is cached in briteRiaDao.
     */
    @Override
    public final UserWallFeedDao userWallFeedDao() {
        UserWallFeedDaoImpl userWallFeedDaoImpl;
        // Reads briteRiaDao, the field that holds the UserWallFeedDaoImpl.
        if (this.briteRiaDao != null) {
            return this.briteRiaDao;
        }
        synchronized (this) {
            if (this.briteRiaDao == null) {
                // Created under the same monitor as the other seven DAOs, so it cannot race with
                // them.
                this.briteRiaDao = new UserWallFeedDaoImpl(this);
            }
            userWallFeedDaoImpl = this.briteRiaDao;
        }
        // Returns the local copy taken under the lock, which is never null at this point.
        return userWallFeedDaoImpl;
    }
}
