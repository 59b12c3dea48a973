/*
 * Turns CommunityProfile objects into INSERT OR REPLACE executions for Room.
 * EntityInsertionAdapter compiles the SQL from createQuery, calls bind once per entity to fill the
 * eleven placeholders, and then executes the statement. Each nullable property becomes bindNull
 * when it is null and a typed bind otherwise, so missing values are stored as SQL NULL.
 * CommunityProfileDaoImpl.insertAll drives this adapter inside its own transaction.
 */
package app.community.db;

import androidx.room.EntityInsertionAdapter;

import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.community.CommunityProfile;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one CommunityProfile to the eleven placeholders of the statement in createQuery(). Bind indexes are
 * 1-based and follow that column list exactly, so Id is 1 and communityType is 11.
 */
public final class CommunityProfileInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The unchecked cast throws ClassCastException if anything other than a CommunityProfile
        // is passed.
        CommunityProfile communityProfile = (CommunityProfile) obj;
        // Each getter is called twice, once for the null test and once for the bind. Every slot is
        // bound on every call; because SQLite keeps bindings when the compiled statement is
        // reused, this stops a value from the previous entity carrying over to the next.
        if (communityProfile.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, communityProfile.getId());
        }
        if (communityProfile.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, communityProfile.getName());
        }
        if (communityProfile.getDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, communityProfile.getDescription());
        }
        if (communityProfile.getProfilePhoto() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, communityProfile.getProfilePhoto());
        }
        if (communityProfile.getCoverPhoto() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, communityProfile.getCoverPhoto());
        }
        if (communityProfile.getAdminId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, communityProfile.getAdminId());
        }
        if (communityProfile.getVisibility() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, communityProfile.getVisibility());
        }
        if (communityProfile.getStatus() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, communityProfile.getStatus());
        }
        if (communityProfile.getCount() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            // count is bound as a 64-bit long through intValue(), and any Integer fits; for
            // example, 42 is stored as the integer 42.
            supportSQLiteStatement.bindLong(9, communityProfile.getCount().intValue());
        }
        if (communityProfile.getFollowingFrom() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, communityProfile.getFollowingFrom());
        }
        if (communityProfile.getCommunityType() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, communityProfile.getCommunityType());
        }
    }

    /**
     * The MSADb is handed to EntityInsertionAdapter, which takes its statements from it.
     */
    public CommunityProfileInsertAdapter(MSADb db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one replaces it instead of making
        // the insert fail. The column order here must match the bind indexes in bind().
        return "INSERT OR REPLACE INTO `CommunityProfile` (`Id`,`name`,`description`,`profilePhoto`,`coverPhoto`,`adminId`,`visibility`,`status`,`count`,`followingFrom`,`communityType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
