/*
 * Runs an introduction screen for identity verification: it asks the view model for the user's
 * verification status and routes the user according to the result. setupDependencyInjection builds
 * the view model factory and the fields below, and it has to run before onCreate's body reads the
 * lateinit viewModel. The status arrives through the LiveData observed in setupData. When no check
 * exists, a stored KYC_INTRO_HAS_SHOWN flag decides between two paths: skip straight to the basic
 * information screen, or reveal the story pages. On the story path, Continue writes the flag and
 * moves on. The in-progress, passed and failed statuses hand off to VerificationStatusActivity.
 */
package id.belvotra.frauddetection.page.introduction

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import app.contract.AuthRepository
import core.ComponentProvider
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import app.ui.binding2.CoverStoryBinding
import app.profile.di2.ProfileComponent
import app.tracking.ServiceProviderFactory as SelfieSubmissionViewModelProvider
import id.belvotra.frauddetection.R
import id.belvotra.frauddetection.page.basic.KycInputBasicInformationViewModel
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel.IdCheckStatus.Status as IDVerificationState
import id.belvotra.frauddetection_api.domain.model.KycIntroUiModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.profile.page.inputprofile.verificationstatus.VerificationStatusActivity
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.dialog.StateDialog
import app.ui.bindings.KycIdCardViewModel
import app.ui.bindings.ServiceFactory as KycIdCardViewModelProvider
import di.factory.ServiceFactory as KycInputBasicInformationViewModelProvider
import intro.KycIntroductionViewModelProvider
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.di.address.VerifyDataViewModel
import app.di.address.ProviderFactory as VerifyDataViewModelProvider
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import id.belvotra.frauddetection.page.selfie.UploadSelfieViewModel
import story.StoryEventListener
import app.di11.ViewModelFactory

class KycIntroductionActivity : BaseActivity<ViewBinding>(), StoryEventListener, KycIntroductionContentFragment.Callback {

    /**
     * Assigned in setupDependencyInjection and used only by handleCheck, to log the page view.
     */
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Used here only to read and write the KYC_INTRO_HAS_SHOWN flag, through verifyCredentials and
     * updateCredentials.
     */
    lateinit var keyToggleUseCase: AuthRepository

    /**
     * Wraps the provider map built in setupDependencyInjection, so ViewModelProvider can create
     * any of the five mapped view model classes.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained through ViewModelProvider scoped to this activity, so a recreated activity gets the
     * same instance back.
     */
    lateinit var viewModel: KycIntroductionViewModel

    /**
     * Built lazily, so no dialog exists until the first error is shown; both error branches
     * replace its onRetry with finish.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this)
            .apply { cancelable = false }
            .build()
    }

    /**
     * The binding is typed as ViewBinding, so every later use casts it to CoverStoryBinding.
     */
    override fun getLayoutBinding(): ViewBinding = CoverStoryBinding.inflate(layoutInflater)

    /**
     * Pauses the story pages while the activity is not in the foreground, so they do not advance
     * in the background.
     */
    override fun onPause() {
        super.onPause()
        (binding as CoverStoryBinding).storyView.pause()
    }

