/*
 * Declares three suspend Retrofit GETs keyed by the same user id, for the user record, the primary
 * address and the experiments, each as a raw Response the caller checks.
 */
package app.remote.api

import id.belvotra.networkservice.dto.address.AddressResponse
import id.belvotra.networkservice.dto.experiment.ExperimentDto
import id.belvotra.networkservice.dto.user.UserResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UserApi {
    @GET("v1/users/id/{userId}")
    suspend fun getUserById(
        @Path("userId")
        userId: String
    ): Response<UserResponse>

    @GET("v1/address/{userId}/primary")
    suspend fun getPrimaryAddress(
        @Path("userId")
        userId: String
    ): Response<AddressResponse>

    /**
     * The parameter is named id here but binds to the {userId} placeholder through the annotation.
     */
    @GET("v1/experiments/{userId}")
    suspend fun getExperiments(
        @Path("userId")
        id: String
    ) : Response<ExperimentDto>
}
