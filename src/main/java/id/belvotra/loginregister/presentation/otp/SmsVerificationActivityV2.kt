/*
 * Runs a four-digit SMS OTP sign-in screen: it registers a receiver for SMS Retriever broadcasts,
 * starts the retriever, and on success installs an auto-submit listener that can fill and send the
 * code. A code typed or received goes through submitOtp to AuthViewModel.requestAccessToken. Three
 * LiveData observers (otpResult, accessTokenResult, leaderEvent) update the progress bar, OTP
 * borders and resend button, then route to the home or registration screen. Mutable fields shared
 * by the observers, the resend countdowns and submitOtp (resendEnabled, lastOtp, smsListening and
 * authVm.flag) carry state between them. The view-model must be assigned before the setup methods
 * run, since they all read it.
 */
package id.belvotra.loginregister.presentation.otp

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.binding.SmsOtpBinding
import dagger.android.AndroidInjection
import app.dialog.BelvotraAlertDialog as ActionAlertDialog
import app.clipboard.EventObserver
import app.prefs.AppUtils.Companion.fromHtml
import app.prefs.AppUtils.Companion.showShortToast
import id.belvotra.analytic.model.Event
import id.belvotra.authentication.utils.receiver.SmsBroadcastReceiver
import id.belvotra.loginregister.R
import id.belvotra.ui.R as uiR
import id.belvotra.loginregister.presentation.AuthViewModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.addMsTextWatcher
import id.belvotra.toolkit.extension.formatActionText
import id.belvotra.toolkit.extension.formatNegativeText
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.showSnackbar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.support.AppUtils
import app.auth.model.AuthToken
import app.auth.model.Otp as OtpResponse
import app.http.CacheConstants as HttpConstants
import app.otp2.SmsOtpAutoSubmitListener
import phone.IndonesianPhoneNumber
import app.remoteconfig2.PhoneNumberProvider
import app.mapping.ApiResult as Resource
import tracking.ScreenTrackingEvents
import app.ui.support.InAppMessagingHelper
import app.logging.ViewUtils.Companion.trackScreenView
import app.logging.visible

@Deprecated(message = "New authentication provider is no longer using this activity")
class SmsVerificationActivityV2 : BaseActivity<ViewBinding>() {
    /**
     * Becomes true when the first 60-second countdown ends and is never set back to false here.
     * The failure observers re-enable the resend button only when it is true, so a failure during
     * the first countdown leaves resend disabled.
     */
    var resendEnabled = false
    /**
     * Lateinit and not set in this class; any setup step that reads it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authVm: AuthViewModel

    /**
     * Lazy, so the client is created on first use, after the activity exists as a Context.
     */
    private val smsRetriverClient: SmsRetrieverClient by lazy { SmsRetriever.getClient(this) }
    /**
     * One instance, so the receiver registered in onStart is the same object unregistered in
     * onDestroy.
     */
    private val smsBroadcastReceiver by lazy { SmsBroadcastReceiver() }
    /**
     * When true, a rejected login or a repeated code clears it and calls startSmsRetriever again,
     * so another incoming message can be caught.
     */
    internal var smsListening = false
    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var getWAMelatiPhoneNumber: PhoneNumberProvider

    /**
     * Built in setupView; onBackPressed shows it, so a back press before setupView would throw.
     */
    lateinit var confirmationExitDialog: ActionAlertDialog
    /**
     * Filled from EXTRA_PHONE_NUMBER, or empty when the extra is absent; used by login, resend and
     * the user lookup.
     */
    var phoneNumber = ""
    /**
     * Holds the code that last failed login; submitOtp refuses to send the same four digits again
     * and shows an expired-code message instead.
     */
    var lastOtp = ""

    /**
     * The binding is typed as the base ViewBinding, so every use in this class casts it to
     * SmsOtpBinding.
     */
    override fun getLayoutBinding(): ViewBinding {
        return SmsOtpBinding.bind(
            layoutInflater.inflate(
                R.layout.loginregister_activity_sms_verification,
                null,
                false
            )
        )
    }

    override fun setupDependencyInjection() {
        AndroidInjection.inject(this)
    }


