/*
 * Writes CommunityTimelineFeed objects into the CommunityTimelineFeed table as 32-column rows for
 * Room. Room calls createQuery to compile the INSERT OR REPLACE statement once, then calls bind
 * for each entity, which copies every property into the placeholder at the same position. Absent
 * plain strings become SQL NULL, and numbers and flags become integers or doubles. Array and
 * object properties become JSON text through the converter held by the owning FeedDaoImpl, which
 * is read at each bind rather than at construction.
 */
package app.feed.dao;

import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.CommunityTimelineFeed;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.PostTitle;
import id.belvotra.social.models.post.reaction.Comment;

import io.github.ponnamkarthik.richlinkpreview.MetaData;

import app.json.JsonConverter;

public final class CommunityTimelineFeedInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Owning DAO; only its converters field is read, once per structured property on every bind
     * call.
     */
    public final FeedDaoImpl dao;

    /**
     * Passes the database to Room's adapter base, which uses it to compile and cache the insert
     * statement.
     */
    public CommunityTimelineFeedInsertAdapter(FeedDaoImpl feedDaoImpl, MSADb db) {
        super(db);
        this.dao = feedDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The column list fixes the bind indexes (actorId is 1, postId is 23, postActionURL is
        // 32), so any new column needs one more ? here and a bind at the matching index below. OR
        // REPLACE deletes and rewrites a row that clashes on a primary or unique key instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `CommunityTimelineFeed` (`actorId`,`id`,`objectId`,`textContent`,`imageURLs`,`imageURLInfo`,`briteRia`,`verb`,`time`,`score`,`likeReactionId`,`likeReactionCount`,`commentReactionCount`,`shareReactionCount`,`latestComments`,`sharedByMe`,`sharedPostData`,`reportReactionId`,`reportReactionCount`,`riskFactor`,`communityName`,`postTitle`,`postId`,`communityId`,`metaData`,`originalPostedTime`,`lastUpdatedAt`,`ignoreLikeUpdate`,`event`,`label`,`media`,`postActionURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Room hands bind an Object, so the cast assumes only CommunityTimelineFeed entities reach
        // this adapter; any other type throws ClassCastException.
        CommunityTimelineFeed value = (CommunityTimelineFeed) entity;
        String actorId = value.getActorId();
        // Nullable text follows one pattern throughout: bindNull when the property is null,
        // otherwise bindString, so a missing value is stored as SQL NULL.
        if (actorId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, actorId);
        }
        String id = value.getId();
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        String objectId = value.getObjectId();
        if (objectId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, objectId);
        }
        String textContent = value.getTextContent();
        if (textContent == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, textContent);
        }
        // Structured properties at indexes 5, 6, 7, 15, 17, 22, 25 and 31 are stored as the JSON
        // text the shared converter returns for them.
        JsonConverter imageURLsConverter = this.dao.converters;
        String[] imageURLs = value.getImageURLs();
        statement.bindString(5, imageURLsConverter.toJsonStrings(imageURLs));
        JsonConverter imageURLInfoConverter = this.dao.converters;
        ImageUrlInfo[] imageURLInfo = value.getImageURLInfo();
        statement.bindString(6, imageURLInfoConverter.toJsonImageUrlInfos(imageURLInfo));
        JsonConverter briteRiaConverter = this.dao.converters;
        BriteRia briteRia = value.getBriteRia();
        statement.bindString(7, briteRiaConverter.toJsonBriteRia(briteRia));
        String verb = value.getVerb();
        if (verb == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, verb);
        }
        String time = value.getTime();
        if (time == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, time);
        }
        // score is a float widened to double for bindDouble; SQLite REAL is an 8-byte float, so
        // the widening loses nothing.
        statement.bindDouble(10, (double) value.getScore());
        String likeReactionId = value.getLikeReactionId();
        if (likeReactionId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, likeReactionId);
        }
        // int counts are widened to long because bindLong is the only integer bind; the increment
        // and decrement statements in this package later change these columns in place.
        statement.bindLong(12, (long) value.getLikeReactionCount());
        statement.bindLong(13, (long) value.getCommentReactionCount());
        statement.bindLong(14, (long) value.getShareReactionCount());
        JsonConverter commentsConverter = this.dao.converters;
        Comment[] latestComments = value.getLatestComments();
        statement.bindString(15, commentsConverter.toJsonComments(latestComments));
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(16, value.getSharedByMe() ? 1 : 0);
        JsonConverter sharedPostConverter = this.dao.converters;
        Post sharedPostData = value.getSharedPostData();
        statement.bindString(17, sharedPostConverter.toJsonPost(sharedPostData));
        String reportReactionId = value.getReportReactionId();
        if (reportReactionId == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, reportReactionId);
        }
        statement.bindLong(19, (long) value.getReportReactionCount());
        statement.bindDouble(20, (double) value.getRiskFactor());
        String communityName = value.getCommunityName();
        if (communityName == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, communityName);
        }
        JsonConverter postTitleConverter = this.dao.converters;
        PostTitle postTitle = value.getPostTitle();
        statement.bindString(22, postTitleConverter.toJsonPostTitle(postTitle));
        String postId = value.getPostId();
        if (postId == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, postId);
        }
        String communityId = value.getCommunityId();
        if (communityId == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, communityId);
        }
        JsonConverter metaDataConverter = this.dao.converters;
        MetaData metaData = value.getMetaData();
        statement.bindString(25, metaDataConverter.toJsonMetaData(metaData));
        String originalPostedTime = value.getOriginalPostedTime();
        if (originalPostedTime == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, originalPostedTime);
        }
        // lastUpdatedAt is a boxed Long, so unlike the primitive counts it can be absent and is
        // then stored as NULL.
        Long lastUpdatedAt = value.getLastUpdatedAt();
        if (lastUpdatedAt == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, lastUpdatedAt.longValue());
        }
        statement.bindLong(28, value.getIgnoreLikeUpdate() ? 1 : 0);
        String event = value.getEvent();
        if (event == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, event);
        }
        String label = value.getLabel();
        if (label == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, label);
        }
        JsonConverter mediaConverter = this.dao.converters;
        ProductRecommendationMediaDto[] media = value.getMedia();
        // Product media are serialised to JSON like the other arrays before binding.
        statement.bindString(31, mediaConverter.toJsonProductRecommendationMedia(media));
        String postActionURL = value.getPostActionURL();
        if (postActionURL == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, postActionURL);
        }
    }
}
