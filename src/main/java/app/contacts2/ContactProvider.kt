/*
 * Turns a picked contact Uri into a PhoneContact by querying the contacts provider through the
 * context's ContentResolver. For a lookup Uri, toContact passes on its last path segment. Any
 * other Uri is queried, and its first row's contact id is passed on. Both paths end in
 * queryPhoneContact, which builds the result from the first matching phone row. Null comes back
 * when a query gives no cursor or no rows.
 */
package app.contacts2

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import contacts.PhoneContact
import format.CurrencyFormatter

class ContactProvider(context: Context) : ContactMapper {

    private val resolver = context.contentResolver

    override fun toContact(selectedContact: Uri): PhoneContact? {
        if (selectedContact.toString().startsWith("content://com.android.contacts/contacts/lookup")) {
            val lookupKey = selectedContact.lastPathSegment
            if (lookupKey != null) {
                return queryPhoneContact(lookupKey)
            }
        } else {
            resolver.query(
                selectedContact,
                null, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first row of the picked Uri is read, and its CONTACT_ID names the
                    // contact whose phone rows are queried next.
                    val contactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
                    val contact = queryPhoneContact(contactId)
                    cursor.close()
                    return contact
                }
                cursor.close()
            }
        }
        return null
    }

    private fun queryPhoneContact(contactId: String): PhoneContact? {
        var result: PhoneContact? = null
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId), null
        )?.let { phoneCursor ->
            if (phoneCursor.moveToFirst()) {
                result = CurrencyFormatter.toPhoneContact(phoneCursor)
            }
            phoneCursor.close()
        }
        return result
    }

}
