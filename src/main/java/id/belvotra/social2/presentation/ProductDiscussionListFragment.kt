/*
 * Lists one product's discussions from ProductDiscussionViewModel. Its mode is fixed by
 * newInstance: ARG_MAX_ITEM at zero or below means the list pages, shows loading, error and empty
 * views, and loads more on scroll. A positive value shows at most that many items, turns off
 * nested scrolling and leaves error display to the host. onCreate injects and builds the view
 * model, setupUi builds the adapter and starts the first load, and setupSubscriber renders the
 * list and reports each action result. Adapter callbacks either go to the view model or open other
 * screens. The host callback is kept only in a field set by newInstance, not in the arguments.
 */
package id.belvotra.social2.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import animation.getMainComponent
import app.click.EndlessScrollListener
import app.clipboard.EventObserver
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import app.prefs.AppUtils
import app.recycler.touch.DiscussionPinEvent
import app.social.binding.Social2FragmentProductDiscussionListBinding
import gallery.ImageClickListener
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social2.R
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.createpost.socialComponentBuilder
import id.belvotra.social2.presentation.galleryslider.GallerySliderActivity
import id.belvotra.social2.presentation.list_discussion.ProductDiscussionListAdapter
import id.belvotra.social2.presentation.list_discussion.ProductDiscussionViewModel
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.dialog.ReportingReasonDialog
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import listeners.ProductReviewCallbacks

/**
 * The discussions of one product. In the product discussion screen it lists them all and loads
 * more on scroll; on the product page it shows the first few, read-only, and tells its listener
 * how the list loaded.
 */
