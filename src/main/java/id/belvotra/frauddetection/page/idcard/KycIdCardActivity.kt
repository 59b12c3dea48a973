/*
 * Lets the user photograph an ID card, accept the terms and upload the photo as a verification
 * step. The upload button opens CameraActivity through cameraLauncher. handlePictureResult stores
 * the returned photoUri and photoName, and bindPhotoDisplay switches the card into preview mode.
 * The submit button is enabled only while a photo exists and the terms checkbox is ticked.
 * Confirming the dialog compresses, decodes and Base64-encodes the image, then hands it to
 * viewModel.uploadIDCardPhoto. setupData reacts to viewModel.state and, on success, replaces the
 * task with a rebuilt back stack ending at VerificationStatusActivity.
 */
package id.belvotra.frauddetection.page.idcard

import analytics2.AnalyticsTracker
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import backstack.createBackStackIntents
import imaging.ImageCompressor
import core.ComponentProvider
import app.ui.binding2.TermsBinding
import app.profile.di2.ProfileComponent
import app.dialog.BelvotraAlertDialog
import extensions.setVisible
import fonts.getSemiBoldTypeface as getGuideTypeface
import fonts.getBoldTypeface as getTitleTypeface
import helpers.toBase64
import id.belvotra.camera.presentation.CameraActivity
import id.belvotra.frauddetection.R
import id.belvotra.navigation.MsaNavigation
import id.belvotra.profile.page.inputprofile.verificationstatus.VerificationStatusActivity
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import java.io.File
import javax.inject.Inject
import app.ui.bindings.KycIdCardViewModel
import app.ui.bindings.uploadIDCardPhoto
import app.navigation2.createIntentIfClassExists
import app.mapping.ApiResult
import app.text.TypefaceSpan
import app.prefs.AppUtils

/**
 * The layout comes from getLayoutBinding, and the base class exposes it as binding, which every UI
 * method here reads.
 */
class KycIdCardActivity : BaseActivity<TermsBinding>() {

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var compressImage: ImageCompressor

