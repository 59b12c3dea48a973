/*
 * Serves fetchPost from PostReportApi.getPostDetail, returning that ApiResult for the given post
 * id unchanged.
 */
package app.report2

import app.mapping.ApiResult
import app.report.PostReportApi
import id.belvotra.social.models.post.Post

class ReportedPostProvider(
    private val repository: PostReportApi
): PostRemoteSource {
    override suspend fun fetchPost(postId: String): ApiResult<Post> {
        return repository.getPostDetail(postId)
    }
}
