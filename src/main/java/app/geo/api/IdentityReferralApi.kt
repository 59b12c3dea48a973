/*
 * Declares one suspend Retrofit GET on the same v1/users/identities/{leaderId} path as
 * IdentityApi.getIdentity, but it decodes the body as IdentityReferral.
 */
package app.geo.api

import id.belvotra.profile.models.dto.IdentityReferral
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The annotation makes each use a compile warning and lets the IDE swap in UserService.
 */
@Deprecated(
    message = "moved to networkservice module",
    replaceWith = ReplaceWith("UserService", "id.belvotra.networkservice.service.UserService"),
    level = DeprecationLevel.WARNING,
)
interface IdentityReferralApi {
    @GET("v1/users/identities/{leaderId}")
    suspend fun getIdentityReferral(@Path("leaderId") leaderId: String): Response<IdentityReferral>
}
