/*
 * Shows one product's reviews in a paged list and lets the user share, report, delete, discuss and
 * create reviews, reacting to LiveData from ProductReviewListViewModel. setupDependencyInjection
 * must run first, because setupView and setupData use the view model, tracker and share wrapper it
 * assigns. setupView then wires the adapter callbacks, the RecyclerView and the report dialog, and
 * starts the first review and eligibility requests. setupData observes the view model's results
 * and turns them into list updates, state views, dialogs, toasts and snackbars. The sku from
 * navigationData keys every request, and selectedReview carries the review chosen for sharing
 * until its share URL arrives.
 */
package id.belvotra.product_review.presentation.reviews

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import app.prefs.AppUtils.Companion.setupToolbar
import uiutils.showShortToast
import app.dialog.BelvotraAlertDialog
import review.events.ReviewEvent
import extensions.setVisible
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.R
import id.belvotra.product_review.databinding.ProductReviewActivityReviewListBinding
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.product_review.presentation.ProductReviewListViewModel
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionActivity
import id.belvotra.socialproduct.R as sharedR
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.DialogHelper
import id.belvotra.ui.widget.dialog.ReportingReasonDialog
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreListAdapter
import id.belvotra.ui.widget.showSnackbar
import app.util.AppUtils
import app.productreview2.ProductReviewComponent
import share.SocmedShareHolder
import loadmore.LoadMoreState
import app.navigation2.createIntentIfClassExists
import app.social.gallery.GalleryReviewListener
import app.social.gallery.ProductReviewPagingListener
import app.mapping.ApiResult
import dialog2.StateDialogController
import tracker.EventTracker
import app.di11.ViewModelFactory
import java.util.UUID

/**
 * Implements DefaultLoadMoreListAdapter.Interaction for the load-more footer, and
 * GalleryReviewListener so review images open in the gallery slider.
 */
class ProductReviewListActivity : BaseActivity<androidx.viewbinding.ViewBinding>(), DefaultLoadMoreListAdapter.Interaction, GalleryReviewListener {

    /**
     * Assigned in setupDependencyInjection; reading any of these lateinit fields before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    internal lateinit var viewModel: ProductReviewListViewModel

    lateinit var belvotraEventAnalytics: EventTracker

    /**
     * Attached to this activity in setupView and opened once a share URL loads successfully.
     */
    private lateinit var shareSocmedWrapper: StateDialogController

    /**
     * Built and styled in setupView, and shown only after a report succeeds.
     */
    internal lateinit var successDialogReportPost: BelvotraAlertDialog

    /**
     * Created on first access in setupView, where its menu and click callbacks are assigned.
     */
    private val productReviewsAdapter by lazy {
        ProductReviewListAdapter(
            this,
            supportFragmentManager
        )
    }

    /**
     * Holds the last review whose share menu was tapped; while it is null, a successful share URL
     * result opens no dialog.
     */
    private var selectedReview: ProductReviewModel? = null

    /**
     * Sits after the reviews in the ConcatAdapter, so its loading or failed row always shows at
     * the bottom of the list.
     */
    private val loadMoreAdapter by lazy {
        DefaultLoadMoreListAdapter(this)
    }

    /**
     * Read from the intent on the first .value access only; a missing extra falls back to a
     * default ReviewList route.
     */
    internal val navigationData: Lazy<MsaNavigation.ProductReviewRoute.ReviewList> = lazy {
        intent.getParcelableExtra<MsaNavigation.ProductReviewRoute.ReviewList>("EXTRA_PRODUCT_REVIEW_NAVIGATION")
            ?: MsaNavigation.ProductReviewRoute.ReviewList()
    }

    private val stateDialog by lazy { StateDialog.Builder(this).build() }

