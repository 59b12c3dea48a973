/*
 * Declares the mission backend's HTTP calls for Retrofit. Each suspend function maps to one
 * request and returns the raw Response, so callers must check the status and body themselves.
 * Assign and event calls send an X-Auth-Token header, which Retrofit leaves out when the key is
 * null. Assign yields Response<Unit>, so only its status carries information.
 */
package syriren

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import id.belvotra.xmission.data.dto.detail.MissionDetailResponse
import id.belvotra.xmission.data.dto.finished.WelvoNoResponse
import id.belvotra.xmission.data.dto.wamessage.WaMessageDto
import id.belvotra.mission_api.data.dto.MissionEventResponseResultWrapper
import id.belvotra.mission_api.data.dto.PostMissionTaskEventRequest
import id.belvotra.mission_api.data.dto.SummaryMissionResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface SyriRen {
    @GET("v1/mission/detail")
    suspend fun getMissionDetail(): Response<MissionDetailResponse>

    @GET("v1/conversation")
    suspend fun getConversation(): Response<WaMessageDto>

    /**
     * Paging goes through the query string: page 2 with 20 per page requests
     * v1/missions/finished?page=2&per_page=20.
     */
    @GET("v1/missions/finished")
    suspend fun getFinishedMissions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<WelvoNoResponse>

    /**
     * The assignment id replaces the path placeholder, and Retrofit URL-encodes it by default.
     */
    @GET("v1/mission/assignment/{assignmentID}")
    suspend fun getAssignmentDetail(
        @Path("assignmentID") assignmentId: String,
    ): Response<MissionDetailResponse>

    /** The current mission summary. */
    @GET("v1/mission/summary")
    suspend fun getSummaryMission(): Response<SummaryMissionResponse>

    /** Assigns the mission; key is the request key built from the mission id and phone number. */
    @POST("v1/mission/{missionID}/assign")
    suspend fun assignMission(
        @Header("X-Auth-Token") key: String?,
        @Path("missionID") missionId: String,
    ): Response<Unit>

    /** Reports a task event of the mission. */
    @POST("v1/mission/{missionID}/event")
    suspend fun postMissionEvent(
        @Path("missionID") missionId: String,
        @Header("X-Auth-Token") key: String?,
        @Body request: PostMissionTaskEventRequest,
    ): Response<MissionEventResponseResultWrapper>

    /** Moves the mission summary on and returns the updated summary. */
    @PUT("v1/mission/summary")
    suspend fun updateMission(): Response<SummaryMissionResponse>
}
