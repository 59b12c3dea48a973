/*
 * Reads every phone row of the device contacts provider and builds a PhoneContacts list.
 * CurrencyFormatter.toPhoneContact converts each row, and rows it returns null for are skipped. A
 * null cursor or an empty result is recorded in Crashlytics as a non-fatal exception; the call
 * still returns a list, which is empty in those cases.
 */
package id.belvotra.contact.domain.usecases

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import app.contacts2.PhoneContactsReader
import app.dispatch.DispatcherProvider
import format.CurrencyFormatter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import id.belvotra.contact.domain.models.PhoneContacts
import kotlinx.coroutines.withContext

class GetAllContactUseCaseImpl(
    context: Context,
    private val dispatcherProvider: DispatcherProvider
) : PhoneContactsReader {
    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * withContext runs the provider query and the cursor walk on the dispatcher from
     * dispatcherProvider.io(), not on the caller's thread.
     */
    override suspend fun readPhoneContacts(): PhoneContacts = withContext(dispatcherProvider.io()) {
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        if (cursor == null) {
            val exception =
                Exception("Garvero contact picker - cursor from content resolver is empty")
            Firebase.crashlytics.recordException(exception)
        }

        val phoneContacts = PhoneContacts()
        cursor?.let {
            while (cursor.moveToNext()) {
                val phoneContact = CurrencyFormatter.toPhoneContact(cursor)
                phoneContact?.let {
                    phoneContacts.add(
                        it
                    )
                }
            }
            cursor.close()
            // This check sits inside the cursor block, so a null cursor records one exception
            // rather than two.
            if (phoneContacts.size == 0) {
                val exception =
                    Exception("Garvero contact picker - contact list is empty")
                Firebase.crashlytics.recordException(exception)
            }
        }
        phoneContacts
    }
}
