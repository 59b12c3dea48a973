package briteria;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BriteRiaInsertAdapter extends EntityInsertionAdapter {
    public BriteRiaInsertAdapter(MSADb msaDb) {
        super(msaDb);
    }

    @Override
    public final String createQuery() {
        // The column order fixes the placeholder indexes in bind: id is 1, badgeImageURL is 5. OR
        // REPLACE overwrites an existing row with the same key.
        return "INSERT OR REPLACE INTO `BriteRia` (`id`,`name`,`title`,`profileImageURL`,`badgeImageURL`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // obj must be a BriteRia. Any other type throws ClassCastException.
        BriteRia briteRia = (BriteRia) obj;
        String str = briteRia.getId();
        // Null fields take the bindNull branch, so bindString only ever receives non-null strings.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = briteRia.getName();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = briteRia.getTitle();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = briteRia.getProfileImageURL();
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        String str5 = briteRia.getBadgeImageURL();
        if (str5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str5);
        }
    }

}
