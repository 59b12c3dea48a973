package community.data

import app.mapping.ApiResult
import zenteria.ZenteRiaResult

/** Shares a community to the user's timeline with a message (PostSearchStore). */
interface PostSearchSource {
    suspend fun shareToTimeline(communityId: String, message: String): ApiResult<ZenteRiaResult>
}
