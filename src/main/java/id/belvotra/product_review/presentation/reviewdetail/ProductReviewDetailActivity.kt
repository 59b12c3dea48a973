/*
 * Shows one product review and its paged list of discussions, and handles the follow-up actions a
 * user takes on them: react, start a discussion, open, delete, report or unfollow one. The review
 * id from the launching intent drives every request to the view model, and each LiveData it
 * exposes is observed here and passed on to the Epoxy controller, a dialog or a snackbar. A
 * successful detail load fills productReview and then asks for the first discussion page. Later
 * pages are requested by scrolling or by the controller. The lazy controller reads viewModel
 * fields when first built, so it must not be touched before setupDependencyInjection has assigned
 * viewModel.
 */
package id.belvotra.product_review.presentation.reviewdetail

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.productreview2.ProductReviewComponent
import app.dialog.BelvotraAlertDialog as ActionDialog
import app.social.model.ReviewDiscussion
import app.clipboard.EventObserver
import app.logging.ViewUtils as CommonUtils
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.R
import app.productreview.binding.ReviewDetailBinding as ProductReviewActivityProductReviewDetailBinding
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionActivity
import id.belvotra.product_review.presentation.reviewdetail.epoxy.ProductReviewDetailController
import id.belvotra.product_review.presentation.reviewdetail.epoxy.ReviewDetailModel as ProductReviewDetailModel
import id.belvotra.product_review.presentation.reviewdetail.epoxy.ReviewDiscussionModel
import id.belvotra.socialproduct.R as SocialProductR
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.DialogHelper
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.ReportingReasonDialog
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import app.util.AppUtils.Companion.getProductReviewComponent
import app.navigation2.createIntentIfClassExists
import app.mapping.ApiResult
import analytics2.AnalyticsTracker
import app.prefs.AppUtils

/**
 * Serves as the review callback and the discussion listener for the controller's models, so every
 * tap on the review or on a discussion arrives in one of the on* methods below.
 */
