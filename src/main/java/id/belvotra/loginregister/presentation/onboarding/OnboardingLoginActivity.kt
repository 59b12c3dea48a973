/*
 * Shows a sequence of onboarding story pages and then hands off to the login screen. The view
 * model loads the screen list, and setupData observes it, builds one OnboardingLoginFragment per
 * screen and passes them to the story view. The story view reports page changes back through the
 * StoryEventListener callbacks. Each page change pauses the story until that page's background
 * image has loaded, then schedules a refresh of the page and records analytics. An empty list, a
 * failed load or finishing the last story all lead to openLoginActivity.
 */
package id.belvotra.loginregister.presentation.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import app.common.ComponentProvider
import app.onboarding.ui.OnboardingFragmentRefreshTask
import onboarding2.OnboardingComponent
import id.belvotra.analytic.model.Event
import app.ui.binding.OnboardingStoryBinding as LoginregisterActivityOnboardingLoginBinding
import id.belvotra.loginregister.domain.model.OnboardingScreenModel
import id.belvotra.navigation.MsaNavigation
import app.mapping.ApiResult as ResourceState
import id.belvotra.toolkit.image.loadImageIntoLayout
import id.belvotra.ui.base.BaseActivity
import dagger.internal.Preconditions
import app.di7.ServiceFactory
import story.StoryEventListener
import app.di11.ViewModelFactory
import java.util.Collections
import javax.inject.Provider

class OnboardingLoginActivity : BaseActivity<ViewBinding>(), StoryEventListener {
    /**
     * Assigned in setupDependencyInjection, and setupData and onStoryChanged both read it, so it
     * must be set before either of them runs.
     */
    lateinit var viewModel : OnboardingLoginViewModel
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    companion object

    /**
     * Rebuilt on every Success that has data, with index i holding the page for screen i of the
     * loaded list, so story positions line up with indexes into that list.
     */
    var fragments : List<OnboardingLoginFragment> = emptyList()
    /**
     * Holds the last position logged as viewed, and starting at -1 makes the first page change
     * always count as new: newPosition 0 differs from -1, so screen_number "1" is logged.
     */
    var currentPosition: Int = -1

    override fun getLayoutBinding(): ViewBinding {
       // Every cast of binding in this class relies on this concrete binding type.
       return LoginregisterActivityOnboardingLoginBinding.inflate(layoutInflater)
    }

