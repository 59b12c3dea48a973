package clicklisteners

import android.view.View
import id.belvotra.loginregister.presentation.otp.InputOtpActivity
import id.belvotra.social.models.search.RecommendType
import id.belvotra.social.view.referral.AppTourSuggestActivity
import mention.CommentsAdapter

/** Shared click listener; [type] selects which action runs on [target]. */
class BinaanRetryClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // The toolbar's back arrow takes the same path as the back key, so the exit dialog is
            // asked once an OTP has been sent.
            3 -> (target as InputOtpActivity).onBackPressed()
            // The load-more row above the comments asks for the page before the oldest one shown.
            5 -> {
                val adapter = target as CommentsAdapter
                adapter.commentsHost.onLoadMoreComments(adapter.comments.first().commentId)
            }
            // Every suggested friend is confirmed: the tour moves on to the suggested communities.
            9 -> {
                val activity = target as AppTourSuggestActivity
                val userId = activity.compositeBinder.getUserId() ?: ""
                activity.suggestionViewModel.getRecommendList(userId, RecommendType.COMMUNITY)
                activity.showRecommendType(RecommendType.COMMUNITY)
            }
        }
    }
}
