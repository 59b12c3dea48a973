/*
 * Reads the device contacts through a cursor, keeps those whose normalized phone number is not
 * already in the local contact store, stores them as entities and returns them. A null cursor ends
 * the call at once with ApiResult.Failure. Otherwise all cursor and store work runs on the io
 * dispatcher, and the cursor is closed after every row has been read.
 */
package id.belvotra.contact.domain.usecases

import app.mapping.ApiResult
import app.mapping.Mapper
import app.dispatch.DispatcherProvider
import app.dispatch.PhoneNumberId
import app.session.PhoneContactDataSource
import app.entity.PhoneContactEntity
import kotlinx.coroutines.withContext
import contacts.PhoneContact
import repository.PhoneContactResolver
import app.contacts2.ContactListLoader
import format.CurrencyFormatter

/**
 * Synchronizes the device's phone contacts into the local store.
 */

class SyncContactUseCaseImpl constructor(
    private val phoneContactResolver: PhoneContactResolver,
    private val phoneContactLocalRepository: PhoneContactDataSource,
    private val phoneContactEntitiesMapper: Mapper<List<PhoneContact>, List<PhoneContactEntity>>,
    private val dispatcherProvider: DispatcherProvider
) : ContactListLoader {

    /**
     * List of contacts NOT SAVED on db; these are stored before being returned.
     */
    override suspend fun loadContactList(): ApiResult<List<PhoneContact>> {
        return withContext(dispatcherProvider.io()) {

            val cursor = phoneContactResolver.getCursor()
                ?: return@withContext ApiResult.Failure()

            // all contacts stored in the local cache
            val contactCache = HashMap<String, String>()
            // Builds a lookup keyed by the number after stripCountryCode, with the contact name as
            // value; a null number becomes the empty key, and a later duplicate number replaces
            // the earlier name.
            phoneContactLocalRepository
                .fetchPhoneContacts("", -1, 0)
                .forEach {
                    contactCache.put(PhoneNumberId.PhoneNumberNormalizer.stripCountryCode(it.phoneNumber ?: ""), it.contactName ?: "")
                }

            // contacts from device
            val deviceContacts = mutableListOf<PhoneContact>()
            while (cursor.moveToNext()) {
                // Rows for which toPhoneContact returns null are skipped.
                CurrencyFormatter
                    .toPhoneContact(cursor)?.let {
                        deviceContacts.add(it)
                    }
            }
            cursor.close()

            // all new contact
            val nonCachedContacts = mutableListOf<PhoneContact>()

            deviceContacts.map {
                // Both sides go through stripCountryCode, so a device number counts as cached only
                // when its stripped form equals a stripped stored number.
                if (!contactCache.containsKey(PhoneNumberId.PhoneNumberNormalizer.stripCountryCode(it.phoneNumber))) {
                    nonCachedContacts.add(it)
                }
            }
            // Only the batch handed to storage is deduplicated by sortKey, keeping the first
            // contact for each key; the success result carries nonCachedContacts as collected.
            val uniqueContact = nonCachedContacts
                .distinctBy { it.sortKey }
            val phoneContactEntities = phoneContactEntitiesMapper.map(uniqueContact)
            phoneContactLocalRepository.storePhoneContacts(phoneContactEntities)
            return@withContext ApiResult.Success(nonCachedContacts)
        }
    }

}
