/*
 * Room insertion adapter for phone_contact rows: createQuery supplies the SQL, and bind fills its
 * six placeholders from one PhoneContactEntity per insert. Each field is bound as SQL NULL when
 * null, otherwise as text, or as an integer for phoneType.
 */
package app.contacts.data;

import app.entity.PhoneContactEntity;

import id.belvotra.localstorage.MsaDb;

public final class PhoneContactInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public PhoneContactInsertAdapter(MsaDb maDb) {
        super(maDb);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a contact whose key already exists replaces the stored row instead of
        // failing. This column order fixes placeholder indexes 1 to 6 in bind().
        return "INSERT OR REPLACE INTO `phone_contact` (`phone_number`,`contact_name`,`status`,`thumbnail_uri`,`phone_type`,`phone_type_custom_label`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        // A caller passing any other type gets a ClassCastException here, before anything is
        // bound.
        PhoneContactEntity entity = (PhoneContactEntity) o;
        String phoneNumber = entity.phoneNumber;
        if (phoneNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, phoneNumber);
        }
        String contactName = entity.contactName;
        if (contactName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, contactName);
        }
        String status = entity.status;
        if (status == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, status);
        }
        String thumbnailUri = entity.thumbnailUri;
        if (thumbnailUri == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, thumbnailUri);
        }
        // phoneType is a boxed Integer, so a missing type stays NULL instead of 0; a value of 2 is
        // bound as the long 2.
        Integer phoneType = entity.phoneType;
        if (phoneType == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, phoneType.intValue());
        }
        // The custom label goes to placeholder 6, the last column in createQuery, although the
        // entity constructor used by the read callables takes it before phoneType.
        String customLabel = entity.phoneTypeCustomLabel;
        if (customLabel == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, customLabel);
        }
    }
}
