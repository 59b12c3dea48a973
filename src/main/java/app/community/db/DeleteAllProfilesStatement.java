/*
 * Supplies Room's reusable shared statement that deletes every CommunityProfile row, used by
 * deleteAll.
 */
package app.community.db;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class DeleteAllProfilesStatement extends SharedSQLiteStatement {
    public DeleteAllProfilesStatement(MSADb db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CommunityProfile";
    }
}
