package app.discussion

import app.mapping.ApiResult

/** Loads the next page of a discussion's replies; LoadMoreDiscussionRepliesUseCaseImpl is the app's implementation. */
interface LoadMoreDiscussionRepliesUseCase {
    suspend operator fun invoke(discussionId: String): ApiResult<Boolean>
}
