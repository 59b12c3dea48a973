/*
 * Extends PostFeedsViewModel with the feed and reaction sources and calls the share-watermark use
 * case once during construction. It also exposes referral state that starts at
 * ReferralResult.Idle.
 */
package social.feed.listeners

import androidx.lifecycle.MutableLiveData
import app.contact.config.ReferralRepository
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.reaction.StringProvider
import app.referral2.ReferralResult
import id.belvotra.social.feature.norvetra.presentation.common.PostFeedsViewModel
import share.ShareWatermarkUseCase

class AllPostFeedsViewModel(
    allPostsFeedsUseCase: FeedRepository,
    feedReactionUseCase: FeedRemoteSource,
    private val shareWatermarkUseCase: ShareWatermarkUseCase,
    val getReferralInfoUseCase: ReferralRepository,
    private val getLikeFeedAnimationUseCase: StringProvider,
) : PostFeedsViewModel(allPostsFeedsUseCase, feedReactionUseCase, getLikeFeedAnimationUseCase) {

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this call runs
     * before mutableReferralInfo exists. shareWatermarkUseCase is a constructor property, so it is
     * already set.
     */
    init {
        shareWatermarkUseCase.invoke()
    }

    private val mutableReferralInfo = MutableLiveData<ReferralResult>(
        ReferralResult.Idle
    )
    /**
     * This is the same MutableLiveData instance as mutableReferralInfo.
     */
    val referralInfo: MutableLiveData<ReferralResult> = mutableReferralInfo
}
