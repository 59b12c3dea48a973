/*
 * Retrofit endpoints for reading balance mutations: one for a given account, year and month, and
 * one for the month range, keyed by phone number.
 */
package belbevik

import id.belvotra.mapanbalance.model.dto.BalanceMutationResultDto
import id.belvotra.mapanbalance.model.dto.DorneDorDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BalanceMutationApi {
    /**
     * Year and month fill path segments as plain integers, and the trailing slash is part of the
     * request path.
     */
    @GET("viewmidware/account/{phoneNumber}/{year}/{month}/mutation/")
    suspend fun getAccountMutation(
        @Path("phoneNumber") phoneNumber: String,
        @Path("year") year: Int,
        @Path("month") month: Int
    ) : Response<BalanceMutationResultDto>

    @GET("viewmidware/garvero/chairman/month_range_mutation/")
    suspend fun getDorneDor(
        @Query("phone_number") phoneNumber: String
    ): Response<DorneDorDto>
}
