/*
 * Shows a full-screen slider of a product's photos and videos taken from the launching intent, and
 * lets the user share the product from the toolbar. Intent extras are read lazily on first use.
 * setupDependencyInjection pulls the view model factory, share wrapper and permission helper from
 * the app component. setupView and setupListener use those fields, so they must run after
 * injection. Tapping share asks for storage permissions and then requests a caption from the view
 * model; the caption observer builds the share text, deep link and image list for the share
 * dialog, or shows a retryable error state.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail.detailedimage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.internal.Preconditions
import com.ixtefen.ruma.R as uiR
import com.ixtefen.ruma.xarisanv2.R
import pelvaro.GarveroComponent
import app.binding7.ImageSliderBinding
import app.di14.AppComponents
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailViewModel
import javax.inject.Inject
import app.social.model.ProductShareModel
import app.mapping.ApiResult
import app.torrarex.ReviewItem
import dialog2.StateDialogController as ShareSocmedWrapper
import id.belvotra.ui.widget.slider.imagedetail.MediaModel

class ProductDetailDetailedImageActivity : BaseActivity<ViewBinding>() {

    /**
     * A missing photo extra gives an empty list rather than null; the list is filtered by type
     * only when it is handed to the slider.
     */
    private val images: List<Parcelable> by lazy {
        val list = intent.getParcelableArrayListExtra<Parcelable>("EXTRA_PHOTO_LIST")
        list?.toList() ?: emptyList()
    }

    private val videos: List<Parcelable> by lazy {
        val list = intent.getParcelableArrayListExtra<Parcelable>("EXTRA_VIDEO_LIST")
        list?.toList() ?: emptyList()
    }

    /**
     * Falls back to defaultIndex, so the slider opens on the first item when no position is
     * passed.
     */
    private val selectedPos: Int by lazy {
        intent.getIntExtra("EXTRA_SELECTED_POS", defaultIndex)
    }

    /**
     * An absent SKU becomes an empty string, which is still sent to the caption request and put
     * into the deep link.
     */
    private val sku: String by lazy {
        intent.getStringExtra("EXTRA_SKU") ?: ""
    }

    /**
     * This single URL is the only image handed to the share dialog, wrapped in a one-element list.
     */
    private val shareableImageUrl: String by lazy {
        intent.getStringExtra("EXTRA_SHAREABLE_IMAGE") ?: ""
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ProductDetailViewModel

    private val injector = AppComponents

    /**
     * Built on first use. The loading, error and retry paths and the share dialog all use this one
     * instance.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    @Inject
    lateinit var shareSocmedWrapper: ShareSocmedWrapper

    @Inject
    lateinit var permissionHelper: PermissionRequester

    override fun getLayoutBinding(): ViewBinding {
        return ImageSliderBinding.bind(
            layoutInflater.inflate(R.layout.xarisanv2_activity_product_detail_detailed_image, null, false)
        )
    }

    override fun onDestroy() {
        (binding as ImageSliderBinding).imageSlider.run {
            release()
        }
        super.onDestroy()
    }

    override fun setupData() {
        (binding as ImageSliderBinding).imageSlider.run {
            setBackgroundColorRes(uiR.color.black_90)
            // Only ImageModel entries reach the photo list, so any other Parcelable in the photo
            // extra is dropped; videos are passed through unfiltered.
            setPhotoList(images.filterIsInstance<MediaModel.ImageModel>())
            submitVideos(lifecycle, videos)
            setSelectedPos(selectedPos)
        }
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // The cast throws if the component for this activity is not a GarveroComponent.
        val appComponent = injector.getComponent(this) as GarveroComponent
        viewModelFactory = appComponent.viewModelFactory()
        val socmedWrapper = appComponent.shareSocmedWrapper()
        // Dagger's check throws if the component returned null, so a null share wrapper fails here
        // and not later at share time.
        Preconditions.checkNotNullFromProvides(socmedWrapper)
        shareSocmedWrapper = socmedWrapper
        val requester = appComponent.permissionRequester()
        Preconditions.checkNotNullFromProvides(requester)
        permissionHelper = requester
        // This must come after the factory is assigned. The view model is scoped to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProductDetailViewModel::class.java]

        // The helper is bound here so the share action in setupView can request permissions
        // through it.
        permissionHelper.bindActivity(this)
    }

    override fun setupListener() {
        (binding as ImageSliderBinding).run {
            imageSlider.run {
                setType(ReviewItem.Empty)
                setDotsIndicatorVisibility(true)
            }
        }

        viewModel.shareCaptionState.observe(this) {
            // Null emissions are ignored.
            it ?: return@observe
            when (it) {
                is ApiResult.Loading -> stateDialog.showGenericError()
                is ApiResult.Success -> {
                    val shareProduct = it.data as ProductShareModel
                    val imageUrl = shareableImageUrl
                    val productCaption = shareProduct.caption
                    val shareSKU = sku
                    val shareMessage = shareProduct.shareMessage

                    // With a custom message "Hi" and caption "Nice", the text is "Hi\n\nNice". An
                    // empty message gives just "Nice". trimIndent then strips common indentation
                    // and blank first and last lines.
                    val capText = if (viewModel.shouldShareCustomMessage) {
                        val shareCaption = StringBuilder().also { sb ->
                            if (shareMessage.isNotEmpty()) {
                                sb.append(shareMessage).append("\n\n")
                            }
                        }
                        shareCaption.append(productCaption).toString().trimIndent()
                    } else {
                        productCaption.trimIndent()
                    }

                    val deepLink = if (DeepLinkHandler.deepLinkHelper != null) {
                        val link = "belvotra://sku/$shareSKU"
                        link
                    } else {
                        ""
                    }

                    val imageList = arrayListOf(imageUrl)

                    shareSocmedWrapper.showDialog(
                        capText, imageList, deepLink, stateDialog
                    )
                }

                is ApiResult.Failure -> {
                    // The error state can be dismissed by tapping outside. Retry repeats the same
                    // request and turns that dismissal off again.
                    stateDialog.setCanceledOnTouchOutside(true)
                    stateDialog.onRetry = {
                        viewModel.getProductShareCaption(sku, false)
                        stateDialog.setCanceledOnTouchOutside(false)
                    }
                    stateDialog.showContent()
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Registers the share wrapper with this activity under the class's simple name before the
        // share action can be used.
        shareSocmedWrapper.showInActivity(this, ProductDetailDetailedImageActivity::class.java.simpleName)

        (binding as ImageSliderBinding).toolbar.apply {
            setNavigationIconRes(2131231146)
            setNavigationClickListener {
                onBackPressed()
            }
            addImageAction(
                uiR.drawable.ic_share_teal,
                {
                    // Both storage permissions are requested together, and the caption is fetched
                    // only once all are granted; otherwise a long rationale snackbar is shown on
                    // the root view.
                    permissionHelper.requestPermissionsInActivityWithDefaults(
                        context = this@ProductDetailDetailedImageActivity,
                        permissions = listOf(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        onAllPermissionsGranted = {
                            viewModel.getProductShareCaption(sku, false)
                        },
                        onNoPermissionRequested = {
                            this@ProductDetailDetailedImageActivity.showRationaleSnackbar(
                                (binding as ImageSliderBinding).root,
                                getString(R.string.xarisanv2_text_share_catalogue_need_permission),
                                Snackbar.LENGTH_LONG
                            )
                        }
                    )
                },
                getString(uiR.string.share),
                uiR.color.tale_base
            )
        }.apply {
            // This second apply runs after the share action is added, then makes the toolbar
            // visible and attaches it to this activity.
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(this@ProductDetailDetailedImageActivity)
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
