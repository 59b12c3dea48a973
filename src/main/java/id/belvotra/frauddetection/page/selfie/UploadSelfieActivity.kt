/*
 * Lets the user take a front-camera selfie for KYC, compresses and Base64-encodes it, and submits
 * it through UploadSelfieViewModel. A camera click opens CameraActivity through
 * cameraResultLauncher, which stores imageUri and shows the preview. Tapping ctaNext turns that
 * file into Base64 and submits it. The observer in setupData then shows a loading state or an
 * error, or opens KycIdCardActivity with the request id. setupDependencyInjection must run before
 * anything reads viewModel or the injected fields.
 */
package id.belvotra.frauddetection.page.selfie

import analytics2.AnalyticsTracker as BelvotraEventAnalytics
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.EventAndMoshiHelpers
import app.mapping.ApiResult
import app.prefs.AppUtils
import app.profile.di2.ProfileComponent
import app.ui.binding2.SelfieUploadBinding
import core.ComponentProvider
import fonts.getSemiBoldTypeface
import helpers.toBase64
import id.belvotra.camera.presentation.CameraActivity
import id.belvotra.frauddetection.R
import id.belvotra.frauddetection.page.bottomsheet.KYCTutorialBottomSheet
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity
import id.belvotra.frauddetection.page.information.KycInformationBottomSheet
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.onClick
import id.belvotra.ui.widget.dialog.StateDialog
import imaging.ImageCompressor
import app.text.TypefaceSpan
import java.io.File
import javax.inject.Inject

/**
 * Activity untuk mengambil foto selfie pada flow KYC dan mengirimkannya lewat [UploadSelfieViewModel].
 */
class UploadSelfieActivity : BaseActivity<ViewBinding>() {

  /**
   * Used only in setupDependencyInjection to build viewModel.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Assigned in setupDependencyInjection; reading it before then throws.
   */
  lateinit var viewModel: UploadSelfieViewModel

  @Inject
  lateinit var belvotraEventAnalytics: BelvotraEventAnalytics

  @Inject
  lateinit var compressImage: ImageCompressor

  /**
   * Stays null until the camera returns with the expected result code, and ctaNext does nothing
   * while it is null.
   */
  private var imageUri: Uri? = null

  /**
   * The cast holds because getLayoutBinding always returns a SelfieUploadBinding.
   */
  private val selfieBinding: SelfieUploadBinding
    get() = binding as SelfieUploadBinding

  /**
   * One non-cancelable dialog, created on first use and reused for both the loading and the error
   * states.
   */
  private val stateDialog by lazy {
    StateDialog.Builder(this).apply { cancelable = false }.build()
  }