class ProductReviewDetailActivity : BaseActivity<ViewBinding>(), ProductReviewDetailModel.ProductReviewCallback,
    ReviewDiscussionModel.ReviewDiscussionListener {

    private lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Assigned only when the intent carries a non-blank review id; setupData, the retry callback,
     * the refresh after creating a discussion and pagination all read it, and reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var navigationData: MsaNavigation.ProductReviewRoute.ReviewDetail
    internal lateinit var viewModel: ProductReviewDetailViewModel
    /**
     * False at start and set to true only by createDiscussionLauncher's result callback.
     */
    private var scrollToLastPending = false

    /**
     * One loading dialog, built on first use, shared by the report and unfollow flows: their
     * Loading states call showGenericError on it and their Failure or Success states dismiss it.
     */
    private val loadingDialogReportDiscussion: StateDialog by lazy {
        StateDialog.Builder(this)
            .build()
    }

    /**
     * Built once, on the first successful report, and reused for later reports; its single action
     * only closes it.
     */
    internal val successDialogReportDiscussion: ActionDialog by lazy {
        ActionDialog.create(this, true)
            .apply {
                setImage(
                    ResourcesCompat.getDrawable(
                        resources,
                        SocialProductR.drawable.social2_report_sent,
                        null
                    )
                )
                setTitleText(getString(R.string.product_review_report_delivered))
                setActionText(getString(uiR.string.ok))
                setActionClickListener { dismissDialog() }
                // The negative button is hidden so the dialog offers only the OK action.
                CommonUtils.setVisible(negativeButton, false)
                setSubtitleVisible(false)
                setCardColor(uiR.color.white_base)
                ActionDialog.setImageWidth(this, resources.getDimensionPixelSize(uiR.dimen._120sdp))
            }
    }

    // Result code 100 is sent back once a new discussion has been created
    private val createDiscussionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                viewModel.refreshReviewDiscussions(navigationData.reviewId)
                // The next non-null emission of discussionsFlow reads this flag and clears it,
                // so only the refresh after a created discussion scrolls the list.
                scrollToLastPending = true
            }
        }

    /**
     * Built on first access. It captures viewModel.isAdmin, viewModel.userId and
     * viewModel.likeAnimationUrl at that moment, so later changes to them do not reach it. The
     * activity itself is passed in three places, and onLoadMoreReviewDiscussion is handed over as
     * the pagination hook the controller can call.
     */
    private val productReviewDetailController: ProductReviewDetailController by lazy {
        ProductReviewDetailController(
            this,
            ReviewDiscussionMenuImpl(
                this,
                supportFragmentManager,
                viewModel.isAdmin,
                viewModel.userId
            ),
            this,
            this,
            ::onLoadMoreReviewDiscussion,
            viewModel.likeAnimationUrl
        )
    }

    /**
     * The positive action is not set here: onUnfollow installs a new listener before each show, so
     * the single reused dialog always targets the discussion tapped last.
     */
    internal val confirmUnfollowDialog: ActionDialog by lazy {
        ActionDialog.create(this, true)
            .apply {
                CommonUtils.setVisible(image, false)
                setTitleText(getString(R.string.product_review_unfollow_discussion_dialog_title))
                setSubtitle(getString(R.string.product_review_unfollow_discussion_dialog_desc))
                setActionText(getString(R.string.product_review_unfollow_discussion_dialog_ok))
                setNegativeText(getString(R.string.product_review_cancel_label))
                setCardColor(uiR.color.white_base)
                setNegativeClickListener { dismissDialog() }
            }
    }

    /**
     * Returns true only when the parcelable extra exists and its reviewId has a non-whitespace
     * character. A missing extra or an id like "   " returns false and leaves navigationData
     * unassigned.
     */
    override fun checkAndSetupNavigationData(): Boolean {
        intent.getParcelableExtra<MsaNavigation.ProductReviewRoute.ReviewDetail>("EXTRA_PRODUCT_REVIEW_NAVIGATION")
            ?.apply {
                if (reviewId.isNotBlank()) {
                    navigationData = this
                    return true
                }
            }
        return false
    }

    /**
     * Inflated with a null parent. Every later use of binding casts it to the review detail
     * binding type to reach its views.
     */
    override fun getLayoutBinding(): ViewBinding =
        ProductReviewActivityProductReviewDetailBinding.bind(
            layoutInflater.inflate(
                R.layout.product_review_activity_product_review_detail,
                null,
                false
            )
        )

    /**
     * Builds the detail screen's intent from a class name in the navigation package. It passes the
     * tapped discussion's id and turns off the product-page backstack flag.
     */
    override fun onDiscussionClick(data: ReviewDiscussion) {
        startActivity(
            createIntentIfClassExists(
                "id.belvotra.social2.presentation.discussiondetail.activity.DiscussionDetailActivity",
                MsaNavigation.packageName
            )?.apply {
                putExtra("DISCUSSION_DETAIL_ID", data.id)
                putExtra("DISCUSSION_DETAIL_SHOULD_SET_BACKSTACK_PDP", false)
                putExtra("DISCUSSION_DETAIL_DEEPLINK_SOURCE", "")
            }
        )
    }

    /**
     * Only starts the request; the result comes back through the reviewDetail observer in
     * setupListener.
     */
    override fun setupData() {
        viewModel.getReviewDetail(navigationData.reviewId)
    }

    /**
     * The superclass setup runs first. The tracker is then required: checkNotNull throws
     * IllegalStateException if the component's config source has none. The view model comes from
     * an activity-scoped ViewModelProvider using the component's factory.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        val component = getProductReviewComponent(this) as ProductReviewComponent
        val tracker = component.configSource.analyticsTracker
        checkNotNull(tracker)
        analyticsTracker = tracker
        val viewModelFactory = component.createViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductReviewDetailViewModel::class.java)
    }

    /**
     * The listener closes over this discussion's id, replacing the one set on any earlier call,
     * then unfollows and dismisses. The outcome arrives through the unfollowDiscussion observer.
     */
    override fun onUnfollow(discussion: ReviewDiscussion) {
        confirmUnfollowDialog.apply {
            setActionClickListener {
                viewModel.unfollowReviewDiscussion(discussion.id)
                confirmUnfollowDialog.dismissDialog()
            }
            showDialog()
        }
    }

    /**
     * The reaction result comes back through reviewReaction, which ReactionStateObserver forwards
     * to the controller.
     */
    override fun onReviewClick(record: ProductReviewModel) {
        viewModel.setReviewReaction(record)
    }

    /**
     * A new confirmation dialog is built for each request and tied to this activity's lifecycle.
     * Deletion needs both the discussion's sku and its id, and only a failed result is shown to
     * the user.
     */
    override fun onDelete(discussion: ReviewDiscussion) {
        DialogHelper.Builder(this)
            .apply {
                setLifecycleOwner(this@ProductReviewDetailActivity)
                setMessage(resources.getString(R.string.product_review_delete_this_review_discussion))
                setPositiveText(resources.getString(uiR.string.ui_delete))
                setPositiveCallback {
                    viewModel.deleteReviewDiscussion(discussion.sku, discussion.id)
                }
                setNegativeText(resources.getString(uiR.string.ui_cancel))
            }.show()
    }

    /**
     * A new reasons dialog is built for each report, filled from the view model's reasons list. A
     * blank reason only shows a toast and sends nothing; any other reason is reported with the
     * discussion id.
     */
    override fun onReport(data: ReviewDiscussion) {
        ReportingReasonDialog().apply {
            setTitle(this@ProductReviewDetailActivity.getString(R.string.product_review_whats_your_report_reason))
            setReasons(viewModel.getProductDiscussionReportingReasonListUseCase())
            onSubmit = { reason ->
                when {
                    reason.isBlank() -> {
                        AppUtils.showShortToast(
                            this@ProductReviewDetailActivity,
                            this@ProductReviewDetailActivity.getString(R.string.product_review_please_choose_report_reason)
                        )
                    }

                    else -> {
                        viewModel.reportReviewDiscussion(data.id, reason)
                    }
                }
            }
            show(this@ProductReviewDetailActivity)
        }
    }

    /**
     * Registers every observer with this activity as lifecycle owner, so updates arrive only while
     * it is started and stop when it is destroyed.
     */
    override fun setupListener() {
        viewModel.reportReviewDiscussionEvent.observe(this, EventObserver { result ->
            when {

                result is ApiResult.Failure -> {
                    loadingDialogReportDiscussion.dismiss()
                    // A 400 shows the server's own message; any other failure code shows a generic
                    // toast.
                    if (result.responseCode != 400) {
                        AppUtils.showShortToast(
                            this@ProductReviewDetailActivity,
                            getString(R.string.product_review_failed_report_post)
                        )
                    } else {
                        // The message is read from the error body's nested "error" object. For a
                        // body like {"error":{"message":"X"}} the toast shows X. If the body, the
                        // object or the key is missing, optString returns the null fallback and no
                        // toast appears.
                        result.errorJsonObj?.let {
                            it.optJSONObject("error")?.let { err ->
                                err.optString("message", null)?.let { messageError ->
                                    AppUtils.showShortToast(
                                        this@ProductReviewDetailActivity,
                                        messageError
                                    )
                                }
                            }
                        }
                    }
                }

                result is ApiResult.Loading -> {
                    loadingDialogReportDiscussion.showGenericError()
                }

                result is ApiResult.Success -> {
                    loadingDialogReportDiscussion.dismiss()
                    successDialogReportDiscussion.showDialog()
                }
            }
        })

        viewModel.deleteReviewDiscussionEvent.observe(this, EventObserver { result ->
            when {
                // Only a failed delete gives feedback here.
                result is ApiResult.Failure -> AppUtils.showShortToast(
                    this,
                    getString(R.string.product_review_delete_review_discussion_failed)
                )

                result is ApiResult.Loading -> {
                    // ignored
                }

                result is ApiResult.Success -> {
                    // ignored
                }
            }
        })

        // These wrapper observers drop null values and pass everything else to the controller.
        viewModel.productReview.observe(this, ReviewDetailObserver(productReviewDetailController))
        viewModel.vmPaginationState.observe(this, LoadMoreStateObserver(productReviewDetailController))
        viewModel.discussionsFlow.observe(this) {
            if (it != null) {
                // toList hands the controller a new list rather than the LiveData's own
                // collection.
                productReviewDetailController.submitReviewDiscussions(it.toList())
                if (scrollToLastPending) {
                    // One past the last discussion index: with 5 discussions, lastIndex is 4 and
                    // the target is 5. The 300 ms delay lets the adapter take the submitted list
                    // before the scroll starts.
                    val targetPosition = it.lastIndex + 1
                    val reviewList = (binding as ProductReviewActivityProductReviewDetailBinding).reviewList
                    reviewList.postDelayed({ reviewList.smoothScrollToPosition(targetPosition) }, 300)
                    scrollToLastPending = false
                }
            }
        }
        // Drives the full-screen state view: visible while loading and on failure, hidden on
        // success. Retry repeats the same detail request with the same review id.
        viewModel.reviewDetail.observe(this) {
            if (it != null) {
                val detailBinding = binding as ProductReviewActivityProductReviewDetailBinding
                when {
                    it is ApiResult.Loading -> {
                        detailBinding.stateView.isVisible = true
                        detailBinding.stateView.setType(MsStateView.Type.LOADING)
                    }

                    it is ApiResult.Failure -> {
                        detailBinding.stateView.isVisible = true
                        detailBinding.stateView.setOnRetryCallback {
                            viewModel.getReviewDetail(navigationData.reviewId)
                        }
                        detailBinding.stateView.showError(it.throwable, it.responseCode, it.message)
                    }

                    it is ApiResult.Success -> {
                        detailBinding.stateView.isVisible = false
                        // The header is not drawn here. The data goes into productReview, and
                        // ReviewDetailObserver forwards it to the controller.
                        viewModel.productReview.value = it.data
                        // The toolbar action opens the create-discussion screen with the loaded
                        // review. A result code of 100 refreshes the discussions and scrolls to
                        // the end.
                        detailBinding.toolbar.setActionText(getString(R.string.product_review_label_start_discussion)) { _ ->
                            createDiscussionLauncher.launch(
                                CreateReviewDiscussionActivity.createIntent(
                                    this,
                                    it.data
                                )
                            )
                        }
                        detailBinding.toolbar.attachToActivity(null)
                        // The first page is requested with true, while scroll and controller
                        // requests pass false. It runs again after every successful detail load,
                        // including one reached by retry.
                        viewModel.loadMoreReviewDiscussion(navigationData.reviewId, true)
                    }
                }
            }
        }
        viewModel.reviewReaction.observe(this, ReactionStateObserver(productReviewDetailController))
        // A 404 gets a fixed cannot-unfollow message. Other failures show the server message only
        // when errorMessage is non-null, and otherwise show nothing.
        viewModel.unfollowDiscussion.observe(this) {
            if (it != null) {
                when (it) {
                    is ApiResult.Loading -> {
                        loadingDialogReportDiscussion.showGenericError()
                    }

                    is ApiResult.Failure -> {
                        loadingDialogReportDiscussion.dismiss()
                        if (it.responseCode != 404) {
                            it.errorMessage?.let { errorMsg ->
                                showSnackbar(
                                    (binding as ProductReviewActivityProductReviewDetailBinding).root,
                                    errorMsg
                                )
                            }
                        } else {
                            showSnackbar(
                                (binding as ProductReviewActivityProductReviewDetailBinding).root,
                                getString(R.string.product_review_cannot_unfollow_message)
                            )
                        }
                    }

                    is ApiResult.Success -> {
                        loadingDialogReportDiscussion.dismiss()
                        // Clearing the value makes the observer fire again with null, which the
                        // null check ignores. A later re-observation then does not replay the
                        // success snackbar.
                        viewModel.unfollowDiscussion.value = null
                        showSnackbar(
                            (binding as ProductReviewActivityProductReviewDetailBinding).root,
                            getString(R.string.product_review_unfollow_success_message)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up the toolbar and attaches the list to the controller's adapter, so the controller's
     * models decide what rows appear.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        (binding as ProductReviewActivityProductReviewDetailBinding).toolbar.apply {
            setToolbarTitle(getString(R.string.product_review_title_review_discussion))
            setNavigationIconRes(uiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener { onBackPressed() }
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setShowSearchView(true)
            attachToActivity(this@ProductReviewDetailActivity)
        }
        (binding as ProductReviewActivityProductReviewDetailBinding).reviewList.apply {
            layoutManager = LinearLayoutManager(this@ProductReviewDetailActivity)
            adapter = productReviewDetailController.adapter
            layoutManager?.let { manager ->
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Loads the next page once the last item becomes visible
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val lastVisiblePosition =
                            (manager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                        // Only downward scrolls that reach the last adapter position request a
                        // page. With 20 items, a last visible position of 19 triggers a load, and
                        // 18 does not.
                        if (dy > 0 && lastVisiblePosition >= manager.itemCount - 1) {
                            onLoadMoreReviewDiscussion()
                        }
                    }
                })
            }
        }
    }

    /**
     * Shared by the scroll listener and the controller. Both request the next page with false,
     * unlike the first load in the reviewDetail observer.
     */
    private fun onLoadMoreReviewDiscussion() {
        viewModel.loadMoreReviewDiscussion(navigationData.reviewId, false)
    }

    /**
     * Drops null values so the controller only receives a loaded review.
     */
    private class ReviewDetailObserver(private val controller: ProductReviewDetailController) :
        Observer<ProductReviewModel?> {

        override fun onChanged(response: ProductReviewModel?) {
            if (response != null) {
                controller.submitReviewDetail(response)
            }
        }
    }

    /**
     * Forwards every non-null reaction state, including Loading and Failure, so the controller can
     * render each one.
     */
    private class ReactionStateObserver(private val controller: ProductReviewDetailController) :
        Observer<ApiResult<ProductReviewModel>?> {

        override fun onChanged(response: ApiResult<ProductReviewModel>?) {
            if (response != null) {
                controller.submitReviewReactionState(response)
            }
        }
    }

    /**
     * Forwards non-null pagination states to the controller, which uses them to show or hide its
     * load-more row.
     */
    private class LoadMoreStateObserver(private val controller: ProductReviewDetailController) :
        Observer<ApiResult<Boolean>?> {

        override fun onChanged(response: ApiResult<Boolean>?) {
            if (response != null) {
                controller.submitLoadMoreState(response)
            }
        }
    }
}
