/*
 * Shows a confirmation screen for the coach whose id arrives in the launching intent, then links
 * the current user to that coach as an apprentice. onCreate fetches the coach's profile through
 * the service wrapper, then looks up the local profile stored under the saved phone number. Only
 * when both are found does it fill in the coach's name and photo and arm the button. The button
 * runs linkCoachCommunity, which assigns the apprentice and, on success, assigns communities.
 * Every failure is logged with the phone number and coach id, and every path that leaves this
 * screen goes through navigateToWelcome.
 */
package id.belvotra.social.view.referral

import analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import com.bumptech.glide.RequestManager
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.services.ServiceWrapper
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.logging.ViewUtils
import app.prefs.PreferenceStore
import app.briteria.LocalBriteRiaRepository
import app.ui.support.InAppMessagingHelper
import tracking.ScreenTrackingEvents
import app.support.AppUtils
import app.binding4.LinkageCoachBinding

class CoachApprenticeLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var serviceWrapper: ServiceWrapper

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var briteRiaRepository: LocalBriteRiaRepository

    @Inject
    lateinit var connectionService: LeaderCommunityApi

    @Inject
    lateinit var contentService: PostApi

    @Inject
    lateinit var msaPreferenceManager: PreferenceStore

    /**
     * Lazy, so the intent is read on first use. A missing extra becomes an empty string, which
     * onCreate treats as having no coach.
     */
    private val coachUserId: String by lazy {
        intent.getStringExtra("EXTRA_YOUR_COACH_ID") ?: ""
    }

    private lateinit var binding: LinkageCoachBinding

    /**
     * The calls are chained, so community assignment is only attempted after assignApprentice
     * succeeds. navigateToWelcome sits outside the nested call's callbacks, so the user leaves
     * whether that call succeeds or fails, and its failure is only logged. If the first call
     * fails, the user is still sent on.
     */
    internal fun linkCoachCommunity(coachProfile: BriteRia, briteRia: BriteRia) {
        val userLeaderShipId = coachProfile.id
        val briteRiaId  = briteRia.id

        serviceWrapper.invokeServiceWithNoReturn(
            serviceCall = {
                connectionService.assignApprentice(
                            coachId = userLeaderShipId,
                            apprenticeId = briteRiaId
                        )
            },
            successFunction = {
                serviceWrapper.invokeServiceWithNoReturn(
                    serviceCall = {
                        connectionService.assignApprenticeCommunities(
                                coachId = userLeaderShipId,
                                apprenticeId = briteRiaId
                            )
                    },
                    successFunction = {
                    },
                    errorFunction = {
                        AppUtils.logLinkCoachApprenticeFail(
                            msaPreferenceManager.getPhoneNumber() ?: "",
                            "createOrUpdateCommunityForCoach failed${describeCoachAndUser()}"
                        )
                        "failed for $userLeaderShipId $briteRiaId"
                    }
                )
                navigateToWelcome()
            },
            errorFunction = {
                AppUtils.logLinkCoachApprenticeFail(
                    msaPreferenceManager.getPhoneNumber() ?: "",
                    "linkCoachAndApprentice failed${describeCoachAndUser()}"
                )
                navigateToWelcome()
            }
        )
    }

    /**
     * Appended to each failure log message. The phone number is read again each time this is
     * called.
     */
    private fun describeCoachAndUser() =
        "Coach ID:${coachUserId}, User ID:${msaPreferenceManager.getPhoneNumber() ?: ""}"

    /**
     * finish only marks this activity to close, so startActivity still runs from this context.
     * Back navigation from the welcome screen therefore does not return here.
     */
    private fun navigateToWelcome() {
        finish()
        startActivity(Intent(this, WelcomeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any injected field below is used.
        AndroidInjection.inject(this)

        binding = LinkageCoachBinding.bind(layoutInflater.inflate(R.layout.activity_coach_apprentice_link,
            null, false))
        setContentView(binding.root)

        // An empty id covers both a missing extra and a blank one. Either way, nothing is fetched
        // and no analytics event is logged.
        if (coachUserId == "") {
            navigateToWelcome()
        } else {
            serviceWrapper.invokeService(
                serviceCall = {
                    contentService.getBriteRia(coachUserId)
                },
                successFunction = {coachProfile ->
                    lifecycleScope.launch {
                        // Launched in lifecycleScope, so the lookup is cancelled if the activity
                        // is destroyed before it finishes.
                        val existingProfile =
                            briteRiaRepository.fetchProfile(msaPreferenceManager.getPhoneNumber() ?: "")

                        // Without a stored profile, the screen is skipped and the user goes on to
                        // the welcome screen.
                        if (existingProfile != null) {
                            // The string resource is used as a format pattern, and the coach's
                            // trimmed name fills its placeholder.
                            binding.linkageCoachName.text =
                                String.format(resources.getString(R.string.coachLinkageMessage),
                                    coachProfile.trimmedName())
                            requestManager
                                .load(coachProfile.profileImageURL)
                                .placeholder(R.drawable.ic_profile_silhouette_women)
                                .circleCrop()
                                .into(binding.linkageCoachProfileImage)
                            // The listener captures both profiles fetched above, so linking uses
                            // them as they were when the screen loaded.
                            binding.gotIt.setOnClickListener {
                                linkCoachCommunity(coachProfile, existingProfile)
                            }
                        } else {
                            navigateToWelcome()
                        }
                    }
                },
                errorFunction = {
                    AppUtils.logLinkCoachApprenticeFail(
                        msaPreferenceManager.getPhoneNumber() ?: "",
                        "getBriteRia failed${describeCoachAndUser()}"
                    )
                    navigateToWelcome()
                }
            )
            // Logged as soon as the coach fetch is started, before its result is known.
            InAppMessagingHelper.logAnalyticsEvent(
                "RegistrationCoachConfirmed",
                mapOf("current_page" to "Coach confirmation page"),
                belvotraEventAnalytics
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen counts again.
        ViewUtils.trackScreen(
            this,
            ScreenTrackingEvents.CoachApprenticeLink.value
        )
    }

    companion object {
        const val placeholderIndex = 0
    }
}
