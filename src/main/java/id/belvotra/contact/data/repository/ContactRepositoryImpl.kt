package id.belvotra.contact.data.repository

import app.contacts.ContactCheckService
import app.mapping.ApiResult
import app.mapping.Mapper
import contact.ContactApi
import contacts.PhoneContact
import id.belvotra.contact.data.dtos.CheckContactListResultDto
import id.belvotra.contact.data.dtos.CheckContactRequestDto
import id.belvotra.network.safeApiCallWithConverter

/**
 * Hands the API call as a block to safeApiCallWithConverter with phoneContactStatusMapper, which
 * turns the response DTO into PhoneContact items.
 */
class ContactRepositoryImpl(private val casService: ContactApi, private val phoneContactStatusMapper: Mapper<CheckContactListResultDto, List<PhoneContact>>) : ContactCheckService {
    override suspend fun checkContacts(dto: CheckContactRequestDto): ApiResult<List<PhoneContact>> = safeApiCallWithConverter(phoneContactStatusMapper) {
        casService.checkContacts(dto)
    }
}
