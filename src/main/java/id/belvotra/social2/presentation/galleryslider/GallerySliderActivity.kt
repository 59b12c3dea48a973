/*
 * Shows a swipeable viewer for a list of images passed in the launching intent, opening at a
 * chosen position, with image sharing for everyone and, for admins only, pinning the current image
 * to a product. setupDependencyInjection has to run before setupData, because setupData reads the
 * lateinit viewModel that only it assigns. The product code read in setupView is checked before
 * any pin request goes out. Sharing first asks for storage permissions, then reports progress
 * through handleShareImageState to a state dialog, while pin results come back through the view
 * model's pinImageState as snackbars.
 */
package id.belvotra.social2.presentation.galleryslider

import android.Manifest
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import app.mapping.ApiResult
import app.preference.BooleanCallback
import id.belvotra.ui.widget.Snackbar
import app.social.binding.PhotoDetailBinding
import animation.mainComponent
import id.belvotra.social2.R
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.R as UiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.State
import id.belvotra.ui.utils.shareImage
import id.belvotra.ui.widget.DialogHelper
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showRationaleSnackbar
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import javax.inject.Inject
import app.prefs.AppUtils.Companion.showLongToast
import app.prefs.AppUtils.Companion.showShortToast

class GallerySliderActivity : BaseActivity<ViewBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var checkIsUserAdminUseCase: BooleanCallback

    @Inject
    lateinit var permissionHelper: PermissionRequester

    private lateinit var viewModel: GallerySliderViewModel

    private val stateDialog by lazy {
        StateDialog
            .Builder(this)
            .build()
    }

    private val gallerySliderSubComponent by lazy {
        mainComponent.gallerySliderSubComponent()
    }

    /**
     * Set in setupView from "extra_product_code" and empty when that extra is absent, so pinning
     * can test it for blankness instead of null.
     */
    private lateinit var sku: String

    override fun getLayoutBinding(): ViewBinding =
        PhotoDetailBinding.bind(layoutInflater.inflate(R.layout.social2_activity_gallery_slider, null, false))

    /**
     * Returning false when the user is not an admin keeps the options menu, and so the pin action,
     * from being shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (checkIsUserAdminUseCase.invoke()){
            menuInflater.inflate(R.menu.social2_menu_gallery_slider_item, menu)
        } else {
            return false
        }
        return true
    }

    override fun onDestroy() {
        (binding as PhotoDetailBinding).photoSlider.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_pin_image -> {
                // A blank code such as "" or "  " shows a toast and skips the confirmation dialog,
                // so no request is sent without a product.
                if (sku.isBlank()) {
                    showShortToast(this@GallerySliderActivity, getString(R.string.social2_failed_pin_unpin_empty_sku))
                    return super.onOptionsItemSelected(item)
                }
                DialogHelper.Builder(this@GallerySliderActivity).apply {
                    setLifecycleOwner(this@GallerySliderActivity)
                    setMessage(resources.getString(R.string.social2_pin_image_confirmation_message))
                    setPositiveText(resources.getString(R.string.social2_yes))
                    // The current image is read when Yes is tapped, so a swipe while the dialog is
                    // open changes which image is pinned.
                    setPositiveCallback {
                        viewModel.pinImageToGallery(
                            sku,
                            (binding as PhotoDetailBinding).photoSlider.getCurrentImage().original
                        )
                    }
                    setNegativeText(resources.getString(R.string.social2_no))
                }.show()
            }
        }
        // The pin branch does not consume the event, so every item, handled or not, falls through
        // to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    override fun setupData() {
        // A missing list extra gives an empty slider, and a missing position defaults to 0.
        val list = intent.getParcelableArrayListExtra<MediaModel.ImageModel>("extra_photo_list") ?: emptyList()
        val pos = intent.getIntExtra("extra_selected_pos", 0)

        (binding as PhotoDetailBinding).photoSlider.apply {
            setPhotoList(list)
            setSelectedPos(pos)
        }

        // Only success and failure show a snackbar; loading and any other result are ignored.
        viewModel.pinImageState.observe(this) {
            when (it) {
                is ApiResult.Success<*> -> showSnackbar(
                    root = (binding as PhotoDetailBinding).root,
                    message = getString(R.string.social2_pin_image_succeed),
                )

                is ApiResult.Loading<*> -> {
                    // do nothing
                }

                is ApiResult.Failure<*> -> showSnackbar(
                    root = (binding as PhotoDetailBinding).root,
                    message = getString(R.string.social2_pin_image_failed),
                )

                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun setupDependencyInjection() {
        // attach fills the injected fields, including viewModelFactory, so it must come before the
        // view model is built from that factory.
        gallerySliderSubComponent.attach(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[GallerySliderViewModel::class.java]
    }

    override fun setupListener() {
        (binding as PhotoDetailBinding).photoSlider.apply {
            setOnShareButtonClick { image, _ ->
                shareImageWithPermissionCheck(
                    imageUrl = image.original,
                    onStateChanged = ::handleShareImageState,
                )
            }
            setOnPositionChangedListener { _, position ->
                position
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as PhotoDetailBinding).toolbar.apply {
            setToolbarTitle(getString(R.string.social2_txt_discussion_photos))
            setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener { finish() }
            attachToActivity(this@GallerySliderActivity)
        }
        // The permission helper is bound here so that share taps handled in setupListener can
        // request permissions through this activity.
        permissionHelper.bindActivity(this@GallerySliderActivity)
        sku = intent.getStringExtra("extra_product_code").orEmpty()
    }

    /**
     * Show and hide of the loading dialog are deferred with launchWhenStarted until the activity
     * is at least started, while the error dialog is shown at once.
     */
    private fun handleShareImageState(shareImageState: State) {
        when (shareImageState) {
            State.ShowError -> {
                stateDialog.showGenericError()
            }

            State.ShowLoading -> {
                lifecycleScope.launchWhenStarted {
                    stateDialog.showContent()
                }
            }

            State.HideLoading -> {
                lifecycleScope.launchWhenStarted {
                    stateDialog.dismiss()
                }
            }
        }
    }

    private fun shareImageWithPermissionCheck(
        imageUrl: String,
        onStateChanged: (State) -> Unit,
    ) {
        // Exactly one of three callbacks follows: all granted starts the share with the view
        // model's watermark setting, a denial shows a long toast, and the no-request case shows an
        // indefinite rationale snackbar with the same message.
        permissionHelper.requestPermissionsInActivityWithDefaults(
            context = this@GallerySliderActivity,
            permissions = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onAllPermissionsGranted = {
                this@GallerySliderActivity.shareImage(
                    url = imageUrl,
                    hasWaterMark = viewModel.isShareWithWatermark,
                    stateCallback = onStateChanged,
                )
            },
            onDenied = {
                showLongToast(this@GallerySliderActivity, getString(R.string.social2_share_image_permission_denied_message))
            },
            onNoPermissionRequested = {
                showRationaleSnackbar(
                    parentLayout = (binding as PhotoDetailBinding).root,
                    rationale = getString(R.string.social2_share_image_permission_denied_message),
                    duration = Snackbar.LENGTH_INDEFINITE,
                )
            },
        )
    }

}
