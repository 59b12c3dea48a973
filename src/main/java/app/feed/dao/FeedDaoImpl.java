/*
 * Reads and writes CommunityTimelineFeed rows in the MSADb database given to the constructor. The
 * constructor creates one insert adapter and one statement holder per write query. Each write
 * method acquires its holder's statement, binds postId, actorId or a reaction value, and runs it
 * in its own transaction. getFeedByPostId maps at most one cursor row into a CommunityTimelineFeed
 * and passes several text columns through JsonConverter decoders. deleteOldFeeds is the one
 * suspending method, and it hands its work to FeedTrimTask inside a Room transaction.
 */
package app.feed.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.CommunityTimelineFeed;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.reaction.Comment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.json.JsonConverter;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for CommunityTimelineFeed. Every write has the same shape: bind the arguments, call
 * database.beginTransaction(), run the statement and then database.setTransactionSuccessful() inside try, and call database.endTransaction() and the
 * holder's release() in finally so both run even when execution throws.
 */
public final class FeedDaoImpl implements CommunityTimelineFeedDao {
      /**
       * Typed as the base RoomDatabase; every transaction, cursor query and the CoroutinesRoom
       * call in deleteOldFeeds runs against this single instance.
       */
      public final RoomDatabase database;

      /**
       * Receives this DAO as well as the database; insertAll is the only method in this class that
       * calls it.
       */
      public final CommunityTimelineFeedInsertAdapter feedInsertAdapter;

      /**
       * Set to JsonConverter.INSTANCE, but the decoding in getFeedByPostId calls JsonConverter's
       * static methods directly rather than going through this reference.
       */
      public final JsonConverter converters = JsonConverter.INSTANCE;

      /**
       * Used by incrementCommentCount, whose statement takes latestComments at index 1 and postId
       * at index 2.
       */
      public final CommentCountUpdateQuery updateLatestCommentsQuery;

      /**
       * Used by incrementLikeCount; its statement takes likeReactionId at index 1 and postId at
       * index 2.
       */
      public final LikeCountIncrementQuery updateLikeReactionQuery;

      /**
       * Used by updateLikeReactionId with the same argument order: likeReactionId first, postId
       * second.
       */
      public final LikeReactionIdSetQuery updateCommentReactionQuery;

      /**
       * Used by decrementLikeCount, which binds a single postId at index 1.
       */
      public final UnlikeQuery clearReportedLikeQuery;

      /**
       * Holds the timeline prune DELETE, whose one parameter sets how many of the newest rows by
       * time survive whatever their age.
       */
      public final TimelineFeedPruneQuery pruneTimelineQuery;

      /**
       * Used by deleteByPostId; its DELETE removes every row with the bound postId, so several
       * rows sharing a postId all go in one run.
       */
      public final DeleteTimelineByPostQuery deleteTimelineByPostQuery;

      /**
       * Used by deleteByActorId; one run removes all timeline rows with the bound actorId.
       */
      public final DeleteTimelineByActorQuery deleteTimelineByActorQuery;

      /**
       * Used by updateCommunityLike, which binds reportReactionId at index 1 and postId at index
       * 2.
       */
      public final CommunityTimelineReportUpdateQuery updateReportedFeedQuery;

      /**
       * Each SharedSQLiteStatement holder compiles its SQL on first acquire() and hands back the
       * same statement while it is free. That is why the holders are built once here and kept for
       * the DAO's lifetime rather than created per call.
       */
      public FeedDaoImpl(final MSADb __db) {
            this.database = __db;
            this.feedInsertAdapter = new CommunityTimelineFeedInsertAdapter(this,__db);
            this.updateLatestCommentsQuery = new CommentCountUpdateQuery(__db);
            this.updateLikeReactionQuery = new LikeCountIncrementQuery(__db);
            this.updateCommentReactionQuery = new LikeReactionIdSetQuery(__db);
            new AtomicBoolean(false);
            this.clearReportedLikeQuery = new UnlikeQuery(__db);
            this.pruneTimelineQuery = new TimelineFeedPruneQuery(__db);
            this.deleteTimelineByPostQuery = new DeleteTimelineByPostQuery(__db);
            this.deleteTimelineByActorQuery = new DeleteTimelineByActorQuery(__db);
            new AtomicBoolean(false);
            this.updateReportedFeedQuery = new CommunityTimelineReportUpdateQuery(__db);
      }

