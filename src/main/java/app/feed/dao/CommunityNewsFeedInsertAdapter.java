package app.feed.dao;

import app.json.JsonConverter;

import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.CommunityNewsFeed;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.PostTitle;
import id.belvotra.social.models.post.reaction.Comment;

import io.github.ponnamkarthik.richlinkpreview.MetaData;

/**
 * Binds one CommunityNewsFeed for insertFeeds. Bind indexes are 1-based and must track the column
 * list in b(), from actorId at 1 to postActionURL at 32.
 */
public final class CommunityNewsFeedInsertAdapter extends g1.c_2 {
    public final CommunityNewsFeedDaoImpl parent;

    public CommunityNewsFeedInsertAdapter(CommunityNewsFeedDaoImpl CommunityNewsFeedDaoImpl, MSADb MSADb) {
        super(MSADb);
        this.parent = CommunityNewsFeedDaoImpl;
    }

    /**
     * These 32 names appear in the same order as the columns findFeedByPostId reads. With INSERT
     * OR REPLACE, a row that conflicts on a unique or primary key is replaced, and all 32 columns
     * come from the model. Adding a column takes a name, a placeholder and a bind at index 33.
     */
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `CommunityNewsFeed` (`actorId`,`id`,`objectId`,`textContent`,`imageURLs`,`imageURLInfo`,`briteRia`,`verb`,`time`,`score`,`likeReactionId`,`likeReactionCount`,`commentReactionCount`,`shareReactionCount`,`latestComments`,`sharedByMe`,`sharedPostData`,`reportReactionId`,`reportReactionCount`,`riskFactor`,`communityName`,`postTitle`,`postId`,`communityId`,`metaData`,`originalPostedTime`,`lastUpdatedAt`,`ignoreLikeUpdate`,`event`,`label`,`media`,`postActionURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(l1.e_2 supportSQLiteStatement, Object o) {
        Post CommunityNewsFeed = (CommunityNewsFeed) o;
        if (CommunityNewsFeed.getActorId() == null) {
            supportSQLiteStatement.o0(1);
        } else {
            supportSQLiteStatement.u(1, CommunityNewsFeed.getActorId());
        }
        if (CommunityNewsFeed.getId() == null) {
            supportSQLiteStatement.o0(2);
        } else {
            supportSQLiteStatement.u(2, CommunityNewsFeed.getId());
        }
        if (CommunityNewsFeed.getObjectId() == null) {
            supportSQLiteStatement.o0(3);
        } else {
            supportSQLiteStatement.u(3, CommunityNewsFeed.getObjectId());
        }
        if (CommunityNewsFeed.getTextContent() == null) {
            supportSQLiteStatement.o0(4);
        } else {
            supportSQLiteStatement.u(4, CommunityNewsFeed.getTextContent());
        }
        // The JSON-backed columns are 5, 6, 7, 15, 17, 22, 25 and 31. They are bound with no null
        // branch, so a null field becomes whatever JsonConverter returns. findFeedByPostId decodes
        // each of them with the matching fromJson method.
        JsonConverter jsonConverter = this.parent.converters;
        String[] imageURLs = CommunityNewsFeed.getImageURLs();
        jsonConverter.getClass();
        supportSQLiteStatement.u(5, JsonConverter.toJsonStrings(imageURLs));
        JsonConverter jsonConverter2 = this.parent.converters;
        ImageUrlInfo[] imageURLInfo = CommunityNewsFeed.getImageURLInfo();
        jsonConverter2.getClass();
        supportSQLiteStatement.u(6, JsonConverter.toJsonImageUrlInfos(imageURLInfo));
        JsonConverter jsonConverter3 = this.parent.converters;
        BriteRia briteRia = CommunityNewsFeed.getBriteRia();
        jsonConverter3.getClass();
        supportSQLiteStatement.u(7, JsonConverter.toJsonBriteRia(briteRia));
        if (CommunityNewsFeed.getVerb() == null) {
            supportSQLiteStatement.o0(8);
        } else {
            supportSQLiteStatement.u(8, CommunityNewsFeed.getVerb());
        }
        if (CommunityNewsFeed.getTime() == null) {
            supportSQLiteStatement.o0(9);
        } else {
            supportSQLiteStatement.u(9, CommunityNewsFeed.getTime());
        }
        // l0 takes the value first and the index second
        supportSQLiteStatement.l0(CommunityNewsFeed.getScore(), 10);
        if (CommunityNewsFeed.getLikeReactionId() == null) {
            supportSQLiteStatement.o0(11);
        } else {
            supportSQLiteStatement.u(11, CommunityNewsFeed.getLikeReactionId());
        }
        supportSQLiteStatement.P(12, CommunityNewsFeed.getLikeReactionCount());
        supportSQLiteStatement.P(13, CommunityNewsFeed.getCommentReactionCount());
        supportSQLiteStatement.P(14, CommunityNewsFeed.getShareReactionCount());
        JsonConverter jsonConverter4 = this.parent.converters;
        Comment[] latestComments = CommunityNewsFeed.getLatestComments();
        jsonConverter4.getClass();
        supportSQLiteStatement.u(15, JsonConverter.toJsonComments(latestComments));
        // The flag is stored as 1 or 0 because SQLite has no boolean type. findFeedByPostId reads
        // any nonzero value as true.
        supportSQLiteStatement.P(16, (long) (CommunityNewsFeed.getSharedByMe() ? 1 : 0));
        JsonConverter jsonConverter5 = this.parent.converters;
        Post sharedPostData = CommunityNewsFeed.getSharedPostData();
        jsonConverter5.getClass();
        supportSQLiteStatement.u(17, JsonConverter.toJsonPost(sharedPostData));
        if (CommunityNewsFeed.getReportReactionId() == null) {
            supportSQLiteStatement.o0(18);
        } else {
            supportSQLiteStatement.u(18, CommunityNewsFeed.getReportReactionId());
        }
        supportSQLiteStatement.P(19, CommunityNewsFeed.getReportReactionCount());
        // riskFactor goes to index 20 with the same value-first order as score.
        supportSQLiteStatement.l0(CommunityNewsFeed.getRiskFactor(), 20);
        if (CommunityNewsFeed.getCommunityName() == null) {
            supportSQLiteStatement.o0(21);
        } else {
            supportSQLiteStatement.u(21, CommunityNewsFeed.getCommunityName());
        }
        JsonConverter jsonConverter6 = this.parent.converters;
        PostTitle postTitle = CommunityNewsFeed.getPostTitle();
        jsonConverter6.getClass();
        supportSQLiteStatement.u(22, JsonConverter.toJsonPostTitle(postTitle));
        if (CommunityNewsFeed.getPostId() == null) {
            supportSQLiteStatement.o0(23);
        } else {
            supportSQLiteStatement.u(23, CommunityNewsFeed.getPostId());
        }
        if (CommunityNewsFeed.getCommunityId() == null) {
            supportSQLiteStatement.o0(24);
        } else {
            supportSQLiteStatement.u(24, CommunityNewsFeed.getCommunityId());
        }
        JsonConverter jsonConverter7 = this.parent.converters;
        MetaData metaData = CommunityNewsFeed.getMetaData();
        jsonConverter7.getClass();
        supportSQLiteStatement.u(25, JsonConverter.toJsonMetaData(metaData));
        if (CommunityNewsFeed.getOriginalPostedTime() == null) {
            supportSQLiteStatement.o0(26);
        } else {
            supportSQLiteStatement.u(26, CommunityNewsFeed.getOriginalPostedTime());
        }
        // Only lastUpdatedAt among the numeric fields may be null. A set value binds at 27 as a
        // long, which findFeedByPostId reads back into a Long.
        if (CommunityNewsFeed.getLastUpdatedAt() == null) {
            supportSQLiteStatement.o0(27);
        } else {
            supportSQLiteStatement.P(27, CommunityNewsFeed.getLastUpdatedAt().longValue());
        }
        supportSQLiteStatement.P(28, (long) (CommunityNewsFeed.getIgnoreLikeUpdate() ? 1 : 0));
        if (CommunityNewsFeed.getEvent() == null) {
            supportSQLiteStatement.o0(29);
        } else {
            supportSQLiteStatement.u(29, CommunityNewsFeed.getEvent());
        }
        if (CommunityNewsFeed.getLabel() == null) {
            supportSQLiteStatement.o0(30);
        } else {
            supportSQLiteStatement.u(30, CommunityNewsFeed.getLabel());
        }
        JsonConverter jsonConverter8 = this.parent.converters;
        ProductRecommendationMediaDto[] media = CommunityNewsFeed.getMedia();
        jsonConverter8.getClass();
        supportSQLiteStatement.u(31, JsonConverter.toJsonProductRecommendationMedia(media));
        if (CommunityNewsFeed.getPostActionURL() == null) {
            supportSQLiteStatement.o0(32);
        } else {
            supportSQLiteStatement.u(32, CommunityNewsFeed.getPostActionURL());
        }
    }
}