    // region launcher
    private val discussionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK from the discussion screen reloads the list; a cancelled result leaves it
        // unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.getProductReviews(navigationData.value.sku)
        }
    }

    private val createReviewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a successful review creation reloads the list, so a new review shows up when the
        // user returns.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.getProductReviews(navigationData.value.sku)
        }
    }
    // endregion

    override fun getLayoutBinding() = ProductReviewActivityReviewListBinding.inflate(layoutInflater)

    override fun onRetry() {
    }

    override fun setupData() {
        // Null emissions are skipped; non-null data is copied with toList before it is handed to
        // the adapter.
        viewModel.productReviewsFlow.observe(this) {
            it?.let {
                productReviewsAdapter.refreshReviews(it.toList())
            }
        }

        // Drives the whole page. Success shows the list, while failure and loading hide it behind
        // stateView.
        viewModel.productReviews.observe(this) {
            it?.let {
                with(binding as ProductReviewActivityReviewListBinding) {
                    when (it) {
                        is ApiResult.Success -> updateContentVisibility(true)

                        is ApiResult.Failure -> {
                            updateContentVisibility(false)
                            stateView.apply {
                                showError(it.throwable, it.responseCode)
                                setOnRetryCallback {
                                    // Retry repeats the first-page request for the same sku.
                                    viewModel.getProductReviews(navigationData.value.sku)
                                }
                            }
                        }

                        is ApiResult.Loading -> {
                            updateContentVisibility(false)
                            stateView.setType(MsStateView.Type.LOADING)
                        }
                    }
                }
            }
        }

        // Affects only the footer row. A success returns it to Idle so paging can ask for the next
        // page.
        viewModel.moreProductReviews.observe(this) {
            it?.let {
                when (it) {
                    is ApiResult.Success -> loadMoreAdapter.submitState(LoadMoreState.Idle)

                    is ApiResult.Failure -> loadMoreAdapter.submitState(LoadMoreState.Failed)

                    is ApiResult.Loading -> loadMoreAdapter.submitState(LoadMoreState.Loading)
                }
            }
        }

        viewModel.reportPostResult.observe(this) { result ->
            result?.let {
                when (it) {
                    is ApiResult.Failure -> {
                        stateDialog.dismiss()

                        // A 400 response shows the server's error.message as a toast, or nothing
                        // if the body lacks it; every other code shows a generic failure toast.
                        when (it.responseCode) {
                            400 -> {
                                // optString with a null fallback gives null when "message" is
                                // missing, so the let below then skips the toast.
                                it.errorJsonObj?.let {
                                    val errorMessage = it
                                        .optJSONObject("error")
                                        ?.optString("message", null)

                                    errorMessage?.let { message ->
                                        showShortToast(message)
                                    }
                                }
                            }

                            else -> {
                                showShortToast(getString(sharedR.string.socialproduct_failed_report_post))
                            }
                        }
                    }
                    is ApiResult.Loading -> {
                        stateDialog.showGenericError()
                    }
                    is ApiResult.Success -> {
                        stateDialog.dismiss()
                        successDialogReportPost.showDialog()
                        // The value is reset after the dialog shows. If the LiveData redelivers
                        // its latest value, for example to a new observer after recreation, the
                        // null check skips it and the dialog does not show twice.
                        viewModel.reportPostResult.value = null
                    }
                }
            }
        }

        // Only a failed delete gives feedback here, as a snackbar on the root view; success and
        // loading are ignored.
        viewModel.deleteReviewResult.observe(this) { result ->
            result?.let { dispatchResult ->
                when (dispatchResult) {
                    is ApiResult.Failure -> {
                        (binding as ProductReviewActivityReviewListBinding).root.let {
                            showSnackbar(
                                it.context,
                                it,
                                getString(sharedR.string.socialproduct_delete_failed)
                            )
                        }
                    }

                    is ApiResult.Success -> Unit

                    else -> Unit
                }
            }
        }

        viewModel.productShareUrl.observe(this) { result ->
            result?.let {
                if (it is ApiResult.Loading) {
                    stateDialog.showGenericError()
                } else if (it is ApiResult.Success) {
                    stateDialog.dismiss()

                    // The share text is the review text, a blank line, then the URL; for
                    // textContent "Nice" and URL u it becomes "Nice\n\nu". Each image contributes
                    // its main value.
                    selectedReview?.let { review ->
                        val shareUrl = it.data
                        val content = "${review.textContent}\n\n$shareUrl"

                        val images = ArrayList(review.images.map { image ->
                            image.main
                        })
                        shareSocmedWrapper.showDialog(
                            content,
                            images,
                            shareUrl,
                            stateDialog,
                        )
                    }
                } else if (it is ApiResult.Failure) {
                    // After a failure the dialog can be dismissed by tapping outside it. Its retry
                    // asks for the URL again and turns that off, and selectedReview is kept, so a
                    // later success shares the same review.
                    stateDialog.setCanceledOnTouchOutside(true)
                    stateDialog.onRetry = {
                        viewModel.getProductShareUrl(navigationData.value.sku)
                        stateDialog.setCanceledOnTouchOutside(false)
                    }
                    stateDialog.showContent()
                }
            }
        }
    }

    /**
     * Keeps the list and the state view mutually exclusive. The create button is shown only when
     * eligibility is already a Success with true and the content is visible; for example, eligible
     * true with isVisible false hides it. If eligibility is still null or not a Success, the
     * button is left as it was.
     */
    private fun updateContentVisibility(isVisible: Boolean) {
        with(binding as ProductReviewActivityReviewListBinding) {
            rvReview.isVisible = isVisible
            stateView.isVisible = !isVisible

            // Eligibility is read at the moment this runs, not observed. The button therefore
            // updates only when a later review result calls this after eligibility has loaded.
            viewModel.createReviewButtonEligibility.value?.let {
                if (it is ApiResult.Success) {
                    val isEligible = it.data

                    btnCreate.isVisible = isEligible && isVisible
                    viewShadow.isVisible = btnCreate.isVisible

                    // The listener is reassigned on every call, which replaces the previous one.
                    btnCreate.setDefaultDebouncedClickListener {
                        belvotraEventAnalytics.trackEvent(
                            ReviewEvent.CreateReviewClicked(navigationData.value.sku)
                        )

                        // Fresh random ids for each create-review flow
                        val uuidCallerId = UUID.randomUUID().toString()
                        val scanProductId = UUID.randomUUID().toString()

                        // The create screen is started through createReviewLauncher, so a
                        // successful result reloads the reviews.
                        createReviewLauncher.launch(
                            MsaNavigation.createProductReviewIntent(
                                MsaNavigation.ProductReviewRoute.Create(
                                    uuidCallerId,
                                    navigationData.value.productImageUrl,
                                    navigationData.value.productName,
                                    navigationData.value.sku,
                                    scanProductId,
                                    "1",
                                    "Review Page",
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun setupDependencyInjection() {
        // The base setup runs before this screen's own dependencies are assigned.
        super.setupDependencyInjection()

        // The cast throws ClassCastException if the returned component is not a
        // ProductReviewComponent.
        val component = AppUtils.getProductReviewComponent(this) as ProductReviewComponent
        viewModelFactory = component.createViewModelFactory()
        belvotraEventAnalytics = component.createEventTracker()
        shareSocmedWrapper = SocmedShareHolder(component.configSource, component.resourceSource).getShareSocmedWrapper()

        // ViewModelProvider gives back the same view model for this activity across configuration
        // changes, so requests and their results survive rotation.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProductReviewListViewModel::class.java]
    }

    override fun setupListener() {
    }

    override fun setupView(savedInstanceState: Bundle?) {
        shareSocmedWrapper.showInActivity(
            this,
            this::class.java.simpleName
        )

        with(binding as ProductReviewActivityReviewListBinding) {
            setupToolbar(
                toolbar,
                this@ProductReviewListActivity,
                getString(R.string.product_review_title_review_buyer)
            )
        }

        // The viewed event is sent each time setupView runs for this activity.
        belvotraEventAnalytics.trackEvent(
            ReviewEvent.ProductReviewViewed(navigationData.value.sku)
        )

        productReviewsAdapter.let {
            // The chosen review is stored before the request, because the share URL observer reads
            // it when the result arrives.
            it.onClickMenuShare = { review ->
                selectedReview = review
                viewModel.getProductShareUrl(navigationData.value.sku)
            }

            // A blank reason shows a toast and sends nothing; any other reason reports the review
            // by its reviewId.
            it.onClickMenuReport = { review ->
                ReportingReasonDialog().apply {
                    setTitle(this@ProductReviewListActivity.getString(sharedR.string.socialproduct_whats_your_report_reason))
                    setReasons(viewModel.getProductDiscussionReportingReasonListUseCase())
                    setOnSubmit { reason ->
                        if (reason.isBlank()) {
                            this@ProductReviewListActivity.showShortToast(
                                this@ProductReviewListActivity.getString(sharedR.string.socialproduct_please_choose_report_reason)
                            )
                        } else {
                            viewModel.reportPost(review.reviewId, reason)
                        }
                    }
                }.show(this)
            }

            // Deletion is requested only from the positive button of the confirmation dialog;
            // cancelling does nothing.
            it.onClickMenuDelete = { review ->
                DialogHelper.Builder(this).apply {
                    setLifecycleOwner(this@ProductReviewListActivity)
                    setMessage(getString(sharedR.string.socialproduct_delete_this_review))
                    setPositiveText(getString(sharedR.string.socialproduct_delete_label))
                    setPositiveCallback {
                        viewModel.deleteReview(navigationData.value.sku, review.reviewId)
                    }
                    setNegativeText(getString(uiR.string.ui_cancel))
                    show()
                }
            }

            // A review that has discussions opens its detail screen. With zero discussions, the
            // create-discussion screen opens through discussionResultLauncher, so a successful
            // post reloads the list.
            it.onClickDiscussionButton = { review ->
                if (review.discussionCount > 0) {
                    startActivity(
                        MsaNavigation.createProductReviewIntent(
                            MsaNavigation.ProductReviewRoute.ReviewDetail(
                                review.reviewId,
                            )
                        )
                    )
                } else {
                    discussionResultLauncher.launch(
                        CreateReviewDiscussionActivity.createIntent(
                            this,
                            review
                        )
                    )
                }
            }

            // The profile screen is resolved by class name, and the intent is null if that class
            // is absent, so in that case nothing is launched.
            it.onClickProfilePictureView = { briteRia ->
                val intent = createIntentIfClassExists(
                    "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
                    MsaNavigation.packageName
                )

                intent?.apply {
                    putExtra("EXTRA_OTHER_LEADER_ID", briteRia.id)
                }

                intent?.apply {
                    putExtra("DEEPLINK_SOURCE", "")
                }

                intent?.let {
                    startActivity(it)
                }
            }

            // Tapping the review body always opens the detail screen, whatever the discussion
            // count.
            it.onContentClicked = { review ->
                startActivity(
                    MsaNavigation.createProductReviewIntent(
                        MsaNavigation.ProductReviewRoute.ReviewDetail(
                            review.reviewId
                        )
                    )
                )
            }
        }

        with((binding as ProductReviewActivityReviewListBinding).rvReview) {
            setHasFixedSize(true)

            adapter = ConcatAdapter(productReviewsAdapter, loadMoreAdapter)

            // Paging is attached only if the RecyclerView already has a layout manager at this
            // point; with none, no scroll listener is added and no further pages load.
            layoutManager?.let { layoutManager ->
                addOnScrollListener(
                    ProductReviewPagingListener(
                        layoutManager,
                        this@ProductReviewListActivity
                    )
                )
            }

            // A zero change duration redraws updated rows at once, without the default cross-fade.
            itemAnimator?.changeDuration = 0L
        }

        successDialogReportPost = BelvotraAlertDialog.create(this, true)
        successDialogReportPost.apply {
            setImage(
                ResourcesCompat.getDrawable(
                    this@ProductReviewListActivity.resources,
                    sharedR.drawable.social2_report_sent,
                    null
                )
            )
            setTitleText(this@ProductReviewListActivity.getString(sharedR.string.socialproduct_report_delivered))
            setActionText(this@ProductReviewListActivity.getString(uiR.string.ok))
            setActionClickListener {
                // The only action button closes the dialog; the negative button and subtitle are
                // hidden below.
                successDialogReportPost.dismiss()
            }
            negativeButton.setVisible(false)
            setSubtitleVisible(false)
            setCardColor(uiR.color.white_base)
            BelvotraAlertDialog.setImageWidth(this, this@ProductReviewListActivity.resources.getDimensionPixelSize(uiR.dimen._120sdp))
        }

        // The first page and the create-button eligibility are requested separately, and their
        // results may arrive in either order.
        viewModel.getProductReviews(navigationData.value.sku)

        viewModel.getCreateReviewButtonEligibility()
    }

    /**
     * The ValleVel is copied with this screen's sku, so the slider always gets the product being
     * viewed, along with the tapped list and position.
     */
    override fun showGalleryImages(
        valleVel: ValleVel,
        currentList: List<ImageModel>,
        position: Int
    ) {
        startActivity(
            ReviewGallerySliderActivity.ReviewGallerySliderIntents.createIntent(
                this,
                valleVel.copy(sku = navigationData.value.sku),
                currentList,
                position,
            )
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
