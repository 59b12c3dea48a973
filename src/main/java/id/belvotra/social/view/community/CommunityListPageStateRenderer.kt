/*
 * Turns one snapshot of the page state into Epoxy models. The communities header always comes
 * first, and the feed part follows: posts with an optional load-more footer, a loading footer, or
 * a failed footer with retry. The activity passes a new instance to withModels for each page
 * state, and the renderer reads the activity's binding, view model and scroll listener while
 * building.
 */
package id.belvotra.social.view.community

import com.airbnb.epoxy.EpoxyController
import app.community3.PostLikeListener
import id.belvotra.social.feature.community.presentation.mycommunities.MyCommunitiesHeaderEpoxyView
import id.belvotra.social.feature.community.presentation.mycommunities.MyCommunitiesHeaderEpoxyViewModel
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreModel
import loadmore.LoadMoreState
import app.mapping.ApiResult
import app.social.epoxy.PostViewModel
import app.social.feed.FeedUiState

/**
 * Both states are fixed at construction, so a changed page state needs a new renderer.
 * Implementing Function1 lets an instance be passed wherever a model-building lambda is expected.
 */
internal class CommunityListPageStateRenderer(
    private val loadState: FeedUiState,
    private val activity: CommunityListsActivity,
    private val communityListState: ApiResult<List<CommunityProfile>>
) : Function1<EpoxyController, Unit> {

    /**
     * Builds the communities header and the feed models for the current page state.
     */
    override fun invoke(controller: EpoxyController) {
        // Local copies let the is-checks below smart-cast to each ApiResult subtype.
        val state = communityListState
        val activity = activity
        controller.add(
            MyCommunitiesHeaderEpoxyViewModel().apply {
                assignDefaultId()
                // If the result is none of these three subtypes, changeState is not called and the
                // header keeps its default state.
                if (state is ApiResult.Success) {
                    changeState(
                        MyCommunitiesHeaderEpoxyView.State.ShowList(
                            state.data
                        )
                    )
                } else if (state is ApiResult.Failure) {
                    changeState(
                        MyCommunitiesHeaderEpoxyView.State.Error
                    )
                } else if (state is ApiResult.Loading) {
                    changeState(
                        MyCommunitiesHeaderEpoxyView.State.Loading
                    )
                }
                postActionHandler(activity)
            }
        )

        val state2 = loadState
        if (state2 is FeedUiState.ShowFeed) {
            // Stops the pull-to-refresh spinner once feed data arrives.
            activity.binding.refreshContainer.isRefreshing = false
            state2.feeds.forEach { post ->
                controller.add(
                    PostViewModel().apply {
                        // The post id keys the model, so Epoxy can diff posts across rebuilds; two
                        // posts sharing a postId would give duplicate model ids.
                        id(post.postId)
                        post(post)
                        lifecycle(activity.lifecycle)
                        postActionHandler(activity)
                        eventAnalytics(activity.eventAnalytics)
                        shouldShowReport(activity.viewModel.canReport)
                        likeAnimationUrl(activity.viewModel.likeFeedAnimation)
                        onClickSharePost(
                            CommunityListShareListener(
                                activity
                            )
                        )
                        onClickLikePost(
                            PostLikeListener(activity)
                        )
                    }
                )
            }
            // The footer is added only when loadMoreState is non-null. Its id comes from the
            // state's hash, so a changed state yields a new model, and tapping it asks the view
            // model for the next page.
            state2.loadMoreState?.let { uiState ->
                DefaultLoadMoreModel(state = uiState) {
                    activity.viewModel.loadMoreFeed()
                }.id(uiState.hashCode())
                    .addTo(controller)
            }
        } else if (state2 == FeedUiState.FeedUiStateIdle) {
            // The idle feed gets a loading footer with a fixed id and a no-op click.
            DefaultLoadMoreModel(state = LoadMoreState.Loading) {}
                .apply {
                    id("feedsLoading")
                }
                .addTo(controller)
        } else if (state2 is FeedUiState.RefreshFailed<*>) {
            // On a failed refresh the spinner is stopped and a failed footer is shown. Its retry
            // resets the pagination listener before refreshing, like the other refresh paths, and
            // any other feed state adds nothing after the header.
            activity.binding.refreshContainer.isRefreshing = false
            DefaultLoadMoreModel(state = LoadMoreState.Failed) {
                activity.scrollListener?.resetState()
                activity.viewModel.refreshFeeds()
            }.apply {
                id("feedsFailed")
            }.addTo(controller)
        }
    }
}
