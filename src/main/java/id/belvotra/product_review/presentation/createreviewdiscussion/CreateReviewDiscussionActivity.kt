/*
 * Lets the user write a discussion reply to a product review passed in through the launching
 * Intent. setupData draws that review as a card at the top and closes the screen when the review
 * extra is missing. setupListener ties the submit button's enabled state to the text box and turns
 * the view model's result LiveData into a blocking dialog, a close on success or a retry snackbar
 * on failure. submitPost sends the review id and typed text to the view model and logs a tracking
 * event. Back navigation always passes through a confirmation dialog first.
 */
package id.belvotra.product_review.presentation.createreviewdiscussion

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.VISIBLE
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.util.AppUtils.Companion.getProductReviewComponent
import app.productreview.binding.ReviewSharePanelBinding as ProductReviewCreateReviewDiscussionActivityBinding
import app.click.SpacingItemDecoration
import app.dialog.BelvotraAlertDialog.BelvotraAlertDialogFactory
import review.events.ReviewEvent
import tracker.EventTracker
import app.review.ProductReviewRequest
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import id.belvotra.product_review.R
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.socialproduct.R as socprodR
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity
import id.belvotra.socialproduct.presentation.product_review.utilities.adapters.ProductReviewImageListAdapter
import id.belvotra.toolkit.extension.configureScrolling
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showSnackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import app.common.ComponentProvider.Companion.setupLinkClicks
import app.productreview2.ProductReviewComponent
import app.mapping.ApiResult
import databinding.EmbeddedReviewCardBinding
import app.di11.ViewModelFactory
import extensions.setVisible

class CreateReviewDiscussionActivity : BaseActivity<ViewBinding>() {

    /**
     * Filled in setupDependencyInjection together with eventTracker; reading either before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var eventTracker: EventTracker

    /**
     * Lateinit as well, so setupDependencyInjection has to run before setupView, setupListener or
     * submitPost touch it.
     */
    private lateinit var viewModel: CreateReviewDiscussionViewModel
    /**
     * Read once on first access; null when the extra is absent, in which case setupData finishes
     * the activity and submitPost sends an empty review id.
     */
    private val productReview by lazy {
        intent.getParcelableExtra<ProductReviewModel>(EXTRA_PRODUCT_REVIEW)
    }

    /**
     * Falls back to an empty string when the extra is absent; createIntent always stores an empty
     * string here.
     */
    private val source by lazy {
        intent.getStringExtra(EXTRA_SOURCE) ?: ""
    }

    /**
     * Built lazily so each back press reuses the same dialog; the action button keeps the user on
     * the screen and the negative button leaves it.
     */
    val confirmationDialog by lazy {
        BelvotraAlertDialogFactory.create(this, true).apply {
            setTitleText(getString(R.string.product_review_create_discussion_exit_confirmation_title))
            setSubtitle(getString(R.string.product_review_create_discussion_exit_confirmation_desc))
            setActionText(getString(R.string.product_review_create_discussion_exit_confirmation_cta_positive))
            setNegativeText(getString(R.string.product_review_create_discussion_exit_confirmation_cta_negative))
            image.setVisible(false)
            negativeButton.setVisible(true)
        }
    }
    /**
     * Non-cancelable, so only the Success and Failure branches in setupListener can close it.
     */
    private val stateDialog by lazy { StateDialog.Builder(this).apply { cancelable = false }.build() }

    /**
     * Inflated without a parent and bound through the aliased binding class; every other method
     * casts binding back to that type.
     */
    override fun getLayoutBinding(): ViewBinding = ProductReviewCreateReviewDiscussionActivityBinding.bind(
        layoutInflater.inflate(R.layout.product_review_create_review_discussion_activity, null, false)
    )

    /**
     * The listeners are re-assigned before every show; the negative one calls the superclass
     * directly to avoid re-entering this override.
     */
    override fun onBackPressed() {
        confirmationDialog.apply {
            setActionClickListener { confirmationDialog.dismiss() }
            setNegativeClickListener { super@CreateReviewDiscussionActivity.onBackPressed() }
        }.show()
    }