    override fun onResume() {
        super.onResume()
        (binding as CoverStoryBinding).storyView.apply {
            // Checks paused first, so resume is called only on a story view that is actually
            // paused.
            if(this.paused) {
                this.resume()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the status request; the result comes back through viewModel.state, observed in
        // setupData.
        viewModel.getVerificationStatus()
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // The cast throws ClassCastException if the application's component is not a
        // ProfileComponent.
        val appComponent = ComponentProvider.getComponent(this) as ProfileComponent
        // The map is sized for its five entries. Each provider receives providers from
        // selfComponent plus the trailing integer exactly as written.
        val providers = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<*>>(5)
            .put(VerifyDataViewModel::class.java, VerifyDataViewModelProvider(
                appComponent.selfComponent.sessionProvider,
                appComponent.selfComponent.accountProvider,
                appComponent.selfComponent.profileProvider,
                appComponent.selfComponent.customerProvider,
                0))
            .put(UploadSelfieViewModel::class.java, SelfieSubmissionViewModelProvider(
                appComponent.selfComponent.verificationProvider,
                appComponent.selfComponent.identityProvider,
                3))
            .put(KycIdCardViewModel::class.java, KycIdCardViewModelProvider(
                appComponent.selfComponent.documentProvider,
                appComponent.selfComponent.fraudPolicyProvider,
                0))
            .put(KycIntroductionViewModel::class.java, KycIntroductionViewModelProvider(
                appComponent.selfComponent.storageProvider,
                appComponent.selfComponent.profileApiProvider,
                1))
            .put(KycInputBasicInformationViewModel::class.java, KycInputBasicInformationViewModelProvider(
                appComponent.selfComponent.dataProvider,
                appComponent.selfComponent.photoProvider,
                appComponent.selfComponent.patchProfileUseCaseProvider,
                0))
            .build()
        // checkNotNullFromComponent throws if the component hands back null, so a missing
        // dependency fails here rather than at first use.
        belvotraEventAnalytics = Preconditions.checkNotNullFromComponent(appComponent.selfComponent.appDependencies.analyticsTracker)
        keyToggleUseCase = Preconditions.checkNotNullFromComponent(appComponent.selfComponent.userDependencies.authRepository)
        // The map values are Provider<*>, so this cast is unchecked; a provider that builds the
        // wrong type would only fail when the factory creates that model.
        @Suppress("UNCHECKED_CAST")
        viewModelFactory = ViewModelFactory(providers as Map<Class<out ViewModel>, Provider<ViewModel>>)
        // The view model is created last, after the factory it depends on exists.
        viewModel = ViewModelProvider(this, viewModelFactory)[KycIntroductionViewModel::class.java]
    }

    private suspend fun handleCheck() {
        // The same string is passed as both arguments; a true result means the introduction was
        // already completed earlier.
        val hasShownPreviously = keyToggleUseCase.verifyCredentials("KYC_INTRO_HAS_SHOWN", "KYC_INTRO_HAS_SHOWN")
        if (hasShownPreviously) {
            // Returning users skip the stories. They go straight to the next screen, without
            // rewriting the flag, and this activity finishes.
            lifecycleScope.launch {
                startIdVerificationProcessBody(false)
            }
        }else {
            (binding as CoverStoryBinding).coverGroup.isGone = true
            (binding as CoverStoryBinding).storyView.resume()
            // The event name is logged with a null parameter map and the tracker injected above.
            EventAndMoshiHelpers.trackEvent("KYCIntroductionPageViewed", null, 2, null, belvotraEventAnalytics)
        }
    }

    override fun setupData() {
        // The observer is tied to this activity's lifecycle, so no updates are delivered after it
        // is destroyed. A null value is ignored.
        viewModel.state.observe(this) {
            it?.let {
                when (it) {
                    is ApiResult.Loading -> {
                        (binding as CoverStoryBinding).coverGroup.isVisible = true
                    }
                    is ApiResult.Success -> {
                        val data = it.data
                        // Each status ends the screen except NOT_FOUND. For example, PASSED opens
                        // the status screen in its PASSED state and then finishes this activity.
                        when (data.idCheck.status) {
                            // An unknown status is treated like a failure: an error dialog
                            // appears, and its retry action closes the screen.
                            IDVerificationState.UNDEFINED -> {
                                stateDialog.apply {
                                    onRetry = {
                                        finish()
                                    }
                                }.showError(
                                    getString(id.belvotra.ui.R.string.error_happened_msg),
                                    getString(id.belvotra.ui.R.string.try_again_later),
                                )
                            }
                            IDVerificationState.NOT_FOUND -> {
                                // handleCheck suspends while reading the stored flag, so it runs
                                // in a coroutine bound to this activity's lifecycle.
                                lifecycleScope.launch {
                                    handleCheck()
                                }
                            }
                            IDVerificationState.IN_PROGRESS -> {
                                val intent = Intent(this, VerificationStatusActivity::class.java).apply {
                                    // The cast to Parcelable selects the Parcelable overload of
                                    // putExtra for the state value.
                                    putExtra("INTENT_EXTRA_VERIFICATION_STATE", VerificationStatusActivity.VerificationStatusActivityState.IN_PROGRESS as Parcelable)
                                }
                                startActivity(intent)
                                finish()
                            }
                            IDVerificationState.PASSED -> {
                                val intent = Intent(this, VerificationStatusActivity::class.java).apply {
                                    putExtra("INTENT_EXTRA_VERIFICATION_STATE", VerificationStatusActivity.VerificationStatusActivityState.PASSED as Parcelable)
                                }
                                startActivity(intent)
                                finish()
                            }
                            IDVerificationState.FAILED -> {
                                // With a new upload allowed, the user sees the failed status
                                // screen; otherwise only a toast about the limit appears. Either
                                // way the activity finishes at the end of the branch.
                                if (data.idCheck.isNewUploadAllowed) {
                                    val intent = Intent(this, VerificationStatusActivity::class.java).apply {
                                        putExtra("INTENT_EXTRA_VERIFICATION_STATE", VerificationStatusActivity.VerificationStatusActivityState.FAILED as Parcelable)
                                    }
                                    startActivity(intent)
                                } else {
                                    Toast.makeText(this, getString(id.belvotra.profile.R.string.profile_id_verification_over_limit), Toast.LENGTH_LONG).show()
                                }
                                finish()
                            }
                        }
                    }
                    is ApiResult.Failure -> {
                        // Unlike the UNDEFINED branch, this error also passes the throwable, the
                        // response code as text (null when absent) and the message.
                        stateDialog.apply {
                            onRetry = {
                                finish()
                            }
                        }.showError(
                            getString(id.belvotra.ui.R.string.error_happened_msg),
                            getString(id.belvotra.ui.R.string.try_again_later),
                            it.throwable,
                            it.responseCode?.toString(),
                            it.message
                        )
                    }
                }
            }
        }
    }

    override fun setupListener() {
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as CoverStoryBinding).coverGroup.isVisible = true
        // The two pages differ in their drawables, texts and final flag, which is true only on the
        // second page. Each page gets this activity as its Callback, so Continue reaches
        // onContinue.
        val stories = listOf(
            KycIntroductionContentFragment.Factory.newInstance(KycIntroUiModel(
                R.drawable.frauddetection_ic_kyc_intro_1a,
                R.drawable.frauddetection_ic_kyc_intro_1b,
                getString(R.string.frauddetection_kyc_intro_content_page_1a),
                getString(R.string.frauddetection_kyc_intro_content_page_1b),
                getString(R.string.frauddetection_kyc_intro_warning),
                false), this),
            KycIntroductionContentFragment.Factory.newInstance(KycIntroUiModel(
                R.drawable.frauddetection_ic_kyc_intro_2a,
                R.drawable.frauddetection_ic_kyc_intro_2b,
                getString(R.string.frauddetection_kyc_intro_content_page_2a),
                getString(R.string.frauddetection_kyc_intro_content_page_2b),
                getString(R.string.frauddetection_kyc_intro_warning),
                true), this)
        )
        (binding as CoverStoryBinding).storyView.apply {
            // Each page uses a duration value of 5L, and left taps stay enabled for going back.
            setStories(this@KycIntroductionActivity, stories, duration = 5L, disableLeftClick = false)
            // Registers this activity as the page change listener; the three handlers below do
            // nothing.
            setOnPageChangeListener(this@KycIntroductionActivity)
        }
        (binding as CoverStoryBinding).closeButton.setOnClickListener {
            // Closing only finishes the activity and does not write the flag, so the introduction
            // appears again on the next visit.
            finish()
        }
    }

    fun onPageSelected(position: Int) {
        //not implemented
    }

    fun onPageScrollStateChanged(state: Int) {
        //not implemented
    }

    fun onPageScrolled(state: Int) {
        //not implemented
    }

    /**
     * Called back from a content fragment. Passing true records the flag, so later visits skip the
     * stories.
     */
    override fun onContinue() {
        lifecycleScope.launch {
            startIdVerificationProcessBody(true)
        }
    }

    /**
     * Same behaviour as onContinue: it writes the flag and moves on to the basic information
     * screen.
     */
    fun onContinueIdVerification() {
        lifecycleScope.launch {
            startIdVerificationProcessBody(true)
        }
    }

    private suspend fun startIdVerificationProcessBody(shouldModifyToggle: Boolean) {
        // The flag is written before navigating, so it is saved even if the next activity cannot
        // be resolved.
        if(shouldModifyToggle) keyToggleUseCase.updateCredentials("KYC_INTRO_HAS_SHOWN", "KYC_INTRO_HAS_SHOWN")
        // The target is looked up by class name inside the navigation package; the result is null
        // when that class is not available.
        val deepLinkIntent = createIntentIfClassExists(
            "id.belvotra.frauddetection.page.basic.KycInputBasicInformationActivity",
            MsaNavigation.packageName
        )
        // A null intent starts nothing, but finish below still runs, so the user leaves this
        // screen in either case.
        deepLinkIntent?.putExtra("DEEPLINK_SOURCE", "")
        deepLinkIntent?.let { startActivity(it) }
        finish()
    }
}
