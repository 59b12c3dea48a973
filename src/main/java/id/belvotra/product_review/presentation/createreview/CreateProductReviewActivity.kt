/*
 * Screen for writing a product review: it shows the product from the launch route, lets the user
 * pick up to five images, and posts the text, images and share-to-feed choice through
 * CreateProductReviewViewModel. Picked images are compressed here, then handed to the view model,
 * which owns the image list and the upload and post calls. Observers on the view model's images,
 * result and isLoading data drive the preview list, the submit button, dialogs and snackbars. The
 * imageCount flow links the image observer to a text-and-image check that decides whether
 * submitting is allowed.
 */
package id.belvotra.product_review.presentation.createreview

import review.events.ReviewEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.prefs.AppUtils
import app.productreview.binding.ReviewFormBinding as ProductReviewCreateProductReviewActivityBinding
import app.productreview.binding.ProductItemBinding as ProductReviewViewProductInfoBinding
import app.util.AppUtils.Companion.getProductReviewComponent
import app.dialog.BelvotraAlertDialog
import productreview.gallery.ImagePreviewAdapter
import id.belvotra.gallery_handler.presentation.base.BaseGalleryPickerActivity
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.R
import id.belvotra.ui.R as uiR
import id.belvotra.socialproduct.domain.model.ImagePreview
import id.belvotra.toolkit.extension.disableSpelling
import id.belvotra.toolkit.extension.openBrowser
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import imaging.ImageCompressor
import id.belvotra.image_utils.external.CompressImageImpl
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.mapping.ApiResult
import app.common.ComponentProvider.Companion.setupLinkClicks
import tracker.EventTracker
import app.di11.ViewModelFactory
import extensions.setVisible

/**
 * Builds on the gallery picker base activity, which calls back into openGallery, onImagesSelected,
 * removeSelectedImage and showRationalDialogForPermissions.
 */
