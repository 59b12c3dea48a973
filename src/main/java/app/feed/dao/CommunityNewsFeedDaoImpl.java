/*
 * Stores and reads CommunityNewsFeed rows through Room. insertFeeds hands a batch to
 * CommunityNewsFeedInsertAdapter, findFeedByPostId maps one row back into a model, and the other
 * blocking writes each run one prepared statement built in the constructor with one or two bound
 * strings. These statement objects and the adapter share the database passed to the constructor,
 * and the statements are acquired and released around each call so they can be reused. deleteAll
 * is the only suspending entry point and runs its delete through CoroutinesRoom. JSON-typed
 * columns pass through JsonConverter both on the write path in the adapter and on the read path
 * here.
 */
package app.feed.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.json.JsonConverter;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.CommunityNewsFeed;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.reaction.Comment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over Room for CommunityNewsFeed rows. Every blocking write keeps one order: assertNotSuspendingTransaction(), bind the
 * arguments, beginTransaction(), then execute inside try with setTransactionSuccessful() last, and endTransaction() plus the holder's release(acquire) in
 * finally. setTransactionSuccessful() is reached only when execution returns normally, while the finally block runs on
 * both paths. A new write method should copy this shape step for step.
 */
public final class CommunityNewsFeedDaoImpl implements CommunityNewsFeedDao {

    /**
     * Every method runs against this database: the suspension check, the transaction calls and the
     * query cursor all come from it.
     */
    public final RoomDatabase __db;
    /**
     * The method bodies, not these names, fix which method runs which statement. For example,
     * deleteFeed runs __preparedStmtOfUpdateNewsFeed and updateUserWallReaction runs
     * __preparedStmtOfUpdateCommentReaction, so check the body before changing a statement.
     */
    public final CommunityNewsFeedDeleteByActorIdQuery __preparedStmtOfDeleteNews;
    public final CommunityNewsFeedCleanupQuery __preparedStmtOfDeleteNewsFeed;
    public final CommunityCommentUpdate __preparedStmtOfUpdateCommentReaction;
    public final CommunityLikeUpdate __preparedStmtOfUpdateLikeReaction;
    public final CommunityNewsFeedDeleteByPostIdQuery __preparedStmtOfUpdateNewsFeed;
    public final CommunityFeedLikeUpdateQuery __preparedStmtOfUpdateNewsLikeReaction;
    public final CommunityNewsFeedReportStatement __preparedStmtOfUpdateNewsReactionReport;
    public final CommunityFeedUnlikeQuery __preparedStmtUpdateReportId;
    /**
     * CommunityNewsFeedInsertAdapter reads this through its parent reference, so writes and reads
     * go through the same converter field.
     */
    public final JsonConverter converters = JsonConverter.INSTANCE;
    /**
     * Owned by this DAO; insertFeeds is its only caller here.
     */
    public final CommunityNewsFeedInsertAdapter __insertionAdapterOfCommunityNewsFeed;

    public CommunityNewsFeedDaoImpl(MSADb MSADb) {
        this.__db = MSADb;
        // Passing this lets the adapter reach converters. Field initializers run before the
        // constructor body, so converters is already set when the adapter is built.
        this.__insertionAdapterOfCommunityNewsFeed = new CommunityNewsFeedInsertAdapter(this, MSADb);
        // Each SharedSQLiteStatement holds only its SQL source at this point. The statement is
        // compiled on its first acquire() and reused while no other call holds it.
        this.__preparedStmtOfUpdateCommentReaction = new CommunityCommentUpdate(MSADb);
        this.__preparedStmtOfUpdateLikeReaction = new CommunityLikeUpdate(MSADb);
        this.__preparedStmtOfDeleteNews = new CommunityNewsFeedDeleteByActorIdQuery(MSADb);
        this.__preparedStmtOfUpdateNewsFeed = new CommunityNewsFeedDeleteByPostIdQuery(MSADb);
        this.__preparedStmtOfUpdateNewsLikeReaction = new CommunityFeedLikeUpdateQuery(MSADb);
        this.__preparedStmtOfDeleteNewsFeed = new CommunityNewsFeedCleanupQuery(MSADb);
        new AtomicBoolean(false);
        this.__preparedStmtUpdateReportId = new CommunityFeedUnlikeQuery(MSADb);
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateNewsReactionReport = new CommunityNewsFeedReportStatement(MSADb);
    }

