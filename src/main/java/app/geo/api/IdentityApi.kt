/*
 * Declares a single suspend Retrofit GET that fetches the identity for a leaderId; Retrofit
 * percent-encodes the id, and the caller must check the returned Response.
 */
package app.geo.api

import id.belvotra.profile.models.identitiy.IdentityResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IdentityApi {
    @GET("v1/users/identities/{leaderId}")
    suspend fun getIdentity(
        @Path("leaderId")
        leaderId: String
    ): Response<IdentityResponse>
}
