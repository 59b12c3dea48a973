/*
 * Shows a full-screen registration mission pop-up whose content follows the view model's
 * missionSummary result. Loading and failure show a state view of the matching type, and success
 * reveals the content with the point and GOPAY reward summaries and a stepper at step 1. The CTA
 * button starts a back stack of the home screen and the mission main screen, then finishes, while
 * back is honoured only after the summary has loaded. setupDependencyInjection assigns the factory
 * and tracker that setupView and setupData read, and setupView assigns the view model that
 * setupListener observes, so these must be called in that order.
 */
package id.belvotra.xmission.presentation.registration

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.parseAsHtml
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mapping.ApiResult
import androidx.viewbinding.ViewBinding as LayoutBinding
import com.ixtefen.ruma.xmission.R
import injection.MissionComponentFactory
import builder.ProviderMapBuilder
import app.util4.AppUtils as Util4AppUtils
import app.mission.binding.RewardDialogBinding
import id.belvotra.analytic.model.Event
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.xmission.presentation.registration.viewmodels.OnboardingMissionRegistrationViewModel
import app.navigation2.createIntentIfClassExists
import mission.SummaryMissionModel
import onboardingfactory.OnboardingViewModelProvider
import mission3.ActivityClickListener
import mission3.PostAssignmentMissionViewModel
import app.logging.ViewUtils
import analytics2.AnalyticsTracker
import app.di11.ViewModelFactory

@Deprecated("Deprecated due to use of Pendo Guides")
class OnboardingMissionRegistrationActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {

    companion object {
        /**
         * Zero-based step index. The stepper and its content description use it plus one, so the
         * pop-up always shows step 1.
         */
        const val defaultIndex = 0
    }

    lateinit var onboardingMissionRegistrationViewModel: OnboardingMissionRegistrationViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * The binding is typed as the generic ViewBinding, so each use below casts it to
     * RewardDialogBinding.
     */
    override fun getLayoutBinding(): LayoutBinding =
        RewardDialogBinding.bind(
            layoutInflater.inflate(
                R.layout.xmission_activity_onboarding_mission_registration,
                null,
                false
            )
        )

