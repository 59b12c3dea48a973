package id.belvotra.loginregister.presentation.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics.OtpEventParam.OtpChannelLimitPageViewedParam
import analytics.OtpEventParam.ResendOtpClickedParam
import app.otp.OtpCallHelpBottomSheet
import databinding.LoginregisterActivityOtpChannelLimitBinding
import animation.ViewModelFactory
import extensions.fromHtml
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.loginregister.R
import id.belvotra.loginregister.presentation.BelvotraAuthViewModel
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ViewClickUtils.DebouncedClickListener
import injection.inject
import javax.inject.Inject
import phone.IndonesianPhoneNumber
import analytics.otp.ResendOtpTracker

/**
 * Screen shown when the current OTP channel hits its limit. It offers a resend on the other
 * channel or a call to help.
 */
class OtpChannelLimitActivity : BaseActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: BelvotraAuthViewModel

    @Inject
    lateinit var eventTracker: ResendOtpTracker

    override fun getLayoutBinding(): ViewBinding {
        return LoginregisterActivityOtpChannelLimitBinding.inflate(layoutInflater)
    }

    override fun setupData() {
        val currentChannel = viewModel.otpChannel
        val nextChannel = viewModel.alternateOtpChannel()
        // Uses the view model's notes only when they are non-blank. Null or blank notes fall back
        // to the channel's default string.
        when (currentChannel) {
            OtpChannel.SMS -> {
                (binding as LoginregisterActivityOtpChannelLimitBinding).notesDescText.text = viewModel.notesModel.smsNotes.let {
                    if (it?.isNotBlank() == true) it
                    else getString(R.string.loginregister_default_max_otp_limit_notes_sms)
                }
            }

            OtpChannel.WHATSAPP -> {
                (binding as LoginregisterActivityOtpChannelLimitBinding).notesDescText.text = viewModel.notesModel.whatsappNotes.let {
                    if (it?.isNotBlank() == true) it
                    else getString(R.string.loginregister_default_max_otp_limit_notes_whatsapp)
                }
            }
        }
        (binding as LoginregisterActivityOtpChannelLimitBinding).headlineText.text =
            getString(R.string.loginregister_otp_limit_channel_headline, currentChannel.label)
        (binding as LoginregisterActivityOtpChannelLimitBinding).textSwitchChannel.text =
            getString(R.string.loginregister_otp_limit_notes_switch_channel, nextChannel.label)

        // The 600 ms debounce stops a double tap from tracking twice and opening two input
        // screens.
        val debouncedClickListener = DebouncedClickListener(debounceInterval = 600L) {
            val normalizedPhoneNumber = IndonesianPhoneNumber(phoneNumber).normalizedNumber
            // Tracking is skipped when the number can't be normalized. Navigation below still runs
            // with the raw number.
            normalizedPhoneNumber?.let {
                eventTracker.trackResendOtpClicked(
                    ResendOtpClickedParam(
                        phoneNumber = it,
                        channel = viewModel.alternateOtpChannel(),
                        idBeforeLogin = viewModel.idBeforeLogin,
                    )
                )
            }
            // Reopens OTP input on the alternate channel with RESEND_OTP. finish() then drops this
            // screen so back doesn't return here.
            startActivity(
                InputOtpActivity.IntentFactory.newIntent(
                    context = this,
                    phoneNumber = phoneNumber,
                    channel = viewModel.alternateOtpChannel(),
                    initialAction = InitialInputOtpAction.RESEND_OTP,
                    isPhoneReachable = true,
                )
            )
            finish()
        }

        (binding as LoginregisterActivityOtpChannelLimitBinding).textSwitchChannel.setOnClickListener(debouncedClickListener)
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        inject()
        // setupView and setupData read viewModel. They throw UninitializedPropertyAccessException
        // if it hasn't been assigned here first.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BelvotraAuthViewModel::class.java)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // setupData derives the headline label and the alternate channel from this value.
        viewModel.otpChannel = channel
        (binding as LoginregisterActivityOtpChannelLimitBinding).toolbar.apply {
            setToolbarTitle(
                title = getString(R.string.loginregister_verification_toolbar_text)
            )
            setNavigationClickListener {
                // Goes straight to the base back handling rather than through this class's
                // override.
                super@OtpChannelLimitActivity.onBackPressed()
            }
            setNavigationIconRes(
                navigationIcon = id.belvotra.ui.R.drawable.ic_action_arrow_back_text
            )
            attachToActivity(
                activity = this@OtpChannelLimitActivity
            )
        }

        val text = getString(R.string.loginregister_contact_melati_notes_action)
        (binding as LoginregisterActivityOtpChannelLimitBinding).textContactMelati.text = text.fromHtml()
        (binding as LoginregisterActivityOtpChannelLimitBinding).textContactMelati.setOnClickListener(
            DebouncedClickListener(debounceInterval = 600L) {
                OtpCallHelpBottomSheet.Factory.show(
                    OtpCallHelpBottomSheet.Factory.newInstance(viewModel.waMelatiPhoneNumber),
                    supportFragmentManager
                )
            }
        )

        // This page-viewed event fires each time setupView runs.
        val otpChannelLimitPageViewedParam = OtpChannelLimitPageViewedParam(
            idBeforeLogin = viewModel.idBeforeLogin,
        )
        eventTracker.trackOtpChannelLimitPageViewed(
            otpChannelLimitPageViewedParam
        )
    }

    override fun setupListener() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {

        const val argExtraPhoneNumberKey = "extra_phone_number"
    }

    private val phoneNumber by lazy {
        // A missing extra becomes an empty string. That string is still passed to normalization
        // and to the next screen.
        intent.getStringExtra(argExtraPhoneNumberKey) ?: ""
    }

    private val channel: OtpChannel by lazy {
        intent.getParcelableExtra<Parcelable>(argExtraPhoneNumberKey) as OtpChannel?
            ?: OtpChannel.WHATSAPP
    }
}
