/*
 * Retrofit endpoints for the floating-button nudge: one fetches its content, which may be null,
 * and one posts a count increment that returns no body.
 */
package nudge

import id.belvotra.matchmaking_api.data.dto.NudgeFloatingButtonDto
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.PUT

interface NudgeApi {
    @PUT("v1/nudges/floating-button")
    suspend fun fetchFloatingButton(): Response<NudgeFloatingButtonDto?>
    @POST("v1/nudges/floating-button/count")
    suspend fun incrementFloatingButtonCount(): Response<Unit>
}
