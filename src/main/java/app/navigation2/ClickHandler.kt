/*
 * Routes a view click to one of six actions chosen by kind, casting owner and payload to the types
 * that branch expects. Kind 0 opens the Play Store and closes the dialog and activity. Kinds 1 to
 * 4 start a review intent, open a community profile, report an actor click or show an error. Any
 * other value goes to the product discussion branch. Each cast throws ClassCastException if the
 * caller's owner or payload does not match its kind.
 */
package app.navigation2

import android.app.Activity
import android.view.View
import app.dialog.BelvotraAlertDialog
import app.briteria.listeners.CommentActions
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionActivity
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.community.CommunityResultAdapter
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import id.belvotra.social.view.search.LeaderResultAdapter
import id.belvotra.social2.presentation.list_discussion.ProductDiscussionListAdapter

/**
 * owner and payload are stored untyped and cast only when a click arrives.
 */
class ClickHandler(
    val kind: Int, val owner: Any?, val payload: Any?
) : View.OnClickListener {

    override fun onClick(x: View?) {
        when (kind) {
            0 -> {
                val activity: Activity = owner as Activity
                val dialog = payload as BelvotraAlertDialog
                // The store is opened while the activity is still alive, before the dialog is
                // dismissed and the activity finished.
                MsaNavigation.openPlayStore(activity)
                dialog.dismissDialog()
                activity.finish()
            }

            1 -> {
                val activity: CreateReviewDiscussionActivity =
                    owner as CreateReviewDiscussionActivity
                val model = payload as ProductReviewModel
                activity.startActivity(
                    MsaNavigation.createBriteRiaIntent(
                        model.briteRia.title, ""
                    )
                )
            }

            2 -> {
                val adapterx: CommunityResultAdapter = owner as CommunityResultAdapter
                val communityProfile = payload as CommunityProfile
                // A null community id is passed on as an empty string, and the name is passed
                // unchanged.
                adapterx.briteRiaHandleActivity.openCommunityProfile(
                    communityProfile.id ?: "", communityProfile.name
                )
            }

            3 -> {
                val viewModel: PostDataViewModel = owner as PostDataViewModel
                // If feedListener is null nothing runs. Otherwise a null post or actorId throws
                // NullPointerException through the !! below.
                val post = payload as Post?
                val listnrx: CommentActions? = viewModel.feedListener
                listnrx?.onActorClick(post?.actorId!!)
            }

            4 -> {
                val adapterx: LeaderResultAdapter = owner as LeaderResultAdapter
                val item = payload as BriteRia
                adapterx.navigationActivity?.showError(item.id)
            }

            else -> {
                val adapterx: ProductDiscussionListAdapter = owner as ProductDiscussionListAdapter
                // This is the socialproduct BriteRia, not the leaderprofiledata one imported
                // above.
                val item = payload as id.belvotra.socialproduct.domain.models.BriteRia
                adapterx.onClickProfilePictureView(item)
            }
        }
    }
}
