package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class UserWallLikeIdUpdate extends g1.s_2 {
    public UserWallLikeIdUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String b() {
        // Sets likeReactionId only and leaves likeReactionCount as it is, unlike
        // UserWallLikeUpdate.
        return "UPDATE UserWallFeed SET likeReactionId=? where postId=?";
    }
}
