/*
 * Declares two suspend Retrofit calls: fetching a product's share data by SKU and sending a
 * MelleNex capture request with PUT.
 */
package app.remote.api

import id.belvotra.networkservice.dto.CaptureMelleNexShareDto
import id.belvotra.networkservice.dto.CaptureMelleNexShareRequestDto
import id.belvotra.networkservice.dto.ProductShareDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShareApi {

    /**
     * sku is marked encoded, so characters such as '/' or spaces reach the URL unescaped.
     */
    @GET("v1/brochures/{sku}")
    suspend fun getProductShare(
        @Path(encoded = true, value = "sku")
        sku: String,
    ): Response<ProductShareDto>

    @PUT("v1/garvero_draft")
    suspend fun captureMelleNex(
        @Body requestBody: CaptureMelleNexShareRequestDto
    ): Response<CaptureMelleNexShareDto>
}