    @SuppressLint("SetTextI18n")
    override fun setupData() {
        val binding = binding as ProductReviewCreateReviewDiscussionActivityBinding
        // The let block's value is not null here, so the elvis branch runs only when productReview
        // itself is null.
        productReview?.let { data ->
            val reviewCompoundBinding = EmbeddedReviewCardBinding
                .inflate(layoutInflater, binding.topFrameLayout)
            binding.topFrameLayout.visibility = VISIBLE
            reviewCompoundBinding.profileView.run {
                setState(
                    BelvotraProfilePictureView.ProfilePictureState(
                        avatar = BelvotraProfilePictureView.Avatar.UrlAvatar(data.briteRia.profileImageUrl),
                        badge = BelvotraProfilePictureView.Badge.UrlBadge(data.briteRia.badgeImageUrl, null),
                        onClickListener = {
                            startActivity(MsaNavigation.createBriteRiaIntent(data.briteRia.id, ""))
                        }
                    )
                )
            }
            // Waits 600 ms between taps and opens the same profile screen as the avatar.
            reviewCompoundBinding.nameText.setOnClickListener(DebouncedClickListener(600L) {
                startActivity(MsaNavigation.createBriteRiaIntent(data.briteRia.id, ""))
            })
            reviewCompoundBinding.nameText.text = data.briteRia.name
            // The text is trimmed before display and passed through the custom-scheme linkifier.
            reviewCompoundBinding.reviewContentTv.setContent(data.textContent.trim()) { it, _ ->
                CustomSchemeLinkifyParser.linkifyCustomSchemeTextView(it)
            }
            // Text that is only whitespace, such as "  ", trims to blank, so the view is hidden.
            reviewCompoundBinding.reviewContentTv.isGone = data.textContent.trim().isBlank()
            // Item size comes from the _66sdp dimension; tapping an image opens the gallery slider
            // at that image's position.
            val productReviewImageListAdapter = ProductReviewImageListAdapter(resources.getDimension(uiR.dimen._66sdp)
                .toInt(), ValleVel("", data.briteRia, "", data.reviewId, data.sku, data.textContent)) { gallery, images, position ->
                startActivity(ReviewGallerySliderActivity.ReviewGallerySliderIntents.createIntent(this, gallery, images, position))
            }
            reviewCompoundBinding.reviewImagesRv.run {
                // An empty image list hides the row completely.
                isGone = data.images.isEmpty()
                addItemDecoration(SpacingItemDecoration(resources.getDimension(uiR.dimen._7sdp).toInt(), false))
                adapter = productReviewImageListAdapter
            }
            // Submitted after the adapter is attached to the RecyclerView.
            productReviewImageListAdapter.submitList(data.images)
        } ?: finish()
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        (getProductReviewComponent(this) as ProductReviewComponent).run {
            viewModelFactory = this.createViewModelFactory()
            eventTracker = this.createEventTracker()
        }
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[CreateReviewDiscussionViewModel::class.java]
    }

    override fun setupListener() {
        val binding = binding as ProductReviewCreateReviewDiscussionActivityBinding
        viewModel.result.observe(this) {
            when (it) {
                is ApiResult.Loading -> {
                    stateDialog.showGenericError()
                }

                is ApiResult.Success -> {
                    stateDialog.dismiss()
                    // Hands result code 100 to the caller before closing.
                    setResult(100)
                    finish()
                }

                is ApiResult.Failure -> {
                    stateDialog.dismiss()
                    showSnackbar(
                        binding.root,
                        getString(R.string.product_review_submit_review_discussion_failed),
                        Snackbar.LENGTH_LONG,
                        getString(R.string.product_review_try_again).uppercase()
                    ) {
                        // The retry re-reads whatever text is in the box at the moment of the tap.
                        submitPost()
                    }
                }
            }
        }
        // Submit is only enabled while the text box holds non-blank text
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses collection while the activity is below STARTED;
            // collectLatest keeps only the newest text value.
            binding.etTextbox.textFlow().map { value ->
                value.isNotBlank()
            }.collectLatest {
                binding.btnSubmit.isEnabled = it
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val binding = binding as ProductReviewCreateReviewDiscussionActivityBinding
        binding.toolbar.run {
            setToolbarTitle(getString(socprodR.string.socialproduct_product_discussion_title))
            setNavigationIconRes(uiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener {
                // Sends the toolbar arrow through the same confirmation dialog as the system back
                // action.
                onBackPressed()
            }
        }
        binding.toolbar.attachToActivity(this)
        // The hint text is supplied by the view model.
        binding.etTextbox.hint = viewModel.pdpPostHintText
        binding.etTextbox.configureScrolling()
        binding.btnSubmit.setOnClickListener(DebouncedClickListener(600L) {
            submitPost()
        })
        binding.infoPanel.apply {
            // The title and message of the info panel come from the config the view model returns
            // for the argument true.
            viewModel.getConfigShowToFeedContentUseCase(true).apply {
                setTitle(this.title)
                setDescription(this.message)
            }
            // A tapped link opens with ACTION_VIEW; if no app can handle it, the exception is
            // swallowed and nothing happens.
            descTextView.setupLinkClicks { url ->
                val context: Context = this@CreateReviewDiscussionActivity
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No app can open the link; the tap is ignored
                }
            }
        }
    }

    /**
     * Both the Submit button, whose 600 ms debounce limits repeat taps, and the snackbar retry
     * call this method.
     */
    internal fun submitPost() {
        val binding = binding as ProductReviewCreateReviewDiscussionActivityBinding
        // Sends an empty id when productReview is null; the request's first field is always null.
        viewModel.createReviewDiscussion(
            productReview?.reviewId.orEmpty(),
            ProductReviewRequest(null, binding.etTextbox.text.toString())
        )
        // Logged right after the request is handed to the view model, before any result comes
        // back, so failed and retried attempts are each counted.
        eventTracker.trackEvent(
            ReviewEvent.ReviewDiscussionSubmitted(
                source = source, productReviewId = productReview?.reviewId.orEmpty()
            )
        )
    }

    /**
     * Keeps the extra keys private so that callers build the Intent only through createIntent.
     */
    companion object IntentFactory {
        private const val EXTRA_PRODUCT_REVIEW = "extra_product_review"
        private const val EXTRA_SOURCE = "extra_extra_source"

        /**
         * Stores the review as a Parcelable extra, which the activity later reads with
         * getParcelableExtra.
         */
        fun createIntent(activity: BaseActivity<*>, productReview: ProductReviewModel): Intent {
            return Intent(activity, CreateReviewDiscussionActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_REVIEW, productReview)
                putExtra(EXTRA_SOURCE, "")
            }
        }
    }
}
