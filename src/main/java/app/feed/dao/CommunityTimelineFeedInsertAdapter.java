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

/**
 * Maps one CommunityTimelineFeed object onto the 32 placeholders of the insert statement. Binding
 * positions follow the column list in that statement, so adding or moving a column means
 * renumbering every position after it.
 */
public final class CommunityTimelineFeedInsertAdapter extends g1.c_2 {
    public final FeedDaoImpl dao;

    public CommunityTimelineFeedInsertAdapter(FeedDaoImpl feedDaoImpl, MSADb db) {
        super(db);
        this.dao = feedDaoImpl;
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE makes a row that clashes with an existing unique key overwrite the
        // stored row instead of failing. Saving a post that is already cached therefore refreshes
        // it in place.
        return "INSERT OR REPLACE INTO `CommunityTimelineFeed` (`actorId`,`id`,`objectId`,`textContent`,`imageURLs`,`imageURLInfo`,`briteRia`,`verb`,`time`,`score`,`likeReactionId`,`likeReactionCount`,`commentReactionCount`,`shareReactionCount`,`latestComments`,`sharedByMe`,`sharedPostData`,`reportReactionId`,`reportReactionCount`,`riskFactor`,`communityName`,`postTitle`,`postId`,`communityId`,`metaData`,`originalPostedTime`,`lastUpdatedAt`,`ignoreLikeUpdate`,`event`,`label`,`media`,`postActionURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(l1.e_2 statement, Object entity) {
        // Only CommunityTimelineFeed objects may reach this method; any other type throws
        // ClassCastException.
        CommunityTimelineFeed value = (CommunityTimelineFeed) entity;
        // Plain text columns keep null as SQL NULL rather than as an empty string.
        String actorId = value.getActorId();
        if (actorId == null) {
            statement.o0(1);
        } else {
            statement.u(1, actorId);
        }
        String id = value.getId();
        if (id == null) {
            statement.o0(2);
        } else {
            statement.u(2, id);
        }
        String objectId = value.getObjectId();
        if (objectId == null) {
            statement.o0(3);
        } else {
            statement.u(3, objectId);
        }
        String textContent = value.getTextContent();
        if (textContent == null) {
            statement.o0(4);
        } else {
            statement.u(4, textContent);
        }
        // Array and object fields are stored as JSON text made by the converter the DAO holds. The
        // converter's result is bound as is, with no separate null branch.
        JsonConverter imageURLsConverter = this.dao.converters;
        String[] imageURLs = value.getImageURLs();
        statement.u(5, imageURLsConverter.toJsonStrings(imageURLs));
        JsonConverter imageURLInfoConverter = this.dao.converters;
        ImageUrlInfo[] imageURLInfo = value.getImageURLInfo();
        statement.u(6, imageURLInfoConverter.toJsonImageUrlInfos(imageURLInfo));
        JsonConverter briteRiaConverter = this.dao.converters;
        BriteRia briteRia = value.getBriteRia();
        statement.u(7, briteRiaConverter.toJsonBriteRia(briteRia));
        String verb = value.getVerb();
        if (verb == null) {
            statement.o0(8);
        } else {
            statement.u(8, verb);
        }
        String time = value.getTime();
        if (time == null) {
            statement.o0(9);
        } else {
            statement.u(9, time);
        }
        // Score is a float widened to double for this column. riskFactor at position 20 is handled
        // the same way.
        statement.l0((double) value.getScore(), 10);
        String likeReactionId = value.getLikeReactionId();
        if (likeReactionId == null) {
            statement.o0(11);
        } else {
            statement.u(11, likeReactionId);
        }
        // Counters are ints widened to long.
        statement.P(12, (long) value.getLikeReactionCount());
        statement.P(13, (long) value.getCommentReactionCount());
        statement.P(14, (long) value.getShareReactionCount());
        JsonConverter commentsConverter = this.dao.converters;
        Comment[] latestComments = value.getLatestComments();
        statement.u(15, commentsConverter.toJsonComments(latestComments));
        // Booleans are stored as the integers 1 and 0. ignoreLikeUpdate at position 28 is stored
        // the same way.
        statement.P(16, value.getSharedByMe() ? 1 : 0);
        JsonConverter sharedPostConverter = this.dao.converters;
        Post sharedPostData = value.getSharedPostData();
        statement.u(17, sharedPostConverter.toJsonPost(sharedPostData));
        String reportReactionId = value.getReportReactionId();
        if (reportReactionId == null) {
            statement.o0(18);
        } else {
            statement.u(18, reportReactionId);
        }
        statement.P(19, (long) value.getReportReactionCount());
        statement.l0((double) value.getRiskFactor(), 20);
        String communityName = value.getCommunityName();
        if (communityName == null) {
            statement.o0(21);
        } else {
            statement.u(21, communityName);
        }
        JsonConverter postTitleConverter = this.dao.converters;
        PostTitle postTitle = value.getPostTitle();
        statement.u(22, postTitleConverter.toJsonPostTitle(postTitle));
        String postId = value.getPostId();
        if (postId == null) {
            statement.o0(23);
        } else {
            statement.u(23, postId);
        }
        String communityId = value.getCommunityId();
        if (communityId == null) {
            statement.o0(24);
        } else {
            statement.u(24, communityId);
        }
        JsonConverter metaDataConverter = this.dao.converters;
        MetaData metaData = value.getMetaData();
        statement.u(25, metaDataConverter.toJsonMetaData(metaData));
        String originalPostedTime = value.getOriginalPostedTime();
        if (originalPostedTime == null) {
            statement.o0(26);
        } else {
            statement.u(26, originalPostedTime);
        }
        // lastUpdatedAt is a nullable Long, so an unknown timestamp stays NULL instead of becoming
        // 0.
        Long lastUpdatedAt = value.getLastUpdatedAt();
        if (lastUpdatedAt == null) {
            statement.o0(27);
        } else {
            statement.P(27, lastUpdatedAt.longValue());
        }
        statement.P(28, value.getIgnoreLikeUpdate() ? 1 : 0);
        String event = value.getEvent();
        if (event == null) {
            statement.o0(29);
        } else {
            statement.u(29, event);
        }
        String label = value.getLabel();
        if (label == null) {
            statement.o0(30);
        } else {
            statement.u(30, label);
        }
        JsonConverter mediaConverter = this.dao.converters;
        ProductRecommendationMediaDto[] media = value.getMedia();
        // Position 31 must line up with `media`, the second-to-last column. postActionURL fills
        // the final slot, 32.
        statement.u(31, mediaConverter.toJsonProductRecommendationMedia(media));
        String postActionURL = value.getPostActionURL();
        if (postActionURL == null) {
            statement.o0(32);
        } else {
            statement.u(32, postActionURL);
        }
    }
}
