/*
 * Runs phone-number OTP verification: setupData attaches observers, then asks
 * BelvotraAuthViewModel for the first code, and a Success from otpRequestLiveData builds the
 * toolbar, hint, help text, channel switch and resend countdown. Codes reach verifyOtp through the
 * companion submitOtp, either from the debounced submit button or from the listener that the SMS
 * retriever installs on SmsBroadcastReceiver. Verify and resend results come back as ApiResult
 * values, which set the input border, the error text and whether the buttons are enabled.
 * authLiveData events then send the user to the home, register or limit screens. The activity's
 * own state (lastInvalidOtp, resendEnabled, smsListening, countdownJob) links these handlers,
 * while the countdown value and the channel live in the view model.
 */
package id.belvotra.loginregister.presentation.otp

import analytics.otp.ResendOtpTracker
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.otp.OtpCallHelpBottomSheet
import app.otp2.CloseActivityClickListener
import app.otp2.InputOtpAutoSubmitListener
import app.otp2.InputOtpDialogClickListener
import app.otp2.SuccessCallbackListener
import clicklisteners.BinaanRetryClickListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.remote.SchemaMessageAndSmsRetrieverFailureListener
import app.prefs.AppUtils
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import app.ui.binding.OtpSwitchChannelBinding
import app.dialog.BelvotraAlertDialog
import app.otp.event.OtpEvent
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.authentication.utils.receiver.SmsBroadcastReceiver
import id.belvotra.loginregister.R
import id.belvotra.loginregister.presentation.BelvotraAuthViewModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.addMsTextWatcher
import id.belvotra.toolkit.extension.formatActionText
import id.belvotra.toolkit.extension.formatNegativeText
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.clipboard.EventObserver
import app.mapping.ApiResult
import phone.IndonesianPhoneNumber
import tracking.ScreenTrackingEvents
import app.logging.ViewUtils
import app.di11.ViewModelFactory

class InputOtpActivity : BaseActivity<ViewBinding>() {

    /**
     * Created lazily so the client is built only once the activity exists as a Context;
     * setupListener and the rejected-code paths use it to (re)start listening for an SMS.
     */
    private val smsRetrieverClient: SmsRetrieverClient by lazy {
        SmsRetriever.getClient(this)
    }
    private val smsBroadcastReceiver: SmsBroadcastReceiver by lazy { SmsBroadcastReceiver() }

    /**
     * When true, a rejected or repeated code restarts the SMS retriever and clears this flag, so
     * the retriever is restarted at most once per true value.
     */
    internal var smsListening = false

    /**
     * Becomes true only when the resend countdown has finished; the failure branches of both
     * result observers check it so they re-enable the resend button only when the countdown has
     * already ended.
     */
    private var resendEnabled = false

    /**
     * Kept so startResendCountdown can cancel the previous loop; otherwise two loops would each
     * decrement remainingAttempts and the countdown would run twice as fast.
     */
    private var countdownJob: Job? = null

    // Last code the server rejected; entering it again is refused without a request.
    private var lastInvalidOtp = ""

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in setupDependencyInjection; every other member reads it, so touching it before
     * that call throws the lateinit exception.
     */
    private lateinit var viewModel: BelvotraAuthViewModel

    @Inject
    lateinit var eventTracker: ResendOtpTracker

