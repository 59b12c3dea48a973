/*
 * Shows the post-registration welcome screen while its view model registers the user to an
 * onboarding mission. The screen switches between the state view and the main content according to
 * the view model's LiveData. setupDependencyInjection must run before the other setup methods,
 * because they all read the lateinit view model. The start button and a successful back press both
 * open the home screen through an implicit intent limited to the navigation package. The data step
 * logs a page-loaded analytics event that includes the pre-login id.
 */
package id.belvotra.social.view.referral

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import app.binding4.RegisterSuccessBinding
import config.RemoteConfig
import app.ui.support.InAppMessagingHelper.Companion.logAnalyticsEvent
import dagger.android.AndroidInjection
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R
import id.belvotra.social.view.referral.viewmodels.WelcomeActivityViewModel
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import javax.inject.Inject
import app.logging.ViewUtils
import app.mapping.ApiResult
import tracking.ScreenTrackingEvents

class WelcomeActivity : BaseActivity<ViewBinding>() {

    /**
     * Builds WelcomeActivityViewModel so that it receives its injected sources.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var msHelper: RemoteConfig

    /**
     * Reading this before setupDependencyInjection has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var welcomeActivityViewModel : WelcomeActivityViewModel

    override fun getLayoutBinding(): ViewBinding {
        // The layout is inflated with no parent and bound as RegisterSuccessBinding. Every
        // getBinding call here uses that type, so the layout must contain contentLayout, stateView
        // and startButton.
        return RegisterSuccessBinding.bind(layoutInflater.inflate(R.layout.activity_welcome, null,false))
    }

    override fun onBackPressed() {
        // Leaving is only allowed once the mission registration succeeded
        if (welcomeActivityViewModel.state.value is ApiResult.Success) {
            // When the state is null, Loading or Failure, the back press is swallowed, so the user
            // stays until registration succeeds.
            super.onBackPressed()
            val launchHome = Intent().apply {
                action = "open.HomeActivity"
                // Restricting the implicit intent to this package means only an activity there
                // that declares the action can receive it.
                setPackage(MsaNavigation.packageName)
            }
            startActivity(launchHome)
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.trackScreen(this, ScreenTrackingEvents.Screen.WELCOME)
    }

    override fun setupData() {
        // The id comes from the view model, which read it once when it was built.
        val parameter: Map<String, Any> = mapOf(
            Pair("current_page", "Welcome page"),
            Pair(
                "id_before_login",
                welcomeActivityViewModel.getIdBeforeLogin
            )
        )
        logAnalyticsEvent(
            "RegistrationSuccessPageLoaded",
            parameter,
            belvotraEventAnalytics
        )
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AndroidInjection.inject(this)
        welcomeActivityViewModel =
            ViewModelProvider(this, viewModelFactory).get(WelcomeActivityViewModel::class.java)
    }

    override fun setupListener() {
        // The observer is tied to this activity's lifecycle and receives the latest value when it
        // starts. A null value, which is the state set in the view model's init, is skipped, so
        // the layout stays as inflated.
        welcomeActivityViewModel.state.observe(this, Observer {
            it?.let { result ->
                when (result) {
                    is ApiResult.Failure -> {
                        // Failure hides the content and shows the error. The view model fills in
                        // only the message for its failures.
                        getBinding<RegisterSuccessBinding>().contentLayout.visibility = View.GONE
                        ViewUtils.setVisible(getBinding<RegisterSuccessBinding>().stateView, true)
                        getBinding<RegisterSuccessBinding>().stateView.showError(
                            result.throwable,
                            result.responseCode,
                            result.message
                        )
                    }
                    is ApiResult.Loading -> {
                        // Loading also hides the content so that only the loading indicator is
                        // visible.
                        getBinding<RegisterSuccessBinding>().contentLayout.visibility = View.GONE
                        ViewUtils.setVisible(getBinding<RegisterSuccessBinding>().stateView, true)
                        getBinding<RegisterSuccessBinding>().stateView.setType(MsStateView.Type.LOADING)
                    }
                    is ApiResult.Success -> {
                        // Success reveals the content and hides the state view.
                        getBinding<RegisterSuccessBinding>().contentLayout.visibility = View.VISIBLE
                        ViewUtils.setVisible(getBinding<RegisterSuccessBinding>().stateView, false)
                    }
                }
            }
        })
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getBinding<RegisterSuccessBinding>().startButton.setOnClickListener {
            startActivity(Intent().apply {
                action = "open.HomeActivity"
                setPackage(MsaNavigation.packageName)
            })
            // Finishing removes this screen, so pressing back from home does not return here.
            finish()
        }
        // Retry runs registration again. The view model ignores the call while a registration is
        // still loading.
        getBinding<RegisterSuccessBinding>().stateView.setOnRetryCallback {
            welcomeActivityViewModel.registerUserToMission()
        }
    }
}
