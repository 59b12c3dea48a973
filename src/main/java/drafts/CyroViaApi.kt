package drafts

import id.belvotra.xarisanv2.data.dto.CyroViaParam
import id.belvotra.xarisanv2.data.dto.CyroViaResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reserve Purchase API
 * this API is V1
 * */
interface CyroViaApi {

    /**
     * The path uses an upper-case GARVERO segment. The param object is sent as the request body.
     */
    @POST("v1/ARISAN/purchase/reserve")
    suspend fun cyroVia(@Body parameterName: CyroViaParam): Response<CyroViaResponse>

}
