/*
 * Shows a referring coach's profile on a welcome screen, fetched from the referrer lookup. After
 * injection, onCreate inflates the layout, takes the coach id from the launching intent and hands
 * serviceWrapper a request lambda, a success lambda that fills the views and wires the proceed
 * button, and a failure lambda that goes to login. An analytics event is logged on every onCreate,
 * and a screen view on every onResume.
 */
package id.belvotra.social.view.referral

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import analytics2.AnalyticsTracker
import app.binding4.WelcomeCoachBinding
import app.briteria.LocalBriteRiaRepository
import app.logging.ViewUtils
import app.network.api.LeaderCommunityApi
import app.network.api.ReferrerApi
import app.ui.listeners.PointLabelClickListener
import app.ui.support.InAppMessagingHelper
import tracking.ScreenTrackingEvents
import com.bumptech.glide.RequestManager
import dagger.android.AndroidInjection
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R
import id.belvotra.social.services.ServiceWrapper
import display.enableEdgeToEdge

class CoachIntroductionActivity : AppCompatActivity() {

    lateinit var sessionManager: LeaderCommunityApi

    lateinit var serviceWrapper: ServiceWrapper

    lateinit var contentService: ReferrerApi

    lateinit var eventHelper : LocalBriteRiaRepository

    lateinit var requestManager : RequestManager

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var binding : WelcomeCoachBinding

    lateinit var coachId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit service field is set before the
        // activity first uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = WelcomeCoachBinding.bind(layoutInflater.inflate(R.layout.activity_welcome_apprentice, null, false))
        setContentView(binding.root)
        // Callers must put EXTRA_COACH_ID in the intent; without it coachId stays uninitialized
        // and reading it in the request lambda throws UninitializedPropertyAccessException.
        intent.getStringExtra(EXTRA_COACH_ID)?.let {
            coachId = it
        }
        serviceWrapper.invokeService(
            {
                contentService.getReferrer(coachId)
            },

            {
                // The success lambda receives the referrer result.
                binding.coachName.text = it.name
                binding.coachTitle.text = it.title
                // Only the profile image has a placeholder while loading; both images are cropped
                // to circles.
                requestManager.load(it.profileImageURL).placeholder(R.drawable.ic_profile_silhouette_women)
                    .circleCrop().into(binding.coachProfileImage)
                requestManager.load(it.badgeImageURL).circleCrop().into(binding.coachProfileBadge)
                binding.proceedToLoginButton.setOnClickListener(PointLabelClickListener(this,9))
            },

            // The coach could not be loaded: fall back to the login screen
            {
                openLoginActivity()
            }
        )

        // Logged right after the lookup is handed off, whatever its outcome.
        InAppMessagingHelper.logAnalyticsEvent("RegistrationCoachConfirmed",
            mapOf
            ("current_page"
            to "Welcome coach apprentice page")
            ,
            belvotraEventAnalytics)
    }

    fun openLoginActivity() {
        startActivity(Intent().also { intent ->
            intent.action = "open.LoginActivity"
            intent.setPackage(MsaNavigation.packageName)
            // NEW_TASK with CLEAR_TASK starts login as the root of a fresh task and clears the
            // task's existing activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        ViewUtils.logScreen(this, ScreenTrackingEvents.CoachWelcome.SCREEN)
    }

    companion object {
        const val EXTRA_COACH_ID = "EXTRA_COACH_ID"

        const val DEFAULT_FLAG = 0

    }
}
