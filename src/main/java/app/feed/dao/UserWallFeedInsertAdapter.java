/*
 * Converts a UserWallFeed into one row of the UserWallFeed table for the batch insert of the
 * parent UserWallFeedDaoImpl. Room compiles the SQL from createQuery() and calls bind() once per
 * entity, filling each slot from the model's getters. Text fields map to text or NULL, counts and
 * flags to integers, score and riskFactor to doubles, and array or object fields to JSON text from
 * the JsonConverter in the parent's converters field. The column list and bind order are the same
 * as CommunityNewsFeedInsertAdapter's; only the table and the model type differ.
 */
package app.feed.dao;

import app.json.JsonConverter;

import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.feed.UserWallFeed;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.PostTitle;
import id.belvotra.social.models.post.reaction.Comment;

import io.github.ponnamkarthik.richlinkpreview.MetaData;

/**
 * Binds one UserWallFeed into the 32-column insert in createQuery(). Bind indexes are 1-based and follow
 * that column list one for one, so actorId is 1 and postActionURL is 32.
 */
public final class UserWallFeedInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Kept so that bind() can read parent.converters; set from the DAO that builds this adapter.
     */
    public final UserWallFeedDaoImpl parent;

    public UserWallFeedInsertAdapter(UserWallFeedDaoImpl UserWallFeedDaoImpl, MSADb MSADb) {
        super(MSADb);
        this.parent = UserWallFeedDaoImpl;
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts on a unique or primary key replaces the stored
     * one. Every column is rewritten from the model, so nothing from the old row survives. A new
     * column needs a name here, a 33rd placeholder and a bind at index 33 in bind().
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `UserWallFeed` (`actorId`,`id`,`objectId`,`textContent`,`imageURLs`,`imageURLInfo`,`briteRia`,`verb`,`time`,`score`,`likeReactionId`,`likeReactionCount`,`commentReactionCount`,`shareReactionCount`,`latestComments`,`sharedByMe`,`sharedPostData`,`reportReactionId`,`reportReactionCount`,`riskFactor`,`communityName`,`postTitle`,`postId`,`communityId`,`metaData`,`originalPostedTime`,`lastUpdatedAt`,`ignoreLikeUpdate`,`event`,`label`,`media`,`postActionURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Each call describes one full row: on every path all 32 indexes are set, either with a value
     * or with bindNull(), so nothing from the previous entity carries over.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // An argument that is not a UserWallFeed throws ClassCastException here, before any slot
        // is bound.
        Post UserWallFeed = (UserWallFeed) o;
        // Text fields choose bindNull() or bindString() by a null check, so a missing actorId is
        // stored as SQL NULL rather than an empty string.
        if (UserWallFeed.getActorId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, UserWallFeed.getActorId());
        }
        if (UserWallFeed.getId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, UserWallFeed.getId());
        }
        if (UserWallFeed.getObjectId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, UserWallFeed.getObjectId());
        }
        if (UserWallFeed.getTextContent() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, UserWallFeed.getTextContent());
        }
        // The array and object fields are serialized by static JsonConverter calls and bound as
        // text with no null branch, so their slots always get the converter's string.
        JsonConverter jsonConverter = this.parent.converters;
        String[] imageURLs = UserWallFeed.getImageURLs();
        jsonConverter.getClass();
        supportSQLiteStatement.bindString(5, JsonConverter.toJsonStrings(imageURLs));
        JsonConverter jsonConverter2 = this.parent.converters;
        ImageUrlInfo[] imageURLInfo = UserWallFeed.getImageURLInfo();
        jsonConverter2.getClass();
        supportSQLiteStatement.bindString(6, JsonConverter.toJsonImageUrlInfos(imageURLInfo));
        JsonConverter jsonConverter3 = this.parent.converters;
        BriteRia briteRia = UserWallFeed.getBriteRia();
        jsonConverter3.getClass();
        supportSQLiteStatement.bindString(7, JsonConverter.toJsonBriteRia(briteRia));
        if (UserWallFeed.getVerb() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, UserWallFeed.getVerb());
        }
        if (UserWallFeed.getTime() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, UserWallFeed.getTime());
        }
        // l0 takes the value first and the index second
        supportSQLiteStatement.bindDouble(10, UserWallFeed.getScore());
        if (UserWallFeed.getLikeReactionId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, UserWallFeed.getLikeReactionId());
        }
        // The counts widen to long for bindLong(); a count of 12 is stored as integer 12.
        supportSQLiteStatement.bindLong(12, UserWallFeed.getLikeReactionCount());
        supportSQLiteStatement.bindLong(13, UserWallFeed.getCommentReactionCount());
        supportSQLiteStatement.bindLong(14, UserWallFeed.getShareReactionCount());
        JsonConverter jsonConverter4 = this.parent.converters;
        Comment[] latestComments = UserWallFeed.getLatestComments();
        jsonConverter4.getClass();
        supportSQLiteStatement.bindString(15, JsonConverter.toJsonComments(latestComments));
        // sharedByMe maps true to 1 and false to 0; ignoreLikeUpdate in slot 28 follows the same
        // rule.
        supportSQLiteStatement.bindLong(16, (long) (UserWallFeed.getSharedByMe() ? 1 : 0));
        JsonConverter jsonConverter5 = this.parent.converters;
        Post sharedPostData = UserWallFeed.getSharedPostData();
        jsonConverter5.getClass();
        supportSQLiteStatement.bindString(17, JsonConverter.toJsonPost(sharedPostData));
        if (UserWallFeed.getReportReactionId() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, UserWallFeed.getReportReactionId());
        }
        supportSQLiteStatement.bindLong(19, UserWallFeed.getReportReactionCount());
        // riskFactor in slot 20 uses bindDouble, like score in slot 10.
        supportSQLiteStatement.bindDouble(20, UserWallFeed.getRiskFactor());
        if (UserWallFeed.getCommunityName() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, UserWallFeed.getCommunityName());
        }
        JsonConverter jsonConverter6 = this.parent.converters;
        PostTitle postTitle = UserWallFeed.getPostTitle();
        jsonConverter6.getClass();
        supportSQLiteStatement.bindString(22, JsonConverter.toJsonPostTitle(postTitle));
        // postId sits in slot 23; UserWallLikeUpdate and UserWallLikeIdUpdate match rows on this
        // column.
        if (UserWallFeed.getPostId() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, UserWallFeed.getPostId());
        }
        if (UserWallFeed.getCommunityId() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, UserWallFeed.getCommunityId());
        }
        JsonConverter jsonConverter7 = this.parent.converters;
        MetaData metaData = UserWallFeed.getMetaData();
        jsonConverter7.getClass();
        supportSQLiteStatement.bindString(25, JsonConverter.toJsonMetaData(metaData));
        if (UserWallFeed.getOriginalPostedTime() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, UserWallFeed.getOriginalPostedTime());
        }
        // lastUpdatedAt is a boxed Long: null becomes NULL, otherwise its long value is bound, so
        // 42 is stored as 42.
        if (UserWallFeed.getLastUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindLong(27, UserWallFeed.getLastUpdatedAt().longValue());
        }
        supportSQLiteStatement.bindLong(28, (long) (UserWallFeed.getIgnoreLikeUpdate() ? 1 : 0));
        if (UserWallFeed.getEvent() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, UserWallFeed.getEvent());
        }
        if (UserWallFeed.getLabel() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, UserWallFeed.getLabel());
        }
        JsonConverter jsonConverter8 = this.parent.converters;
        ProductRecommendationMediaDto[] media = UserWallFeed.getMedia();
        jsonConverter8.getClass();
        supportSQLiteStatement.bindString(31, JsonConverter.toJsonProductRecommendationMedia(media));
        // Slot 32 closes the list; a 33rd column would need its bind after this one.
        if (UserWallFeed.getPostActionURL() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, UserWallFeed.getPostActionURL());
        }
    }
}
