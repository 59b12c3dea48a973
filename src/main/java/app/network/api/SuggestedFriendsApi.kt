/*
 * Suspend Retrofit declaration for follow recommendations; a null limit is dropped from the query,
 * and the raw Response comes back unchecked.
 */
package app.network.api

import id.belvotra.social.models.search.SuggestedFriends
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SuggestedFriendsApi {

    @GET("v1/recommendations/follows/{userId}")
    suspend fun getSuggestedFriends(
        @Path("userId") id: String,
        @Query("limit") limit: Int?
    ): Response<SuggestedFriends>
}
