package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Changes only likeReactionId and leaves likeReactionCount as it is.
 */
public final class LikeReactionIdSetQuery extends g1.s_2 {
    public LikeReactionIdSetQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE CommunityTimelineFeed SET likeReactionId=? where postId=?";
    }
}
