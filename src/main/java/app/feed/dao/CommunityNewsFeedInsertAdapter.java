/*
 * Turns a CommunityNewsFeed into one row of an INSERT OR REPLACE on the CommunityNewsFeed table,
 * for the batch insert in CommunityNewsFeedDaoImpl.insertFeeds. createQuery() names the 32
 * columns, and bind() fills the matching slots for each entity Room passes in. Plain strings go in
 * as text or NULL, counts as long, score and riskFactor as double, booleans as 1 or 0, and array
 * or object fields as JSON text from the JsonConverter reached through the parent DAO.
 * findFeedByPostId in the DAO reads the same column names back.
 */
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
 * list in createQuery(), from actorId at 1 to postActionURL at 32.
 */
public final class CommunityNewsFeedInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Used to reach the DAO's converters field; the DAO passes itself in its constructor.
     */
    public final CommunityNewsFeedDaoImpl parent;

    public CommunityNewsFeedInsertAdapter(CommunityNewsFeedDaoImpl CommunityNewsFeedDaoImpl, MSADb MSADb) {
        super(MSADb);
        this.parent = CommunityNewsFeedDaoImpl;
    }

    /**
     * Counters such as likeReactionCount are written from the model too. Inserting a row that
     * collides on the table's key therefore overwrites any increments the DAO's update methods
     * made after the model was read.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CommunityNewsFeed` (`actorId`,`id`,`objectId`,`textContent`,`imageURLs`,`imageURLInfo`,`briteRia`,`verb`,`time`,`score`,`likeReactionId`,`likeReactionCount`,`commentReactionCount`,`shareReactionCount`,`latestComments`,`sharedByMe`,`sharedPostData`,`reportReactionId`,`reportReactionCount`,`riskFactor`,`communityName`,`postTitle`,`postId`,`communityId`,`metaData`,`originalPostedTime`,`lastUpdatedAt`,`ignoreLikeUpdate`,`event`,`label`,`media`,`postActionURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // The cast throws ClassCastException for any other type, before any slot is bound. The
        // value is then used through the Post type, whose getters supply every column.
        Post CommunityNewsFeed = (CommunityNewsFeed) o;
        // Plain text fields take bindNull() on null and bindString() otherwise, so a missing
        // actorId is stored as SQL NULL, not as an empty string.
        if (CommunityNewsFeed.getActorId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, CommunityNewsFeed.getActorId());
        }
        if (CommunityNewsFeed.getId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, CommunityNewsFeed.getId());
        }
        if (CommunityNewsFeed.getObjectId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, CommunityNewsFeed.getObjectId());
        }
        if (CommunityNewsFeed.getTextContent() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, CommunityNewsFeed.getTextContent());
        }
        JsonConverter jsonConverter = this.parent.converters;
        String[] imageURLs = CommunityNewsFeed.getImageURLs();
        jsonConverter.getClass();
        // The JSON columns have no null branch: whatever the static converter returns is bound as
        // text, so these slots depend entirely on the converter's output.
        supportSQLiteStatement.bindString(5, JsonConverter.toJsonStrings(imageURLs));
        JsonConverter jsonConverter2 = this.parent.converters;
        ImageUrlInfo[] imageURLInfo = CommunityNewsFeed.getImageURLInfo();
        jsonConverter2.getClass();
        supportSQLiteStatement.bindString(6, JsonConverter.toJsonImageUrlInfos(imageURLInfo));
        JsonConverter jsonConverter3 = this.parent.converters;
        BriteRia briteRia = CommunityNewsFeed.getBriteRia();
        jsonConverter3.getClass();
        supportSQLiteStatement.bindString(7, JsonConverter.toJsonBriteRia(briteRia));
        if (CommunityNewsFeed.getVerb() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, CommunityNewsFeed.getVerb());
        }
        if (CommunityNewsFeed.getTime() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, CommunityNewsFeed.getTime());
        }
        // l0 takes the value first and the index second
        supportSQLiteStatement.bindDouble(10, CommunityNewsFeed.getScore());
        if (CommunityNewsFeed.getLikeReactionId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, CommunityNewsFeed.getLikeReactionId());
        }
        // Counts go in through bindLong(); an int widens without loss, so a likeReactionCount of 7
        // is stored as 7.
        supportSQLiteStatement.bindLong(12, CommunityNewsFeed.getLikeReactionCount());
        supportSQLiteStatement.bindLong(13, CommunityNewsFeed.getCommentReactionCount());
        supportSQLiteStatement.bindLong(14, CommunityNewsFeed.getShareReactionCount());
        JsonConverter jsonConverter4 = this.parent.converters;
        Comment[] latestComments = CommunityNewsFeed.getLatestComments();
        jsonConverter4.getClass();
        supportSQLiteStatement.bindString(15, JsonConverter.toJsonComments(latestComments));
        // Booleans become 1 or 0, which the DAO reads back with != 0.
        supportSQLiteStatement.bindLong(16, (long) (CommunityNewsFeed.getSharedByMe() ? 1 : 0));
        JsonConverter jsonConverter5 = this.parent.converters;
        Post sharedPostData = CommunityNewsFeed.getSharedPostData();
        jsonConverter5.getClass();
        supportSQLiteStatement.bindString(17, JsonConverter.toJsonPost(sharedPostData));
        if (CommunityNewsFeed.getReportReactionId() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, CommunityNewsFeed.getReportReactionId());
        }
        supportSQLiteStatement.bindLong(19, CommunityNewsFeed.getReportReactionCount());
        // riskFactor is bound with bindDouble, and the DAO reads it back with getFloat.
        supportSQLiteStatement.bindDouble(20, CommunityNewsFeed.getRiskFactor());
        if (CommunityNewsFeed.getCommunityName() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, CommunityNewsFeed.getCommunityName());
        }
        JsonConverter jsonConverter6 = this.parent.converters;
        PostTitle postTitle = CommunityNewsFeed.getPostTitle();
        jsonConverter6.getClass();
        supportSQLiteStatement.bindString(22, JsonConverter.toJsonPostTitle(postTitle));
        // postId in slot 23 is the column that the shown update statements and findFeedByPostId
        // match on.
        if (CommunityNewsFeed.getPostId() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, CommunityNewsFeed.getPostId());
        }
        if (CommunityNewsFeed.getCommunityId() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, CommunityNewsFeed.getCommunityId());
        }
        JsonConverter jsonConverter7 = this.parent.converters;
        MetaData metaData = CommunityNewsFeed.getMetaData();
        jsonConverter7.getClass();
        supportSQLiteStatement.bindString(25, JsonConverter.toJsonMetaData(metaData));
        if (CommunityNewsFeed.getOriginalPostedTime() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, CommunityNewsFeed.getOriginalPostedTime());
        }
        // A null lastUpdatedAt is stored as NULL rather than 0, so the reader can tell the two
        // apart.
        if (CommunityNewsFeed.getLastUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindLong(27, CommunityNewsFeed.getLastUpdatedAt().longValue());
        }
        supportSQLiteStatement.bindLong(28, (long) (CommunityNewsFeed.getIgnoreLikeUpdate() ? 1 : 0));
        if (CommunityNewsFeed.getEvent() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, CommunityNewsFeed.getEvent());
        }
        if (CommunityNewsFeed.getLabel() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, CommunityNewsFeed.getLabel());
        }
        JsonConverter jsonConverter8 = this.parent.converters;
        ProductRecommendationMediaDto[] media = CommunityNewsFeed.getMedia();
        jsonConverter8.getClass();
        supportSQLiteStatement.bindString(31, JsonConverter.toJsonProductRecommendationMedia(media));
        // postActionURL in slot 32 is the last one. The statement is reused across the list, so an
        // index left unbound would keep the previous entity's value.
        if (CommunityNewsFeed.getPostActionURL() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, CommunityNewsFeed.getPostActionURL());
        }
    }
}
