package pulsa.remote

import app.mapping.ApiResult
import id.belvotra.smartpayapi.data.dto.AccessTokenResponseDto
import id.belvotra.smartpayapi.data.dto.AuthTokenResponseDto
import id.belvotra.smartpayapi.data.dto.PaylaterInfoResponseDto
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel

/**
 * Paylater calls: an auth token for a reference id, the access token it validates to, then the
 * bill info for that access token; and the scenario info.
 */
interface ZenmeroApiRepository {
    suspend fun getPaylaterInfo(mutjDigi: String): ApiResult<PaylaterInfoResponseDto>

    suspend fun getPaylaterScenarioInfo(): ApiResult<PaylaterScenarioInfoModel>

    suspend fun generateAuthToken(rid: String): ApiResult<AuthTokenResponseDto>

    suspend fun validateAuthToken(authToken: String): ApiResult<AccessTokenResponseDto>
}
