package app.community.db;

import background.c_2;

import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.community.CommunityProfile;

import l1.e_2;

/**
 * Binds one CommunityProfile to the eleven placeholders of the statement in b(). Bind indexes are
 * 1-based and follow that column list exactly, so Id is 1 and communityType is 11.
 */
public final class CommunityProfileInsertAdapter extends c_2 {
    @Override
    public final void d(e_2 supportSQLiteStatement, Object obj) {
        CommunityProfile communityProfile = (CommunityProfile) obj;
        if (communityProfile.getId() == null) {
            supportSQLiteStatement.o0(1);
        } else {
            supportSQLiteStatement.u(1, communityProfile.getId());
        }
        if (communityProfile.getName() == null) {
            supportSQLiteStatement.o0(2);
        } else {
            supportSQLiteStatement.u(2, communityProfile.getName());
        }
        if (communityProfile.getDescription() == null) {
            supportSQLiteStatement.o0(3);
        } else {
            supportSQLiteStatement.u(3, communityProfile.getDescription());
        }
        if (communityProfile.getProfilePhoto() == null) {
            supportSQLiteStatement.o0(4);
        } else {
            supportSQLiteStatement.u(4, communityProfile.getProfilePhoto());
        }
        if (communityProfile.getCoverPhoto() == null) {
            supportSQLiteStatement.o0(5);
        } else {
            supportSQLiteStatement.u(5, communityProfile.getCoverPhoto());
        }
        if (communityProfile.getAdminId() == null) {
            supportSQLiteStatement.o0(6);
        } else {
            supportSQLiteStatement.u(6, communityProfile.getAdminId());
        }
        if (communityProfile.getVisibility() == null) {
            supportSQLiteStatement.o0(7);
        } else {
            supportSQLiteStatement.u(7, communityProfile.getVisibility());
        }
        if (communityProfile.getStatus() == null) {
            supportSQLiteStatement.o0(8);
        } else {
            supportSQLiteStatement.u(8, communityProfile.getStatus());
        }
        // count is an Integer, so intValue() is only reached after the null check. Unboxing a null
        // would throw NullPointerException.
        if (communityProfile.getCount() == null) {
            supportSQLiteStatement.o0(9);
        } else {
            supportSQLiteStatement.P(9, communityProfile.getCount().intValue());
        }
        if (communityProfile.getFollowingFrom() == null) {
            supportSQLiteStatement.o0(10);
        } else {
            supportSQLiteStatement.u(10, communityProfile.getFollowingFrom());
        }
        if (communityProfile.getCommunityType() == null) {
            supportSQLiteStatement.o0(11);
        } else {
            supportSQLiteStatement.u(11, communityProfile.getCommunityType());
        }
    }

    public CommunityProfileInsertAdapter(MSADb db) {
        super(db);
    }

    @Override
    public final String b() {
        // With OR REPLACE, a row that clashes with an existing one replaces it instead of making
        // the insert fail. The column order here must match the bind indexes in d().
        return "INSERT OR REPLACE INTO `CommunityProfile` (`Id`,`name`,`description`,`profilePhoto`,`coverPhoto`,`adminId`,`visibility`,`status`,`count`,`followingFrom`,`communityType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
