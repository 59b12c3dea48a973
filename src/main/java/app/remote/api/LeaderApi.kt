/*
 * Declares suspend Retrofit calls that read and write a leader's BriteRia profile and fetch drawer
 * onboarding content.
 */
package app.remote.api

import id.belvotra.networkservice.dto.DrawerOnboardingDto
import id.belvotra.networkservice.dto.leader.BriteRia
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LeaderApi {
    @GET("v1/leader_profiles/{leaderId}")
    suspend fun getBriteRia(
        @Path("leaderId") leaderId: String
    ): Response<BriteRia>

    /**
     * Shares getBriteRia's path, so only POST separates the write from the read; Response<Void>
     * has a null body, so success is judged by the status code.
     */
    @POST("v1/leader_profiles/{leaderId}")
    suspend fun updateBriteRia(
        @Path("leaderId")
        leaderId: String,
        @Body()
        briteRia: BriteRia
    ): Response<Void>

    @GET("v1/drawer")
    suspend fun getDrawerOnboarding(): Response<DrawerOnboardingDto>
}
