/*
 * Implements UserWallFeedDao on a Room database. Each write borrows a reusable statement, binds
 * its arguments, and runs it in a transaction of its own. findFeedByPostId reads one row through a
 * cursor and rebuilds a UserWallFeed, turning JSON text columns into objects through
 * JsonConverter. deleteAll is the only method run through CoroutinesRoom, so it suspends instead
 * of blocking its caller. Every statement wrapper is created once in the constructor and shared by
 * all later calls.
 */
package app.feed.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.json.JsonConverter;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.feed.UserWallFeed;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.reaction.Comment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every write follows one order: assertNotSuspendingTransaction(), take the statement, bind, beginTransaction(), then executeUpdateDelete() and setTransactionSuccessful() inside try,
 * with endTransaction() and the statement release in finally.
 */
public final class UserWallFeedDaoImpl implements UserWallFeedDao {
   /**
    * A shared JsonConverter singleton. Only findFeedByPostId uses it, to turn JSON text columns
    * back into arrays and objects.
    */
   public final JsonConverter converters = JsonConverter.INSTANCE;
   public final RoomDatabase db;
   /**
    * The insert adapter receives this DAO as well as the database. insertFeeds is the only method
    * that uses it.
    */
   public final UserWallFeedInsertAdapter insertAdapter;
   /**
    * Each SharedSQLiteStatement field hands out one compiled statement through acquire(). If that
    * statement is still checked out, acquire() builds a new one instead, so every acquire must be
    * paired with a release.
    */
   public final UserWallLikeUpdate likeUpdate;
   public final UserWallLikeIdUpdate likeIdUpdate;
   public final UserWallCommentIncrementQuery commentIncrementQuery;
   public final UserWallFeedUnlikeQuery unlikeQuery;
   public final UserWallFeedCleanupQuery cleanupQuery;
   public final UserWallFeedDeleteByPostIdQuery deleteByPostIdQuery;
   public final UserWallFeedReportStatement reportStatement;

   /**
    * Room's shared statements compile their SQL on first acquire, so building all the wrappers
    * here does not touch the database yet.
    */
   public UserWallFeedDaoImpl(MSADb meDB) {
      this.db = meDB;
      this.insertAdapter = new UserWallFeedInsertAdapter(this, meDB);
      this.likeUpdate = new UserWallLikeUpdate(meDB);
      this.likeIdUpdate = new UserWallLikeIdUpdate(meDB);
      new AtomicBoolean(false);
      this.commentIncrementQuery = new UserWallCommentIncrementQuery(meDB);
      this.unlikeQuery = new UserWallFeedUnlikeQuery(meDB);
      this.cleanupQuery = new UserWallFeedCleanupQuery(meDB);
      this.deleteByPostIdQuery = new UserWallFeedDeleteByPostIdQuery(meDB);
      new AtomicBoolean(false);
      this.reportStatement = new UserWallFeedReportStatement(meDB);
   }

