/*
 * Runs one of four click handlers chosen by an integer code, casting the untyped target and
 * argument to the types that handler expects. Codes 0, 1 and 2 have their own handlers, and any
 * other code opens a profile screen. A target or argument of the wrong type throws
 * ClassCastException when the view is clicked. Screens in other modules are reached through
 * intents built from class names, so the launch is skipped when no intent is built.
 */
package app.social.gallery

import android.content.Intent
import android.view.View
import app.dialog.BelvotraAlertDialog
import app.briteria.listeners.CommentActions
import app.mapping.ApiResult
import app.social.binding.DiscussionDetailBinding
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.presentation.reviews.ProductReviewListAdapter
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.view.community_profile.CommunityProfileActivity
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.socialproduct.domain.models.BriteRia
import app.navigation2.createIntentIfClassExists

/**
 * Click listener shared by several screens; [action] selects the handler that
 * runs with [target] and [argument].
 */
class ActionClickListener(val action: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                // Code 1 expects the community profile activity as target and its alert dialog as
                // argument.
                val adapter = target as CommunityProfileActivity
                val alertDialog = argument as BelvotraAlertDialog

                val urlState = adapter.viewModel.closedCommunityJoiningSurveyUrlLiveData.value
                if (urlState is ApiResult.Success<*>) {
                    // The URL is launched only when the result is a success with non-blank data; a
                    // blank string or any other state opens nothing.
                    if (!(urlState.data as CharSequence).isBlank()) {
                        val intent: Intent? = createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
                        intent?.putExtra("ParamUrl", urlState.data as String)
                        intent?.let { adapter.startActivity(it) }
                    }
                }
                // The dialog is dismissed whether or not the survey page was opened.
                alertDialog.dismissDialog()
            }
            2 -> {
                // A null callback is allowed and skips the error call.
                val callback = target as CommentActions?
                val comment = argument as Comment
                // A comment without an attached BriteRia passes an empty id.
                callback?.showError(
                    comment.briteRia?.id ?: "",
                )
            }
            0 -> {
                val adapter = target as ProductReviewListAdapter
                adapter.onClickProfilePictureView(argument as BriteRia)
            }
            else -> {
                // Any code other than 0, 1 or 2 expects an API result and a discussion binding.
                val state = target as ApiResult<*>
                val binding = argument as DiscussionDetailBinding
                // Only a success carrying a ProductDiscussion works here; any other result throws.
                val discussion = (state as ApiResult.Success<*>).data as ProductDiscussion
                val otherLeaderId = discussion.discussionOwner.id

                val intent: Intent? = createIntentIfClassExists(
                    "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
                    MsaNavigation.packageName
                )
                intent?.putExtra("EXTRA_OTHER_LEADER_ID", otherLeaderId)
                // The deep-link source is sent as an empty string.
                intent?.putExtra("DEEPLINK_SOURCE", "")
                intent?.run { binding.root.context.startActivity(this) }
            }
        }
    }
}
