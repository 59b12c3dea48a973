/*
 * Executes a phone_contact query on the database held by a PhoneContactDaoImpl and builds one
 * PhoneContactEntity per result row, with the same mapping as PhoneContactsCall. The cursor is
 * closed and the statement released in finally, whether mapping succeeds or throws. After that
 * release the statement cannot serve a second call().
 */
package app.contacts.data;

import android.database.Cursor;

import app.entity.PhoneContactEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhoneContactsCallAlt implements Callable<List<PhoneContactEntity>> {
    public final PhoneContactDaoImpl database;
    public final androidx.room.RoomSQLiteQuery statement;

    public PhoneContactsCallAlt(PhoneContactDaoImpl phoneContactDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.database = phoneContactDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public List<PhoneContactEntity> call() {
        String customLabel;
        // Rows come from the DAO's RoomDatabase via get__db(); the query text and its arguments
        // are fixed in the statement handed to the constructor.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.get__db(), this.statement, false);
        try {
            // Each index is resolved by name once, before the loop; a missing column throws
            // IllegalArgumentException and no list is returned.
            int phoneNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int contactNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_name");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int thumbnailUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_uri");
            int phoneTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_type");
            int customLabelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_type_custom_label");
            ArrayList<PhoneContactEntity> contacts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String contactName = cursor.isNull(contactNameIndex) ? null : cursor.getString(contactNameIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String thumbnailUri = cursor.isNull(thumbnailUriIndex) ? null : cursor.getString(thumbnailUriIndex);
                // isNull is checked first, so a missing phone type stays null instead of whatever
                // getInt yields for NULL.
                Integer phoneType = cursor.isNull(phoneTypeIndex) ? null : Integer.valueOf(cursor.getInt(phoneTypeIndex));
                if (cursor.isNull(customLabelIndex)) {
                    customLabel = null;
                } else {
                    customLabel = cursor.getString(customLabelIndex);
                }
                // Arguments follow the entity constructor: custom label fifth, phone type sixth.
                contacts.add(new PhoneContactEntity(phoneNumber, contactName, status, thumbnailUri, customLabel, phoneType));
            }
            return contacts;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
