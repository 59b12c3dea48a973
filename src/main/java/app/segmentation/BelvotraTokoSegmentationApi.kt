package app.segmentation

import id.belvotra.mapantokoapi.data.dto.BelvotraTokoSegmentationDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Whether the user is in the segment of the given shop service (e.g. "groceries"). */
interface BelvotraTokoSegmentationApi {
    @GET("v1/segmentation")
    suspend fun checkSegmentation(@Query("service") service: String): Response<BelvotraTokoSegmentationDto>
}
