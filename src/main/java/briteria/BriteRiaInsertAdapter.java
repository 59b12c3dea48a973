package briteria;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;

import background.c_2;

import l1.e_2;

public final class BriteRiaInsertAdapter extends c_2 {
    public BriteRiaInsertAdapter(MSADb msaDb) {
        super(msaDb);
    }

    @Override
    public final String b() {
        // The column order fixes the placeholder indexes in d: id is 1, badgeImageURL is 5. OR
        // REPLACE overwrites an existing row with the same key.
        return "INSERT OR REPLACE INTO `BriteRia` (`id`,`name`,`title`,`profileImageURL`,`badgeImageURL`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(e_2 statement, Object obj) {
        // obj must be a BriteRia. Any other type throws ClassCastException.
        BriteRia briteRia = (BriteRia) obj;
        String str = briteRia.id;
        // Null fields take the o0 branch, so u only ever receives non-null strings.
        if (str == null) {
            statement.o0(1);
        } else {
            statement.u(1, str);
        }
        String str2 = briteRia.name;
        if (str2 == null) {
            statement.o0(2);
        } else {
            statement.u(2, str2);
        }
        String str3 = briteRia.title;
        if (str3 == null) {
            statement.o0(3);
        } else {
            statement.u(3, str3);
        }
        String str4 = briteRia.profileImageURL;
        if (str4 == null) {
            statement.o0(4);
        } else {
            statement.u(4, str4);
        }
        String str5 = briteRia.badgeImageURL;
        if (str5 == null) {
            statement.o0(5);
        } else {
            statement.u(5, str5);
        }
    }

}
