package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class CommunityLikeUpdate extends g1.s_2 {
    public CommunityLikeUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String b() {
        return "UPDATE CommunityNewsFeed SET likeReactionId=?, likeReactionCount=likeReactionCount+1 where postId=?";
    }
}
