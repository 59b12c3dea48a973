package app.feed.dao;

import background.s_2;

import id.belvotra.social.database.MSADb;

public final class DeleteTimelineByPostQuery extends s_2 {
    public DeleteTimelineByPostQuery(
    MSADb __db) {
        super(__db);
    }

    /**
     * Deletes every timeline row with this postId, not just the first.
     */
    @Override
    public final String b() {
        final String _query = "DELETE FROM CommunityTimelineFeed where postId=?";
        return _query;
    }
}