    /**
     * Sends the clicked event with a varying action: "dismiss" from a back press and "click CTA"
     * from the button.
     */
    fun trackPopUpAction(action: String) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "OngoingMissionTaskCompletedPopUpClicked",
                mapOf(
                    "task_event" to "UserRegistered",
                    "mission_name" to "Buat Kelompok Garvero Pertama",
                    "action" to action
                )
            )
        )
    }

    override fun onBackPressed() {
        val viewModel = onboardingMissionRegistrationViewModel

        // While the summary is loading or has failed, back does nothing at all, because super is
        // not called. On success it logs a dismiss, opens the home screen through an implicit
        // action limited to the app package, and then finishes.
        if (viewModel.missionSummary.value is ApiResult.Success<*>) {
            trackPopUpAction("dismiss")
            val intent = Intent()
            intent.action = "open.HomeActivity"
            intent.setPackage(MsaNavigation.packageName)
            startActivity(intent)
            super.onBackPressed()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        onboardingMissionRegistrationViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OnboardingMissionRegistrationViewModel::class.java)

        (binding as RewardDialogBinding).closeIcon.setOnClickListener(ActivityClickListener(this, 1))
        (binding as RewardDialogBinding).button.setOnClickListener(DebouncedClickListener(600L) {
            trackPopUpAction("click CTA")
            // Home is added first so it sits beneath the mission screen in the new stack. Each
            // intent is added only if createIntentIfClassExists returns one for that class name.
            val taskStackBuilder = TaskStackBuilder.create(this)
            val intents = mutableListOf<Intent>()
            createIntentIfClassExists(
                "id.belvotra.social.view.home.HomeActivity",
                MsaNavigation.packageName
            )?.let {
                intents.add(it)
            }

            createIntentIfClassExists(
                "id.belvotra.xmission.presentation.MissionMainActivity",
                MsaNavigation.packageName
            )?.let {
                // Both extras are set to empty strings rather than left out.
                it.putExtra(
                    "KEY_MISSION_ID",
                    ""
                )
                it.putExtra(
                    "KEY_MISSION_SEQUENCE_NUMBER",
                    ""
                )
                intents.add(it)
            }
            intents.forEach {
                taskStackBuilder.addNextIntent(it)
            }
            taskStackBuilder.startActivities()
            // Finishing keeps the pop-up from remaining behind the started screens.
            finish()
        })

        (binding as RewardDialogBinding).missionLabelText.text =
            getString(R.string.xmission_onboarding_registration_mission_bs_header_text).parseAsHtml()
        (binding as RewardDialogBinding).stateView.setOnRetryCallback {
            // Retry from the error state asks the view model to fetch the summary again, and the
            // result arrives through the observer in setupListener.
            onboardingMissionRegistrationViewModel.getMissionSummary()
        }
    }

    /**
     * Only logs that the pop-up was viewed; it does not load any data itself.
     */
    override fun setupData() {
        belvotraEventAnalytics.trackEvent(
            Event(
                "OngoingMissionTaskCompletedPopUpViewed",
                mapOf(
                    "task_event" to "UserRegistered",
                    "mission_name" to "Buat Kelompok Garvero Pertama"
                )
            )
        )
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()

        // Both view model entries are built from the same mission component. ProviderMapBuilder(2)
        // matches the two entries put below, and the resulting factory is the one setupView uses.
        val component = MissionComponentFactory.create(this)
        val onboardingViewModelAssistedFactory =
            OnboardingViewModelProvider(
                component.missionApiRepositoryProvider
            )

        val analyticsTracker = Util4AppUtils.getAnalyticsComponent(this).analyticsTracker
        ViewUtils.checkNotNull(analyticsTracker)
        belvotraEventAnalytics = analyticsTracker

        viewModelFactory = ViewModelFactory(
            ProviderMapBuilder(2)
                .put(PostAssignmentMissionViewModel::class.java, component.postAssignmentMissionViewModelProvider)
                .put(OnboardingMissionRegistrationViewModel::class.java, onboardingViewModelAssistedFactory)
                .build()
        )

    }

    override fun setupListener() {
        // Null emissions are skipped by the let, and any ApiResult subtype other than the three
        // handled leaves the screen unchanged.
        onboardingMissionRegistrationViewModel.missionSummary.observe(this) { event ->
            event?.let {
                when (it) {
                    is ApiResult.Failure -> {
                        (binding as RewardDialogBinding).contentLayout.visibility = View.GONE
                        ViewUtils.setVisible((binding as RewardDialogBinding).stateView, true)
                        (binding as RewardDialogBinding).stateView.setType(MsStateView.Type.ERROR_SERVER)
                    }

                    is ApiResult.Loading -> {
                        (binding as RewardDialogBinding).contentLayout.visibility = View.GONE
                        ViewUtils.setVisible((binding as RewardDialogBinding).stateView, true)
                        (binding as RewardDialogBinding).stateView.setType(MsStateView.Type.LOADING)
                    }

                    is ApiResult.Success<*> -> {
                        (binding as RewardDialogBinding).contentLayout.visibility = View.VISIBLE
                        ViewUtils.setVisible((binding as RewardDialogBinding).stateView, false)

                        // The success payload is cast to SummaryMissionModel, which throws if it
                        // holds another type. For each reward kind, the first description whose
                        // parsed type matches is used, and an empty string is shown when none
                        // matches. For example, a mission with only a POINT reward leaves
                        // gopayRewardText blank.
                        val summaryModel = it.data as SummaryMissionModel
                        val rewardDescriptions = summaryModel.result.mission.rewardDescriptions
                        val pointReward = rewardDescriptions.find { reward ->
                            RewardType.parseType(reward.type) == RewardType.Type.POINT
                        }?.summary ?: ""
                        val gopayReward = rewardDescriptions.find { reward ->
                            RewardType.parseType(reward.type) == RewardType.Type.GOPAY
                        }?.summary ?: ""

                        (binding as RewardDialogBinding).stepper.apply {
                            setCurrentStep(defaultIndex.plus(1))
                            contentDescription = "MissionStepper${defaultIndex.plus(1)}"
                            // The stepper's total comes from the mission's totalTask, so with
                            // totalTask 3 it reads step 1 of 3.
                            setStepCount(summaryModel.result.mission.totalTask)
                        }

                        (binding as RewardDialogBinding).pointRewardText.text = pointReward
                        (binding as RewardDialogBinding).gopayRewardText.text = gopayReward
                    }

                    else -> {
                        // No op
                    }
                }
            }
        }
    }
}
