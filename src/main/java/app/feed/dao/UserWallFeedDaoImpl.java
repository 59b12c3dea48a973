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
 * Every write follows one order: b(), take the statement, bind, c(), then y() and n() inside try,
 * with j() and the statement release in finally.
 */
public final class UserWallFeedDaoImpl implements UserWallFeedDao {
   public final JsonConverter converter = new JsonConverter();
   public final RoomDatabase db;
   public final UserWallFeedInsertAdapter insertAdapter;
   public final UserWallLikeUpdate likeUpdate;
   public final UserWallLikeIdUpdate likeIdUpdate;
   public final UserWallCommentIncrementQuery commentIncrementQuery;
   public final UserWallFeedUnlikeQuery unlikeQuery;
   public final UserWallFeedCleanupQuery cleanupQuery;
   public final UserWallFeedDeleteByPostIdQuery deleteByPostIdQuery;
   public final UserWallFeedReportStatement reportStatement;

   /**
    * Each statement object is built once here and reused across calls.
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
      // Java form of a Kotlin suspend function: the Unit result goes back through the
      // continuation.
      return androidx.room.a_2.b(this.db, new Callable<Unit>() {
         @Override
         public final Unit call() throws Exception {
            l1.e_2 statement = UserWallFeedDaoImpl.this.cleanupQuery.a();
            UserWallFeedDaoImpl.this.db.c();

            // n() is reached only if y() completes; j() and the statement release run either way.
            try {
               statement.y();
               UserWallFeedDaoImpl.this.db.n();
               return Unit.INSTANCE;
            } finally {
               UserWallFeedDaoImpl.this.db.j();
               UserWallFeedDaoImpl.this.cleanupQuery.c(statement);
            }
         }
      }, continuation);
   }

   @Override
   public final void deleteCommunityFeed(String postId) {
      // Runs unlikeQuery's statement, whatever the method name suggests.
      this.db.b();
      l1.e_2 deletefeed = this.unlikeQuery.a();
      // Null and non-null postId take separate bind branches, both at index 1.
      if (postId == null) {
         deletefeed.o0(1);
      } else {
         deletefeed.u(1, postId);
      }

      this.db.c();

      try {
         deletefeed.y();
         this.db.n();
      } finally {
         this.db.j();
         this.unlikeQuery.c(deletefeed);
      }

   }

   @Override
   public final void deleteFeed(String postId) {
      this.db.b();
      // Runs deleteByPostIdQuery's statement.
      l1.e_2 deletefeed = this.deleteByPostIdQuery.a();
      if (postId == null) {
         deletefeed.o0(1);
      } else {
         deletefeed.u(1, postId);
      }

      this.db.c();

      try {
         deletefeed.y();
         this.db.n();
      } finally {
         this.db.j();
         this.deleteByPostIdQuery.c(deletefeed);
      }

   }

   @Override
   public final UserWallFeed findFeedByPostId(String postId) {
      // The SQL has one placeholder, bound at index 1 below.
      g1.o_2 userwallfeed = g1.o_2.d(1, "SELECT * FROM UserWallFeed where postId=? ");
      if (postId == null) {
         userwallfeed.o0(1);
      } else {
         userwallfeed.u(1, postId);
      }

      this.db.b();
      Cursor cursor = i1.c_2.b(this.db, userwallfeed, false);
      UserWallFeed feed;

      try {
         // Indices are keyed by column name, so a renamed column must change here too.
         int cactorId = i1.b_2.b(cursor, "actorId");
         int cid = i1.b_2.b(cursor, "id");
         int cobjectId = i1.b_2.b(cursor, "objectId");
         int ctextContent = i1.b_2.b(cursor, "textContent");
         int cimageURLs = i1.b_2.b(cursor, "imageURLs");
         int cimageURLInfo = i1.b_2.b(cursor, "imageURLInfo");
         int cleaderProfile = i1.b_2.b(cursor, "briteRia");
         int cverb = i1.b_2.b(cursor, "verb");
         int ctime = i1.b_2.b(cursor, "time");
         int cscore = i1.b_2.b(cursor, "score");
         int clikeReactionId = i1.b_2.b(cursor, "likeReactionId");
         int clikeReactionCount = i1.b_2.b(cursor, "likeReactionCount");
         int ccommentReactionCount = i1.b_2.b(cursor, "commentReactionCount");
         int cshareReactionCount = i1.b_2.b(cursor, "shareReactionCount");
         int clatestComments = i1.b_2.b(cursor, "latestComments");
         int csharedByMe = i1.b_2.b(cursor, "sharedByMe");
         int csharedPostData = i1.b_2.b(cursor, "sharedPostData");
         int creportReactionId = i1.b_2.b(cursor, "reportReactionId");
         int creportReactionCount = i1.b_2.b(cursor, "reportReactionCount");
         int criskFactor = i1.b_2.b(cursor, "riskFactor");
         int ccommunityName = i1.b_2.b(cursor, "communityName");
         int cpostTitle = i1.b_2.b(cursor, "postTitle");
         int cpostId = i1.b_2.b(cursor, "postId");
         int ccommunityId = i1.b_2.b(cursor, "communityId");
         int cmetaData = i1.b_2.b(cursor, "metaData");
         int coriginalPostedTime = i1.b_2.b(cursor, "originalPostedTime");
         int clastUpdatedAt = i1.b_2.b(cursor, "lastUpdatedAt");
         int cignoreLikeUpdate = i1.b_2.b(cursor, "ignoreLikeUpdate");
         int cevent = i1.b_2.b(cursor, "event");
         int clabel = i1.b_2.b(cursor, "label");
         int cmedia = i1.b_2.b(cursor, "media");
         int cpostActionURL = i1.b_2.b(cursor, "postActionURL");
         // Stays null when no row matches, so an unknown postId returns null.
         feed = null;
         // Only the first matching row is read; later rows with the same postId are ignored.
         if (cursor.moveToFirst()) {
            String actorId = cursor.isNull(cactorId) ? null : cursor.getString(cactorId);
            String id = cursor.isNull(cid) ? null : cursor.getString(cid);
            String objectId = cursor.isNull(cobjectId) ? null : cursor.getString(cobjectId);
            String textContent = cursor.isNull(ctextContent) ? null : cursor.getString(ctextContent);
            String imageURLsJson = cursor.isNull(cimageURLs) ? null : cursor.getString(cimageURLs);
            String[] imageURLs = this.converter.fromJsonStrings(imageURLsJson);
            String imageURLInfoJson = cursor.isNull(cimageURLInfo) ? null : cursor.getString(cimageURLInfo);
            ImageUrlInfo[] imageURLInfo = this.converter.fromJsonImageUrlInfos(imageURLInfoJson);
            String briteRiaJson = cursor.isNull(cleaderProfile) ? null : cursor.getString(cleaderProfile);
            BriteRia briteRia = this.converter.fromJsonBriteRia(briteRiaJson);
            String verb = cursor.isNull(cverb) ? null : cursor.getString(cverb);
            String time = cursor.isNull(ctime) ? null : cursor.getString(ctime);
            // The numeric columns are read without an isNull check, unlike the text columns.
            float score = cursor.getFloat(cscore);
            String likeReactionId = cursor.isNull(clikeReactionId) ? null : cursor.getString(clikeReactionId);
            int likeReactionCount = cursor.getInt(clikeReactionCount);
            int commentReactionCount = cursor.getInt(ccommentReactionCount);
            int shareReactionCount = cursor.getInt(cshareReactionCount);
            String latestCommentsJson = cursor.isNull(clatestComments) ? null : cursor.getString(clatestComments);
            Comment[] latestComments = this.converter.fromJsonComments(latestCommentsJson);
            boolean sharedByMe;
            // Stored as an integer; any nonzero value reads as true.
            if (cursor.getInt(csharedByMe) != 0) {
               sharedByMe = true;
            } else {
               sharedByMe = false;
            }

            String sharedPostDataJson = cursor.isNull(csharedPostData) ? null : cursor.getString(csharedPostData);
            Post sharedPostData = this.converter.fromJsonPost(sharedPostDataJson);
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
            // Columns outside the constructor are filled in afterwards through setters.
            feed.setRiskFactor(cursor.getFloat(criskFactor));
            feed.setCommunityName(cursor.isNull(ccommunityName) ? null : cursor.getString(ccommunityName));
            String postTitleJson = cursor.isNull(cpostTitle) ? null : cursor.getString(cpostTitle);
            feed.setPostTitle(this.converter.fromJsonPostTitle(postTitleJson));
            feed.setPostId(cursor.isNull(cpostId) ? null : cursor.getString(cpostId));
            feed.setCommunityId(cursor.isNull(ccommunityId) ? null : cursor.getString(ccommunityId));
            String metaDataJson = cursor.isNull(cmetaData) ? null : cursor.getString(cmetaData);
            feed.setMetaData(this.converter.fromJsonMetaData(metaDataJson));
            feed.setOriginalPostedTime(cursor.isNull(coriginalPostedTime) ? null : cursor.getString(coriginalPostedTime));
            // SQL NULL stays null here rather than becoming 0.
            feed.setLastUpdatedAt(cursor.isNull(clastUpdatedAt) ? null : Long.valueOf(cursor.getLong(clastUpdatedAt)));
            feed.setIgnoreLikeUpdate(cursor.getInt(cignoreLikeUpdate) != 0);
            feed.setEvent(cursor.isNull(cevent) ? null : cursor.getString(cevent));
            feed.setLabel(cursor.isNull(clabel) ? null : cursor.getString(clabel));
            String mediaJson = cursor.isNull(cmedia) ? null : cursor.getString(cmedia);
            feed.setMedia(this.converter.fromJsonProductRecommendationMedia(mediaJson));
            feed.setPostActionURL(cursor.isNull(cpostActionURL) ? null : cursor.getString(cpostActionURL));
         }
      } finally {
         // The cursor and query are released even if a conversion throws.
         cursor.close();
         userwallfeed.j();
      }

      return feed;
   }

   @Override
   public final void insertFeeds(List<UserWallFeed> feedList) {
      this.db.b();
      // The whole list goes through one c()/n()/j() bracket, not one per item.
      this.db.c();

      try {
         this.insertAdapter.e(feedList);
         this.db.n();
      } finally {
         this.db.j();
      }

   }

   @Override
   public final void updateCommentReaction(String postId, String reactionId) {
      this.db.b();
      // Runs likeIdUpdate's statement; index 1 takes reactionId, index 2 takes postId.
      l1.e_2 likeIdreaction = this.likeIdUpdate.a();
      if (reactionId == null) {
         likeIdreaction.o0(1);
      } else {
         likeIdreaction.u(1, reactionId);
      }

      if (postId == null) {
         likeIdreaction.o0(2);
      } else {
         likeIdreaction.u(2, postId);
      }

      this.db.c();

      try {
         likeIdreaction.y();
         this.db.n();
      } finally {
         this.db.j();
         this.likeIdUpdate.c(likeIdreaction);
      }

   }

   @Override
   public final void updateCommunityReaction(String postId, String reactionId) {
      this.db.b();
      // Runs commentIncrementQuery's statement.
      l1.e_2 bindStatement = this.commentIncrementQuery.a();
      // reactionId has no null branch here, unlike postId.
      bindStatement.u(1, reactionId);
      if (postId == null) {
         bindStatement.o0(2);
      } else {
         bindStatement.u(2, postId);
      }

      this.db.c();

      try {
         bindStatement.y();
         this.db.n();
      } finally {
         this.db.j();
         this.commentIncrementQuery.c(bindStatement);
      }

   }

   @Override
   public final void updateLikeReaction(String postId, String reactionId) {
      this.db.b();
      // Runs likeUpdate's statement; index 1 takes reactionId, index 2 takes postId.
      l1.e_2 likeIdreaction = this.likeUpdate.a();
      if (reactionId == null) {
         likeIdreaction.o0(1);
      } else {
         likeIdreaction.u(1, reactionId);
      }

      if (postId == null) {
         likeIdreaction.o0(2);
      } else {
         likeIdreaction.u(2, postId);
      }

      this.db.c();

      try {
         likeIdreaction.y();
         this.db.n();
      } finally {
         this.db.j();
         this.likeUpdate.c(likeIdreaction);
      }

   }

   @Override
   public final void updateUserWallReport(String postId, String reactionId) {
      this.db.b();
      // The SQL lists reportReactionId before postId, matching indices 1 and 2. Each call adds one
      // to reportReactionCount, so repeated calls accumulate.
      l1.e_2 likeIdreaction = this.reportStatement.a();
      if (reactionId == null) {
         likeIdreaction.o0(1);
      } else {
         likeIdreaction.u(1, reactionId);
      }

      if (postId == null) {
         likeIdreaction.o0(2);
      } else {
         likeIdreaction.u(2, postId);
      }

      this.db.c();

      try {
         likeIdreaction.y();
         this.db.n();
      } finally {
         this.db.j();
         this.reportStatement.c(likeIdreaction);
      }

   }
}
