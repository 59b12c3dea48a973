/*
 * Fetches a user's point balance from BelvotraPointApiService and returns it as an ApiResult, with
 * the service call run inside safeApiCall.
 */
package id.belvotra.xmapanpoint_api.data.repository

import points.BelvotraPointRepository
import id.belvotra.network.safeApiCall
import id.belvotra.xmapanpoint_api.data.dto.PointBalanceDto
import id.belvotra.xmapanpoint_api.data.dto.PointResultDto
import app.mapping.ApiResult
import app.belvotra.pointapi.BelvotraPointApiService

class BelvotraPointApiRepositoryImpl(private val existBelvotraPointService: BelvotraPointApiService) : BelvotraPointRepository {
    override suspend fun getPointBalance(userId: String): ApiResult<PointResultDto<PointBalanceDto>> {
        // The result is whatever safeApiCall produces around getBelvotraPoints; this repository
        // does no mapping of its own.
        return safeApiCall { existBelvotraPointService.getBelvotraPoints(userId) }
    }
}
