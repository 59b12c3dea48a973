/*
 * Retrofit declaration that fetches, as a Call, the BriteRia recorded as a leader's referrer.
 */
package app.network.api

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ReferrerApi {

    @GET("v1/referrer/{leaderId}")
    fun getReferrer(
        @Path("leaderId") leaderId: String
    ): Call<BriteRia>
}
