/*
 * Displays one onboarding page inside the story view that OnboardingLoginActivity builds.
 * newInstance stores the screen model and a showCta flag in the arguments, which are read lazily,
 * and onAttach fetches the analytics tracker. setupUi shows only a progress bar while isLoading is
 * true. Otherwise it fills in the icon, the texts, the footer and, on the last page only, a button
 * that starts login through the host activity.
 */
package id.belvotra.loginregister.presentation.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.LifecycleOwner
import analytics2.AnalyticsTracker
import app.common.ComponentProvider
import com.bumptech.glide.Glide
import onboarding2.OnboardingComponent
import app.ui.binding.OnboardingPageBinding as LoginregisterFragmentOnboardingLoginBinding
import id.belvotra.loginregister.domain.model.OnboardingScreenModel
import id.belvotra.ui.base.BaseViewBindingFragment
import app.logging.ViewUtils
import dagger.internal.Preconditions

class OnboardingLoginFragment : BaseViewBindingFragment<LoginregisterFragmentOnboardingLoginBinding>() {
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoginregisterFragmentOnboardingLoginBinding
        get() = LoginregisterFragmentOnboardingLoginBinding::inflate

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Null when the fragment was created without arguments; the texts then fall back to empty
     * strings.
     */
    private val onboardingScreen: OnboardingScreenModel? by lazy {
        arguments?.getParcelable("arg_onboarding_screen")
    }

    companion object {
        fun newInstance(onboardingScreenModel: OnboardingScreenModel, showCta: Boolean): OnboardingLoginFragment {
            val fragment = OnboardingLoginFragment()
            // Arguments are kept in a Bundle so they survive the system recreating the fragment.
            fragment.arguments = bundleOf(
                "arg_onboarding_screen" to onboardingScreenModel,
                "arg_show_cta" to showCta
            )
            return fragment
        }
    }

    private val showCta by lazy {
        // False if arguments are missing; OnboardingLoginActivity passes true only for the last
        // screen.
        arguments?.getBoolean("arg_show_cta") ?: false
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    /**
     * Starts true, so setupUi shows only the progress bar unless this has been set to false before
     * setupUi runs.
     */
    var isLoading = true



    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (ComponentProvider.provideSettingsComponent(context) as OnboardingComponent)
            .getViewModelFactory().component
        val analytics = component.analyticComponent.getAnalyticsTracker()
        // Fails on attach if no tracker is provided, before the button handler can use the field.
        Preconditions.checkNotNullFromComponent(analytics)
        belvotraEventAnalytics = analytics
    }

    override fun setupToolbar() {
    }

    override fun setupUi() {
        binding.run {
            // Set loading state; the page content is only filled in once loading is over
            if (isLoading) {
                onboardingProgressBar.isVisible = true
            } else {
                onboardingProgressBar.isVisible = false

                // Load icon
                context?.let { ctx ->
                    Glide.with(ctx).load(onboardingScreen?.iconUrl ?: "")
                        .into(onboardingIcon)
                }

                // Set texts
                textOnboardingTitle.text = onboardingScreen?.title ?: ""
                textOnboardingDescription.text = onboardingScreen?.description ?: ""

                // Set CTA button
                ctaNextButton.isVisible = showCta
                // Wrapped in a 600 ms DebouncedClickListener; the cast needs the fragment to be
                // hosted by OnboardingLoginActivity.
                ctaNextButton.setOnClickListener(ViewUtils.DebouncedClickListener(600L) {
                    // Start the login flow
                    EventAndMoshiHelpers.trackEvent("LoginStart", null, 2, null, belvotraEventAnalytics)
                    (activity as OnboardingLoginActivity).openLoginActivity()
                })
                // Set footer text
                val footer = onboardingScreen?.footerLeftText ?: ""
                // A blank footer hides the view instead of leaving empty space.
                textFooterLeft.isVisible = footer.isNotBlank()
                textFooterLeft.text = footer
            }
        }
    }


}