      /**
       * The whole list goes to the adapter in one call between database.beginTransaction() and database.setTransactionSuccessful(). If
       * the adapter throws, setTransactionSuccessful() is skipped but endTransaction() in finally still runs.
       */
      @Override
      public void insertAll(final List<CommunityTimelineFeed> feeds) {
                // Room throws here if the call comes from inside a suspending transaction, because
                // this method blocks its thread; every method below except deleteOldFeeds runs the
                // same check first.
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
                try {
                          // How duplicates or conflicts are handled is up to the adapter; an empty
                          // list still begins and ends a transaction around the call.
                          this.feedInsertAdapter.insert(feeds);
                          this.database.setTransactionSuccessful();
                } finally {
                          // If setTransactionSuccessful() was skipped, endTransaction() rolls the
                          // transaction back, so a failure partway through leaves none of the
                          // list's rows written.
                          this.database.endTransaction();
                }
      }

      /**
       * Takes a Continuation and returns Object, so Kotlin callers use it as a suspending call.
       * The work itself is in FeedTrimTask, handed to CoroutinesRoom.execute with this database.
       */
      @Override
      public Object deleteOldFeeds(final Continuation $completion) {
                // The true argument makes CoroutinesRoom run FeedTrimTask inside a transaction on
                // this database; FeedTrimTask receives the DAO itself, not the database.
                return CoroutinesRoom.execute(this.database, true, new FeedTrimTask(this), $completion);
      }

