/*
 * Uses one View.OnClickListener type for several unrelated taps. kind picks a branch, and first
 * and second are cast to the types that branch expects before it calls into an adapter, activity,
 * dialog or binding. The casts happen at click time, so a mismatched kind and argument pair only
 * fails, with ClassCastException, when the view is tapped.
 */
package ui.images

import android.app.Dialog
import android.view.View
import app.binding6.AccordionBinding
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.home_page.MissionBannerUiModel
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.community.CommunityResultAdapter
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.home.HomeAdapter
import id.belvotra.social.view.search.LeaderResultAdapter
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent as AccordionViewComponent
import kotlin.jvm.functions.Function0

/**
 * Click listener that runs one of several actions, chosen by [kind].
 */
class ClickHandler(val kind: Int, val first: Any, val second: Any) : View.OnClickListener {

    override fun onClick(v: View?) {

        when(kind) {

            // The callback runs before dismiss, so it sees the dialog still showing. The cast to
            // Function0 is unchecked.
            0 ->  {
                //cast first and second
                val yesCallback = first as Function0<Unit>
                val customDialog = second as Dialog
                //invoke callback and dismiss.
                yesCallback.invoke()
                customDialog.dismiss()
            }

            1 -> {
                //CommunityResult
                val adapter = first as CommunityResultAdapter
                // A null id is passed on as an empty string; the name is passed as is.
                val data = second as CommunityProfile
                //launch profile.
                adapter.briteRiaHandleActivity.openCommunityProfile(data.id ?: "", data.name)
            }

            2 -> {
                //shared post
                val model = first as Post
                val postDetailActivity = second as DetailedPostActivity

                //check if post has shared info
                val sharedData = model.sharedPostData
                // For a post without shared data, the click does nothing.
                if (sharedData != null) {
                    postDetailActivity.openPostDetail(
                        sharedData.activityId,
                        sharedData.actorId,
                        postDetailActivity.actionOriginScreen,
                        model.sharedPostData
                    )
                }
            }

            3 -> {
                //banner img
                val adapter = first as HomeAdapter
                val entity = second as MissionBannerUiModel
                // If homeView is null, the banner is silently not shown.
                adapter.homeView?.showMissionBanner(entity)
            }

            4 -> {
                //pager
                val adapter = first as LeaderResultAdapter
                val page = second as String
                // The page label must be numeric: "3" loads page 3, while a non-numeric label
                // throws NumberFormatException.
                adapter.viewModel.loadPage(page.toInt())
            }

            else -> {
                //accordion
                val uiComponentBinding = first as AccordionBinding
                // Any kind outside 0 to 4, including negative values, ends up in this accordion
                // branch.
                val accordionViewComponent = second as AccordionViewComponent
                AccordionViewComponent.onCollapseClick(uiComponentBinding, accordionViewComponent)
            }

        }

    }

}
