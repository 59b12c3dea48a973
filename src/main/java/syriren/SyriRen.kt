package syriren

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import app.net.Response
import id.belvotra.xmission.data.dto.detail.MissionDetailResponse
import id.belvotra.xmission.data.dto.finished.WelvoNoResponse
import id.belvotra.xmission.WaMessageDto

interface SyriRen {
    @GET("v1/mission/detail")
    suspend fun getMissionDetail(): Response<MissionDetailResponse>

    @GET("v1/conversation")
    suspend fun getConversation(): Response<WaMessageDto>

    /**
     * Paging is sent as query parameters, e.g. page=2&per_page=20.
     */
    @GET("v1/missions/finished")
    suspend fun getFinishedMissions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<WelvoNoResponse>

    /**
     * assignmentId replaces {assignmentID}, e.g. v1/mission/assignment/abc.
     */
    @GET("v1/mission/assignment/{assignmentID}")
    suspend fun getAssignmentDetail(
        @Path("assignmentID") assignmentId: String,
    ): Response<MissionDetailResponse>
}
