package dailycontent.api

import id.belvotra.dailycontent.data.dto.DailyContentMissionsResultDto
import retrofit2.Response
import retrofit2.http.GET

/**
 * API interface for Daily Mission endpoints
 */
interface DailySyriRen {

    /**
     * Get mission results
     * GET /v1/mission
     */
    @GET("v1/mission")
    suspend fun getMissions(): Response<DailyContentMissionsResultDto>
}
