package points

import app.mapping.ApiResult
import id.belvotra.xmapanpoint_api.data.dto.PointBalanceDto
import id.belvotra.xmapanpoint_api.data.dto.PointResultDto

/** The point balance of a member, as the point service returns it. */
interface BelvotraPointRepository {
    suspend fun getPointBalance(memberId: String): ApiResult<PointResultDto<PointBalanceDto>>
}
