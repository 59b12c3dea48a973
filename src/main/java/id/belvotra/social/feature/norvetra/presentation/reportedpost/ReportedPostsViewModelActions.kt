package id.belvotra.social.feature.norvetra.presentation.reportedpost

import app.clipboard.Event2
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.ApiResult
import viewmodel.ReportedPostViewModel

internal suspend fun ReportedPostViewModel.adminUnreportPost(feed: FeedModel) {
    val result = feedReactionUseCase.saveFeed(feed)
    events.value = Event2(result)

    if (result is ApiResult.Success) {
        reportedPostFeedsUseCase.updateFollow(feed.postId, true)
    }
}

internal suspend fun ReportedPostViewModel.getReferralCode() {
    getReferralInfoUseCase.referralStatus().collect(ReferralCodeCollector(this))
}
