/*
 * Shows the limit screen whose notes come from the view model's maxOtpLimitNotesAll, falling back
 * to a bundled default when that is null or blank. setupDependencyInjection must assign the view
 * model before setupView or setupData read it. setupView builds the toolbar, renders the help link
 * that opens the call-help bottom sheet, records a page-view event and wires the back button. No
 * intent extras are read, so the screen depends only on the view model's state.
 */
package id.belvotra.loginregister.presentation.otp

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.otp.event.OtpEvent.OtpLimitPageViewedParam
import app.otp.OtpCallHelpBottomSheet
import databinding.LoginregisterActivityOtpLimitBinding
import app.di11.ViewModelFactory
import app.prefs.AppUtils
import id.belvotra.loginregister.R
import id.belvotra.ui.R as uiR
import id.belvotra.loginregister.presentation.BelvotraAuthViewModel
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import dagger.android.AndroidInjection
import javax.inject.Inject
import analytics.otp.ResendOtpTracker

class OtpLimitActivity : BaseActivity<ViewBinding>() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: BelvotraAuthViewModel

    @Inject
    lateinit var eventTracker: ResendOtpTracker

    override fun getLayoutBinding(): ViewBinding {
        return LoginregisterActivityOtpLimitBinding.inflate(layoutInflater)
    }

    override fun setupData() {
        (binding as LoginregisterActivityOtpLimitBinding).descriptionText.text = viewModel.notesModel.maxOtpLimitNotesAll.let {
            if (it?.isNotBlank() == true) it
            else getString(R.string.loginregister_default_max_otp_limit_notes_all)
        }
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AndroidInjection.inject(this)
        // This needs viewModelFactory, which AndroidInjection.inject fills on the line above.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BelvotraAuthViewModel::class.java)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as LoginregisterActivityOtpLimitBinding).toolbar.apply {
            setToolbarTitle(
                title = getString(R.string.loginregister_verification_toolbar_text)
            )
            setNavigationClickListener {
                // Goes straight to the BaseActivity back handling, skipping this class's
                // pass-through override.
                super@OtpLimitActivity.onBackPressed()
            }
            setNavigationIconRes(
                iconRes = uiR.drawable.ic_action_arrow_back_text
            )
            attachToActivity(
                activity = this@OtpLimitActivity
            )
        }

        val text = getString(R.string.loginregister_contact_melati_notes_action)
        (binding as LoginregisterActivityOtpLimitBinding).textContactMelati.text = AppUtils.fromHtml(text)
        (binding as LoginregisterActivityOtpLimitBinding).textContactMelati.setOnClickListener(
            DebouncedClickListener(600L) {
                with(OtpCallHelpBottomSheet.Factory) {
                    newInstance(viewModel.waMelatiPhoneNumber).show(supportFragmentManager)
                }
            }
        )

        val otpLimitPageViewedParam = OtpLimitPageViewedParam(
            idBeforeLogin = viewModel.idBeforeLogin,
        )
        eventTracker.trackOtpLimitPageViewed(otpLimitPageViewedParam)

        (binding as LoginregisterActivityOtpLimitBinding).ctaBackButton.setOnClickListener(
            DebouncedClickListener(600L) {
                // Calls this class's onBackPressed, which only forwards to BaseActivity.
                onBackPressed()
            }
        )
    }

    override fun setupListener() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun dispatchBackPressed(activity: OtpLimitActivity) = activity.onBackPressed()
    }
}