    /**
     * Assigned only in setupDependencyInjection; as a lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: KycIdCardViewModel
    /**
     * Stays null until a matching camera result arrives, and both updateSubmitButton and
     * onUploadConfirmed depend on it being set.
     */
    private var photoUri: Uri? = null
    /**
     * Defaults to empty, and bindPhotoDisplay shows it only when it is not blank, so a missing
     * name keeps the placeholder description.
     */
    private var photoName: String = ""
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handlePictureResult(result) }

    /**
     * Read lazily from the launching intent; an absent extra yields an empty string, which is
     * still sent to uploadIDCardPhoto.
     */
    private val verificationRequestId: String by lazy {
        intent?.getStringExtra(
            VERIFICATION_REQUEST_ID_PARAM
        ).orEmpty()
    }

    /**
     * Built once, on the first showDialog call from btnNext. The button wired through
     * setNegativeClickListener passes this dialog to onUploadConfirmed, which starts the upload
     * and dismisses it.
     */
    internal val submitIdCardDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(this, true).apply {
            image.setVisible(false)
            setTitleText(this@KycIdCardActivity.getString(R.string.frauddetection_dialog_submit_idcard_title))
            setSubtitle(this@KycIdCardActivity.getString(R.string.frauddetection_dialog_submit_idcard_subtitle))
            setActionText(this@KycIdCardActivity.getString(R.string.frauddetection_dialog_submit_idcard_button_positive))
            setNegativeText(this@KycIdCardActivity.getString(R.string.frauddetection_dialog_submit_idcard_button_negative))
            setNegativeClickListener {
                onUploadConfirmed(this)
            }
            setCardColor(uiR.color.white_base)
        }
    }

    /**
     * Non-cancelable, so the user cannot close it; only the dismiss calls in setupData and its
     * onRetry handler close it.
     */
    private val stateDialog by lazy {
        StateDialog.Builder(this@KycIdCardActivity).apply { cancelable = false }.build()
    }

    override fun getLayoutBinding(): TermsBinding =
        TermsBinding.bind(layoutInflater.inflate(R.layout.frauddetection_activity_kyc_id_card, null, false))

    override fun setupView(savedInstanceState: Bundle?) {
        // Analytics: page viewed
        EventAndMoshiHelpers.trackEvent("KYCIDCardPageViewed", null, 2, null, belvotraEventAnalytics)

        AppUtils.setupToolbar(binding.toolbar, this, "")
        binding.tvInfoAction.setOnClickListener { finish() }

        // Terms checklist text with a clickable link to the terms page
        val instruction1 = resources.getString(R.string.frauddetection_kyc_tnc_checklist_instruction_1)
        val instruction2 = resources.getString(R.string.frauddetection_kyc_tnc_checklist_instruction_2)
        binding.tncText.apply {
            text = buildSpannedString {
                append(instruction1)
                append(" ")
                // Only instruction2 sits inside this span. A tap opens the web page activity by
                // class name with tncUrl, and if createIntentIfClassExists returns null, nothing
                // starts.
                inSpans(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url = viewModel.tncUrl
                        val intent = createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
                        intent?.putExtra("ParamUrl", url)
                        intent?.let { startActivity(it) }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Forces an underline on the link, on top of the bold blue styling applied
                        // to instruction2.
                        ds.isUnderlineText = true
                    }
                }) {
                    bold {
                        color(ContextCompat.getColor(applicationContext, R.color.blue_base)) {
                            append(instruction2)
                        }
                    }
                }
            }
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Setup checkbox & action button
        binding.tncCheckbox.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }
        // Showing the confirmation is the only effect here, and the button can be pressed only
        // after updateSubmitButton has enabled it.
        binding.btnNext.setOnClickListener {
            submitIdCardDialog.showDialog()
        }

        // Setup upload image card
        binding.ivIdCardUpload.setImageWithPlaceholder(
            ContextCompat.getDrawable(this, R.drawable.frauddetection_ic_kyc_idcard_upload_placeholder),
            R.drawable.frauddetection_ic_kyc_idcard_upload_placeholder,
            R.drawable.frauddetection_ic_kyc_idcard_upload_placeholder
        )
        binding.uploadDescText.text = getString(R.string.frauddetection_kyc_idcard_upload_from_camera)

        binding.uploadTitleText.apply {
            setVisible(true)
            text = getString(R.string.frauddetection_kyc_idcard_upload_title)
        }
        binding.btnUpload.apply {
            text = getString(R.string.frauddetection_take)
            setVisible(true)

            // Camera launcher
            setDebouncedClickListener(600L) {
                EventAndMoshiHelpers.trackEvent("KYCTakeIDCardClicked", null, 2, null, belvotraEventAnalytics)
                val intent = Intent(this@KycIdCardActivity, CameraActivity::class.java).apply {
                    // Passes false under USE_FRONT_PARAM; bindPhotoDisplay launches the camera
                    // with the same extra for retakes.
                    putExtra(KycIdCardActivity.USE_FRONT_PARAM, false)
                }
                cameraLauncher.launch(intent)
            }
        }
        // Runs once here to disable the button at start, because photoUri is still null.
        updateSubmitButton()

        // Info banner
        updateInfoBanner(true)
    }

    /**
     * Called from the checkbox listener, after a photo is bound, and on an upload failure. For
     * example, a ticked box with no photo still leaves the button disabled.
     */
    internal fun updateSubmitButton() {
        val isChecked = photoUri != null && binding.tncCheckbox.isChecked
        binding.btnNext.isEnabled = isChecked
    }

    private fun handlePictureResult(result: ActivityResult) {
        // Any other code, such as a plain cancel, is ignored, and a previously taken photo stays
        // in place.
        if (result.resultCode != RESULT_CODE_TAKE_PHOTO_WITH_RESULT) return

        val pictureIntent = result.data ?: return
        photoUri = Uri.parse(pictureIntent.getStringExtra(PICTURE_URI_PARAM))
        photoName = pictureIntent.getStringExtra(PICTURE_NAME_PARAM).orEmpty()
        // Handle bind layout & updateSubmitButton
        bindPhotoDisplay()
    }

    /**
     * Replaces the click listener set in setupView with one that behaves the same, while the
     * button label changes to the change text and the banner switches to its success style.
     */
    private fun bindPhotoDisplay() {
        photoUri?.let {
            binding.ivIdCardUpload.setImageURI(it)
        }
        if (photoName.isNotBlank()) {
            binding.uploadDescText.text = photoName
        }
        binding.uploadTitleText.apply {
            setVisible(true)
            text = getString(R.string.frauddetection_ktp)
        }
        binding.btnUpload.apply {
            text = getString(R.string.frauddetection_button_change)
            setVisible(true)
            setDebouncedClickListener(600L) {
                EventAndMoshiHelpers.trackEvent("KYCTakeIDCardClicked", null, 2, null, belvotraEventAnalytics)
                val intent = Intent(this@KycIdCardActivity, CameraActivity::class.java).apply {
                    putExtra(KycIdCardActivity.USE_FRONT_PARAM, false)
                }
                cameraLauncher.launch(intent)
            }
        }
        updateSubmitButton()

        // Info banner
        updateInfoBanner(false)
    }

    /**
     * With true, the teal guide style is used: the whole label is semi-bold and the action shows
     * the guide. With false, the green success style is used, only the title line before the
     * newline is bold (span 0 to titleLabel.length), and the action is hidden.
     */
    private fun updateInfoBanner(isGuide: Boolean) {
        if (isGuide) {
            binding.infoBottomLayout.background = ContextCompat.getDrawable(
                this@KycIdCardActivity,
                R.drawable.frauddetection_shape_rectangle_rounded_teal
            )
            binding.ivInfoBottom.setImageWithPlaceholder(
                ContextCompat.getDrawable(this@KycIdCardActivity, R.drawable.ic_caution_full_teal)
            )
            val defLabel = getString(R.string.frauddetection_how_to_idcard)
            val spannable = SpannableString(defLabel)
            spannable.setSpan(TypefaceSpan(getGuideTypeface(this@KycIdCardActivity)), 0, defLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.infoBottomText.text = spannable
            binding.tvInfoBottomAction.setVisible(true)
            binding.tvInfoBottomAction.setOnClickListener {
                showIdCardGuide()
            }
        } else {
            binding.infoBottomLayout.background = ContextCompat.getDrawable(
                this@KycIdCardActivity,
                R.drawable.frauddetection_shape_rectangle_rounded_green
            )
            binding.ivInfoBottom.setImageWithPlaceholder(
                ContextCompat.getDrawable(this@KycIdCardActivity, R.drawable.frauddetection_ic_check_fill_green)
            )
            val titleLabel = getString(R.string.frauddetection_kyc_idcard_upload_info)
            val descLabel = getString(R.string.frauddetection_kyc_idcard_upload_info_desc)
            val spannable = SpannableString("$titleLabel\n${descLabel}")
            spannable.setSpan(TypefaceSpan(getTitleTypeface(this@KycIdCardActivity)), 0, titleLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.infoBottomText.text = spannable
            binding.tvInfoBottomAction.setVisible(false)
        }
    }

    /**
     * A fresh dialog is created on each tap, with only its title set.
     */
    private fun showIdCardGuide() {
        BelvotraAlertDialog.create(this, true).apply {
            setTitleText(this@KycIdCardActivity.getString(R.string.frauddetection_how_to_idcard))
        }.showDialog()
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the activity is destroyed. A photoUri
     * with a null path ends the coroutine silently. A null at any later stage (compressed file,
     * decoded bitmap or Base64 string) falls through to the failure toast instead of an upload.
     */
    private fun onUploadConfirmed(dialog: BelvotraAlertDialog) {
        lifecycleScope.launch {
            val sourceFile = File(photoUri?.path ?: return@launch)
            // Fixed format, dimension and size arguments are passed, and the untyped result is
            // cast to a nullable File.
            val compressedFile = compressImage.compressImage(
                this@KycIdCardActivity,
                sourceFile,
                Bitmap.CompressFormat.PNG,
                480,
                360,
                1950000L,
            ) as File?

            // Create bitmap from compressed File
            val bitmap = compressedFile?.absolutePath?.let { BitmapFactory.decodeFile(it) }

            // Encode bitmap to Base64
            val base64Image = bitmap?.toBase64()

            if (base64Image != null) {
                EventAndMoshiHelpers.trackEvent("KYCIDCardUploadClicked", null, 2, null, belvotraEventAnalytics)
                // The outcome is not returned here; it arrives later through viewModel.state,
                // which setupData observes.
                viewModel.uploadIDCardPhoto(verificationRequestId, base64Image)
            } else {
                AppUtils.showLongToast(
                    this@KycIdCardActivity,
                    this@KycIdCardActivity.getString(R.string.frauddetection_kyc_failure_to_upload)
                )
            }
        }
        // The dialog is dismissed whatever the upload outcome, since launch does not wait for the
        // coroutine to finish.
        dialog.dismissDialog()
    }

    /**
     * Rebuilds the task from the intents for "kyc", skipping null entries, and puts
     * VerificationStatusActivity on top in the IN_PROGRESS state. startActivities then launches
     * the whole stack at once.
     */
    private fun openVerificationStatusScreen() {
        val backStackIntents = createBackStackIntents("kyc")
        val intent = Intent(this, VerificationStatusActivity::class.java).apply {
            putExtra(
                "INTENT_EXTRA_VERIFICATION_STATE",
                VerificationStatusActivity.VerificationStatusActivityState.IN_PROGRESS as Parcelable
            )
        }
        val stackBuilder = TaskStackBuilder.create(this@KycIdCardActivity)
        for (backStackIntent in backStackIntents) {
            if (backStackIntent != null) {
                stackBuilder.addNextIntent(backStackIntent)
            }
        }
        stackBuilder.addNextIntent(intent)
        stackBuilder.startActivities()
    }

    /**
     * The observer handles only non-null states. Success closes the dialog, opens the status
     * screen and logs the event, while Failure re-evaluates the submit button and shows an error.
     */
    override fun setupData() {
        viewModel.state.observe(this) {
            if (it != null) {
                when (it) {
                    is ApiResult.Success -> {
                        stateDialog.dismiss()
                        openVerificationStatusScreen()
                        EventAndMoshiHelpers.trackEvent("SubmitKYCVerification", null, 2, null, belvotraEventAnalytics)
                    }

                    is ApiResult.Failure -> {
                        updateSubmitButton()
                        stateDialog.dismiss()
                        // Retry only closes the error dialog; a new attempt requires pressing the
                        // submit button again.
                        stateDialog.onRetry = { stateDialog.dismiss() }
                        stateDialog.showError(
                            getString(uiR.string.error_happened_msg),
                            getString(uiR.string.try_again_later),
                            it.throwable,
                            it.responseCode?.toString(),
                            it.message
                        )
                    }

                    is ApiResult.Loading -> {
                        // The button stays disabled until the Failure branch calls
                        // updateSubmitButton.
                        binding.btnNext.isEnabled = false
                        stateDialog.showGenericError()
                    }
                }
            }
        }
    }

    override fun setupListener() {

    }

    /**
     * Injection must run first because viewModelFactory is a lateinit injected field used on the
     * next statement.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        (ComponentProvider.getComponent(this) as ProfileComponent).injectKycIdCardActivity(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[KycIdCardViewModel::class.java]
    }

    companion object {
        const val VERIFICATION_REQUEST_ID_PARAM = "VERIFICATION_REQUEST_ID"
        const val PICTURE_URI_PARAM: String = "extras_picture_uri"
        const val PICTURE_NAME_PARAM: String = "extras_picture_name"
        const val USE_FRONT_PARAM: String = "USE_FRONT"
        /**
         * Must equal the result code CameraActivity sets, or handlePictureResult discards the
         * photo; the extra keys above are likewise read from its result intent.
         */
        const val RESULT_CODE_TAKE_PHOTO_WITH_RESULT = 16781
    }
}
