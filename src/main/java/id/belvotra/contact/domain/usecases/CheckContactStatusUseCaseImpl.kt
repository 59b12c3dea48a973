/*
 * Loads one page of contacts from local storage, asks the remote service for each number's status,
 * and returns contacts carrying those statuses. A non-blank query searches stored contacts. A
 * blank query first runs checkIsAllHaveStatus. If that returns true, the list from
 * clearPhoneContacts is returned directly and no request is made. On a successful response, the
 * matched contacts are written back through storePhoneContacts. A failed response is returned
 * unchanged and nothing is stored.
 */
package id.belvotra.contact.domain.usecases

import app.contacts.ContactCheckService
import app.contacts2.ContactPageLoader
import app.entity.PhoneContactEntity
import app.mapping.ApiResult
import app.mapping.Mapper
import app.session.PhoneContactDataSource
import contacts.PhoneContact
import id.belvotra.contact.data.dtos.CheckContactRequestDto

internal class CheckContactStatusUseCaseImpl(
    private val repository: ContactCheckService,
    private val phoneContactLocalRepository: PhoneContactDataSource,
    private val phoneContactsToPhoneContactEntitiesMapper: Mapper<List<PhoneContact>, List<PhoneContactEntity>>,
    private val phoneContactEntityMapper: Mapper<PhoneContactEntity, PhoneContact>
) : ContactPageLoader {

    override suspend fun loadPage(query: String, page: Int, pageSize: Int):
            ApiResult<List<PhoneContact>> {
        // Both branches fetch from the data source with the same page and pageSize; only the query
        // string differs.
        val contactEntitiesFromDb = if (query.isNotBlank()) // search query
            phoneContactLocalRepository.fetchPhoneContacts(query, page, pageSize)
        else // non search query
            if (checkIsAllHaveStatus())
                // This is a second call to clearPhoneContacts, because checkIsAllHaveStatus has
                // already called it once.
                return ApiResult.Success(
                    phoneContactLocalRepository.clearPhoneContacts().map {
                        phoneContactEntityMapper.map(it)
                    }
                )
            else
                phoneContactLocalRepository.fetchPhoneContacts("", page, pageSize)

        // create http request body
        val phoneNumbers = contactEntitiesFromDb.mapNotNull {
            it.phoneNumber
        }

        // request check status
        val checkContactRequest = CheckContactRequestDto(phoneNumbers)
        val statusesResult = repository.checkContacts(checkContactRequest)

        return if (statusesResult is ApiResult.Success) {

            // Each stored entity yields one contact per status item with an equal phone number.
            // Entities with no match drop out, and an entity that matches twice appears twice. For
            // example, entities 111 and 222 with statuses [111 active] give [111 active].
            val result = contactEntitiesFromDb.flatMap { contactEntity ->
                statusesResult.data.filter {
                    contactEntity.phoneNumber == it.phoneNumber
                }.map {
                    val phoneContact = phoneContactEntityMapper.map(contactEntity)
                    PhoneContact(
                        phoneContact.phoneType,
                        phoneContact.phoneNumber,
                        phoneContact.contactName,
                        phoneContact.thumbnailUri,
                        phoneContact.phoneTypeCustomLabel,
                        status = it.status
                    )
                }
            }

            // Only the store is deduplicated by sortKey; the returned list is the full result,
            // duplicates included.
            val processedChunk = result.distinctBy { it.sortKey }
            val entities =
                phoneContactsToPhoneContactEntitiesMapper.map(processedChunk)

            phoneContactLocalRepository.storePhoneContacts(entities)
            ApiResult.Success(result)
        } else {
            statusesResult
        }
    }

    /**
     * Returns true only when the full fetch (page -1, size 0) and the list returned by
     * clearPhoneContacts are both non-empty and the same length. Calling it also calls
     * clearPhoneContacts.
     */
    suspend fun checkIsAllHaveStatus(): Boolean {
        val temp = phoneContactLocalRepository.fetchPhoneContacts("", -1, 0)
        val deleted = phoneContactLocalRepository.clearPhoneContacts()

        return temp.isNotEmpty() && deleted.isNotEmpty() &&
            temp.size == deleted.size
    }
}
