/*
 * Searches the locally stored contacts by query and maps each stored entity to a PhoneContact,
 * with no network call or status lookup.
 */
package id.belvotra.contact.domain.usecases

import app.contacts2.ContactSearcher
import app.entity.PhoneContactEntity
import app.mapping.Mapper
import app.session.PhoneContactDataSource
import contacts.PhoneContact

internal class GetAllContactSyncUseCaseImpl(
    private val phoneContactLocalRepository: PhoneContactDataSource,
    private val phoneContactEntityMapper: Mapper<PhoneContactEntity, PhoneContact>
) : ContactSearcher {

    override suspend fun searchContacts(query: String): List<PhoneContact> {
        // These are the same page and size arguments that checkIsAllHaveStatus uses.
        val contacts = phoneContactLocalRepository.fetchPhoneContacts(query, -1, 0)
        return contacts.map {
            phoneContactEntityMapper.map(it)
        }
    }
}
