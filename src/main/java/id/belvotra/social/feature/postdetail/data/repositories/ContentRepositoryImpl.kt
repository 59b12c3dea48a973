/*
 * Wraps each PostApi call in safeApiCall, so every method here returns an ApiResult. Each method
 * makes a single service call, and the only shared state is the user id read from preferences.
 */
package id.belvotra.social.feature.postdetail.data.repositories

import app.network.api.PostApi
import id.belvotra.network.safeApiCall
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.ReportPostInfo
import id.belvotra.social.models.post.reaction.ReportReaction
import app.prefs.PreferenceStore
import app.report.PostReportApi
import app.mapping.ApiResult

class ContentRepositoryImpl(
    private val service: PostApi,
    private val preferenceManager: PreferenceStore
) : PostReportApi {

    /**
     * This is read once, when the repository is built, so a phone number saved later is not seen
     * by this instance.
     */
    private val userId = preferenceManager.getPhoneNumber().orEmpty()


    override suspend fun deletePost(postId: String): ApiResult<Unit> = safeApiCall {
        service.deletePost(postId)
    }

    override suspend fun reportReaction(reportPostInfo: ReportPostInfo): ApiResult<ReportReaction> = safeApiCall {
        // The post id is taken from reportPostInfo, and the whole object is also sent with the
        // request.
        service.reportPost(reportPostInfo.postId, reportPostInfo)
    }

    override suspend fun reportPost(postId: String): ApiResult<Unit> = safeApiCall {
        service.deletePostReport(postId, userId)
    }

    override suspend fun getPostDetail(postId: String): ApiResult<Post> = safeApiCall {
        service.getPost(postId)
    }
}