class ProductDiscussionListFragment : BaseViewBindingFragment<Social2FragmentProductDiscussionListBinding>(),
    ImageClickListener,
    ProductReviewCallbacks {

    /** How much of the list is shown, and whether it pages. */
    sealed class ViewingState {
        class Default : ViewingState()
        /**
         * ReadOnly(0) or a negative maxItem is stored as 0, so it behaves like Default.
         */
        class ReadOnly(val maxItem: Int) : ViewingState()
    }

    /** What the host hears of the list: loading, failure, a tapped discussion and each update. */
    interface DiscussionListCallback {
        fun onError(message: String)
        fun onLoadingStarted()
        fun onDiscussionClicked(discussionId: String)
        fun onListUpdated(totalItem: Int, hasNextPage: Boolean)
    }

    /**
     * onCreate reads this right after injectDependency; if it is still unset there, it throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ProductDiscussionViewModel

    /**
     * Read from the arguments on each access; a missing value gives "".
     */
    val sku: String get() = requireArguments().getString(ARG_SKU).orEmpty()

    /**
     * Only an instance built by newInstance has a listener. Calls through it are skipped while it
     * is null.
     */
    private var listener: DiscussionListCallback? = null

    /** Zero or below shows every discussion. */
    private val maxItem: Int get() = requireArguments().getInt(ARG_MAX_ITEM, 0)

    /**
     * Built in setupUi. The discussions observer calls submitList on it, so it must exist before
     * the first emission.
     */
    private lateinit var discussionAdapter: ProductDiscussionListAdapter

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Social2FragmentProductDiscussionListBinding =
        { inflater, container, attach ->
            Social2FragmentProductDiscussionListBinding.bind(
                inflater.inflate(R.layout.social2_fragment_product_discussion_list, container, attach)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMainComponent().socialComponentBuilder.injectDependency(this)
        // The view model is scoped to this fragment, so it outlives view recreation but not the
        // fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProductDiscussionViewModel::class.java]
    }

    override fun setupToolbar() = Unit

    override fun setupUi() {
        discussionAdapter = ProductDiscussionListAdapter(
            childFragmentManager,
            this,
            this,
            viewLifecycleOwner.lifecycle
        ).apply {
            onClickRepliesButton = ::openDiscussionDetail
            onClickLatestComment = ::openDiscussionDetail
            // The adapter passes (isLiked, discussion), and setReaction takes them in the opposite
            // order.
            onClickLikeButton = { isLiked, discussion -> viewModel.setReaction(discussion, isLiked) }
            onClickProfilePictureView = ::openBriteRia
            // The current pin state is sent; the repository pins an unpinned discussion and unpins a pinned one.
            onClickMenuPin = { viewModel.pinOrUnpinDiscussion(sku, it.id, it.pinned) }
            onClickMenuDelete = { viewModel.deleteDiscussion(sku, it.id) }
            onClickMenuReport = ::showReportDialog
            onClickMenuUnfollow = { viewModel.unfollowDiscussion(it.id) }
        }
        binding.rvDiscussion.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = discussionAdapter
            if (maxItem <= 0) {
                // The layoutManager was set two lines above, so the !! cannot fail here.
                addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
                    override fun onLoadMore() {
                        viewModel.loadMoreDiscussions(sku)
                    }
                })
            } else {
                // In read-only mode the surrounding scroll container does the scrolling.
                isNestedScrollingEnabled = false
            }
        }
        binding.stateView.setOnRetryCallback(::retry)
        // The first load goes through retry, so the host also hears onLoadingStarted.
        retry()
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.discussions.observe(safeViewLifecycleOwner) { discussions ->
            val shown = if (maxItem > 0) discussions.take(maxItem) else discussions
            discussionAdapter.submitList(shown)
            // The empty view appears only in paging mode and only after a successful refresh, so
            // an empty list while loading does not show it.
            binding.emptyView.root.isVisible = discussions.isEmpty() && maxItem <= 0 &&
                viewModel.refreshState.value is ApiResult.Success
            listener?.onListUpdated(discussions.size, viewModel.checkHasMoreDataUseCase())
        }
        viewModel.refreshState.observe(safeViewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.stateView.isVisible = false
                    // This is checked again here because discussions may emit before refreshState.
                    // Whichever observer runs last decides the empty view.
                    binding.emptyView.root.isVisible = viewModel.discussions.value.isNullOrEmpty() && maxItem <= 0
                }
                is ApiResult.Failure -> {
                    // The host hears every failure, in both modes.
                    listener?.onError(result.message.orEmpty())
                    // On the product page the host shows the failure; here the list shows it.
                    binding.stateView.isVisible = maxItem <= 0
                    // In read-only mode the error is still set on the state view, which stays
                    // hidden.
                    binding.stateView.showError(result.throwable, result.responseCode, result.message)
                }
                else -> Unit
            }
        }
        viewModel.deleteState.observe(safeViewLifecycleOwner) { result ->
            if (result is ApiResult.Failure) {
                showFailedSnackbar(getString(R.string.social2_text_delete_discussion))
            }
        }
        viewModel.pinOrUnpinState.observe(safeViewLifecycleOwner, EventObserver { event ->
            when (event) {
                // A successful pin or unpin reloads the whole list, and in paging mode it shows
                // the loading state again.
                DiscussionPinEvent.Pinned, DiscussionPinEvent.Unpinned -> retry()
                DiscussionPinEvent.PinFailed ->
                    showFailedSnackbar(getString(R.string.social2_text_pin_discussion))
                DiscussionPinEvent.UnpinFailed ->
                    showFailedSnackbar(getString(R.string.social2_text_unpin_discussion))
                // A pending pin shows nothing; only the final outcomes are shown.
                DiscussionPinEvent.Pending -> Unit
            }
        })
        viewModel.reportState.observe(safeViewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success ->
                    AppUtils.showShortToast(requireContext(), getString(R.string.social2_report_send))
                is ApiResult.Failure ->
                    showFailedSnackbar(getString(R.string.social2_text_report_discussion))
                else -> Unit
            }
        }
        viewModel.unfollowState.observe(safeViewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> AppUtils.showShortToast(
                    requireContext(),
                    getString(R.string.product_review_unfollow_success_message)
                )
                is ApiResult.Failure -> AppUtils.showShortToast(
                    requireContext(),
                    getString(R.string.product_review_cannot_unfollow_message)
                )
                else -> Unit
            }
        }
    }

    /** Loads the product's discussions again from the server. */
    fun retry() {
        listener?.onLoadingStarted()
        // retry can run before the view exists. In that case only the load starts and no view is
        // touched.
        if (isBindingInitialized && maxItem <= 0) {
            binding.stateView.isVisible = true
            binding.stateView.setType(MsStateView.Type.LOADING)
        }
        viewModel.refreshDiscussions(sku)
    }

    private fun openDiscussionDetail(discussion: ProductDiscussion) {
        // The host hears about the tap before the detail screen opens, and it hears even when that
        // screen's class is missing.
        listener?.onDiscussionClicked(discussion.id)
        createIntentIfClassExists(
            "id.belvotra.social2.presentation.discussiondetail.activity.DiscussionDetailActivity",
            MsaNavigation.packageName
        )?.apply {
            putExtra("DISCUSSION_DETAIL_ID", discussion.id)
            putExtra("DISCUSSION_DETAIL_SHOULD_SET_BACKSTACK_PDP", false)
            putExtra("DISCUSSION_DETAIL_DEEPLINK_SOURCE", "")
        }?.let(::startActivity)
    }

    private fun showReportDialog(discussion: ProductDiscussion) {
        ReportingReasonDialog().apply {
            setTitle(this@ProductDiscussionListFragment.getString(R.string.social2_reporting_reason_default_title))
            setReasons(viewModel.getProductDiscussionReportingReasonListUseCase())
            onSubmit = { reason ->
                if (reason.isBlank()) {
                    AppUtils.showShortToast(
                        requireContext(),
                        this@ProductDiscussionListFragment.getString(R.string.social2_please_choose_reporting_reason)
                    )
                } else {
                    viewModel.reportPost(discussion.id, reason)
                }
            }
            show(requireActivity())
        }
    }

    private fun showFailedSnackbar(message: String) {
        // The message is placed into a "failed to" format string.
        showSnackbar(requireContext(), binding.root, getString(R.string.social2_text_failed_to, message))
    }

    override fun onImageClick(image: ImageModel, images: List<ImageModel>, index: Int) {
        // The order is kept, so index still points at the tapped image.
        val media = images.map { MediaModel.ImageModel(it.id, it.thumbnail, it.main) }
        startActivity(
            Intent(requireContext(), GallerySliderActivity::class.java)
                .putParcelableArrayListExtra("extra_photo_list", ArrayList(media))
                .putExtra("extra_selected_pos", index)
                .putExtra("extra_product_code", sku)
        )
    }

    override fun openReviewGallery(valleVel: ValleVel, currentList: MutableList<ImageModel>, selectedImagePos: Int) {
        // The copied review carries this fragment's sku to the gallery.
        startActivity(
            ReviewGallerySliderActivity.ReviewGallerySliderIntents.createIntent(
                requireContext(),
                valleVel.copy(sku = sku),
                currentList,
                selectedImagePos
            )
        )
    }

    override fun openBriteRia(profile: BriteRia) {
        createIntentIfClassExists(
            "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
            MsaNavigation.packageName
        )?.apply {
            // OtherBriteRiaActivity reads this extra as the leader to show.
            putExtra("EXTRA_OTHER_LEADER_ID", profile.id)
            putExtra("DEEPLINK_SOURCE", "")
        }?.let(::startActivity)
    }

    companion object {
        private const val ARG_SKU = "ARG_SKU"
        private const val ARG_MAX_ITEM = "ARG_MAX_ITEM"

        fun newInstance(
            sku: String,
            viewingState: ViewingState,
            listener: DiscussionListCallback?
        ): ProductDiscussionListFragment = ProductDiscussionListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SKU, sku)
                // ReadOnly stores its maxItem and every other state stores 0, which selects paging
                // mode.
                putInt(ARG_MAX_ITEM, (viewingState as? ViewingState.ReadOnly)?.maxItem ?: 0)
            }
            // The listener is set on the field rather than stored in the arguments, so it is not
            // saved with them.
            this.listener = listener
        }
    }
}
