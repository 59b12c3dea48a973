/*
 * Holds the post detail screen's state. Each public method starts one request through an injected
 * source and publishes its ApiResult to a LiveData that the screen observes. Most methods post
 * Loading first and skip the call while Loading is still stored. The delete, report and
 * ignore-report results are wrapped in Event, while the lookups keep plain ApiResult values.
 */
package id.belvotra.social.feature.postdetail.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.provider.GetCommunityConnectionStatusUseCase
import app.clipboard.Event
import id.belvotra.networkservice.dto.leader.BriteRia
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.ReportPostInfo
import id.belvotra.social.models.post.reaction.ReportReaction
import kotlinx.coroutines.launch
import app.profile.fetch.LeaderService
import app.mapping.ApiResult
import app.ui.support.InAppMessagingHelper
import app.report2.PostRemoteSource
import app.report2.ReportRemoteSource

class PostDetailViewModel(
    private val getPostDetailUseCase: PostRemoteSource,
    private val contentPostUseCase: ReportRemoteSource,
    private val getBriteRiaUseCase: LeaderService,
    private val getCommunityConnectionStatusUseCase: GetCommunityConnectionStatusUseCase
): ViewModel() {

    private val _briteRia = MutableLiveData<ApiResult<BriteRia>>()
    val briteRia = _briteRia

    private val _postDeletion = MutableLiveData<Event<ApiResult<Unit>>>()
    val postDeletion = _postDeletion

    private val _reportPost = MutableLiveData<Event<ApiResult<ReportReaction>>>()
    val reportPost = _reportPost

    private val _ignoreReportPost = MutableLiveData<Event<ApiResult<Unit>>>()
    val ignoreReportPost = _ignoreReportPost

    private val _communityConnectionStatus = MutableLiveData<ApiResult<LeaderCommunityConnectionStatus>>()
    val communityConnectionStatus = _communityConnectionStatus

    private val _postDetail = MutableLiveData<ApiResult<Post>>()
    val postDetail = _postDetail

    fun deletePost(postId: String) {
        // The check looks at the Event's content because the Loading marker is wrapped; a repeat
        // call while a delete is marked Loading returns without a new request.
        if(_postDeletion.value?.content is ApiResult.Loading<*>) return

        viewModelScope.launch {
            // Loading goes out before the request so observers can show progress and repeat calls
            // meet the guard above.
            _postDeletion.postValue(Event(ApiResult.Loading()))
            val result = contentPostUseCase.cancelReport(postId)
            _postDeletion.postValue(Event(result))
        }
    }

    fun getCommunityConnectionStatus(communityId: String) {
        // This status is stored unwrapped, so the stored value itself is compared with Loading.
        if(_communityConnectionStatus.value is ApiResult.Loading) return

        viewModelScope.launch {
            _communityConnectionStatus.postValue(ApiResult.Loading())
            val result = getCommunityConnectionStatusUseCase.getConnectionStatus(communityId)
            _communityConnectionStatus.postValue(result)
        }
    }

    fun getBriteRia() {
        if(_briteRia.value is ApiResult.Loading) return

        viewModelScope.launch {
            _briteRia.postValue(ApiResult.Loading())
            val result = getBriteRiaUseCase.getBriteRia()
            // Storing the result replaces Loading, so a later call can fetch again.
            _briteRia.postValue(result)
        }
    }

    fun ignoreReportPost(postId: String) {
        if(_ignoreReportPost.value?.content is ApiResult.Loading<*>) return

        viewModelScope.launch {
            _ignoreReportPost.postValue(Event(ApiResult.Loading()))
            // This follows the same Loading, call and result order as deletePost, routed through
            // deleteReport.
            val result = contentPostUseCase.deleteReport(postId)
            _ignoreReportPost.postValue(Event(result))
        }
    }

    fun reportPost(reportPostInfo: ReportPostInfo) {
        if(_reportPost.value?.content is ApiResult.Loading<*>) return

        viewModelScope.launch {
            _reportPost.postValue(Event(ApiResult.Loading()))
            val result = contentPostUseCase.reportPost(reportPostInfo)
            _reportPost.postValue(Event(result))
        }
    }

    /**
     * Unlike the other loaders, this one runs its Loading check inside the coroutine and publishes
     * only the final result, with no Loading value before it.
     */
    fun getPostDetailByPostId(postId: String) {
        viewModelScope.launch {
            if(_postDetail.value is ApiResult.Loading) return@launch
            InAppMessagingHelper.observeWithDefaultObserver(_postDetail)

            // Assigned through value rather than postValue, which needs the main thread that
            // viewModelScope's default dispatcher provides.
            _postDetail.value = getPostDetailUseCase.fetchPost(postId)
        }
    }

}
