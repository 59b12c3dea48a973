/*
 * Adapts CollectionRepository to PasswordChangeSource by passing the given string to its delete
 * call and returning that result.
 */
package app.verification.api

import app.mapping.ApiResult
import repository2.CollectionRepository

class MissionClaimSource(
    private val syriRenRepository: CollectionRepository
) : PasswordChangeSource {

    override suspend fun changePassword(data: String): ApiResult<Unit> {
        return syriRenRepository.delete(data)
    }
}
