package app.discussion

import app.mapping.ApiResult

/** Deletes a reply of a discussion; ReplyUseCaseImpl is the app's implementation. */
interface ReplyUseCase {
    suspend fun delete(discussionId: String, replyId: String): ApiResult<Unit>
}
