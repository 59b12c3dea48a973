package app.contacts.data;

import android.database.Cursor;

import app.entity.PhoneContactEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows exactly like PhoneContactsCall. A column change must be made in both classes.
 */
public final class PhoneContactsCallAlt implements Callable<List<PhoneContactEntity>> {
    public final PhoneContactDaoImpl database;
    public final g1.o_2 statement;

    public PhoneContactsCallAlt(PhoneContactDaoImpl phoneContactDaoImpl, g1.o_2 query) {
        this.database = phoneContactDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public List<PhoneContactEntity> call() {
        String customLabel;
        Cursor cursor = i1.c_2.b(this.database.database, this.statement, false);
        try {
            int phoneNumberIndex = i1.b_2.b(cursor, "phone_number");
            int contactNameIndex = i1.b_2.b(cursor, "contact_name");
            int statusIndex = i1.b_2.b(cursor, "status");
            int thumbnailUriIndex = i1.b_2.b(cursor, "thumbnail_uri");
            int phoneTypeIndex = i1.b_2.b(cursor, "phone_type");
            int customLabelIndex = i1.b_2.b(cursor, "phone_type_custom_label");
            ArrayList<PhoneContactEntity> contacts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String contactName = cursor.isNull(contactNameIndex) ? null : cursor.getString(contactNameIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String thumbnailUri = cursor.isNull(thumbnailUriIndex) ? null : cursor.getString(thumbnailUriIndex);
                // isNull is checked first so a NULL phone type stays null instead of becoming 0.
                Integer phoneType = cursor.isNull(phoneTypeIndex) ? null : Integer.valueOf(cursor.getInt(phoneTypeIndex));
                if (cursor.isNull(customLabelIndex)) {
                    customLabel = null;
                } else {
                    customLabel = cursor.getString(customLabelIndex);
                }
                // Custom label before phone type, matching the constructor rather than the table
                // order.
                contacts.add(new PhoneContactEntity(phoneNumber, contactName, status, thumbnailUri, customLabel, phoneType));
            }
            return contacts;
        } finally {
            cursor.close();
            this.statement.j();
        }
    }
}