    /**
     * Writes the whole list in one transaction, so if any bind or insert throws, none of the batch
     * commits. A row that collides on the table's key replaces the stored one through the
     * adapter's INSERT OR REPLACE. An empty list still opens and commits an empty transaction.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void insertFeeds(List<CommunityNewsFeed> list) {
        this.__db.assertNotSuspendingTransaction();
        // setTransactionSuccessful() follows insert(list) in the try, so an exception from that call skips setTransactionSuccessful() while endTransaction() still
        // runs.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCommunityNewsFeed.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates the like state of one post: str is the postId for placeholder 2 and str2 the new
     * likeReactionId for placeholder 1. The count is incremented in SQL on each call, so repeating
     * a call changes the result. For a row with likeReactionCount 4, updateLikeReaction("p1",
     * "r9") leaves likeReactionId r9 and count 5, and a second identical call makes it 6. If no
     * row has that postId, zero rows change and the ignored return value of executeUpdateDelete()
     * is the only trace.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void updateLikeReaction(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        // acquire() hands back the holder's cached compiled statement when it is free, otherwise a
        // new one; either way it goes back through release().
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateLikeReaction.acquire();
        // Each argument is checked for null first, so bindString() is only ever handed a non-null string.
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally returns the statement to its holder even after a failed
            // execute, so the next acquire() can reuse it instead of compiling a fresh one.
            this.__preparedStmtOfUpdateLikeReaction.release(acquire);
        }
    }

    /**
     * Binds str2 to placeholder 1 and str to placeholder 2 of the
     * CommunityNewsFeedReportStatement, the same argument order as updateLikeReaction.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void updateCommunityReport(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateNewsReactionReport.acquire();
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateNewsReactionReport.release(acquire);
        }
    }

    /**
     * Runs the CommunityFeedUnlikeQuery held in __preparedStmtUpdateReportId, with str2 bound to
     * placeholder 1 and str to placeholder 2.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void updateCommentReaction(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtUpdateReportId.acquire();
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtUpdateReportId.release(acquire);
        }
    }

    /**
     * Binds str alone, or NULL when it is null, to placeholder 1 of the
     * CommunityNewsFeedDeleteByPostIdQuery held in __preparedStmtOfUpdateNewsFeed.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void deleteFeed(String str) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateNewsFeed.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateNewsFeed.release(acquire);
        }
    }

    /**
     * Binds str to placeholder 1 of CommunityNewsFeedDeleteByActorIdQuery; the write path is
     * otherwise the same as in deleteFeed.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void deleteUserWallFeed(String str) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteNews.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteNews.release(acquire);
        }
    }

    /**
     * Runs CommunityCommentUpdate, so it writes the CommunityNewsFeed table. str2 replaces
     * latestComments, str selects the postId, and commentReactionCount gains one per call. For a
     * row at commentReactionCount 2, one call leaves it at 3 with latestComments set to str2.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void updateUserWallReaction(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateCommentReaction.acquire();
        // str2 is bound without a null branch, unlike the other arguments in this class, so this
        // method expects a non-null latestComments value.
        acquire.bindString(1, str2);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateCommentReaction.release(acquire);
        }
    }

    /**
     * Binds str to placeholder 1 of the CommunityFeedLikeUpdateQuery held in
     * __preparedStmtOfUpdateNewsLikeReaction, with the same transaction and release steps as
     * deleteFeed.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final void deleteCommunityNews(String str) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateNewsLikeReaction.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateNewsLikeReaction.release(acquire);
        }
    }

    /**
     * Returns the row whose postId equals str, mapped field by field, or null when none matches.
     * Here the binding comes before assertNotSuspendingTransaction(), unlike in the writes.
     * RoomSQLiteQuery.acquire draws from a shared pool, which is why release() must run in
     * finally.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final CommunityNewsFeed findFeedByPostId(String str) {
        // The 1 is the argument count and must equal the number of ? placeholders in the SQL.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityNewsFeed where postId=? ", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the bound query on __db and returns a cursor that this method closes in finally.
        Cursor query = androidx.room.util.DBUtil.query(this.__db, acquire, false);
        try {
            // Indexes are looked up by column name, not position, so SELECT * still maps correctly
            // if the table's column order changes. A missing column throws
            // IllegalArgumentException before any row is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "actorId");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "objectId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "textContent");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "imageURLs");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "imageURLInfo");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "briteRia");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "verb");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "score");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "likeReactionId");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "likeReactionCount");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "commentReactionCount");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "shareReactionCount");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "latestComments");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sharedByMe");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sharedPostData");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "reportReactionId");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "reportReactionCount");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "riskFactor");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "communityName");
            int columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "postTitle");
            int columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "postId");
            int columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "communityId");
            int columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "metaData");
            int columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "originalPostedTime");
            int columnIndexOrThrow27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "lastUpdatedAt");
            int columnIndexOrThrow28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ignoreLikeUpdate");
            int columnIndexOrThrow29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "event");
            int columnIndexOrThrow30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "media");
            int columnIndexOrThrow32 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "postActionURL");
            CommunityNewsFeed communityNewsFeed = null;
            // Only the first row is mapped; if several rows share the postId, the rest are
            // ignored.
            if (query.moveToFirst()) {
                // Nullable text columns are checked with isNull() first, so SQL NULL becomes Java
                // null and is not handed to getString().
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // The conversions are static calls on JsonConverter; getClass() only dereferences
                // the converters field before each one.
                this.converters.getClass();
                String[] stringsfromJsonStrings = JsonConverter.fromJsonStrings(string5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                this.converters.getClass();
                ImageUrlInfo[] fromJsonImageUrlInfos = JsonConverter.fromJsonImageUrlInfos(string6);
                String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                this.converters.getClass();
                BriteRia fromJsonBriteRia = JsonConverter.fromJsonBriteRia(string7);
                String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string9 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                // score, the three reaction counts and reportReactionCount are read with no
                // isNull() check, so they always come back as primitives.
                float f = query.getFloat(columnIndexOrThrow10);
                String string10 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                int i2 = query.getInt(columnIndexOrThrow12);
                int i3 = query.getInt(columnIndexOrThrow13);
                int i4 = query.getInt(columnIndexOrThrow14);
                String string11 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                this.converters.getClass();
                Comment[] fromJsonComments = JsonConverter.fromJsonComments(string11);
                // sharedByMe is stored as an integer, and any non-zero value reads as true, which
                // matches the insert adapter's 1/0 binding.
                boolean z = query.getInt(columnIndexOrThrow16) != 0;
                String string12 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                this.converters.getClass();
                Post fromJsonPost = JsonConverter.fromJsonPost(string12);
                String string13 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                int i5 = query.getInt(columnIndexOrThrow19);
                // Constructor order differs from column order: briteRia, column 7, is passed
                // tenth, after score. The other 13 of the 32 columns are applied through the
                // setters below.
                CommunityNewsFeed communityNewsFeed2 = new CommunityNewsFeed(string, string2, string3, string4, stringsfromJsonStrings, fromJsonImageUrlInfos, string8, string9, f, fromJsonBriteRia, string10, i2, i3, i4, fromJsonComments, z, fromJsonPost, string13, i5);
                communityNewsFeed2.setRiskFactor(query.getFloat(columnIndexOrThrow20));
                communityNewsFeed2.setCommunityName(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                String string14 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                this.converters.getClass();
                communityNewsFeed2.setPostTitle(JsonConverter.fromJsonPostTitle(string14));
                communityNewsFeed2.setPostId(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                communityNewsFeed2.setCommunityId(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                String string15 = query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25);
                this.converters.getClass();
                communityNewsFeed2.setMetaData(JsonConverter.fromJsonMetaData(string15));
                communityNewsFeed2.setOriginalPostedTime(query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26));
                // lastUpdatedAt keeps NULL and 0 apart: a NULL column yields a null Long, while a
                // stored 0 yields Long 0.
                communityNewsFeed2.setLastUpdatedAt(query.isNull(columnIndexOrThrow27) ? null : Long.valueOf(query.getLong(columnIndexOrThrow27)));
                // As with sharedByMe, a stored 1 reads back as true and 0 as false.
                communityNewsFeed2.setIgnoreLikeUpdate(query.getInt(columnIndexOrThrow28) != 0);
                communityNewsFeed2.setEvent(query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29));
                communityNewsFeed2.setLabel(query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30));
                String string16 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                this.converters.getClass();
                communityNewsFeed2.setMedia(JsonConverter.fromJsonProductRecommendationMedia(string16));
                communityNewsFeed2.setPostActionURL(query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32));
                communityNewsFeed = communityNewsFeed2;
            }
            // No matching row yields null
            return communityNewsFeed;
        } finally {
            // The cursor is closed in finally, so it is released whether the mapping returns or
            // throws. acquire.release() follows on both paths.
            query.close();
            acquire.release();
        }
    }

    /**
     * Clears rows through the CommunityNewsFeedCleanupQuery held in
     * __preparedStmtOfDeleteNewsFeed. The true argument tells CoroutinesRoom to run the callable
     * in a transaction, and the returned Object follows Kotlin's suspend convention.
     */
    @Override // app.feed.dao.CommunityNewsFeedDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The work is wrapped in a Callable and passed to CoroutinesRoom.execute together with the continuation.
        // Callers reach it as a Kotlin suspend function rather than through the blocking shape
        // used above.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The order matches the blocking writes. Unit.INSTANCE is returned only after setTransactionSuccessful(),
                // and endTransaction() and release(acquire) run in finally on either outcome.
                androidx.sqlite.db.SupportSQLiteStatement acquire = CommunityNewsFeedDaoImpl.this.__preparedStmtOfDeleteNewsFeed.acquire();
                CommunityNewsFeedDaoImpl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    CommunityNewsFeedDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CommunityNewsFeedDaoImpl.this.__db.endTransaction();
                    CommunityNewsFeedDaoImpl.this.__preparedStmtOfDeleteNewsFeed.release(acquire);
                }
            }
        }, continuation);
    }
}
