/*
 * Declares Retrofit suspend endpoints for updating, looking up and validating user records. Each
 * returns a Response, so callers read the status code and body themselves instead of catching HTTP
 * errors.
 */
package leader.api

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.loginregister.data.dto.ActiveLeader
import id.belvotra.loginregister.data.dto.LeaderStatus
import id.belvotra.loginregister.data.dto.RegisterLeader
import id.belvotra.loginregister.data.dto.VerifyDOBResponse
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LeaderApi {

    /**
     * Both update methods send a PUT to the same path and differ only in the body type.
     */
    @PUT("v1/users/update/{id}")
    suspend fun updateRegisteredLeader(@Path("id") id: UUID, @Body leaderInfo: RegisterLeader?): Response<LeaderStatus>

    @PUT("v1/users/update/{id}")
    suspend fun updateActiveLeader(@Path("id") id: UUID, @Body leaderInfo: ActiveLeader?): Response<LeaderStatus>

    /**
     * The phone number is inserted into the URL path segment.
     */
    @GET("v1/users/phone/{phoneNumber}")
    suspend fun getLeaderByPhone(
        @Path("phoneNumber") phoneNumber: String
    ): Response<LeaderResponse>

    /**
     * Sends both values as query parameters, producing a URL such as
     * v1/users/validation/?id=abc&dob=value.
     */
    @GET("v1/users/validation/")
    suspend fun verifyDateOfBirth(
        @Query("id") uid: String,
        @Query("dob") dob: String
    ): Response<VerifyDOBResponse>
}
