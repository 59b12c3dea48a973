/*
 * Gives Room access to the ReportedPostsFeed table: one batch insert, one lookup by postId, and
 * several single-statement updates and deletes. Each blocking write follows the same sequence:
 * check that no suspending transaction context is inherited, acquire a shared compiled statement,
 * bind arguments by position, run it in its own transaction, then end the transaction and release
 * the statement in finally. The insert adapter holds a reference back to this DAO to reach its
 * converters, and findByPostId maps a cursor row back through the JsonConverter static readers.
 * clearNewsFeed is the only suspending method and runs its statement through Room's coroutine
 * executor.
 */
package app.feed.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.feed.ReportedPostsFeed;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.PostTitle;
import id.belvotra.social.models.post.reaction.Comment;

import io.github.ponnamkarthik.richlinkpreview.MetaData;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.json.JsonConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportedPostsFeedDaoImpl implements ReportedPostsFeedDao {
    /**
     * Typed as the base RoomDatabase, but the constructor stores an MSADb; every method uses it
     * for transactions, statements and queries.
     */
    public final RoomDatabase database;
    /**
     * Holds one statement per write method; Room reuses the compiled SQL across calls, and while
     * it is acquired, a second caller gets a freshly compiled copy instead of waiting.
     */
    public final IncrementReportedLikeCountQuery likeCountIncrementStatement;
    public final IncrementReportedCommentCountQuery likeReactionIdStatement;
    public final DecrementReportedLikeCountQuery newsFeedDeleteByActorStatement;
    public final SetReportedLikeReactionQuery commentCountUpdateStatement;
    /**
     * Built with a reference back to this DAO so that it can read converters when binding.
     */
    public final ReportedPostsFeedInsertAdapter reportedPostsInsertAdapter;
    public final DeleteReportedByPostQuery unlikeStatement;
    public final ReportedPostsPruneQuery newsFeedClearStatement;
    public final ReportReactionCountUpdateQuery reportReactionUpdateStatement;

    // Converters shared with the insert adapter.
    public final JsonConverter converters = JsonConverter.INSTANCE;

    /**
     * Field initialisers such as converters run before this body, so the adapter created on the
     * next line can already see the converter through the DAO reference.
     */
    public ReportedPostsFeedDaoImpl(MSADb database) {
        this.database = database;
        // Each statement object is created once here and reused for the DAO's lifetime; none is
        // compiled until its first acquire.
        reportedPostsInsertAdapter = new ReportedPostsFeedInsertAdapter(this, database);
        likeCountIncrementStatement = new IncrementReportedLikeCountQuery(database);
        likeReactionIdStatement = new IncrementReportedCommentCountQuery(database);
        newsFeedDeleteByActorStatement = new DecrementReportedLikeCountQuery(database);
        unlikeStatement = new DeleteReportedByPostQuery(database);
        newsFeedClearStatement = new ReportedPostsPruneQuery(database);
        new AtomicBoolean(false);
        commentCountUpdateStatement = new SetReportedLikeReactionQuery(database);
        new AtomicBoolean(false);
        reportReactionUpdateStatement = new ReportReactionCountUpdateQuery(database);
    }

    @Override
    public void insertAll(List<ReportedPostsFeed> posts) {
        // Room throws IllegalStateException here if this blocking call runs on a coroutine context
        // inherited from a suspending transaction that the current thread does not hold.
        database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any row fails, endTransaction runs without
        // setTransactionSuccessful and rolls back every row already inserted. An empty list
        // inserts nothing and commits an empty transaction.
        database.beginTransaction();
        try {
            // Room's insert(Iterable) acquires the adapter's statement once, binds and executes it
            // for each element, and releases it afterwards.
            reportedPostsInsertAdapter.insert(posts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateLikeReactionId(String postId, String likeReactionId) {
        database.assertNotSuspendingTransaction();
        // acquire returns Room's cached compiled statement when it is free, so it has to be handed
        // back with release in finally; otherwise the cache stays marked busy and every later call
        // compiles a fresh statement.
        androidx.sqlite.db.SupportSQLiteStatement stmt = likeReactionIdStatement.acquire();
        // Arguments are bound before the transaction begins; a null argument is bound as SQL NULL
        // rather than skipped, so the positions of the later arguments do not shift.
        if (likeReactionId == null) stmt.bindNull(1); else stmt.bindString(1, likeReactionId);
        if (postId == null) stmt.bindNull(2); else stmt.bindString(2, postId);
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, which is discarded, so a
            // postId with no matching row completes silently.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; if executeUpdateDelete
            // throws, the work is rolled back, and release still returns the statement.
            database.endTransaction();
            likeReactionIdStatement.release(stmt);
        }
    }

    @Override
    public void unlikePost(String postId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement stmt = unlikeStatement.acquire();
        if (postId == null) stmt.bindNull(1); else stmt.bindString(1, postId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            unlikeStatement.release(stmt);
        }
    }

    @Override
    public ReportedPostsFeed findByPostId(String postId) {
        // RoomSQLiteQuery.acquire takes a query object from Room's shared pool sized for one
        // argument; it has to be returned with release, which the finally block does after closing
        // the cursor.
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ReportedPostsFeed where postId=? ", 1);
        int bindIndex = 1;
        if (postId == null) sql.bindNull(bindIndex); else sql.bindString(bindIndex, postId);
        database.assertNotSuspendingTransaction();
        // Passing false keeps the live database cursor instead of copying the rows into memory, so
        // the cursor must be closed before this method returns.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, sql, false);
        try {
            // Columns are looked up by name, so their order in the table does not matter;
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column before
            // any row is read.
            final int columnActorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actorId");
            final int columnId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnObjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int columnTextContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "textContent");
            final int columnImageURLs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageURLs");
            final int columnImageURLInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageURLInfo");
            final int columnBriteRia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "briteRia");
            final int columnVerb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "verb");
            final int columnTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int columnScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int columnLikeReactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeReactionId");
            final int columnLikeReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeReactionCount");
            final int columnCommentReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentReactionCount");
            final int columnShareReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareReactionCount");
            final int columnLatestComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latestComments");
            final int columnSharedByMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedByMe");
            final int columnSharedPostData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedPostData");
            final int columnReportReactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportReactionId");
            final int columnReportReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportReactionCount");
            final int columnRiskFactor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "riskFactor");
            final int columnCommunityName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityName");
            final int columnPostTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postTitle");
            final int columnPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int columnCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int columnMetaData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metaData");
            final int columnOriginalPostedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalPostedTime");
            final int columnLastUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            final int columnIgnoreLikeUpdate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ignoreLikeUpdate");
            final int columnEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event");
            final int columnLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int columnMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "media");
            final int columnPostActionURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postActionURL");
            // The result stays null when no row matches, so an unknown postId returns null; if
            // several rows share the postId, only the first is mapped.
            ReportedPostsFeed result = null;
            if (cursor.moveToFirst()) {
                // Nullable text columns are read with an isNull check so that NULL comes back as
                // null rather than being left to getString.
                final String actorId = cursor.isNull(columnActorId) ? null : cursor.getString(columnActorId);
                final String id = cursor.isNull(columnId) ? null : cursor.getString(columnId);
                final String objectId = cursor.isNull(columnObjectId) ? null : cursor.getString(columnObjectId);
                final String textContent = cursor.isNull(columnTextContent) ? null : cursor.getString(columnTextContent);
                // A NULL JSON cell is passed to the converter as null, so the converter decides
                // what the field becomes in that case; the same applies to every JSON column
                // below.
                String rawImageURLs = cursor.isNull(columnImageURLs) ? null : cursor.getString(columnImageURLs);
                final String[] imageURLs = JsonConverter.fromJsonStrings(rawImageURLs);
                String rawImageURLInfo = cursor.isNull(columnImageURLInfo) ? null : cursor.getString(columnImageURLInfo);
                final ImageUrlInfo[] imageURLInfo = JsonConverter.fromJsonImageUrlInfos(rawImageURLInfo);
                String rawBriteRia = cursor.isNull(columnBriteRia) ? null : cursor.getString(columnBriteRia);
                final BriteRia briteRia = JsonConverter.fromJsonBriteRia(rawBriteRia);
                final String verb = cursor.isNull(columnVerb) ? null : cursor.getString(columnVerb);
                final String time = cursor.isNull(columnTime) ? null : cursor.getString(columnTime);
                // score has no null check: getFloat on a NULL cell yields 0, so a missing score
                // reads as 0. The same holds for the int counts below.
                final float score = cursor.getFloat(columnScore);
                final String likeReactionId = cursor.isNull(columnLikeReactionId) ? null : cursor.getString(columnLikeReactionId);
                final int likeReactionCount = cursor.getInt(columnLikeReactionCount);
                final int commentReactionCount = cursor.getInt(columnCommentReactionCount);
                final int shareReactionCount = cursor.getInt(columnShareReactionCount);
                String rawLatestComments = cursor.isNull(columnLatestComments) ? null : cursor.getString(columnLatestComments);
                final Comment[] latestComments = JsonConverter.fromJsonComments(rawLatestComments);
                // The insert adapter stores flags as 1 or 0, and any nonzero value reads back as
                // true.
                final int sharedByMeInt = cursor.getInt(columnSharedByMe);
                final boolean sharedByMe = sharedByMeInt != 0;
                String rawSharedPostData = cursor.isNull(columnSharedPostData) ? null : cursor.getString(columnSharedPostData);
                final Post sharedPostData = JsonConverter.fromJsonPost(rawSharedPostData);
                final String reportReactionId = cursor.isNull(columnReportReactionId) ? null : cursor.getString(columnReportReactionId);
                final int reportReactionCount = cursor.getInt(columnReportReactionCount);
                // The constructor takes briteRia after verb, time and score, which differs
                // from the column order. The remaining fields are filled through setters below.
                result = new ReportedPostsFeed(actorId, id, objectId, textContent, imageURLs, imageURLInfo, verb, time, score, briteRia,
                        likeReactionId, likeReactionCount, commentReactionCount, shareReactionCount, latestComments, sharedByMe, sharedPostData,
                        reportReactionId, reportReactionCount);
                // riskFactor and the fields after it are not constructor parameters, so they are
                // applied through setters once the object exists.
                result.setRiskFactor(cursor.getFloat(columnRiskFactor));
                final String communityName = cursor.isNull(columnCommunityName) ? null : cursor.getString(columnCommunityName);
                result.setCommunityName(communityName);
                String rawPostTitle = cursor.isNull(columnPostTitle) ? null : cursor.getString(columnPostTitle);
                final PostTitle postTitle = JsonConverter.fromJsonPostTitle(rawPostTitle);
                result.setPostTitle(postTitle);
                // Named postId2 only to avoid clashing with the method parameter of the same name.
                final String postId2 = cursor.isNull(columnPostId) ? null : cursor.getString(columnPostId);
                result.setPostId(postId2);
                final String communityId = cursor.isNull(columnCommunityId) ? null : cursor.getString(columnCommunityId);
                result.setCommunityId(communityId);
                String rawMetaData = cursor.isNull(columnMetaData) ? null : cursor.getString(columnMetaData);
                final MetaData metaData = JsonConverter.fromJsonMetaData(rawMetaData);
                result.setMetaData(metaData);
                final String originalPostedTime = cursor.isNull(columnOriginalPostedTime) ? null : cursor.getString(columnOriginalPostedTime);
                result.setOriginalPostedTime(originalPostedTime);
                // The value is boxed so that a NULL cell stays null instead of becoming the 0 that
                // getLong would return.
                final Long lastUpdatedAt = cursor.isNull(columnLastUpdatedAt) ? null : Long.valueOf(cursor.getLong(columnLastUpdatedAt));
                result.setLastUpdatedAt(lastUpdatedAt);
                // The same 1/0 decoding as sharedByMe.
                final boolean ignoreLikeUpdateBool = cursor.getInt(columnIgnoreLikeUpdate) != 0;
                result.setIgnoreLikeUpdate(ignoreLikeUpdateBool);
                final String event = cursor.isNull(columnEvent) ? null : cursor.getString(columnEvent);
                result.setEvent(event);
                final String label = cursor.isNull(columnLabel) ? null : cursor.getString(columnLabel);
                result.setLabel(label);
                String rawMedia = cursor.isNull(columnMedia) ? null : cursor.getString(columnMedia);
                final ProductRecommendationMediaDto[] media = JsonConverter.fromJsonProductRecommendationMedia(rawMedia);
                result.setMedia(media);
                final String postActionURL = cursor.isNull(columnPostActionURL) ? null : cursor.getString(columnPostActionURL);
                result.setPostActionURL(postActionURL);
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query released before the caller gets the object.
            return result;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    @Override
    public void updateReportReactionId(String postId, String reportReactionId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement stmt = reportReactionUpdateStatement.acquire();
        if (reportReactionId == null) stmt.bindNull(1); else stmt.bindString(1, reportReactionId);
        // A null postId binds NULL, and postId=NULL is never true in SQL, so the update then
        // changes no row.
        if (postId == null) stmt.bindNull(2); else stmt.bindString(2, postId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            reportReactionUpdateStatement.release(stmt);
        }
    }

    @Override
    public void updateLatestComments(String postId, String latestComments) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement stmt = commentCountUpdateStatement.acquire();
        if (latestComments == null) stmt.bindNull(1); else stmt.bindString(1, latestComments);
        if (postId == null) stmt.bindNull(2); else stmt.bindString(2, postId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            commentCountUpdateStatement.release(stmt);
        }
    }

    @Override
    public void deleteNewsFeedByActor(String actorId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement stmt = newsFeedDeleteByActorStatement.acquire();
        if (actorId == null) stmt.bindNull(1); else stmt.bindString(1, actorId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            newsFeedDeleteByActorStatement.release(stmt);
        }
    }

    @Override
    public void updateLikeReactionCount(String postId, String likeReactionId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement stmt = likeCountIncrementStatement.acquire();
        // Unlike the other methods, this one has no null branch for likeReactionId, so a null
        // value goes straight to bindString.
        stmt.bindString(1, likeReactionId);
        if (postId == null) stmt.bindNull(2); else stmt.bindString(2, postId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            likeCountIncrementStatement.release(stmt);
        }
    }

    @Override
    public Object clearNewsFeed(Continuation<? super Unit> continuation) {
        // With inTransaction set to true, CoroutinesRoom.execute runs the Callable on Room's
        // transaction dispatcher rather than the caller's thread, and resumes the continuation
        // with the Callable's result.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The Callable acquires the pruning statement itself and opens its own transaction
                // around it, with no arguments to bind.
                androidx.sqlite.db.SupportSQLiteStatement stmt = newsFeedClearStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    // Returning Unit inside try still runs finally, so the transaction is ended
                    // and the statement released before the coroutine resumes.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    newsFeedClearStatement.release(stmt);
                }
            }
        }, continuation);
    }
}
