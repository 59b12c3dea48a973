/*
 * Retrofit interface that posts a contact-check request body and returns the wrapped HTTP response
 * for the caller to inspect.
 */
package contact

import id.belvotra.contact.data.dtos.CheckContactListResultDto
import id.belvotra.contact.data.dtos.CheckContactRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactApi {
    @POST(value = "v1/check-contacts")
    suspend fun checkContacts(@Body params: CheckContactRequestDto) : Response<CheckContactListResultDto>
}
