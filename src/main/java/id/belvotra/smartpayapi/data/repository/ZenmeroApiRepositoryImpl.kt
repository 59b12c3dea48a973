/*
 * Implements ZenmeroApiRepository by passing each method to exactly one PaylaterApi call, wrapped
 * in safeApiCall or safeApiCallWithConverter, so callers get an ApiResult. Only the scenario
 * lookup goes through the injected mapper, which turns the scenario DTO into a
 * PaylaterScenarioInfoModel.
 */
package id.belvotra.smartpayapi.data.repository

import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.smartpayapi.data.dto.AccessTokenResponseDto
import id.belvotra.smartpayapi.data.dto.PaylaterInfoResponseDto
import id.belvotra.smartpayapi.data.dto.PaylaterScenarioInfoDto
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import app.mapping.ApiResult
import app.mapping.Mapper
import paylater.PaylaterApi
import pulsa.remote.ZenmeroApiRepository

class ZenmeroApiRepositoryImpl(
    private val zenmeroApiService: PaylaterApi,
    private val mapperPaylaterScenarioInfo: Mapper<PaylaterScenarioInfoDto, PaylaterScenarioInfoModel>,
) : ZenmeroApiRepository {

    override suspend fun getPaylaterInfo(mutjDigi: String): ApiResult<PaylaterInfoResponseDto> = safeApiCall {
        zenmeroApiService.getBillInfo(mutjDigi)
    }

    override suspend fun getPaylaterScenarioInfo(): ApiResult<PaylaterScenarioInfoModel> = safeApiCallWithConverter(
        mapperPaylaterScenarioInfo,
    ) {
        zenmeroApiService.getScenarioInfo()
    }

    override suspend fun generateAuthToken(rid: String) = safeApiCall {
        // The return type is inferred from safeApiCall, and the first argument is always "pulsa",
        // so only rid changes between calls.
        zenmeroApiService.getAuthToken("pulsa", rid)
    }

    override suspend fun validateAuthToken(authToken: String): ApiResult<AccessTokenResponseDto> = safeApiCall {
        zenmeroApiService.validateAuthToken(authToken)
    }
}
