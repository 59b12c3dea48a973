package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Removes every NewsFeed row whose actorId equals the single bound parameter.
 */
public final class NewsFeedDeleteByActorQuery extends g1.s_2 {
    public NewsFeedDeleteByActorQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM NewsFeed where actorId=?";
    }
}
