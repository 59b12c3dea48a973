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
 * Binds one UserWallFeed into the 32-column insert in b(). Bind indexes are 1-based and follow
 * that column list one for one, so actorId is 1 and postActionURL is 32.
 */
public final class UserWallFeedInsertAdapter extends g1.c_2 {
    public final UserWallFeedDaoImpl parent;

    public UserWallFeedInsertAdapter(UserWallFeedDaoImpl UserWallFeedDaoImpl, MSADb MSADb) {
        super(MSADb);
        this.parent = UserWallFeedDaoImpl;
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts on a unique or primary key replaces the stored
     * one. Every column is rewritten from the model, so nothing from the old row survives. A new
     * column needs a name here, a 33rd placeholder and a bind at index 33 in d().
     */
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `UserWallFeed` (`actorId`,`id`,`objectId`,`textContent`,`imageURLs`,`imageURLInfo`,`briteRia`,`verb`,`time`,`score`,`likeReactionId`,`likeReactionCount`,`commentReactionCount`,`shareReactionCount`,`latestComments`,`sharedByMe`,`sharedPostData`,`reportReactionId`,`reportReactionCount`,`riskFactor`,`communityName`,`postTitle`,`postId`,`communityId`,`metaData`,`originalPostedTime`,`lastUpdatedAt`,`ignoreLikeUpdate`,`event`,`label`,`media`,`postActionURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(l1.e_2 supportSQLiteStatement, Object o) {
        Post UserWallFeed = (UserWallFeed) o;
        if (UserWallFeed.getActorId() == null) {
            supportSQLiteStatement.o0(1);
        } else {
            supportSQLiteStatement.u(1, UserWallFeed.getActorId());
        }
        if (UserWallFeed.getId() == null) {
            supportSQLiteStatement.o0(2);
        } else {
            supportSQLiteStatement.u(2, UserWallFeed.getId());
        }
        if (UserWallFeed.getObjectId() == null) {
            supportSQLiteStatement.o0(3);
        } else {
            supportSQLiteStatement.u(3, UserWallFeed.getObjectId());
        }
        if (UserWallFeed.getTextContent() == null) {
            supportSQLiteStatement.o0(4);
        } else {
            supportSQLiteStatement.u(4, UserWallFeed.getTextContent());
        }
        // The JSON-backed columns are 5, 6, 7, 15, 17, 22, 25 and 31. They go through
        // JsonConverter with no null branch, so what a null field becomes is up to the converter.
        // A read must use the matching fromJson method for each of these columns.
        JsonConverter jsonConverter = this.parent.converters;
        String[] imageURLs = UserWallFeed.getImageURLs();
        jsonConverter.getClass();
        supportSQLiteStatement.u(5, JsonConverter.toJsonStrings(imageURLs));
        JsonConverter jsonConverter2 = this.parent.converters;
        ImageUrlInfo[] imageURLInfo = UserWallFeed.getImageURLInfo();
        jsonConverter2.getClass();
        supportSQLiteStatement.u(6, JsonConverter.toJsonImageUrlInfos(imageURLInfo));
        JsonConverter jsonConverter3 = this.parent.converters;
        BriteRia briteRia = UserWallFeed.getBriteRia();
        jsonConverter3.getClass();
        supportSQLiteStatement.u(7, JsonConverter.toJsonBriteRia(briteRia));
        if (UserWallFeed.getVerb() == null) {
            supportSQLiteStatement.o0(8);
        } else {
            supportSQLiteStatement.u(8, UserWallFeed.getVerb());
        }
        if (UserWallFeed.getTime() == null) {
            supportSQLiteStatement.o0(9);
        } else {
            supportSQLiteStatement.u(9, UserWallFeed.getTime());
        }
        // l0 takes the value first and the index second
        supportSQLiteStatement.l0(UserWallFeed.getScore(), 10);
        if (UserWallFeed.getLikeReactionId() == null) {
            supportSQLiteStatement.o0(11);
        } else {
            supportSQLiteStatement.u(11, UserWallFeed.getLikeReactionId());
        }
        supportSQLiteStatement.P(12, UserWallFeed.getLikeReactionCount());
        supportSQLiteStatement.P(13, UserWallFeed.getCommentReactionCount());
        supportSQLiteStatement.P(14, UserWallFeed.getShareReactionCount());
        JsonConverter jsonConverter4 = this.parent.converters;
        Comment[] latestComments = UserWallFeed.getLatestComments();
        jsonConverter4.getClass();
        supportSQLiteStatement.u(15, JsonConverter.toJsonComments(latestComments));
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        supportSQLiteStatement.P(16, (long) (UserWallFeed.getSharedByMe() ? 1 : 0));
        JsonConverter jsonConverter5 = this.parent.converters;
        Post sharedPostData = UserWallFeed.getSharedPostData();
        jsonConverter5.getClass();
        supportSQLiteStatement.u(17, JsonConverter.toJsonPost(sharedPostData));
        if (UserWallFeed.getReportReactionId() == null) {
            supportSQLiteStatement.o0(18);
        } else {
            supportSQLiteStatement.u(18, UserWallFeed.getReportReactionId());
        }
        supportSQLiteStatement.P(19, UserWallFeed.getReportReactionCount());
        // riskFactor uses the same value-first order as score, at index 20.
        supportSQLiteStatement.l0(UserWallFeed.getRiskFactor(), 20);
        if (UserWallFeed.getCommunityName() == null) {
            supportSQLiteStatement.o0(21);
        } else {
            supportSQLiteStatement.u(21, UserWallFeed.getCommunityName());
        }
        JsonConverter jsonConverter6 = this.parent.converters;
        PostTitle postTitle = UserWallFeed.getPostTitle();
        jsonConverter6.getClass();
        supportSQLiteStatement.u(22, JsonConverter.toJsonPostTitle(postTitle));
        if (UserWallFeed.getPostId() == null) {
            supportSQLiteStatement.o0(23);
        } else {
            supportSQLiteStatement.u(23, UserWallFeed.getPostId());
        }
        if (UserWallFeed.getCommunityId() == null) {
            supportSQLiteStatement.o0(24);
        } else {
            supportSQLiteStatement.u(24, UserWallFeed.getCommunityId());
        }
        JsonConverter jsonConverter7 = this.parent.converters;
        MetaData metaData = UserWallFeed.getMetaData();
        jsonConverter7.getClass();
        supportSQLiteStatement.u(25, JsonConverter.toJsonMetaData(metaData));
        if (UserWallFeed.getOriginalPostedTime() == null) {
            supportSQLiteStatement.o0(26);
        } else {
            supportSQLiteStatement.u(26, UserWallFeed.getOriginalPostedTime());
        }
        // lastUpdatedAt is the one nullable numeric field. When it is set, the unboxed long binds
        // at 27.
        if (UserWallFeed.getLastUpdatedAt() == null) {
            supportSQLiteStatement.o0(27);
        } else {
            supportSQLiteStatement.P(27, UserWallFeed.getLastUpdatedAt().longValue());
        }
        supportSQLiteStatement.P(28, (long) (UserWallFeed.getIgnoreLikeUpdate() ? 1 : 0));
        if (UserWallFeed.getEvent() == null) {
            supportSQLiteStatement.o0(29);
        } else {
            supportSQLiteStatement.u(29, UserWallFeed.getEvent());
        }
        if (UserWallFeed.getLabel() == null) {
            supportSQLiteStatement.o0(30);
        } else {
            supportSQLiteStatement.u(30, UserWallFeed.getLabel());
        }
        JsonConverter jsonConverter8 = this.parent.converters;
        ProductRecommendationMediaDto[] media = UserWallFeed.getMedia();
        jsonConverter8.getClass();
        supportSQLiteStatement.u(31, JsonConverter.toJsonProductRecommendationMedia(media));
        if (UserWallFeed.getPostActionURL() == null) {
            supportSQLiteStatement.o0(32);
        } else {
            supportSQLiteStatement.u(32, UserWallFeed.getPostActionURL());
        }
    }
}
