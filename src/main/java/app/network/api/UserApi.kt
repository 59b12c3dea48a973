/*
 * Retrofit declarations for registering a device, looking up a user by phone number and getting
 * community recommendations, mixing Call-based and suspend styles.
 */
package app.network.api

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.social.models.login.register.DeviceInfo
import id.belvotra.social.models.search.SuggestedCommunity
import java.util.UUID
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * The UUID is written into the path in its toString form, and DeviceInfo is sent through the
     * configured body converter.
     */
    @POST("v1/users/devices/{id}")
    fun registerDevice(@Path("id") id: UUID, @Body deviceInfo: DeviceInfo): Call<Void>

    @GET("v1/users/phone/{phoneNumber}")
    fun getUserByPhone(
        @Path("phoneNumber") phoneNumber: String,
    ): Call<LeaderResponse>

    /**
     * A null limit is omitted from the query.
     */
    @GET("v1/recommendations/communities/{userId}")
    suspend fun getSuggestedCommunities(
        @Path("userId") id: String,
        @Query("limit") limit: Int?
    ): Response<SuggestedCommunity>
}
