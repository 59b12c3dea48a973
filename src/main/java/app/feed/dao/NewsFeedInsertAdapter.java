/*
 * Turns one NewsFeed into the 32 values of an INSERT OR REPLACE into NewsFeed, so a row that
 * conflicts with an existing key is overwritten rather than rejected. Room's
 * EntityInsertionAdapter calls bind() once for each item of the list that
 * NewsFeedDaoImpl.insertFeeds passes in, inside that method's single transaction. Text fields are
 * bound as text or NULL, numbers and booleans as longs or doubles, and array or object fields as
 * JSON text from JsonConverter, reached through the parent DAO's converters field.
 * findFeedByPostId reads the same columns back by name with the matching fromJson decoders.
 */
package app.feed.dao;

import app.json.JsonConverter;

import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.feed.NewsFeed;
import id.belvotra.social.models.feed.ImageUrlInfo;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.PostTitle;
import id.belvotra.social.models.post.reaction.Comment;

import io.github.ponnamkarthik.richlinkpreview.MetaData;

/**
 * Binds one NewsFeed for insertFeeds. Bind indexes are 1-based and must track the column
 * list in createQuery(), from actorId at 1 to postActionURL at 32.
 */
public final class NewsFeedInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Set once in the constructor. bind() reads only its converters field.
     */
    public final NewsFeedDaoImpl parent;

    public NewsFeedInsertAdapter(NewsFeedDaoImpl NewsFeedDaoImpl, MSADb MSADb) {
        super(MSADb);
        this.parent = NewsFeedDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `NewsFeed` (`actorId`,`id`,`objectId`,`textContent`,`imageURLs`,`imageURLInfo`,`briteRia`,`verb`,`time`,`score`,`likeReactionId`,`likeReactionCount`,`commentReactionCount`,`shareReactionCount`,`latestComments`,`sharedByMe`,`sharedPostData`,`reportReactionId`,`reportReactionCount`,`riskFactor`,`communityName`,`postTitle`,`postId`,`communityId`,`metaData`,`originalPostedTime`,`lastUpdatedAt`,`ignoreLikeUpdate`,`event`,`label`,`media`,`postActionURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // The object is cast to NewsFeed and then held as Post, so every getter below goes through
        // Post's declared type. Passing anything other than a NewsFeed throws ClassCastException.
        Post feed = (NewsFeed) o;
        // Each nullable string takes a bindNull or bindString branch, because the framework's
        // bindString() rejects null.
        if (feed.getActorId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, feed.getActorId());
        }
        if (feed.getId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, feed.getId());
        }
        if (feed.getObjectId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, feed.getObjectId());
        }
        if (feed.getTextContent() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, feed.getTextContent());
        }
        JsonConverter jsonConverter = this.parent.converters;
        String[] imageURLs = feed.getImageURLs();
        jsonConverter.getClass();
        // The JSON columns (5, 6, 7, 15, 17, 22, 25 and 31) have no null branch, so each toJson
        // converter must return non-null text even when the field itself is null.
        supportSQLiteStatement.bindString(5, JsonConverter.toJsonStrings(imageURLs));
        JsonConverter jsonConverter2 = this.parent.converters;
        ImageUrlInfo[] imageURLInfo = feed.getImageURLInfo();
        jsonConverter2.getClass();
        supportSQLiteStatement.bindString(6, JsonConverter.toJsonImageUrlInfos(imageURLInfo));
        JsonConverter jsonConverter3 = this.parent.converters;
        BriteRia briteRia = feed.getBriteRia();
        jsonConverter3.getClass();
        supportSQLiteStatement.bindString(7, JsonConverter.toJsonBriteRia(briteRia));
        if (feed.getVerb() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, feed.getVerb());
        }
        if (feed.getTime() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, feed.getTime());
        }
        // l0 takes the value first and the index second
        supportSQLiteStatement.bindDouble(10, feed.getScore());
        if (feed.getLikeReactionId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, feed.getLikeReactionId());
        }
        // The int counts widen to long. Columns 12 to 14 and 19 are therefore never NULL from this
        // adapter, which lets the reader skip isNull() for them.
        supportSQLiteStatement.bindLong(12, feed.getLikeReactionCount());
        supportSQLiteStatement.bindLong(13, feed.getCommentReactionCount());
        supportSQLiteStatement.bindLong(14, feed.getShareReactionCount());
        JsonConverter jsonConverter4 = this.parent.converters;
        Comment[] latestComments = feed.getLatestComments();
        jsonConverter4.getClass();
        supportSQLiteStatement.bindString(15, JsonConverter.toJsonComments(latestComments));
        // true binds 1 and false binds 0, and findFeedByPostId reads any non-zero value as true.
        supportSQLiteStatement.bindLong(16, (long) (feed.getSharedByMe() ? 1 : 0));
        JsonConverter jsonConverter5 = this.parent.converters;
        Post sharedPostData = feed.getSharedPostData();
        jsonConverter5.getClass();
        supportSQLiteStatement.bindString(17, JsonConverter.toJsonPost(sharedPostData));
        if (feed.getReportReactionId() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, feed.getReportReactionId());
        }
        supportSQLiteStatement.bindLong(19, feed.getReportReactionCount());
        // riskFactor is bound as a double here and read back with getFloat().
        supportSQLiteStatement.bindDouble(20, feed.getRiskFactor());
        if (feed.getCommunityName() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, feed.getCommunityName());
        }
        JsonConverter jsonConverter6 = this.parent.converters;
        PostTitle postTitle = feed.getPostTitle();
        jsonConverter6.getClass();
        // postTitle is stored as JSON text and decoded by fromJsonPostTitle on read.
        supportSQLiteStatement.bindString(22, JsonConverter.toJsonPostTitle(postTitle));
        if (feed.getPostId() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, feed.getPostId());
        }
        if (feed.getCommunityId() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, feed.getCommunityId());
        }
        JsonConverter jsonConverter7 = this.parent.converters;
        MetaData metaData = feed.getMetaData();
        jsonConverter7.getClass();
        supportSQLiteStatement.bindString(25, JsonConverter.toJsonMetaData(metaData));
        if (feed.getOriginalPostedTime() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, feed.getOriginalPostedTime());
        }
        if (feed.getLastUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            // Among the numeric columns, only lastUpdatedAt is a boxed Long with a NULL branch.
            // longValue() is reached only after the null check, so unboxing never meets null.
            supportSQLiteStatement.bindLong(27, feed.getLastUpdatedAt().longValue());
        }
        // Stored as 1 or 0 like sharedByMe at 16.
        supportSQLiteStatement.bindLong(28, (long) (feed.getIgnoreLikeUpdate() ? 1 : 0));
        if (feed.getEvent() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, feed.getEvent());
        }
        if (feed.getLabel() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, feed.getLabel());
        }
        JsonConverter jsonConverter8 = this.parent.converters;
        ProductRecommendationMediaDto[] media = feed.getMedia();
        jsonConverter8.getClass();
        // media is serialized to JSON text at 31, the last JSON column in the list.
        supportSQLiteStatement.bindString(31, JsonConverter.toJsonProductRecommendationMedia(media));
        if (feed.getPostActionURL() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            // Index 32 is the last of the 32 placeholders in createQuery(). A column added to the
            // query needs a new bind step here at its matching position.
            supportSQLiteStatement.bindString(32, feed.getPostActionURL());
        }
    }
}
