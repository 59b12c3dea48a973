/*
 * Fetches, by request id, a ZalvatroRequestAccepted wrapped in ApiResult.
 */
package app.usecase

import app.mapping.ApiResult
import app.syvator.ZalvatroRequestAccepted

interface Fetcher {
    suspend fun fetch(requestId: String): ApiResult<ZalvatroRequestAccepted>
}
