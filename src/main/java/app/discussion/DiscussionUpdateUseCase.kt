package app.discussion

import app.mapping.ApiResult

/** Pins or unpins a reply of a discussion; DiscussionUpdater is the app's implementation. */
interface DiscussionUpdateUseCase {
    suspend operator fun invoke(discussionId: String, replyId: String, pin: Boolean): ApiResult<Unit>
}
