/*
 * Declares one Retrofit call that updates a product's gallery with pin image parameters.
 */
package discussion.api

import id.belvotra.social2.data.dto.PinImageParamDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProductGalleryApi {

    /**
     * Sends a fixed go-scope: admin header with every call to this method.
     */
    @Headers("go-scope: admin")
    @PUT("v1/gallery/{productCode}")
    suspend fun updateGallery(
        @Path("productCode") productCode: String,
        @Body imageParamDto: PinImageParamDto
    ): Response<Unit>
}
