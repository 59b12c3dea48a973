package app.discussion

import app.mapping.ApiResult

/** Reloads a discussion's replies from the first page; RefreshDiscussionRepliesUseCaseImpl is the app's implementation. */
interface RefreshDiscussionRepliesUseCase {
    suspend operator fun invoke(discussionId: String): ApiResult<Any>
}