    override fun setupData() {
        viewModel.screenStateLive.observe(this) {result ->
            when(result) {
                is ResourceState.Success -> {
                    (binding as LoginregisterActivityOnboardingLoginBinding).onboardingProgressBar.isVisible = false
                    // A Success with no screens skips onboarding and goes straight to login.
                    if (result.data.isNotEmpty()) {
                        val totalItem = result.data.size
                        // Only the last screen gets showCta true: with 3 screens, index 2 gives 2
                        // + 1 == 3.
                        fragments = result.data.mapIndexed { index, screen ->
                            OnboardingLoginFragment.newInstance(screen, index + 1 == totalItem)
                        }.toList()
                        with((binding as LoginregisterActivityOnboardingLoginBinding).onboardingStoryView) {
                            setStories(
                                this@OnboardingLoginActivity,
                                fragments, 20L, true
                            )
                            // The activity itself receives the page change, previous/next and
                            // completion callbacks from the story view.
                            setOnPageChangeListener(this@OnboardingLoginActivity)
                        }
                    } else {
                        openLoginActivity()
                    }
                }
                is ResourceState.Loading -> (binding as LoginregisterActivityOnboardingLoginBinding).onboardingProgressBar.isVisible = true
                is ResourceState.Failure -> {
                    (binding as LoginregisterActivityOnboardingLoginBinding).onboardingProgressBar.isVisible = false
                    // A failed load also skips onboarding instead of showing an error.
                    openLoginActivity()
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {

    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // Fetches the onboarding component, which supplies the view model providers and the
        // analytics component.
        val component = (ComponentProvider.provideSettingsComponent(this) as OnboardingComponent)
            .getViewModelFactory().component
        val viewModelProvider = ServiceFactory(
            component.onboardingViewModelFactoryProvider,
            component.onboardingUseCaseProvider,
            1
        )
        val analytics = component.analyticComponent.getAnalyticsTracker()
        // Fails here if the component gives no tracker, before the lateinit field is assigned.
        Preconditions.checkNotNullFromComponent(analytics)
        belvotraEventAnalytics = analytics
        // The factory's map holds only OnboardingLoginViewModel, so this factory can build no
        // other view model type.
        val viewModelFactory = ViewModelFactory(
            Collections.singletonMap(OnboardingLoginViewModel::class.java, viewModelProvider as Provider<ViewModel>)
        )
        // ViewModelProvider keeps the instance across configuration changes, so the view model's
        // init load runs once for this activity scope and not on every recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingLoginViewModel::class.java)
    }

    override fun setupListener() {

    }

    /**
     * Does not call super, so the back button does not close the onboarding screen.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        (binding as LoginregisterActivityOnboardingLoginBinding).onboardingStoryView.pause()
    }

    override fun onStart() {
        super.onStart()
        val storyView = (binding as LoginregisterActivityOnboardingLoginBinding).onboardingStoryView
        // Handles the return after onPause, which paused the story view.
        if(storyView.paused) {
            storyView.stop()
        }
    }

    override fun onStoryChanged(newPosition: Int) {

        // Page changes are handled only while the state holds the loaded list; its data is indexed
        // by newPosition, which matches the fragments built from that same list.
        if (viewModel.screenStateLive.value is ResourceState.Success) {
            val result =
                (viewModel.screenStateLive.value as ResourceState.Success<List<OnboardingScreenModel>>).data
            val onboardingBinding = binding as LoginregisterActivityOnboardingLoginBinding
            // Pausing keeps the story from advancing while the background image loads.
            onboardingBinding.onboardingStoryView.pause()
            if (!isFinishing) {
                // The story continues only after the page background has been loaded
                onboardingBinding.root.loadImageIntoLayout(result[newPosition].backgroundUrl) {
                    // Both branches schedule the page refresh 300 ms later on the main thread and
                    // stop the story view; only a successful image load records the view event.
                    if(it) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            OnboardingFragmentRefreshTask(
                                this,newPosition
                            ), 300L
                        )
                        onboardingBinding.onboardingStoryView.stop()
                        // Prevents logging the same screen twice when the callback fires again for
                        // an unchanged position.
                        if(currentPosition != newPosition) {
                            currentPosition = newPosition
                            belvotraEventAnalytics.trackEvent(Event(
                                "OnboardingScreenViewed", mapOf(
                                    "screen_number" to (newPosition+1).toString(),
                                    "id_before_login" to viewModel.idBeforeLogin
                                )
                            ))
                        }
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed(
                            OnboardingFragmentRefreshTask(
                                this,newPosition
                            ), 300L
                        )
                        onboardingBinding.onboardingStoryView.stop()
                    }
                }
            }
        }
    }

    override fun onPrevious(currentPosition: Int) {
        // screen_number is 1-based here, as in the view event, but is sent as an Int and not as a
        // String.
        belvotraEventAnalytics.trackEvent(Event(
            "OnboardingScreenPrev",
            mapOf("screen_number" to currentPosition+1)
        ))
    }

    override fun onNext(currentPosition: Int) {
        belvotraEventAnalytics.trackEvent(Event(
            "OnboardingScreenNext",
            mapOf("screen_number" to currentPosition+1)
        ))
    }

    /**
     * Finishing the last story leads to login in the same way as the last page's button.
     */
    override fun onStoriesCompleted() = openLoginActivity()

    fun openLoginActivity() {
        val intent = Intent()
        // Targets the login screen by action and package, not by class.
        intent.action = "open.LoginActivity"
        intent.setPackage(MsaNavigation.packageName)
        // NEW_TASK together with CLEAR_TASK clears the existing task, which removes this
        // onboarding activity, so back from login cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }


}