   @Override
   public final Object deleteAll(Continuation<? super Unit> continuation) {
      // Passing true runs the Callable inside a Room transaction on Room's executor. The Object
      // return follows Kotlin's suspend convention: it is either the result or a marker meaning
      // the call has suspended.
      return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public final Unit call() throws Exception {
            // Unlike the blocking writes, this path has no assertNotSuspendingTransaction() call;
            // the work already runs inside CoroutinesRoom.execute.
            androidx.sqlite.db.SupportSQLiteStatement statement = UserWallFeedDaoImpl.this.cleanupQuery.acquire();
            UserWallFeedDaoImpl.this.db.beginTransaction();

            // setTransactionSuccessful() is reached only if executeUpdateDelete() completes; endTransaction() and the statement release run either way.
            try {
               statement.executeUpdateDelete();
               UserWallFeedDaoImpl.this.db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               UserWallFeedDaoImpl.this.db.endTransaction();
               UserWallFeedDaoImpl.this.cleanupQuery.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public final void deleteCommunityFeed(String postId) {
      // Room throws here when a suspending transaction is open and this blocking call comes from a
      // thread outside it. Without the check, such a call could wait forever for the database
      // lock.
      this.db.assertNotSuspendingTransaction();
      androidx.sqlite.db.SupportSQLiteStatement deletefeed = this.unlikeQuery.acquire();
      // A null postId is bound as SQL NULL, because bindString rejects null arguments.
      if (postId == null) {
         deletefeed.bindNull(1);
      } else {
         deletefeed.bindString(1, postId);
      }

      // The transaction starts only after binding succeeds, so a binding failure never leaves a
      // transaction open.
      this.db.beginTransaction();

      try {
         deletefeed.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         // Releasing the statement in finally returns it to the shared holder. If it were never
         // released, every later call would compile a fresh statement.
         this.unlikeQuery.release(deletefeed);
      }

   }

   @Override
   public final void deleteFeed(String postId) {
      this.db.assertNotSuspendingTransaction();
      // Same flow as deleteCommunityFeed, using the deleteByPostIdQuery statement.
      androidx.sqlite.db.SupportSQLiteStatement deletefeed = this.deleteByPostIdQuery.acquire();
      if (postId == null) {
         deletefeed.bindNull(1);
      } else {
         deletefeed.bindString(1, postId);
      }

      this.db.beginTransaction();

      try {
         deletefeed.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteByPostIdQuery.release(deletefeed);
      }

   }

   @Override
   public final UserWallFeed findFeedByPostId(String postId) {
      // The query object comes from Room's pool, chosen by its argument count of one. It must go
      // back through release() in the finally block.
      androidx.room.RoomSQLiteQuery userwallfeed = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UserWallFeed where postId=? ", 1);
      if (postId == null) {
         userwallfeed.bindNull(1);
      } else {
         userwallfeed.bindString(1, postId);
      }

      this.db.assertNotSuspendingTransaction();
      // Passing false returns the live cursor directly instead of first copying it into memory.
      Cursor cursor = androidx.room.util.DBUtil.query(this.db, userwallfeed, false);
      UserWallFeed feed;

      try {
         // getColumnIndexOrThrow throws when a column is absent. A table missing any of these 32
         // columns therefore fails before any row is read.
         int cactorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actorId");
         int cid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int cobjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
         int ctextContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "textContent");
         int cimageURLs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageURLs");
         int cimageURLInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageURLInfo");
         int cleaderProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "briteRia");
         int cverb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "verb");
         int ctime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
         int cscore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
         int clikeReactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeReactionId");
         int clikeReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeReactionCount");
         int ccommentReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentReactionCount");
         int cshareReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareReactionCount");
         int clatestComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latestComments");
         int csharedByMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedByMe");
         int csharedPostData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedPostData");
         int creportReactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportReactionId");
         int creportReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportReactionCount");
         int criskFactor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "riskFactor");
         int ccommunityName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityName");
         int cpostTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postTitle");
         int cpostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
         int ccommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
         int cmetaData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metaData");
         int coriginalPostedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalPostedTime");
         int clastUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
         int cignoreLikeUpdate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ignoreLikeUpdate");
         int cevent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event");
         int clabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
         int cmedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "media");
         int cpostActionURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postActionURL");
         // feed stays null when no row matches, so a caller looking up an unknown postId gets null
         // back.
         feed = null;
         // Only the first row is read; any further rows with the same postId are ignored.
         if (cursor.moveToFirst()) {
            String actorId = cursor.isNull(cactorId) ? null : cursor.getString(cactorId);
            String id = cursor.isNull(cid) ? null : cursor.getString(cid);
            String objectId = cursor.isNull(cobjectId) ? null : cursor.getString(cobjectId);
            String textContent = cursor.isNull(ctextContent) ? null : cursor.getString(ctextContent);
            String imageURLsJson = cursor.isNull(cimageURLs) ? null : cursor.getString(cimageURLs);
            // When the column is NULL, the converter receives null; what it returns in that case
            // is decided by JsonConverter.
            String[] imageURLs = this.converters.fromJsonStrings(imageURLsJson);
            String imageURLInfoJson = cursor.isNull(cimageURLInfo) ? null : cursor.getString(cimageURLInfo);
            ImageUrlInfo[] imageURLInfo = this.converters.fromJsonImageUrlInfos(imageURLInfoJson);
            String briteRiaJson = cursor.isNull(cleaderProfile) ? null : cursor.getString(cleaderProfile);
            BriteRia briteRia = this.converters.fromJsonBriteRia(briteRiaJson);
            String verb = cursor.isNull(cverb) ? null : cursor.getString(cverb);
            String time = cursor.isNull(ctime) ? null : cursor.getString(ctime);
            // score, riskFactor and the counts are read without isNull checks. A NULL value in one
            // of these columns reads as 0.
            float score = cursor.getFloat(cscore);
            String likeReactionId = cursor.isNull(clikeReactionId) ? null : cursor.getString(clikeReactionId);
            int likeReactionCount = cursor.getInt(clikeReactionCount);
            int commentReactionCount = cursor.getInt(ccommentReactionCount);
            int shareReactionCount = cursor.getInt(cshareReactionCount);
            String latestCommentsJson = cursor.isNull(clatestComments) ? null : cursor.getString(clatestComments);
            Comment[] latestComments = this.converters.fromJsonComments(latestCommentsJson);
            boolean sharedByMe;
            // SQLite stores booleans as integers. Any nonzero value reads as true: a stored 1
            // gives true and a stored 0 gives false.
            if (cursor.getInt(csharedByMe) != 0) {
               sharedByMe = true;
            } else {
               sharedByMe = false;
            }

            String sharedPostDataJson = cursor.isNull(csharedPostData) ? null : cursor.getString(csharedPostData);
            Post sharedPostData = this.converters.fromJsonPost(sharedPostDataJson);
            String reportReactionId;
            if (cursor.isNull(creportReactionId)) {
               reportReactionId = null;
            } else {
               reportReactionId = cursor.getString(creportReactionId);
            }

            int reportReactionCount = cursor.getInt(creportReactionCount);
            // Argument order is not column order: verb, time and score come before briteRia.
            // This must match UserWallFeed's constructor.
            feed = new UserWallFeed(actorId, id, objectId, textContent, imageURLs, imageURLInfo, verb, time, score, briteRia, likeReactionId, likeReactionCount, commentReactionCount, shareReactionCount, latestComments, sharedByMe, sharedPostData, reportReactionId, reportReactionCount);
            // The columns beyond the constructor are applied through setters afterward. Whatever
            // the constructor set for those fields is overwritten.
            feed.setRiskFactor(cursor.getFloat(criskFactor));
            feed.setCommunityName(cursor.isNull(ccommunityName) ? null : cursor.getString(ccommunityName));
            String postTitleJson = cursor.isNull(cpostTitle) ? null : cursor.getString(cpostTitle);
            feed.setPostTitle(this.converters.fromJsonPostTitle(postTitleJson));
            feed.setPostId(cursor.isNull(cpostId) ? null : cursor.getString(cpostId));
            feed.setCommunityId(cursor.isNull(ccommunityId) ? null : cursor.getString(ccommunityId));
            String metaDataJson = cursor.isNull(cmetaData) ? null : cursor.getString(cmetaData);
            feed.setMetaData(this.converters.fromJsonMetaData(metaDataJson));
            feed.setOriginalPostedTime(cursor.isNull(coriginalPostedTime) ? null : cursor.getString(coriginalPostedTime));
            // lastUpdatedAt is boxed, so a NULL column stays null here instead of becoming 0 the
            // way score does.
            feed.setLastUpdatedAt(cursor.isNull(clastUpdatedAt) ? null : Long.valueOf(cursor.getLong(clastUpdatedAt)));
            feed.setIgnoreLikeUpdate(cursor.getInt(cignoreLikeUpdate) != 0);
            feed.setEvent(cursor.isNull(cevent) ? null : cursor.getString(cevent));
            feed.setLabel(cursor.isNull(clabel) ? null : cursor.getString(clabel));
            String mediaJson = cursor.isNull(cmedia) ? null : cursor.getString(cmedia);
            feed.setMedia(this.converters.fromJsonProductRecommendationMedia(mediaJson));
            feed.setPostActionURL(cursor.isNull(cpostActionURL) ? null : cursor.getString(cpostActionURL));
         }
      } finally {
         // The cursor is closed and the query released even if a column lookup threw, so the
         // pooled query is always returned.
         cursor.close();
         userwallfeed.release();
      }

      return feed;
   }

   @Override
   public final void insertFeeds(List<UserWallFeed> feedList) {
      // There is no statement to acquire here; the insert adapter handles binding for each item in
      // the list.
      this.db.assertNotSuspendingTransaction();
      // The whole list goes through one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket, not one per item.
      this.db.beginTransaction();

      try {
         // If inserting any item throws, setTransactionSuccessful() is skipped. endTransaction()
         // then rolls back every row written in this call, so a partly inserted list never
         // persists. An empty list simply opens and closes a transaction that writes nothing.
         this.insertAdapter.insert(feedList);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public final void updateCommentReaction(String postId, String reactionId) {
      this.db.assertNotSuspendingTransaction();
      // The reaction id is bound at index 1 and the postId at index 2. updateCommunityReaction,
      // updateLikeReaction and updateUserWallReport use the same order.
      androidx.sqlite.db.SupportSQLiteStatement likeIdreaction = this.likeIdUpdate.acquire();
      if (reactionId == null) {
         likeIdreaction.bindNull(1);
      } else {
         likeIdreaction.bindString(1, reactionId);
      }

      if (postId == null) {
         likeIdreaction.bindNull(2);
      } else {
         likeIdreaction.bindString(2, postId);
      }

      this.db.beginTransaction();

      try {
         likeIdreaction.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.likeIdUpdate.release(likeIdreaction);
      }

   }

   @Override
   public final void updateCommunityReaction(String postId, String reactionId) {
      this.db.assertNotSuspendingTransaction();
      // This method uses the commentIncrementQuery statement, with the same binding positions as
      // the other updates.
      androidx.sqlite.db.SupportSQLiteStatement bindStatement = this.commentIncrementQuery.acquire();
      bindStatement.bindString(1, reactionId);
      if (postId == null) {
         bindStatement.bindNull(2);
      } else {
         bindStatement.bindString(2, postId);
      }

      this.db.beginTransaction();

      try {
         bindStatement.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.commentIncrementQuery.release(bindStatement);
      }

   }

   @Override
   public final void updateLikeReaction(String postId, String reactionId) {
      this.db.assertNotSuspendingTransaction();
      // Same flow as updateCommentReaction, but using the likeUpdate statement.
      androidx.sqlite.db.SupportSQLiteStatement likeIdreaction = this.likeUpdate.acquire();
      if (reactionId == null) {
         likeIdreaction.bindNull(1);
      } else {
         likeIdreaction.bindString(1, reactionId);
      }

      if (postId == null) {
         likeIdreaction.bindNull(2);
      } else {
         likeIdreaction.bindString(2, postId);
      }

      this.db.beginTransaction();

      try {
         likeIdreaction.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.likeUpdate.release(likeIdreaction);
      }

   }

   @Override
   public final void updateUserWallReport(String postId, String reactionId) {
      this.db.assertNotSuspendingTransaction();
      // reportStatement's SQL sets reportReactionId and raises reportReactionCount by one. For
      // example, a row with count 2 updated with reaction r9 ends with reportReactionId r9 and
      // count 3, and a repeat call makes the count 4.
      androidx.sqlite.db.SupportSQLiteStatement likeIdreaction = this.reportStatement.acquire();
      if (reactionId == null) {
         likeIdreaction.bindNull(1);
      } else {
         likeIdreaction.bindString(1, reactionId);
      }

      // With a null postId bound, "postId=NULL" matches no row, so the update changes nothing.
      if (postId == null) {
         likeIdreaction.bindNull(2);
      } else {
         likeIdreaction.bindString(2, postId);
      }

      this.db.beginTransaction();

      try {
         likeIdreaction.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.reportStatement.release(likeIdreaction);
      }

   }
}
