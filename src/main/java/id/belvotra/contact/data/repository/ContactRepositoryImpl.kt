package id.belvotra.contact.data.repository

import app.contacts.ContactCheckService
import app.mapping.ApiResult
import app.mapping.Mapper
import contact.ContactApi
import contacts.PhoneContact2
import id.belvotra.contact.data.dtos.CheckContactListResultDto
import id.belvotra.contact.data.dtos.CheckContactRequestDto
import id.belvotra.network.safeApiCallWithConverter

/**
 * Hands the API call as a block to safeApiCallWithConverter with phoneContactStatusMapper, which
 * turns the response DTO into PhoneContact2 items.
 */
class ContactRepositoryImpl(private val casService: ContactApi, private val phoneContactStatusMapper: Mapper<CheckContactListResultDto, List<PhoneContact2>>) : ContactCheckService {
    override suspend fun checkContacts(dto: CheckContactRequestDto): ApiResult<List<PhoneContact2>> = safeApiCallWithConverter(phoneContactStatusMapper) {
        casService.checkContacts(dto)
    }
}
