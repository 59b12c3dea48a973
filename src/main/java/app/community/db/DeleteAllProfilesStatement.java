package app.community.db;

import background.s_2;

import id.belvotra.social.database.MSADb;

/**
 * Removes every CommunityProfile row; the statement takes no parameters.
 */
public final class DeleteAllProfilesStatement extends s_2 {
    public DeleteAllProfilesStatement(MSADb db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM CommunityProfile";
    }
}