    /**
     * Built lazily, so it is only created the first time back is pressed after an OTP was sent.
     */
    internal val exitConfirmationDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog(this, true).apply {
            BelvotraAlertDialog.setImageWidth(this, resources.getDimensionPixelSize(uiR.dimen._120sdp))
            setImage(ContextCompat.getDrawable(this@InputOtpActivity, R.drawable.loginregister_illustration_exit_otp))
            setTitleText(getString(R.string.loginregister_text_confirmation_exit_title))
            setSubtitle(getString(R.string.loginregister_text_confirmation_exit_description))
            setActionText(getString(R.string.loginregister_text_continue_fill_otp).formatActionText())
            setActionClickListener(InputOtpDialogClickListener(this@InputOtpActivity))
            setNegativeText(getString(R.string.loginregister_text_exit).formatNegativeText())
            ViewUtils.setBold(negativeButton, true)
            setNegativeClickListener(CloseActivityClickListener(this@InputOtpActivity))
            setCardColor(uiR.color.white_base)
        }
    }

    private val stateDialog by lazy {
        StateDialog.Builder(context = this).build()
    }

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val phoneNumber by lazy {
        intent.getStringExtra(EXTRA_PHONE_NUMBER).orEmpty()
    }
    /**
     * A missing extra, or one that is not an OtpChannel, falls back to WHATSAPP.
     */
    private val otpChannel by lazy {
        intent.getSerializableExtra(EXTRA_OTP_CHANNEL) as? OtpChannel ?: OtpChannel.WHATSAPP
    }

    /**
     * A missing or mistyped extra falls back to REQUEST_OTP; the same value is reused by the retry
     * button when the first request fails.
     */
    private val initialAction by lazy {
        intent.getSerializableExtra(EXTRA_OTP_INITIAL_ACTION) as? InitialInputOtpAction
            ?: InitialInputOtpAction.REQUEST_OTP
    }

    /**
     * When true, the channel-switch row is hidden in setupViews.
     */
    private val hideSwitchChannel by lazy {
        intent.getBooleanExtra(EXTRA_HIDE_SWITCH_CHANNEL, false)
    }

    companion object {

        private const val EXTRA_PHONE_NUMBER = "extra_phone_number"
        private const val EXTRA_OTP_CHANNEL = "extra_otp_channel"
        private const val EXTRA_OTP_INITIAL_ACTION = "extra_otp_initial_action"
        private const val EXTRA_HIDE_SWITCH_CHANNEL = "extra_hide_switch_channel"

        /**
         * The channel and action travel as Serializable extras and are read back lazily by the
         * fields above, so the keys here must match those reads.
         */
        fun createIntent(
            context: BaseActivity<*>,
            phoneNumber: String,
            otpChannel: OtpChannel,
            initialAction: InitialInputOtpAction,
            hideSwitchChannel: Boolean
        ): Intent {
            return Intent(context, InputOtpActivity::class.java).apply {
                putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                putExtra(EXTRA_OTP_CHANNEL, otpChannel)
                putExtra(EXTRA_OTP_INITIAL_ACTION, initialAction)
                putExtra(EXTRA_HIDE_SWITCH_CHANNEL, hideSwitchChannel)
            }
        }

        /**
         * Static but run inside with(activity), so it can reach the activity's private state; the
         * auto-submit listener and the submit button both call it.
         */
        @JvmStatic
        fun submitOtp(activity: InputOtpActivity, autoSubmit: Boolean) {
            with(activity) {
                val otpCode = (binding as OtpSwitchChannelBinding).otpView.text.toString()
                // Set before branching, so the flag changes even when no request is made; the text
                // watcher reads it to keep the submit button disabled while an auto-submitted code
                // is being verified.
                viewModel.verifying = autoSubmit
                when {
                    // If the server rejected "1234", typing "1234" again shows the expired-code
                    // toast and clears the field without calling the server.
                    otpCode.length == 4 && otpCode == lastInvalidOtp -> {
                        AppUtils.showShortToast(this, getString(R.string.loginregister_text_otp_code_expired))
                        (binding as OtpSwitchChannelBinding).otpView.setText("")

                        if (smsListening) {
                            smsListening = false
                            smsRetrieverClient.startSmsRetriever()
                        }
                    }

                    // Only a full four-character, non-blank code is sent; "12" or four spaces fall
                    // through to the enter-code prompt.
                    otpCode.length == 4 && otpCode.isNotBlank() -> {
                        viewModel.verifyOtp(phoneNumber, otpCode)
                    }

                    else -> {
                        AppUtils.showShortToast(this, getString(R.string.loginregister_text_enter_otp_code))
                    }
                }
            }
        }
    }

    override fun getLayoutBinding(): ViewBinding {
        return OtpSwitchChannelBinding.bind(
            layoutInflater.inflate(
                R.layout.loginregister_activity_input_otp,
                null,
                false
            )
        )
    }

    override fun onBackPressed() {
        // Once a code has been sent, leaving goes through the confirmation dialog; before that,
        // back behaves normally.
        if (viewModel.isOtpSent()) {
            exitConfirmationDialog.showDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onStart and drops the static listener, so the
        // receiver no longer holds the auto-submit listener bound to this activity.
        unregisterReceiver(smsBroadcastReceiver)
        SmsBroadcastReceiver.smsListener = null
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.setScreenName(context = this, screenName = ScreenTrackingEvents.Otp.SCREEN)

        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        // The receiver is exported but only accepts broadcasts from senders holding
        // SmsRetriever.SEND_PERMISSION.
        ContextCompat.registerReceiver(
            this,
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[BelvotraAuthViewModel::class.java]
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.otpChannel = otpChannel
        // When the view model already reports a sent OTP, the views are built right away instead
        // of waiting for a Success on otpRequestLiveData.
        if (viewModel.isOtpSent()) {
            setupViews()
        }
    }

    override fun setupListener() {
        // Auto-submit is wired only after the retriever starts successfully; on failure the static
        // listener stays unset and only manual submission works.
        val task: Task<Void> = smsRetrieverClient.startSmsRetriever()
        task.addOnSuccessListener(SuccessCallbackListener {
            SmsBroadcastReceiver.smsListener = InputOtpAutoSubmitListener(activity = this)
        })
        task.addOnFailureListener(SchemaMessageAndSmsRetrieverFailureListener())

        with(binding as OtpSwitchChannelBinding) {
            // Clicks within 600 ms are dropped, so a double tap sends one verification; the
            // Crashlytics breadcrumb marks a manual submission, as opposed to auto-submit.
            submitOtp.setOnClickListener(DebouncedClickListener(600L) {
                FirebaseCrashlytics.getInstance().log("Submit OTP code manually")
                InputOtpActivity.submitOtp(this@InputOtpActivity, false)
            })

            otpView.addMsTextWatcher(
                lifecycleScope,
                delayMillis = 100L,
                afterTextChanged = { otpCode ->
                    if (otpCode.length == 4) {
                        // A full code gets the finished border; submit is enabled only when the
                        // code was not auto-submitted, so it cannot be sent twice.
                        updateOtpBorder(
                            uiR.drawable.edittext_otp_border_finish,
                            !viewModel.verifying
                        )
                    } else {
                        // The error message is hidden only when typing starts again at one
                        // character, so it stays visible while the field is cleared or still
                        // empty.
                        if (otpCode.length == 1) {
                            otpValidError.isVisible = false
                        }
                        updateOtpBorder(uiR.drawable.edittext_otp_border, false)
                    }
                }
            )
        }
    }

    override fun setupData() {
        viewModel.resendOtpLiveData.observe(this) { resendOtpResponse ->
            when (resendOtpResponse) {
                is ApiResult.Loading -> {
                    // Stays on screen until the Success or Failure branch dismisses it.
                    stateDialog.showGenericError()
                    (binding as OtpSwitchChannelBinding).otpValidError.isVisible = false
                }

                is ApiResult.Success -> {
                    stateDialog.dismiss()
                    // A successful resend restarts the countdown, so another resend has to wait
                    // again.
                    startResendCountdown()
                }

                is ApiResult.Failure -> {
                    stateDialog.dismiss()
                    if (resendEnabled) {
                        (binding as OtpSwitchChannelBinding).resendOtp.isEnabled = true
                    }

                    // A 422 failure gets no toast; any other code shows the generic error.
                    if (resendOtpResponse.responseCode != 422) {
                        AppUtils.showShortToast(this, getString(uiR.string.error_happened_msg))
                    }
                }

                else -> Unit
            }
        }

        viewModel.verifyOtpLiveData.observe(this) { verifyOtpResponse ->
            when (verifyOtpResponse) {
                is ApiResult.Loading -> {
                    stateDialog.showGenericError()
                    // While verifying, the border resets and both buttons are disabled so the user
                    // cannot submit again or resend.
                    updateOtpBorder(uiR.drawable.edittext_otp_border, false)
                    (binding as OtpSwitchChannelBinding).submitOtp.isEnabled = false
                    (binding as OtpSwitchChannelBinding).resendOtp.isEnabled = false
                }

                is ApiResult.Success -> {
                    // The state dialog stays up here; the authLiveData observer dismisses it when
                    // the next auth event arrives.
                    trackOtpSubmitted(true)
                    showValidationResult(true)
                }

                is ApiResult.Failure -> {
                    stateDialog.dismiss()
                    trackOtpSubmitted(false)

                    // 400 to 499 counts as a wrong code: the error is shown and the field cleared,
                    // in that order, so showValidationResult can still read the rejected code. A
                    // 503, for example, gives only the generic toast and keeps the input.
                    if (verifyOtpResponse.responseCode in 400 until 500) {
                        showValidationResult(false)
                        (binding as OtpSwitchChannelBinding).otpView.setText("")
                    } else {
                        AppUtils.showShortToast(this, getString(uiR.string.error_happened_msg))
                    }

                    if (resendEnabled) {
                        (binding as OtpSwitchChannelBinding).resendOtp.isEnabled = true
                    }
                }

                else -> Unit
            }
        }

        // EventObserver wraps each auth outcome, and every branch starts by dismissing the dialog
        // left open during verification.
        viewModel.authLiveData.observe(this, EventObserver {
            stateDialog.dismiss()

            when (it) {
                BelvotraAuthViewModel.BelvotraAuthEvent.Failure -> {
                    AppUtils.showShortToast(this, getString(R.string.error_happened_msg))
                    finish()
                }

                BelvotraAuthViewModel.BelvotraAuthEvent.Completed -> {
                    startActivity(
                        Intent().apply {
                            action = "open.HomeActivity"
                            setPackage(MsaNavigation.packageName)
                            // NEW_TASK together with CLEAR_TASK clears the existing task, so this
                            // screen is not left on the back stack.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    )
                }

                BelvotraAuthViewModel.BelvotraAuthEvent.UserNotActive -> {
                    startActivity(
                        Intent().apply {
                            action = "open.RegisterActivity"
                            setPackage(MsaNavigation.packageName)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    )
                }

                is BelvotraAuthViewModel.BelvotraAuthEvent.OtpChannelLimit -> {
                    val phoneNumber = phoneNumber
                    // Reads the view model's channel instead of the launch extra, so a channel the
                    // user switched to is passed on.
                    val otpChannel = viewModel.otpChannel
                    startActivity(
                        Intent(this, OtpChannelLimitActivity::class.java).apply {
                            putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                            putExtra(EXTRA_OTP_CHANNEL, otpChannel)
                        }
                    )

                    finish()
                }

                BelvotraAuthViewModel.BelvotraAuthEvent.Unknown -> {
                    startActivity(Intent(this, OtpLimitActivity::class.java))
                    finish()
                }
            }
        })

        viewModel.otpRequestLiveData.observe(this, EventObserver { response ->
            with(binding as OtpSwitchChannelBinding) {
                when (response) {
                    is ApiResult.Loading -> {
                        stateView.isVisible = true
                        stateView.setType(MsStateView.Type.LOADING)
                    }

                    is ApiResult.Failure -> {
                        // A 422 leaves the state view as it is, with no error message and no retry
                        // button.
                        if (response.responseCode == 422) return@with
                        stateView.isVisible = true
                        stateView.showError(
                            response.throwable,
                            response.responseCode,
                            response.message
                        )

                        stateView.setActionButtonText(getString(uiR.string.reload))
                        // Retry repeats the first request with the same initial action from the
                        // intent.
                        stateView.setOnRetryCallback {
                            viewModel.requestInitialOtp(phoneNumber, initialAction)
                        }
                    }

                    is ApiResult.Success -> {
                        stateView.isVisible = false
                        val event = OtpEvent.OtpPageViewedParam(
                            idBeforeLogin = viewModel.idBeforeLogin
                        )
                        eventTracker.trackOtpPageViewed(event)

                        // Views are built only after the code is confirmed sent, and the page-view
                        // event is tracked once per successful request.
                        setupViews()
                    }

                    else -> Unit
                }
            }
        })

        viewModel.requestInitialOtp(phoneNumber, initialAction)
    }

    private fun setupViews() {
        with(binding as OtpSwitchChannelBinding) {
            toolbar.run {
                isVisible = true
                setToolbarTitle(getString(R.string.loginregister_text_phone_number_verification))
                setNavigationClickListener(BinaanRetryClickListener(this@InputOtpActivity, 3))
                setNavigationIconRes(uiR.drawable.ic_action_arrow_back_text)
                attachToActivity(this@InputOtpActivity)
            }

            updateHintText()

            // A server-provided note is used when it is not blank; otherwise the channel's default
            // string is used. The when over the enum has no else branch.
            val notesHelpText = when (viewModel.otpChannel) {
                OtpChannel.WHATSAPP -> viewModel.notesModel.inputOtpFooterNotesWhatsapp.takeIf { !it.isNullOrBlank() }
                    ?: getString(R.string.loginregister_default_input_otp_footer_notes_whatsapp)

                OtpChannel.SMS -> {
                    viewModel.notesModel.inputOtpFooterNotesSms.takeIf { !it.isNullOrBlank() }
                        ?: getString(R.string.loginregister_default_input_otp_footer_notes_sms)
                }
            }

            // The channel note and the contact line are joined and rendered as HTML; tapping the
            // text opens the help bottom sheet.
            otpHelpText.text = AppUtils.fromHtml(
                "$notesHelpText\n${getString(R.string.loginregister_contact_melati_notes_action)}"
            )

            otpHelpText.setOnClickListener(DebouncedClickListener(600L) {
                with(OtpCallHelpBottomSheet) {
                    newInstance(viewModel.waMelatiPhoneNumber).show(supportFragmentManager)
                }
            })

            layoutSwitchOtpChannel.isVisible = !hideSwitchChannel
            textSwitchChannelCta.text = getString(
                R.string.loginregister_otp_limit_notes_switch_channel,
                viewModel.alternateOtpChannel().label
            )
            // Switches to whatever alternateOtpChannel returns, resends on that channel, then
            // relabels the hint and the button with the new current and alternate channels.
            textSwitchChannelCta.setOnClickListener(DebouncedClickListener(600L) {
                viewModel.otpChannel = viewModel.alternateOtpChannel()
                this@InputOtpActivity.resendOtp()
                updateHintText()
                textSwitchChannelCta.text = getString(
                    R.string.loginregister_otp_limit_notes_switch_channel,
                    viewModel.alternateOtpChannel().label
                )
            })

            // Starts or resumes the resend countdown from the view model's remaining value.
            startResendCountdown()
        }
    }

    private fun resendOtp() {
        // The click is tracked only when the number normalizes; the resend request is sent either
        // way, even for an unparsable number.
        val normalizedNumber = IndonesianPhoneNumber(phoneNumber).normalizedNumber
        if (normalizedNumber != null) {
            eventTracker.trackResendOtpClicked(
                resendOtpClickedParam = OtpEvent.ResendOtpClickedParam(
                    phoneNumber = normalizedNumber,
                    otpChannel = viewModel.otpChannel,
                    idBeforeLogin = viewModel.idBeforeLogin
                )
            )
        }

        viewModel.resendOtp(phoneNumber)
    }

    private fun showValidationResult(otpValid: Boolean) {
        with(binding as OtpSwitchChannelBinding) {
            if (otpValid) {
                otpValidError.isVisible = false
                updateOtpBorder(
                    uiR.drawable.edittext_otp_border_finish,
                    otpView.isEnabled
                )
            } else {
                if (smsListening) {
                    smsListening = false
                    smsRetrieverClient.startSmsRetriever()
                }
                // Saved before the caller clears the field, so submitOtp can turn down the same
                // code without a request.
                lastInvalidOtp = otpView.text.toString()
                otpValidError.isVisible = true
                // The error text names the current channel, so it stays correct after a switch.
                otpValidError.text =
                    getString(
                        R.string.text_otp_valid_failed_belvotra_auth,
                        viewModel.otpChannel.label
                    )
                updateOtpBorder(
                    uiR.drawable.edittext_otp_border_error,
                    otpView.isEnabled
                )
            }
        }
    }

    private fun startResendCountdown() {
        // Cancels any running loop first, and resendEnabled goes false until the new countdown
        // ends.
        countdownJob?.cancel()
        resendEnabled = false
        with(binding as OtpSwitchChannelBinding) {
            if (viewModel.remainingAttempts > 0) {
                countdownJob = lifecycleScope.launch {
                    // Tied to the lifecycle, so the loop stops when the activity is destroyed; the
                    // value lives in the view model, so a new countdown resumes from it.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        resendOtp.isEnabled = false
                        // Each pass shows the value, decrements it and waits one second: 30 shows
                        // 30 down to 1 and keeps resend disabled for about 30 seconds.
                        while (viewModel.remainingAttempts > 0) {
                            resendOtp.text = AppUtils.fromHtml(
                                getString(
                                    R.string.loginregister_text_otp_resend_hint_countdown,
                                    viewModel.remainingAttempts
                                )
                            )
                            viewModel.remainingAttempts--
                            delay(1000L)
                        }
                        resendEnabled = true
                        resendOtp.isEnabled = true
                        resendOtp.text = AppUtils.fromHtml(
                            getString(R.string.loginregister_text_otp_resend_hint)
                        )
                        // The resend click listener is attached only after the countdown ends.
                        resendOtp.setOnClickListener(DebouncedClickListener(600L) {
                            this@InputOtpActivity.resendOtp()
                        })
                    }
                }
            } else {
                // With nothing left to count down, resend is enabled immediately.
                resendEnabled = true
                resendOtp.isEnabled = true
                resendOtp.text = AppUtils.fromHtml(
                    getString(R.string.loginregister_text_otp_resend_hint)
                )
                resendOtp.setOnClickListener(DebouncedClickListener(600L) {
                    this@InputOtpActivity.resendOtp()
                })
            }
        }
    }

    private fun updateHintText() {
        with(binding as OtpSwitchChannelBinding) {
            // Shows the phone number as passed in the intent, not normalized, together with the
            // current channel label; it is refreshed after each channel switch.
            val channelText = viewModel.otpChannel.label
            otpHint.text = AppUtils.fromHtml(
                getString(
                    R.string.text_otp_verification_code_hint_belvotra_auth,
                    phoneNumber,
                    channelText
                )
            )
        }
    }

    /**
     * Every border change also sets the submit button, so the two never get out of step.
     */
    private fun updateOtpBorder(borderResId: Int, enableSubmitButton: Boolean) {
        with(binding as OtpSwitchChannelBinding) {
            submitOtp.isEnabled = enableSubmitButton
            otpView.setItemBackground(ContextCompat.getDrawable(this@InputOtpActivity, borderResId))
        }
    }

    /**
     * Called once per verification result, for success and for failure, with the view model's id
     * for the pre-login session.
     */
    private fun trackOtpSubmitted(isSuccess: Boolean) {
        eventTracker.trackOtpSubmitted(
            param = OtpEvent.OtpSubmittedParam(
                isSuccess = isSuccess,
                idBeforeLogin = viewModel.idBeforeLogin
            )
        )
    }
}
