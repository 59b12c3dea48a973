/*
 * Implements ReportRemoteSource by passing each call straight to PostReportApi and returning its
 * ApiResult unchanged. cancelReport maps to reportPost, reportPost maps to reportReaction, and
 * deleteReport maps to deletePost.
 */
package app.report2

import app.mapping.ApiResult
import app.report.PostReportApi
import id.belvotra.social.models.post.reaction.ReportPostInfo
import id.belvotra.social.models.post.reaction.ReportReaction

class ReportPostUseCaseImpl(val repository: PostReportApi): ReportRemoteSource {

    override suspend fun cancelReport(postId: String): ApiResult<Unit> {
        return repository.reportPost(postId)
    }

    override suspend fun reportPost(info: ReportPostInfo): ApiResult<ReportReaction> {
        return repository.reportReaction(info)
    }

    override suspend fun deleteReport(postId: String): ApiResult<Unit> {
        return repository.deletePost(postId)
    }
}
