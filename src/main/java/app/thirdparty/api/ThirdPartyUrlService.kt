/*
 * Retrofit GET to a full URL the caller supplies, returning the raw Response that wraps a
 * ThirdPartyUrlResponse body.
 */
package app.thirdparty.api

import id.belvotra.mapansdkv2api.data.dto.ThirdPartyUrlResponse
import retrofit2.Response
import retrofit2.http.GET

interface ThirdPartyUrlService {

    @GET
    suspend fun getThirdPartyUrl(@retrofit2.http.Url url: String): Response<ThirdPartyUrlResponse>
}
