package app.feed.dao;

import background.s_2;

import id.belvotra.social.database.MSADb;

public final class DeleteTimelineByActorQuery extends s_2 {
    public DeleteTimelineByActorQuery(
    MSADb __db) {
        super(__db);
    }

    /**
     * Deletes every timeline row for this actor, across all of that actor's posts.
     */
    @Override
    public final String b() {
        final String _query = "DELETE FROM CommunityTimelineFeed where actorId=?";
        return _query;
    }
}
