package paylater

import id.belvotra.smartpayapi.data.dto.AccessTokenResponseDto
import id.belvotra.smartpayapi.data.dto.AuthTokenResponseDto
import id.belvotra.smartpayapi.data.dto.PaylaterInfoResponseDto
import id.belvotra.smartpayapi.data.dto.PaylaterScenarioInfoDto
import ob0.y_2
import sb0.Path
import sb0.f_2
import sb0.i_2
import sb0.t_2

/**
 * Every call is a suspend function and returns y_2 wrapping the response DTO.
 */
interface PaylaterApi {

    @f_2("v1/bill/info")
    suspend fun getBillInfo(
        @i_2("access_token") accessToken: String,
    ): y_2<PaylaterInfoResponseDto>

    @f_2("v1/scenario/info")
    suspend fun getScenarioInfo(): y_2<PaylaterScenarioInfoDto>

    /**
     * partner fills the {partner} segment of the path.
     */
    @f_2("v1/auth/token/{partner}")
    suspend fun getAuthToken(
        @Path("partner") partner: String,
        @t_2("refID") refId: String,
    ): y_2<AuthTokenResponseDto>

    /**
     * Returns an AccessTokenResponseDto for the given auth token. getBillInfo is the call that
     * takes an access token.
     */
    @f_2("v1/auth/validate")
    suspend fun validateAuthToken(
        @i_2("auth_token") authToken: String,
    ): y_2<AccessTokenResponseDto>
}
