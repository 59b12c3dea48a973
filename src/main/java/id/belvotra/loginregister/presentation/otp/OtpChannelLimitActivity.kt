/*
 * Shows the screen reached when OTP sending on one channel is used up, and lets the user resend
 * through the other channel or open a help bottom sheet. The phone number and channel come from
 * intent extras, read lazily. setupView copies the channel onto the shared view model, and
 * setupData then reads it back from there to choose the notes, the headline and the switch text.
 * So setupView must run before setupData for the intent's channel to take effect. Tapping the
 * switch text tracks an event, opens InputOtpActivity on the alternate channel and closes this
 * screen.
 */
package id.belvotra.loginregister.presentation.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.otp.event.OtpEvent.OtpChannelLimitPageViewedParam
import app.otp.event.OtpEvent.ResendOtpClickedParam
import app.otp.OtpCallHelpBottomSheet
import databinding.LoginregisterActivityOtpChannelLimitBinding
import app.di11.ViewModelFactory
import app.prefs.AppUtils
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.loginregister.R
import id.belvotra.ui.R as uiR
import id.belvotra.loginregister.presentation.BelvotraAuthViewModel
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import dagger.android.AndroidInjection
import javax.inject.Inject
import phone.IndonesianPhoneNumber
import analytics.otp.ResendOtpTracker

class OtpChannelLimitActivity : BaseActivity<ViewBinding>() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only in setupDependencyInjection, so any earlier access throws because the property
     * is still uninitialized.
     */
    lateinit var viewModel: BelvotraAuthViewModel

    @Inject
    lateinit var eventTracker: ResendOtpTracker

    override fun getLayoutBinding(): ViewBinding {
        return LoginregisterActivityOtpChannelLimitBinding.inflate(layoutInflater)
    }

    override fun setupData() {
        val currentChannel = viewModel.otpChannel
        val nextChannel = viewModel.alternateOtpChannel()
        // A null or blank remote note falls back to the bundled default string. For example,
        // maxOtpLimitNotesSms = "  " fails isNotBlank and shows the SMS default.
        when (currentChannel) {
            OtpChannel.SMS -> {
                (binding as LoginregisterActivityOtpChannelLimitBinding).notesDescText.text = viewModel.notesModel.maxOtpLimitNotesSms.let {
                    if (it?.isNotBlank() == true) it
                    else getString(R.string.loginregister_default_max_otp_limit_notes_sms)
                }
            }

            OtpChannel.WHATSAPP -> {
                (binding as LoginregisterActivityOtpChannelLimitBinding).notesDescText.text = viewModel.notesModel.maxOtpLimitNotesWhatsapp.let {
                    if (it?.isNotBlank() == true) it
                    else getString(R.string.loginregister_default_max_otp_limit_notes_whatsapp)
                }
            }
        }
        (binding as LoginregisterActivityOtpChannelLimitBinding).headlineText.text =
            getString(R.string.loginregister_otp_limit_channel_headline, currentChannel.label)
        (binding as LoginregisterActivityOtpChannelLimitBinding).textSwitchChannel.text =
            getString(R.string.loginregister_otp_limit_notes_switch_channel, nextChannel.label)

        // The 600 ms debounce keeps quick repeat taps from launching InputOtpActivity more than
        // once.
        val debouncedClickListener = DebouncedClickListener(600L) {
            val normalizedPhoneNumber = IndonesianPhoneNumber(phoneNumber).normalizedNumber
            // If the number cannot be normalized, only the tracking is skipped. Navigation below
            // still happens.
            normalizedPhoneNumber?.let {
                eventTracker.trackResendOtpClicked(
                    ResendOtpClickedParam(
                        phoneNumber = it,
                        otpChannel = viewModel.alternateOtpChannel(),
                        idBeforeLogin = viewModel.idBeforeLogin,
                    )
                )
            }
            // RESEND_OTP on the alternate channel asks the new screen to send at once.
            // hideSwitchChannel stops it from offering another switch.
            startActivity(
                InputOtpActivity.createIntent(
                    context = this,
                    phoneNumber = phoneNumber,
                    otpChannel = viewModel.alternateOtpChannel(),
                    initialAction = InitialInputOtpAction.RESEND_OTP,
                    hideSwitchChannel = true,
                )
            )
            // Removes this screen from the back stack, so Back in InputOtpActivity does not land
            // here.
            finish()
        }

        (binding as LoginregisterActivityOtpChannelLimitBinding).textSwitchChannel.setOnClickListener(debouncedClickListener)
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AndroidInjection.inject(this)
        // Resolving through the injected factory requires AndroidInjection.inject to have filled
        // viewModelFactory on the line above.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BelvotraAuthViewModel::class.java)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.otpChannel = channel
        (binding as LoginregisterActivityOtpChannelLimitBinding).toolbar.apply {
            setToolbarTitle(
                title = getString(R.string.loginregister_verification_toolbar_text)
            )
            // Calls the BaseActivity implementation directly, not this class's override, which
            // only delegates anyway.
            setNavigationClickListener {
                super@OtpChannelLimitActivity.onBackPressed()
            }
            setNavigationIconRes(
                iconRes = uiR.drawable.ic_action_arrow_back_text
            )
            attachToActivity(
                activity = this@OtpChannelLimitActivity
            )
        }

        // The string resource holds markup, so AppUtils.fromHtml is used to render it as styled
        // text.
        val text = getString(R.string.loginregister_contact_melati_notes_action)
        (binding as LoginregisterActivityOtpChannelLimitBinding).textContactMelati.text = AppUtils.fromHtml(text)
        (binding as LoginregisterActivityOtpChannelLimitBinding).textContactMelati.setOnClickListener(
            DebouncedClickListener(600L) {
                with(OtpCallHelpBottomSheet.Factory) {
                    newInstance(viewModel.waMelatiPhoneNumber).show(supportFragmentManager)
                }
            }
        )

        // The page-view event is recorded on each call to setupView.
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

        // InputOtpActivity puts the current channel under this key, as a Serializable.
        const val argExtraOtpChannelKey = "extra_otp_channel"

        /**
         * Static entry point that runs the given activity's back handling from outside the
         * instance.
         */
        @JvmStatic
        fun dispatchBackPressed(activity: OtpChannelLimitActivity) = activity.onBackPressed()
    }

    private val phoneNumber by lazy {
        intent.getStringExtra(argExtraPhoneNumberKey) ?: ""
    }

    /**
     * A missing extra defaults to WHATSAPP. An extra of another type makes the cast throw.
     */
    private val channel: OtpChannel by lazy {
        intent.getSerializableExtra(argExtraOtpChannelKey) as OtpChannel?
            ?: OtpChannel.WHATSAPP
    }
}
