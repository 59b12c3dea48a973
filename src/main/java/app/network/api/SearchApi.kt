/*
 * Retrofit declarations for paged name searches over leaders and communities. Each returns a Call
 * of ResultList that the caller must execute or enqueue, with the keyword in the name query and
 * the page chosen by pageNumber.
 */
package app.network.api

import id.belvotra.leaderprofiledata.data.dto.ResultList
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.community.CommunityProfile
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("v1/leaders")
    fun searchLeaders(
        @Query("name") keyword: String,
        @Query("pageNumber") pageNumber: Int
    ): Call<ResultList<BriteRia>>

    @GET("v1/communities")
    fun searchCommunities(
        @Query("name") keyword: String,
        @Query("pageNumber") pageNumber: Int
    ): Call<ResultList<CommunityProfile>>
}
