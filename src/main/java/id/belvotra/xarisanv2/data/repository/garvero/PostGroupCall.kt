/*
 * Wraps one group registration request, sending the given token and request body through the
 * create-group repository's service when invoked.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto

class PostGroupCall(
    private val repository: CreateGroupRepositoryImpl, private val token: String,
    private val request: GarveroCreateGroupRequestDto,

    ) {

    suspend operator fun invoke() =
        repository.garveroService.registerGroup(token, request)
}
