/*
 * Queries the contacts provider's phone-number table with no projection, filter, arguments or sort
 * order, so every column of every row comes back; the caller gets the possibly null cursor and
 * must read and close it.
 */
package id.belvotra.contact.data.repository

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import repository.PhoneContactResolver

class PhoneContactResolverImpl(private val context: Context): PhoneContactResolver {
    private val contentResolver: ContentResolver by lazy { context.contentResolver }

    override fun getCursor(): Cursor? {
        return contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )
    }
}
