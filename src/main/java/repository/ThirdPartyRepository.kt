package repository

import app.mapping.ApiResult
import id.belvotra.mapansdkv2api.data.dto.ThirdPartyUrlResponse

/** Fetches the redirect URL and token that a partner URL hands back. */
interface ThirdPartyRepository {
    suspend fun generatePartnerUrl(partnerId: String): ApiResult<ThirdPartyUrlResponse>
}
