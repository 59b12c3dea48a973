package app.matchmaking.api

import id.belvotra.xmatchmaking.data.dto.CreateBravomexRequestDto
import id.belvotra.xmatchmaking.data.dto.CreateBravomexRequestRequest
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.AcceptZalvatroRequestDto
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.AcceptZalvatroRequestRequest
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.ZalvatroRequestDto
import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto
import id.belvotra.xmatchmaking.data.dto.location.LocationResponseDto
import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto
import id.belvotra.xmatchmaking.data.dto.bravomex.ResponseBravomexDto
import id.belvotra.xmatchmaking.data.dto.bravomex_onboarding.AcceptBravomexRequestRequest
import ob0.y_2
import sb0.a_2
import sb0.f_2
import sb0.n_2
import sb0.o_2
import sb0.s_2
import sb0.t_2

interface MatchmakingApi {

    @f_2("v1/locations")
    suspend fun getLocations(): y_2<LocationResponseDto>

    @f_2("v1/pembinas")
    suspend fun getPembinas(
        @t_2("location_id") locationId: String,
    ): y_2<ResponseBravomexDto>

    @o_2("v1/pembinas/requests")
    suspend fun createBravomexRequest(
        @a_2 requestBody: CreateBravomexRequestRequest,
    ): y_2<CreateBravomexRequestDto>

    @n_2("v1/pembinas")
    suspend fun acceptBravomexRequest(
        @a_2 body: AcceptBravomexRequestRequest,
    ): y_2<Unit>

    /**
     * page and per_page are passed through unchecked; the interface sets no bounds on them.
     */
    @f_2("v1/pembinas/requests")
    suspend fun getBravomexRequests(
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int,
    ): y_2<ZalvatroRequestDto>

    @n_2("v1/pembinas/requests/{requestId}")
    suspend fun acceptZalvatroRequest(
        @s_2("requestId") requestId: String,
        @a_2 body: AcceptZalvatroRequestRequest,
    ): y_2<AcceptZalvatroRequestDto>

    @o_2("/v1/nudges/block")
    suspend fun blockNudges(@a_2 reason: BlockingNudgesDto): y_2<Unit>

    @f_2("v1/participations")
    suspend fun getParticipations(): y_2<ParticipationDto>
}