      @Override
      public CommunityTimelineFeed getFeedByPostId(final String postId) {
                // Acquires a pooled query with one argument slot. The SQL has no ORDER BY and only
                // the first row is mapped, so when several rows share a postId, this SQL does not
                // fix which one comes back.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CommunityTimelineFeed where postId=? ", 1);
                int _argIndex = 1;
                // A null postId takes the bindNull branch instead of bindString. If that binds SQL NULL, postId=?
                // matches no row, because NULL never compares equal, and the method returns null.
                if (postId == null) {
                          _statement.bindNull(_argIndex);
                } else {
                          _statement.bindString(_argIndex, postId);
                }

                // Checked before the cursor opens, so a call from inside a suspending transaction
                // fails before any row is read.
                this.database.assertNotSuspendingTransaction();
                // The false argument asks DBUtil not to copy the cursor, so values are read from
                // the live cursor. It must stay open until mapping ends, and it is closed in
                // finally on both the row and no-row paths.
                final Cursor _cursor = DBUtil.query(this.database, _statement, false);
                try {
                          // All column indexes are resolved by name before any value is read.
                          // getColumnIndexOrThrow throws if a column is missing, so a renamed or
                          // dropped column fails here rather than partway through mapping.
                          final int _cursorIndexOfActorId = CursorUtil.getColumnIndexOrThrow(_cursor, "actorId");
                          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
                          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
                          final int _cursorIndexOfImageURLs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURLs");
                          final int _cursorIndexOfImageURLInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURLInfo");
                          final int _cursorIndexOfBriteRia = CursorUtil.getColumnIndexOrThrow(_cursor, "briteRia");
                          final int _cursorIndexOfVerb = CursorUtil.getColumnIndexOrThrow(_cursor, "verb");
                          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                          final int _cursorIndexOfLikeReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeReactionId");
                          final int _cursorIndexOfLikeReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeReactionCount");
                          final int _cursorIndexOfCommentReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentReactionCount");
                          final int _cursorIndexOfShareReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareReactionCount");
                          final int _cursorIndexOfLatestComments = CursorUtil.getColumnIndexOrThrow(_cursor, "latestComments");
                          final int _cursorIndexOfSharedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedByMe");
                          final int _cursorIndexOfSharedPostData = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedPostData");
                          final int _cursorIndexOfReportReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportReactionId");
                          final int _cursorIndexOfReportReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportReactionCount");
                          final int _cursorIndexOfRiskFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "riskFactor");
                          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
                          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
                          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
                          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
                          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
                          final int _cursorIndexOfOriginalPostedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPostedTime");
                          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                          final int _cursorIndexOfIgnoreLikeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreLikeUpdate");
                          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                          final int _cursorIndexOfPostActionURL = CursorUtil.getColumnIndexOrThrow(_cursor, "postActionURL");
                          // Assigned on exactly one of the two branches below: either the mapped
                          // entity or null.
                          final CommunityTimelineFeed _result;
                          // moveToFirst() returns false when no row matched, which sends control
                          // to the null result.
                          if (_cursor.moveToFirst()) {
                                    final String _tmpActorId;
                                    // Each nullable text column is tested with isNull before
                                    // getString, so an SQL NULL becomes a Java null; the same
                                    // pattern repeats for every String column below.
                                    if (_cursor.isNull(_cursorIndexOfActorId)) {
                                              _tmpActorId = null;
                                    } else {
                                              _tmpActorId = _cursor.getString(_cursorIndexOfActorId);
                                    }
                                    final String _tmpId;
                                    if (_cursor.isNull(_cursorIndexOfId)) {
                                              _tmpId = null;
                                    } else {
                                              _tmpId = _cursor.getString(_cursorIndexOfId);
                                    }
                                    final String _tmpObjectId;
                                    if (_cursor.isNull(_cursorIndexOfObjectId)) {
                                              _tmpObjectId = null;
                                    } else {
                                              _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                                    }
                                    final String _tmpTextContent;
                                    if (_cursor.isNull(_cursorIndexOfTextContent)) {
                                              _tmpTextContent = null;
                                    } else {
                                              _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
                                    }
                                    final String _tmp;
                                    if (_cursor.isNull(_cursorIndexOfImageURLs)) {
                                              _tmp = null;
                                    } else {
                                              _tmp = _cursor.getString(_cursorIndexOfImageURLs);
                                    }
                                    this.converters.getClass();
                                    // The raw imageURLs text, possibly null, goes to
                                    // JsonConverter.fromJsonStrings, and what a null or malformed
                                    // value turns into is decided there, not in this method.
                                    final String[] _tmpImageURLs = JsonConverter.fromJsonStrings(_tmp);
                                    final String _tmp_1;
                                    if (_cursor.isNull(_cursorIndexOfImageURLInfo)) {
                                              _tmp_1 = null;
                                    } else {
                                              _tmp_1 = _cursor.getString(_cursorIndexOfImageURLInfo);
                                    }
                                    this.converters.getClass();
                                    // imageURLInfo is decoded the same way, into an ImageUrlInfo
                                    // array.
                                    final ImageUrlInfo[] _tmpImageURLInfo = JsonConverter.fromJsonImageUrlInfos(_tmp_1);
                                    final String _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfBriteRia)) {
                                              _tmp_2 = null;
                                    } else {
                                              _tmp_2 = _cursor.getString(_cursorIndexOfBriteRia);
                                    }
                                    this.converters.getClass();
                                    final BriteRia _tmpBriteRia = JsonConverter.fromJsonBriteRia(_tmp_2);
                                    final String _tmpVerb;
                                    if (_cursor.isNull(_cursorIndexOfVerb)) {
                                              _tmpVerb = null;
                                    } else {
                                              _tmpVerb = _cursor.getString(_cursorIndexOfVerb);
                                    }
                                    final String _tmpTime;
                                    if (_cursor.isNull(_cursorIndexOfTime)) {
                                              _tmpTime = null;
                                    } else {
                                              _tmpTime = _cursor.getString(_cursorIndexOfTime);
                                    }
                                    final float _tmpScore;
                                    // score is read with no isNull check, so this float field has
                                    // no null state; the integer counts below and riskFactor are
                                    // read the same way.
                                    _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                                    final String _tmpLikeReactionId;
                                    if (_cursor.isNull(_cursorIndexOfLikeReactionId)) {
                                              _tmpLikeReactionId = null;
                                    } else {
                                              _tmpLikeReactionId = _cursor.getString(_cursorIndexOfLikeReactionId);
                                    }
                                    final int _tmpLikeReactionCount;
                                    _tmpLikeReactionCount = _cursor.getInt(_cursorIndexOfLikeReactionCount);
                                    final int _tmpCommentReactionCount;
                                    _tmpCommentReactionCount = _cursor.getInt(_cursorIndexOfCommentReactionCount);
                                    final int _tmpShareReactionCount;
                                    _tmpShareReactionCount = _cursor.getInt(_cursorIndexOfShareReactionCount);
                                    final String _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfLatestComments)) {
                                              _tmp_3 = null;
                                    } else {
                                              _tmp_3 = _cursor.getString(_cursorIndexOfLatestComments);
                                    }
                                    this.converters.getClass();
                                    // latestComments text is decoded by JsonConverter into a
                                    // Comment array.
                                    final Comment[] _tmpLatestComments = JsonConverter.fromJsonComments(_tmp_3);
                                    final boolean _tmpSharedByMe;
                                    final int _tmp_4;
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfSharedByMe);
                                    // The flag is stored as an integer, and any non-zero value
                                    // reads as true: 1 or 2 gives true, 0 gives false.
                                    _tmpSharedByMe = _tmp_4 != 0;
                                    final String _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfSharedPostData)) {
                                              _tmp_5 = null;
                                    } else {
                                              _tmp_5 = _cursor.getString(_cursorIndexOfSharedPostData);
                                    }
                                    this.converters.getClass();
                                    // sharedPostData is decoded into a single Post rather than an
                                    // array.
                                    final Post _tmpSharedPostData = JsonConverter.fromJsonPost(_tmp_5);
                                    final String _tmpReportReactionId;
                                    if (_cursor.isNull(_cursorIndexOfReportReactionId)) {
                                              _tmpReportReactionId = null;
                                    } else {
                                              _tmpReportReactionId = _cursor.getString(_cursorIndexOfReportReactionId);
                                    }
                                    final int _tmpReportReactionCount;
                                    _tmpReportReactionCount = _cursor.getInt(_cursorIndexOfReportReactionCount);
                                    // Constructor arguments are positional and their order differs
                                    // from the read order above: briteRia is read before verb
                                    // and time but passed after score. Keep this list in step with
                                    // CommunityTimelineFeed's constructor.
                                    _result = new CommunityTimelineFeed(_tmpActorId,_tmpId,_tmpObjectId,_tmpTextContent,_tmpImageURLs,_tmpImageURLInfo,_tmpVerb,_tmpTime,_tmpScore,_tmpBriteRia,_tmpLikeReactionId,_tmpLikeReactionCount,_tmpCommentReactionCount,_tmpShareReactionCount,_tmpLatestComments,_tmpSharedByMe,_tmpSharedPostData,_tmpReportReactionId,_tmpReportReactionCount);
                                    // Values from here on are not constructor parameters and are
                                    // set on the built object one at a time, so a new column of
                                    // this kind needs both a cursor read and a setter call.
                                    final float _tmpRiskFactor;
                                    _tmpRiskFactor = _cursor.getFloat(_cursorIndexOfRiskFactor);
                                    _result.setRiskFactor(_tmpRiskFactor);
                                    final String _tmpCommunityName;
                                    if (_cursor.isNull(_cursorIndexOfCommunityName)) {
                                              _tmpCommunityName = null;
                                    } else {
                                              _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
                                    }
                                    // communityName, like postId, communityId, originalPostedTime,
                                    // event, label and postActionURL further down, is set as a
                                    // plain string with no decoding.
                                    _result.setCommunityName(_tmpCommunityName);
                                    final String _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfPostTitle)) {
                                              _tmp_6 = null;
                                    } else {
                                              _tmp_6 = _cursor.getString(_cursorIndexOfPostTitle);
                                    }
                                    this.converters.getClass();
                                    // postTitle is not set as raw text; its string is decoded by
                                    // fromJsonPostTitle before the setter.
                                    _result.setPostTitle(JsonConverter.fromJsonPostTitle(_tmp_6));
                                    final String _tmpPostId;
                                    if (_cursor.isNull(_cursorIndexOfPostId)) {
                                              _tmpPostId = null;
                                    } else {
                                              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                    }
                                    // postId is taken from the row itself, so for a match it
                                    // equals the argument bound at index 1.
                                    _result.setPostId(_tmpPostId);
                                    final String _tmpCommunityId;
                                    if (_cursor.isNull(_cursorIndexOfCommunityId)) {
                                              _tmpCommunityId = null;
                                    } else {
                                              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
                                    }
                                    _result.setCommunityId(_tmpCommunityId);
                                    final String _tmpMetaDataJson;
                                    if (_cursor.isNull(_cursorIndexOfMetaData)) {
                                              _tmpMetaDataJson = null;
                                    } else {
                                              _tmpMetaDataJson = _cursor.getString(_cursorIndexOfMetaData);
                                    }
                                    this.converters.getClass();
                                    // metaData is decoded by fromJsonMetaData, and a NULL cell
                                    // passes null to that decoder.
                                    _result.setMetaData(JsonConverter.fromJsonMetaData(_tmpMetaDataJson));
                                    final String _tmpOriginalPostedTime;
                                    if (_cursor.isNull(_cursorIndexOfOriginalPostedTime)) {
                                              _tmpOriginalPostedTime = null;
                                    } else {
                                              _tmpOriginalPostedTime = _cursor.getString(_cursorIndexOfOriginalPostedTime);
                                    }
                                    _result.setOriginalPostedTime(_tmpOriginalPostedTime);
                                    // lastUpdatedAt is the only number read into a boxed Long, so
                                    // a NULL cell stays null instead of becoming a number.
                                    final Long _tmpLastUpdatedAt;
                                    if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                                              _tmpLastUpdatedAt = null;
                                    } else {
                                              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                                    }
                                    _result.setLastUpdatedAt(_tmpLastUpdatedAt);
                                    final boolean _tmpIgnoreLikeUpdate;
                                    final int _tmp_7;
                                    _tmp_7 = _cursor.getInt(_cursorIndexOfIgnoreLikeUpdate);
                                    // Same non-zero rule as sharedByMe: 0 gives false, any other
                                    // value true.
                                    _tmpIgnoreLikeUpdate = _tmp_7 != 0;
                                    _result.setIgnoreLikeUpdate(_tmpIgnoreLikeUpdate);
                                    final String _tmpEvent;
                                    if (_cursor.isNull(_cursorIndexOfEvent)) {
                                              _tmpEvent = null;
                                    } else {
                                              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                                    }
                                    _result.setEvent(_tmpEvent);
                                    final String _tmpLabel;
                                    if (_cursor.isNull(_cursorIndexOfLabel)) {
                                              _tmpLabel = null;
                                    } else {
                                              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                                    }
                                    _result.setLabel(_tmpLabel);
                                    final String _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfMedia)) {
                                              _tmp_8 = null;
                                    } else {
                                              _tmp_8 = _cursor.getString(_cursorIndexOfMedia);
                                    }
                                    this.converters.getClass();
                                    // media is decoded by fromJsonProductRecommendationMedia, the
                                    // last decoder in this mapping.
                                    _result.setMedia(JsonConverter.fromJsonProductRecommendationMedia(_tmp_8));
                                    final String _tmpPostActionURL;
                                    if (_cursor.isNull(_cursorIndexOfPostActionURL)) {
                                              _tmpPostActionURL = null;
                                    } else {
                                              _tmpPostActionURL = _cursor.getString(_cursorIndexOfPostActionURL);
                                    }
                                    // postActionURL is the last column mapped; a column added to
                                    // this entity needs an index lookup above as well as a read
                                    // and a setter here.
                                    _result.setPostActionURL(_tmpPostActionURL);
                          } else {
                                    // No matching row: the method returns null rather than
                                    // throwing.
                                    _result = null;
                          }
                          return _result;
                } finally {
                          // Runs whether mapping succeeds or throws, so the cursor is closed
                          // before the query goes back to the pool.
                          _cursor.close();
                          // After release() the pooled RoomSQLiteQuery can be handed to another
                          // caller, so _statement must not be used past this point.
                          _statement.release();
                }
      }

      @Override
      public void incrementCommentCount(final String postId, final String latestComments) {
                this.database.assertNotSuspendingTransaction();
                // The statement comes from the holder's acquire() and goes back through its release() in
                // finally, even when executeUpdateDelete() throws. Every write below follows this rule.
                final SupportSQLiteStatement _stmt = this.updateLatestCommentsQuery.acquire();
                int _argIndex = 1;
                // latestComments goes straight to bindString with no bindNull branch, unlike
                // postId, so a non-null string is expected here.
                _stmt.bindString(_argIndex, latestComments);
                _argIndex = 2;
                if (postId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, postId);
                }

                // executeUpdateDelete() runs between beginTransaction() and setTransactionSuccessful(), so when it throws, setTransactionSuccessful() is skipped while endTransaction() still
                // runs.
                this.database.beginTransaction();
                try {
                          // The row count returned by executeUpdateDelete() is ignored, so a
                          // postId that matches no row finishes with no sign of it; the same holds
                          // for every write below.
                          _stmt.executeUpdateDelete();
                          this.database.setTransactionSuccessful();
                } finally {
                          this.database.endTransaction();
                          // release() runs after endTransaction(), so the statement goes back to
                          // its holder only once the transaction is closed.
                          this.updateLatestCommentsQuery.release(_stmt);
                }
      }

      /**
       * Same bind order as incrementCommentCount: the reaction id at index 1, postId at index 2.
       * Either one may be null and then takes the bindNull branch.
       */
      @Override
      public void incrementLikeCount(final String postId, final String likeReactionId) {
                this.database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement _stmt = this.updateLikeReactionQuery.acquire();
                int _argIndex = 1;
                if (likeReactionId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, likeReactionId);
                }

                // The index is reassigned rather than incremented; slot numbers must follow the
                // order of the ? marks in the holder's SQL.
                _argIndex = 2;
                if (postId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, postId);
                }

                this.database.beginTransaction();
                try {
                          _stmt.executeUpdateDelete();
                          this.database.setTransactionSuccessful();
                } finally {
                          this.database.endTransaction();
                          this.updateLikeReactionQuery.release(_stmt);
                }
      }

      /**
       * Binds reportReactionId at index 1 and postId at index 2 into the
       * CommunityTimelineReportUpdateQuery statement, and either may be null and take the bindNull
       * branch.
       */
      @Override
      public void updateCommunityLike(final String postId, final String reportReactionId) {
                this.database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement _stmt = this.updateReportedFeedQuery.acquire();
                int _argIndex = 1;
                if (reportReactionId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, reportReactionId);
                }

                _argIndex = 2;
                if (postId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, postId);
                }

                this.database.beginTransaction();
                try {
                          _stmt.executeUpdateDelete();
                          this.database.setTransactionSuccessful();
                } finally {
                          this.database.endTransaction();
                          this.updateReportedFeedQuery.release(_stmt);
                }
      }

      /**
       * Uses the same two slots as incrementLikeCount, likeReactionId then postId, but runs
       * through the LikeReactionIdSetQuery holder, so a null likeReactionId binds NULL into the
       * first slot.
       */
      @Override
      public void updateLikeReactionId(final String postId, final String likeReactionId) {
                this.database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement _stmt = this.updateCommentReactionQuery.acquire();
                int _argIndex = 1;
                if (likeReactionId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, likeReactionId);
                }

                _argIndex = 2;
                if (postId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, postId);
                }

                this.database.beginTransaction();
                try {
                          _stmt.executeUpdateDelete();
                          this.database.setTransactionSuccessful();
                } finally {
                          this.database.endTransaction();
                          this.updateCommentReactionQuery.release(_stmt);
                }
      }

      /**
       * Binds only postId, at index 1, into the UnlikeQuery statement; nothing here reads the row
       * first, so two calls run the statement twice.
       */
      @Override
      public void decrementLikeCount(final String postId) {
                this.database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement _stmt = this.clearReportedLikeQuery.acquire();
                int _argIndex = 1;
                if (postId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, postId);
                }

                this.database.beginTransaction();
                try {
                          _stmt.executeUpdateDelete();
                          this.database.setTransactionSuccessful();
                } finally {
                          this.database.endTransaction();
                          this.clearReportedLikeQuery.release(_stmt);
                }
      }

      /**
       * Deletes every timeline row with this postId. A null postId binds NULL, and postId=NULL is
       * never true in SQL, so nothing is deleted.
       */
      @Override
      public void deleteByPostId(final String postId) {
                this.database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement _stmt = this.deleteTimelineByPostQuery.acquire();
                int _argIndex = 1;
                if (postId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, postId);
                }

                this.database.beginTransaction();
                try {
                          _stmt.executeUpdateDelete();
                          this.database.setTransactionSuccessful();
                } finally {
                          this.database.endTransaction();
                          this.deleteTimelineByPostQuery.release(_stmt);
                }
      }

      /**
       * Same shape as deleteByPostId but keyed on actorId, so one call can remove many rows that
       * share that actorId; a null actorId deletes nothing.
       */
      @Override
      public void deleteByActorId(final String actorId) {
                this.database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement _stmt = this.deleteTimelineByActorQuery.acquire();
                int _argIndex = 1;
                if (actorId == null) {
                          _stmt.bindNull(_argIndex);
                } else {
                          _stmt.bindString(_argIndex, actorId);
                }

                this.database.beginTransaction();
                try {
                          _stmt.executeUpdateDelete();
                          this.database.setTransactionSuccessful();
                } finally {
                          this.database.endTransaction();
                          this.deleteTimelineByActorQuery.release(_stmt);
                }
      }
}