    override fun onStart() {
        super.onStart()
        // Registered with SmsRetriever.SEND_PERMISSION, so only senders holding that permission
        // can deliver to it. It is exported because the retrieval broadcast comes from outside
        // this app.
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(
            this,
            smsBroadcastReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        trackScreenView(
            this,
            ScreenTrackingEvents.Otp.SCREEN
        )
    }


    override fun setupData() {
        // The auto-submit listener is stored in a static field of SmsBroadcastReceiver, and only
        // if the retriever starts successfully. onDestroy nulls it so the static field no longer
        // points at this activity.
        val smsTask: Task<Void> = smsRetriverClient.startSmsRetriever()
        smsTask.addOnSuccessListener {
            SmsBroadcastReceiver.smsListener =
                SmsOtpAutoSubmitListener(this@SmsVerificationActivityV2)
        }
        smsTask.addOnFailureListener {
            //RETRIEVE SMS ERROR
        }

        // Null values are ignored. The progress bar is shown only while the resource is Loading.
        authVm.otpResult.observe(this) {
            it ?: return@observe
            val otpResource = it as Resource<*>
            with(binding as SmsOtpBinding) {
                progressBar.visible(otpResource is Resource.Loading)

                when (otpResource) {
                    is Resource.Success -> {
                        // A Success without an otpToken returns early, so clearLeaderId is not
                        // called.
                        val otpToken = (otpResource.data as OtpResponse).otpToken ?: return@observe
                        authVm.loginUseCase.clearLeaderId(otpToken)
                    }

                    is Resource.Failure -> {
                        if (resendEnabled) resendOtp.isEnabled = true
                        // Response codes inside HttpConstants.clientErrorRange are shown as the
                        // OTP request limit being used up; other failures only re-enable resend.
                        if (((otpResource.responseCode in HttpConstants.clientErrorRange))) {
                            showSnackbar(
                                root,
                                getString(uiR.string.ui_request_otp_limit_has_used)
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // Every non-null state shows the progress bar first. Loading locks the input and both
        // buttons, Success continues to the user lookup, and Failure unlocks the input for another
        // try.
        authVm.accessTokenResult.observe(this) {
            it ?: return@observe
            val loginResource = it as Resource<*>
            showProgress(true)

            if (loginResource is Resource.Loading) {
                with(binding as SmsOtpBinding) {
                    otpView.isEnabled = false
                    with(otpView) {
                        setItemBackground(
                            ContextCompat.getDrawable(
                                this@SmsVerificationActivityV2,
                                uiR.drawable.edittext_otp_border
                            )
                        )
                    }
                    submitOtp.isEnabled = false
                    resendOtp.isEnabled = false
                }
            } else if (loginResource is Resource.Success) {
                trackOtpSubmitted(true)
                updateOtpBorder(true)
                val authToken = (loginResource.data as AuthToken)
                authVm.loginUseCase.setListener(authToken)
                // The first "0" in the normalized number is replaced by dialingPrefix(false). For
                // example, if normalizedNumber were "0812345" and the prefix "62", the result is
                // "62812345". A null normalized number gives "", and no lookup is made.
                val fullPhoneNumber = IndonesianPhoneNumber(phoneNumber).let { it.normalizedNumber?.replaceFirst("0", it.dialingPrefix(false)) } ?: ""

                if (fullPhoneNumber.isNotEmpty()) {
                    authVm.getUserByPhoneNumber(fullPhoneNumber)
                }
            } else if (loginResource is Resource.Failure) {
                // Resetting flag lets the text watcher enable submit again on the next four-digit
                // entry, because it sets submit enabled to !authVm.flag.
                authVm.flag = false
                trackOtpSubmitted(false)
                AppUtils.logResourceStateFailure(loginResource)

                showProgress(false)
                // Must run before setText("") below: updateOtpBorder copies otpView's current text
                // into lastOtp, so clearing first would store an empty string.
                updateOtpBorder(false)
                with((binding as SmsOtpBinding).otpView) {
                    isEnabled = true
                    setText("")
                }
                if (resendEnabled) (binding as SmsOtpBinding).resendOtp.isEnabled = true
            }
        }

        // Any leader event hides the progress bar. Success opens home, Inactive opens
        // registration, and Error shows a toast and closes this screen.
        authVm.leaderEvent.observe(this, EventObserver<AuthViewModel.LeaderEvent> {
            showProgress(false)
            when (it) {
                is AuthViewModel.LeaderEvent.Success -> openHomeActivity()
                is AuthViewModel.LeaderEvent.Inactive -> openRegisterActivity()
                AuthViewModel.LeaderEvent.Error -> {
                    showShortToast(this@SmsVerificationActivityV2, getString(R.string.error_happened_msg))
                    finish()
                }
                else -> {}
            }
        })
    }

    override fun setupView(savedInstanceState: Bundle?) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "OTPPageViewed", mapOf(
                    "id_before_login" to authVm.idBeforeLogin
                )
            )
        )
        intent?.let {
            phoneNumber = it.getStringExtra("EXTRA_PHONE_NUMBER") ?: ""
            lifecycleScope.launch {
                (binding as SmsOtpBinding).otpHint.text = fromHtml("")
            }

            // When the caller did not mark the number as the device's own, a toast tells the user
            // to check for the code manually.
            val isDevicePhoneNumber = it.getBooleanExtra("EXTRA_IS_DEVICE_PHONE_NUMBER", false)
            if (!isDevicePhoneNumber) {
                showShortToast(this@SmsVerificationActivityV2, getString(R.string.loginregister_text_check_otp_hint))
            }
        }

        with((binding as SmsOtpBinding).smsToolbar) {
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }

        (binding as SmsOtpBinding).otpHelpText
            .apply {
                text =
                    fromHtml(getString(R.string.loginregister_text_otp_help_call_resend_hint))
                // The WhatsApp number is read once during setup. Each click builds the
                // api.whatsapp.com link from that number and the message string, then opens it
                // with ACTION_VIEW.
                val waPhone = getWAMelatiPhoneNumber.invoke()
                setOnClickListener {
                    val uri =
                        Uri.parse("https://api.whatsapp.com/send?phone=$waPhone&text=${getString(
                            R.string.loginregister_text_whatsapp_deeplink_message
                        )}")
                    Intent(Intent.ACTION_VIEW, uri)
                        .apply { startActivity(this) }
                }
            }

        // Back presses show this dialog. Its action button only dismisses it, and its negative
        // button finishes the activity and removes its task.
        confirmationExitDialog = ActionAlertDialog(this, true)
        confirmationExitDialog.apply {
            ActionAlertDialog.setImageWidth(this, resources.getDimensionPixelSize(uiR.dimen._120sdp))
            setImage(AppCompatResources.getDrawable(this@SmsVerificationActivityV2,
                R.drawable.loginregister_illustration_exit_otp))
            setTitleText(getString(R.string.loginregister_text_confirmation_exit_title))
            setSubtitle(getString(R.string.loginregister_text_confirmation_exit_description))
            setActionText(getString(R.string.loginregister_text_continue_fill_otp).formatActionText())
            setActionClickListener {
                dismissDialog()
            }
            setNegativeText(getString(R.string.loginregister_text_exit).formatNegativeText())
            negativeButton.visible(true)
            setNegativeClickListener {
                finishAndRemoveTask()
            }
            setCardColor(uiR.color.white_base)
        }

        //start resend countdown
        lifecycleScope.launch {
            with(binding as SmsOtpBinding) {
                val attendResendHint =
                    fromHtml(getString(R.string.loginregister_text_otp_resend_hint_disable))
                resendOtp.isEnabled = false
                resendOtp.setText(attendResendHint)

                val timeCounter = 60
                for (i in timeCounter downTo 1) {
                    delay(1000L)
                }

                resendEnabled = true
                val resendActionHint = fromHtml(getString(R.string.loginregister_text_otp_resend_hint))
                (binding as SmsOtpBinding).resendOtp.isEnabled = true
                (binding as SmsOtpBinding).resendOtp.setText(resendActionHint)
            }
        }
    }

    override fun setupListener() {
        // Clicks within 600 ms are dropped. A resend happens only when the phone number normalizes
        // to non-null; it then logs the click, requests a new OTP and starts a fresh 60-second
        // lockout on this button.
        with((binding as SmsOtpBinding).resendOtp) {
            setOnClickListener(
                //Prevents rapid user clicks
                DebouncedClickListener(600L) {
                    val fullPhoneNumber = IndonesianPhoneNumber(phoneNumber).normalizedNumber
                    if (fullPhoneNumber != null) {
                        belvotraEventAnalytics.trackEvent(
                            Event(
                                "ResendOTPClicked", mapOf(
                                    "phone_number" to fullPhoneNumber,
                                    "id_before_login" to authVm.idBeforeLogin
                                ),
                            )
                        )
                        authVm.requestOTP(fullPhoneNumber)
                        lifecycleScope.launch {
                            val attendResendHint =
                                fromHtml(getString(R.string.loginregister_text_otp_resend_hint_disable))
                            isEnabled = false
                            setText(attendResendHint)

                            val timeCounter = 60
                            for (i in timeCounter downTo 1) {
                                delay(1000L)
                            }

                            resendEnabled = true
                            val resendActionHint = fromHtml(getString(R.string.loginregister_text_otp_resend_hint))
                            isEnabled = true
                            setText(resendActionHint)
                        }
                    }
                }
            )
        }

        (binding as SmsOtpBinding).submitOtp.setOnClickListener(
            DebouncedClickListener(600L) {
                FirebaseCrashlytics.getInstance().log("Submit OTP code manually")
                // Manual taps pass isAutoSubmission = false, which clears authVm.flag before the
                // checks in submitOtp.
                submitOtp(this@SmsVerificationActivityV2, false)
            }
        )

        (binding as SmsOtpBinding).otpView.addMsTextWatcher(
            scope = lifecycleScope,
            delayMillis = 100L
        ) {
            if (it.length == 4) {
                with(binding as SmsOtpBinding) {
                    submitOtp.isEnabled = !authVm.flag
                    otpView.apply {
                        setItemBackground(
                            AppCompatResources.getDrawable(
                                this@SmsVerificationActivityV2,
                                uiR.drawable.edittext_otp_border_finish
                            )
                        )
                    }
                }
            } else {
                (binding as SmsOtpBinding).apply {
                    submitOtp.isEnabled = false
                    otpView.setItemBackground(
                        AppCompatResources.getDrawable(
                            this@SmsVerificationActivityV2,
                            uiR.drawable.edittext_otp_border
                        )
                    )
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        with(binding as SmsOtpBinding) {
            progressBar.visible(show)
        }
    }

    /**
     * Unregisters the receiver registered in onStart and nulls the static listener, so later SMS
     * broadcasts no longer reach this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(smsBroadcastReceiver)
        SmsBroadcastReceiver.smsListener = null
    }

    private fun openRegisterActivity() {
        // The implicit intent is matched by action inside MsaNavigation.packageName. NEW_TASK with
        // CLEAR_TASK replaces the whole back stack, so back does not return to this screen.
        val intent = Intent().apply {
            action = "open.RegisterActivity"
            setPackage(MsaNavigation.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    private fun openHomeActivity() {
        val intent = Intent().apply {
            action = "open.HomeActivity"
            setPackage(MsaNavigation.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    /**
     * Sends an OtpSubmitted event through InAppMessagingHelper with the page name, the outcome and
     * the pre-login id.
     */
    private fun trackOtpSubmitted(isSuccess: Boolean) {
        val analyticsParams = mapOf(
            "current_page" to "Otp page",
            "is_success" to isSuccess,
            "id_before_login" to authVm.idBeforeLogin
        )
        InAppMessagingHelper.logAnalyticsEvent(
            eventName = "OtpSubmitted",
            params = analyticsParams,
            tracker = belvotraEventAnalytics
        )
    }

    /**
     * True shows the finished border and hides the error text. False shows the error, restarts the
     * retriever if it was listening, saves the current code as lastOtp, and applies the error
     * border.
     */
    private fun updateOtpBorder(otpLoginState: Boolean) {
        with(binding as SmsOtpBinding) {
            otpValidError.visible(!otpLoginState)
            if (otpLoginState) {
                otpView.setItemBackground(
                    ContextCompat.getDrawable(
                        this@SmsVerificationActivityV2,
                        uiR.drawable.edittext_otp_border_finish
                    )
                )
            } else {
                if (smsListening) {
                    smsListening = false
                    smsRetriverClient.startSmsRetriever()
                }
                lastOtp = otpView.text.toString()
                otpView.setItemBackground(
                    ContextCompat.getDrawable(
                        this@SmsVerificationActivityV2, uiR.drawable.edittext_otp_border_error
                    )
                )
            }
        }
    }

    /**
     * Replaces the default back behaviour: super is not called, so the screen closes only through
     * the dialog's exit button.
     */
    override fun onBackPressed() {
        confirmationExitDialog.showDialog()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sets authVm.flag to isAutoSubmission before any check, whatever the outcome. Traced with
         * lastOtp "1234": entering "1234" shows the expired toast and clears the field; "1235"
         * requests an access token; "12" or "" asks the user to enter the code.
         */
        fun submitOtp(context: SmsVerificationActivityV2, isAutoSubmission: Boolean) {
            // AuthViewModel holds no client id, and requestAccessToken does not send this value.
            val clientId = ""
            with(context.binding as SmsOtpBinding) {
                val otp = otpView.text.toString()
                context.authVm.flag = isAutoSubmission
                // The repeat check comes first, so a rejected code is caught before the length
                // check would send it again.
                if (otp.length == 4 && otp == context.lastOtp) {
                    with(context) {
                        showShortToast(this, getString(R.string.loginregister_text_otp_code_expired))
                        otpView.setText("")
                        if (smsListening) {
                            smsListening = false
                            smsRetriverClient.startSmsRetriever()
                        }
                    }
                } else if (otp.isNotEmpty() && otp.length == 4) {
                    //OTP OK
                    context.authVm.requestAccessToken(otp, clientId, context.phoneNumber)
                } else {
                    showShortToast(context, context.getString(R.string.loginregister_text_enter_otp_code))
                }
            }
        }
    }
}