  /**
   * Registered as a property initializer so that registration happens before the activity starts.
   * Any other result code, including a cancel, keeps the previous image and preview.
   */
  private val cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == KycIdCardActivity.RESULT_CODE_TAKE_PHOTO_WITH_RESULT) {
      imageUri = result.data?.data
      selfieBinding.imagePreviewSelfie.setImageURI(imageUri)
    }
  }

  override fun getLayoutBinding(): ViewBinding =
    SelfieUploadBinding.bind(layoutInflater.inflate(R.layout.frauddetection_activity_upload_selfie, null, false))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // belvotraEventAnalytics is lateinit, and reading it before injection throws.
    EventAndMoshiHelpers.trackEvent("KYCSelfiePageViewed", null, 2, null, belvotraEventAnalytics)
  }

  override fun setupView(savedInstanceState: Bundle?) {
    selfieBinding.apply {
      AppUtils.setupToolbar(toolbarUploadSelfie, this@UploadSelfieActivity, "")

      val title = getString(R.string.frauddetection_selfie_upload_info)
      val description = getString(R.string.frauddetection_selfie_upload_info_desc)
      // The title comes first so the span range below can start at 0. For example, a 10-character
      // title makes characters 0 to 9 semibold, while the newline and description keep the default
      // font.
      val text = title + "\n" + description

      SpannableString(text).apply {
        val font = getSemiBoldTypeface(this@UploadSelfieActivity)
        val customSpan = TypefaceSpan(font)
        setSpan(customSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textSelfieUploadedFinish.text = this
      }

      textKycLearn.onClick { KycInformationBottomSheet().show(supportFragmentManager, "KYC_INFORMATION_BOTTOM_SHEET") }

      textSeeTutorial.onClick {
        val bottomSheet = KYCTutorialBottomSheet.Factory.newInstance(1)
        bottomSheet.show(supportFragmentManager, "KYCTutorialBottomSheet")
      }

      // All three views open the same camera and replace any earlier photo.
      imageCamera.onClick { openSelfieCamera(this@UploadSelfieActivity) }
      imagePreviewSelfie.onClick { openSelfieCamera(this@UploadSelfieActivity) }
      textUploadSelfieChange.onClick { openSelfieCamera(this@UploadSelfieActivity) }

      ctaNext.onClick {
        this@UploadSelfieActivity.lifecycleScope.launchWhenCreated launch@{
          // Leaves silently if no photo has been taken yet.
          val imagePath = imageUri?.path ?: return@launch
          // The result is cast to File?, so a null from the compressor falls through to the
          // failure toast below.
          val f = compressImage.compressImage(
            this@UploadSelfieActivity, File(imagePath), Bitmap.CompressFormat.PNG, 640, 480, 3950000L
          ) as File?
          val bm = if (f?.absolutePath != null) BitmapFactory.decodeFile(f.absolutePath) else null
          // A null at any step (compressed file, decoded bitmap or Base64 string) ends in the
          // toast branch, and nothing is submitted.
          val base64 = bm?.toBase64()

          if (base64 != null) {
            EventAndMoshiHelpers.trackEvent("KYCSelfieUploadClicked", null, 2, null, belvotraEventAnalytics)
            viewModel.submitSelfiePhoto(base64)
          } else {
            AppUtils.showShortToast(this@UploadSelfieActivity, getString(R.string.frauddetection_kyc_failure_to_upload))
          }
        }
      }
    }
  }

  override fun setupData() {
    // The observer maps each ApiResult state to the dialog, the instruction groups and ctaNext.
    // ctaNext is disabled while loading, so the user cannot send the photo twice.
    viewModel.selfieSubmissionResponse.observe(this) {
      when (it) {
        is ApiResult.Loading -> {
          stateDialogHolder().showLoading()
          selfieBinding.apply {
            instructionInitialGroup.isVisible = false
            ctaNext.isEnabled = false
          }
        }
        is ApiResult.Success -> {
          stateDialogHolder().dismiss()
          selfieBinding.apply {
            instructionUploadedGroup.isVisible = true
            ctaNext.isEnabled = true
          }

          // The id was set in the view model before the request started, so it matches the photo
          // just submitted.
          val intent = Intent(this, KycIdCardActivity::class.java)
          intent.putExtra("VERIFICATION_REQUEST_ID", viewModel.verificationRequestId)
          startActivity(intent)
        }
        is ApiResult.Failure -> {
          stateDialogHolder().dismiss()
          selfieBinding.apply {
            instructionInitialGroup.isVisible = true
            ctaNext.isEnabled = true
          }

          stateDialogHolder().apply {
            // Retry only closes the dialog; the user must tap ctaNext again to resend.
            onRetry = { stateDialogHolder().dismiss() }
            showError(
              this@UploadSelfieActivity.getString(uiR.string.error_happened_msg),
              this@UploadSelfieActivity.getString(uiR.string.try_again_later),
              it.throwable,
              it.errorCode?.toString(),
              it.errorMessage
            )
          }
        }
      }
    }
  }

  override fun setupListener() {

  }

  /**
   * Injection has to come first because viewModelFactory is an injected field.
   */
  override fun setupDependencyInjection() {
    super.setupDependencyInjection()
    (ComponentProvider.getComponent(this) as ProfileComponent).injectUploadSelfieActivity(this)

    viewModel = ViewModelProvider(this, viewModelFactory).get(UploadSelfieViewModel::class.java)
  }

  private fun stateDialogHolder() = stateDialog

  private companion object {
    /**
     * Logs the click and then opens CameraActivity with USE_FRONT set to true. It is kept in the
     * companion, so it takes the activity as an argument.
     */
    private fun openSelfieCamera(activity: UploadSelfieActivity) {
      EventAndMoshiHelpers.trackEvent("KYCTakeSelfieClicked", null, 2, null, activity.belvotraEventAnalytics)
      activity.cameraResultLauncher.launch(Intent(activity, CameraActivity::class.java).apply {
        putExtra("USE_FRONT", true)
      })
    }
  }
}