internal class CreateProductReviewActivity :
    BaseGalleryPickerActivity<ProductReviewCreateProductReviewActivityBinding>() {

    /**
     * Read on first use; if the intent has no route extra, a default Create route is used, so
     * every later read of sku, name or codes sees its defaults.
     */
    private val routeData by lazy {
        intent.getParcelableExtra<MsaNavigation.ProductReviewRoute.Create>("EXTRA_PRODUCT_REVIEW_NAVIGATION")
            ?: MsaNavigation.ProductReviewRoute.Create()
    }
    /**
     * Trailing "add image" tile that opens the gallery; it is only attached while there are one to
     * four images.
     */
    private val imagePreviewAddPlaceholderAdapter by lazy {
        ImagePreviewAddPlaceholderAdapter(
            onClickListener = this::openGallery
        )
    }

    /**
     * Retry and delete on a preview item are forwarded to the view model through
     * onImageRetryUpload and onImageDelete.
     */
    private val imagePreviewAdapter by lazy {
        ImagePreviewAdapter(
            onRetry = this::onImageRetryUpload,
            onDelete = this::onImageDelete
        )
    }

    // Number of images that finished uploading successfully
    private var imageCount = MutableStateFlow(0)

    /**
     * The lateinit fields are set in setupDependencyInjection; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageCompress: ImageCompressor
    private lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: CreateProductReviewViewModel
    private lateinit var eventTracker: EventTracker

    val confirmationDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(this, true).apply {
            setTitleText(getString(R.string.product_review_create_discussion_exit_confirmation_title))
            setSubtitle(getString(R.string.product_review_create_discussion_exit_confirmation_desc))
            setActionText(getString(R.string.product_review_create_discussion_exit_confirmation_cta_positive))
            setNegativeText(getString(R.string.product_review_create_discussion_exit_confirmation_cta_negative))

            image.setVisible(false)
            negativeButton.setVisible(true)
        }
    }

    private val confirmationAlreadyReviewedDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(this, false).apply {
            setTitleText(getString(R.string.product_review_dialog_already_reviewed_title))
            setSubtitle(getString(R.string.product_review_dialog_already_reviewed_subtitle))
            setActionText(getString(R.string.product_review_dialog_already_reviewed_button_label))

            image.setVisible(false)
            negativeButton.setVisible(true)
        }
    }

    /**
     * Not cancelable, so only the result observer's dismiss calls close it.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this).apply {
            cancelable = false
        }.build()
    }

    /**
     * The system back action shows the exit confirmation instead of leaving; only its positive
     * button really leaves, through callSuperOnBackPressed.
     */
    override fun onBackPressed() {
        confirmationDialog.apply {
            setActionClickListener { callSuperOnBackPressed() }
            setNegativeClickListener { dismiss() }
            show()
        }
    }

    override fun getLayoutBinding() = ProductReviewCreateProductReviewActivityBinding.bind(
        layoutInflater.inflate(R.layout.product_review_create_product_review_activity, null, false)
    )

    /**
     * The factory must be assigned before ViewModelProvider is asked for the view model on the
     * line below.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()

        getProductReviewComponent(this@CreateProductReviewActivity)
            .let { component ->
                imageCompress = CompressImageImpl(this@CreateProductReviewActivity)
                viewModelFactory = component.createViewModelFactory()
                eventTracker = component.createEventTracker()
            }

        viewModel = ViewModelProvider(this, viewModelFactory)[CreateProductReviewViewModel::class.java]
    }

    override fun setupData() {
        // The product header is inflated and swapped into topFrameLayout; removeAllViews keeps a
        // second call from stacking two headers.
        ProductReviewViewProductInfoBinding.bind(
            layoutInflater.inflate(R.layout.product_review_view_product_info, null, false)
        ).apply {
            binding.topFrameLayout.removeAllViews()
            binding.topFrameLayout.isVisible = true
            binding.topFrameLayout.addView(root)

            ivProduct.loadImageUrl(
                routeData.productImageUrl,
                id.belvotra.ui.R.drawable.belvotra_placeholder,
                id.belvotra.ui.R.drawable.ic_broken_image,
                scaleType = ImageView.ScaleType.FIT_CENTER
            )

            // Name and SKU rows are hidden when blank; the SKU string is formatted with the SKU
            // and then parsed as HTML.
            tvProductName.isVisible = routeData.productName.isNotBlank()
            tvProductName.text = routeData.productName

            tvProductSku.isVisible = routeData.sku.isNotBlank()
            tvProductSku.text =
                getString(R.string.product_review_product_info_sku, routeData.sku).parseAsHtml()
        }

        // The same group code, sequence and SKU are stored after a successful post.
        viewModel.isThisGroupSequenceForProductAlreadyReviewed(
            garveroGroupI = routeData.garveroGroupCode,
            sequence = routeData.sequenceNo,
            skuId = routeData.sku
        )

    }


    override fun setupListener() {
        viewModel.images.observe(this) { images ->
            images ?: return@observe
            // A new ConcatAdapter is built on every emission; for example, with 3 images the add
            // tile follows them, with 5 it is left off, and with 0 the empty view is shown
            // instead.
            binding.rvImagePreview.adapter = ConcatAdapter(imagePreviewAdapter).apply {
                if (images.size in 1..4) {
                    addAdapter(imagePreviewAddPlaceholderAdapter)
                }
            }

            imagePreviewAdapter.submitList(images.toList())
            binding.rvImagePreview.isVisible = images.isNotEmpty()
            binding.emptyImagePreview.root.isVisible = images.isEmpty()

            // Example: 5 images with 1 still uploading and 1 failed give counts 1 and 1, so submit
            // is disabled and both toasts show.
            val uploadingImageCount = images.filter { it.isUploading }.size
            val failedUploadImageCount = images.filter { it.isUploadingError }.size

            if (uploadingImageCount > 0) {
                AppUtils.showShortToast(
                    this@CreateProductReviewActivity,
                    getString(R.string.product_review_uploading_image)
                )
                binding.btnSubmit.isEnabled = false
            }

            if (failedUploadImageCount > 0) {
                AppUtils.showShortToast(
                    this@CreateProductReviewActivity,
                    getString(R.string.product_review_uploading_fialed)
                )
                binding.btnSubmit.isEnabled = false
            }

            // With nothing uploading or failed, submit is enabled only when at least one image
            // exists.
            if (uploadingImageCount == 0 && failedUploadImageCount == 0) {
                val enableHavingImage = images.isNotEmpty()
                binding.btnSubmit.isEnabled = false

                if (enableHavingImage)
                    binding.btnSubmit.isEnabled = true
            }

            // The retry snackbar appears only when two or more images failed; a single failure is
            // left to the per-item retry in the adapter.
            if (failedUploadImageCount > 1) {
                showSnackbar(
                    root = binding.root,
                    message = getString(R.string.product_review_failed_upload_image_msg),
                    actionText = getString(R.string.product_review_try_again).uppercase(Locale.getDefault())
                ) {
                    viewModel.uploadPreviewImages()
                }
            }

            // Emits images that are neither uploading nor failed; in the example above, 5 - 1 - 1
            // = 3, which feeds the combine further down.
            lifecycleScope.launchWhenStarted {
                imageCount.emit(images.size - uploadingImageCount - failedUploadImageCount)
            }
        }

        viewModel.result.observe(this) { result ->
            result ?: return@observe

            when (result) {
                is ApiResult.Loading -> {
                    stateDialog.showGenericError()
                }

                is ApiResult.Success -> {
                    // Records the group code, sequence and SKU before closing, then returns result
                    // code 200 to the caller.
                    viewModel.insertKeyToleProductProductAlreadyReviewed(
                        garveroGroupId = routeData.garveroGroupCode,
                        sequence = routeData.sequenceNo,
                        skuId = routeData.sku
                    )
                    stateDialog.dismiss()
                    setResult(200)
                    finish()
                }

                is ApiResult.Failure -> {
                    stateDialog.dismiss()
                    // Retrying calls submitReview again, which posts again and sends another
                    // tracking event.
                    showSnackbar(
                        root = binding.root,
                        message = getString(R.string.product_review_failed_post_msg),
                        actionText = getString(R.string.product_review_try_again).uppercase(Locale.getDefault())
                    ) {
                        submitReview()
                    }
                }
            }
        }

        viewModel.isLoading.observe(this) { isLoading ->
            isLoading ?: return@observe
            // Whenever isLoading emits true, the already-reviewed dialog is shown and its action
            // button closes this screen.
            if (isLoading) {
                confirmationAlreadyReviewedDialog.setActionClickListener {
                    this.finish()
                }
                confirmationAlreadyReviewedDialog.show()
            }

        }

        // Submit is enabled once there is a caption or at least one uploaded image, and no image
        // is still uploading or failed
        lifecycleScope.launchWhenStarted {
            // Reruns on each text change or imageCount emission and also rereads the current image
            // list, so a caption alone can enable submit even when there are no images.
            combine(binding.etTextbox.textFlow(), imageCount) { text, count ->
                text.isNotBlank() || count > 0
            }.collectLatest { enabled ->
                binding.btnSubmit.isEnabled = enabled &&
                    viewModel.images.value.orEmpty().none { it.isUploading || it.isUploadingError }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.product_review_create_discussion_page_title))
            setNavigationIconRes(uiR.drawable.ic_action_arrow_back_text)
            // The toolbar back icon goes through onBackPressed, so it also asks for exit
            // confirmation.
            setNavigationClickListener { onBackPressed() }
            attachToActivity(this@CreateProductReviewActivity)
        }

        binding.etTextbox.disableSpelling()

        // One config flag drives the toggle row, the info panel and the switch's default, so when
        // the flag is off the switch stays unchecked and submitReview sends false.
        val shouldShowToBeranda = viewModel.getConfigShowShareToFeedProductReviewUseCase.invoke()
        binding.layToggleShareToFeed.setVisible(shouldShowToBeranda)
        binding.infoPanelView.isVisible = shouldShowToBeranda
        binding.shareSwitch.isChecked = shouldShowToBeranda

        binding.emptyImagePreview.root.setDefaultDebouncedClickListener {
            val imageSize = viewModel.images.value?.size ?: 0
            // Five images is the cap, matching the 1..4 range that decides whether the add tile is
            // shown.
            if (imageSize < 5) {
                openGallery()
            } else {
                AppUtils.showShortToast(
                    this@CreateProductReviewActivity,
                    getString(R.string.product_review_limit_max_images_msg, 5)
                )
            }
        }

        binding.btnSubmit.setDefaultDebouncedClickListener {
            submitReview()
        }

        val shareToFeedInfoContent = viewModel.getConfigShowToFeedContentUseCase.invoke(false)

        binding.infoPanelView.apply {
            title = shareToFeedInfoContent.title
            setDescription(shareToFeedInfoContent.message)
            // Links in the info panel description open in a browser.
            descTextView.setupLinkClicks {
                this@CreateProductReviewActivity.openBrowser(it)
            }
        }
    }


    override fun showRationalDialogForPermissions() {
        showSnackbar(
            root = binding.root,
            message = getString(id.belvotra.ui.R.string.ui_text_no_permission_to_chose_image),
            actionText = getString(R.string.setting)
        ) {
            // Opens this app's system settings page; if no activity handles the intent, the stack
            // trace is printed and nothing else happens.
            try {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", application?.packageName, null)
                }.run(::startActivity)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun onImagesSelected(images: LinkedHashMap<String, Uri>) {
        // Runs in a coroutine that waits for the started state, so compression and the view model
        // calls wait until the screen is visible.
        lifecycleScope.launchWhenStarted {
            val mutableList = mutableListOf<ImagePreview>()
            images.forEach { entry ->
                val realPath = entry.key
                val uri = entry.value
                val mimeType = contentResolver.getType(uri)
                // Each file is compressed to JPEG and cast to a nullable File, so an item can
                // carry a null compressed image.
                val compressFile = imageCompress.compressImage(this@CreateProductReviewActivity, File(realPath), Bitmap.CompressFormat.JPEG, null, null, null) as File?
                val imagePreview = ImagePreview(realPath, compressedImage = compressFile, contentType = mimeType, remoteUrl = null)
                mutableList.add(imagePreview)
            }

            // The whole picked batch is given to the view model first, and only then is the upload
            // started.
            viewModel.updateImages(mutableList)
            viewModel.uploadPreviewImages()
        }
    }

    private fun onImageRetryUpload(imagePreview: ImagePreview) {
        viewModel.triggerRetryImageCreatePost(imagePreview)
    }

    private fun onImageDelete(imagePreview: ImagePreview) {
        // The image's absoluteUrl is first passed to the picker base class's removeSelectedImage,
        // then the image is removed from the view model.
        removeSelectedImage(imagePreview.absoluteUrl)
        viewModel.deleteImage(imagePreview)
    }

    /**
     * Lets the confirmation dialog run the default back behavior that onBackPressed overrides.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    private fun submitReview() {
        // Switch state and image presence are read before posting, so the tracking event shows
        // what was sent.
        val shouldShowToFeed = binding.shareSwitch.isChecked
        val hasImages = viewModel.images.value.orEmpty().isNotEmpty()

        // The outcome comes back through the result observer, which shows the state dialog,
        // finishes on success or offers a retry on failure.
        viewModel.createReviews(
            routeData.sku,
            binding.etTextbox.text.toString(),
            shouldShowToFeed
        )

        // The last argument is true when the review text is not blank.
        eventTracker.trackSubmitReview(
            ReviewEvent.SubmitReviewParam(
                routeData.deeplinkSource,
                routeData.sku,
                shouldShowToFeed,
                hasImages,
                !binding.etTextbox.text.toString().isBlank()
            )
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
