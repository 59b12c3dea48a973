/*
 * Shows the detail of one ongoing mission: onAttach builds a MissionDetailViewModel shared through
 * the parent fragment, onResume asks it for the mission detail and the matchmaking nudge, and
 * setupSubscriber renders whatever those LiveData emit. A successful detail becomes a flat adapter
 * list of the mission summary, status headers and task rows, or the empty view when the mission
 * can no longer be worked on. Task taps come back through onTaskBannerClicked and end in a
 * snackbar, a bottom sheet or a deep link. The progress dialog model arrives separately, is stored
 * in missionDialogModel, and is shown after the next detail result. onPause dismisses the dialog.
 */
package id.belvotra.xmission.presentation.detail.ongoing

import adapter.MissionSummaryAdapter
import analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mapping.ApiResult
import app.util.AppUtils
import androidx.core.os.bundleOf
import com.ixtefen.ruma.xmission.R
import id.belvotra.ui.widget.Snackbar
import callbacks.MissionCallback as OngoingMissionContract
import app.clipboard.EventObserver
import id.belvotra.analytic.model.Event
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.showSnackbar
import app.mission.binding.XmissionFragmentOngoingMissionBinding
import animation.MissionComponentProvider
import id.belvotra.xmission.domain.MissionStatus
import id.belvotra.xmission.domain.TaskStatus
import id.belvotra.xmission.domain.model.detail.TaskProgress
import id.belvotra.xmission.presentation.bottomsheet.TaskInfoBottomSheet
import id.belvotra.xmission.presentation.detail.MissionDetailViewModel
import id.belvotra.xmission.presentation.dialog.MissionCompleteDialogActivity
import id.belvotra.xmission.presentation.dialog.MissionProgressDialog
import app.navigation2.createIntentIfClassExists
import kotlinx.coroutines.launch
import util.logDebug as logd
import builder.ProviderMapBuilder
import app.mission2.MissionDetail
import mission3.PostAssignmentMissionViewModel
import app.util4.AppUtils as Util4AppUtils
import typefactory.MissionSummaryItemTypeFactory
import app.di11.ViewModelFactory
import missiondetail.MissionDetailViewModelProvider
import app.logging.ViewUtils.Companion.setAnalyticsTracker
import app.logging.visible as visibleIf
import java.net.HttpURLConnection
import java.text.ParseException

internal class OngoingMissionFragment : BaseViewBindingFragment<XmissionFragmentOngoingMissionBinding>(),
    OngoingMissionContract {

    /**
     * Created lazily because requireActivity() and belvotraEventAnalytics are only usable after
     * onAttach, so the first access must come after attachment.
     */
    private val missionDialog: MissionProgressDialog by lazy {
        MissionProgressDialog(requireActivity(), false, belvotraEventAnalytics)
    }
    private val navigation: MsaNavigation by lazy { MsaNavigation }

    private val missionSummaryAdapter: MissionSummaryAdapter by lazy {
        MissionSummaryAdapter(MissionSummaryItemTypeFactory())
    }
    /**
     * Latest model from viewModel.progressDialog, or null until one is emitted;
     * showMissionProgressDialog only reads it and never requests it.
     */
    private var missionDialogModel: MissionProgressDialogUiModel? = null
    /**
     * Assigned only in the success branch when the list is shown; onTaskBannerClicked reads
     * activeMission.summary, so calling it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activeMission: MissionDetail
    /**
     * Assigned in onAttach from the analytics component and used by the dialog, the click handlers
     * and page-view tracking.
     */
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Requested from a ViewModelProvider keyed on the parent fragment, so the parent and any
     * sibling using the same store get this same instance.
     */
    internal lateinit var viewModel: MissionDetailViewModel

    /**
     * Logs the tap first, then COMPLETED and QUEUED tasks only get a snackbar and return, and
     * every other status opens a DRAWER bottom sheet or follows the deep link.
     */
    override fun onTaskBannerClicked(taskProgress: TaskProgress) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "OngoingMissionTaskClicked",
                mapOf(
                    "task_event" to taskProgress.event,
                    "mission_name" to activeMission.summary
                )
            )
        )
        val taskStatus = taskProgress.lastStatus.status
        if (taskStatus == TaskStatus.Type.COMPLETED) {
            // A completed task with no deep link gets a short snackbar with no action; with a link
            // it gets a long snackbar whose action still opens the task.
            if (taskProgress.deeplink.isEmpty()) {
                val label = getString(R.string.xmission_text_task_done_no_action_snackbar)
                showCompleteSnakeBarTask(label, Snackbar.LENGTH_SHORT, null)
            } else {
                val label = getString(R.string.xmission_text_task_done_label_snackbar)
                val actionLabel = getString(R.string.xmission_text_task_done_action_snackbar)
                showCompleteSnakeBarTask(
                    label, Snackbar.LENGTH_LONG, actionLabel
                ) { openDetailTask(taskProgress) }
            }
            return
        } else if (taskStatus == TaskStatus.Type.QUEUED) {
            val label = getString(R.string.xmission_text_task_queue_snackbar)
            showCompleteSnakeBarTask(label, Snackbar.LENGTH_SHORT, null)
            return
        }

        // Reached only for statuses other than COMPLETED and QUEUED.
        when (taskProgress.actionType) {
            TaskProgress.ActionType.DRAWER -> {
                val childFragmentManager = this.childFragmentManager
                // The task goes into the arguments under "DRAWER_DATA"; bundleOf throws
                // IllegalArgumentException if TaskProgress is not a type a Bundle can hold.
                val bottomSheet = TaskInfoBottomSheet().apply {
                    arguments = bundleOf(
                        "DRAWER_DATA" to taskProgress,
                    )
                }
                if (!bottomSheet.isAdded) {
                    bottomSheet.show(childFragmentManager, "TaskInfoBottomSheet")
                }
            }

            else -> openDetailTask(taskProgress)
        }

    }

    /**
     * Does nothing without a live, non-finishing activity or while the dialog is already up, and
     * then shows only a stored model whose hasBeenShown is false.
     */
    private fun showMissionProgressDialog() {
        if (activity == null ||
            requireActivity().isFinishing ||
            missionDialog.isShowing
        ) return

        missionDialogModel?.takeIf { !it.hasBeenShown }?.let { uiModel ->
            if (activity == null || requireActivity().isFinishing) {
                return
            }
            missionDialog.setDialogModel(uiModel)
            // The dismiss listener receives both the model and this fragment, so dismissal
            // handling can reach back into the fragment.
            missionDialog.setOnDismissListener(OngoingMissionDismissListener(uiModel, this))
            missionDialog.showDialog()
        }
    }

    /**
     * The handler gets first chance at the URL; only when it is neither internal nor dynamic does
     * the fallback fire an ACTION_VIEW intent, which throws ActivityNotFoundException if no app
     * can open it.
     */
    private fun openDetailTask(taskProgress: TaskProgress) {
        DeepLinkHandler.handleDeeplink(
            deeplinkUrl = taskProgress.deeplink, context = requireContext() ,
            callbackIfNoDynamicLink = {
                logd(
                    "DeepLinkUrl",
                    "Not internal nor dynamic deeplink, fallback to Intent.ACTION_VIEW: ${taskProgress.deeplink} "
                )
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(taskProgress.deeplink)))
            }
        )
    }

    /**
     * onAction defaults to a no-op, so the action-less callers pass just label, length and a null
     * action label.
     */
    private fun showCompleteSnakeBarTask(
        label: String,
        length: Int,
        actionLabel: String?,
        onAction: () -> Unit = {},
    ) {
        showSnackbar(
            context = requireContext(),
            root = binding.root,
            label, length, actionLabel, onAction
        )
    }

    /**
     * Always the same event name; the mission-name parameter is attached only when a name is
     * given, and the 404 path passes null.
     */
    private fun trackPageView(missionName: String?) {
        if (missionName == null) {
            belvotraEventAnalytics.trackEvent(Event("OngoingMissionPageViewed"))
        } else {
            belvotraEventAnalytics.trackEvent(
                Event(
                    "OngoingMissionPageViewed",
                    mapOf("active_mission_name" to missionName)
                )
            )
        }
    }

    //region Lifecycle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MissionComponentProvider, otherwise this cast throws
        // ClassCastException during attach.
        val missionComponent = (requireActivity() as MissionComponentProvider)
            .missionComponent
        val viewModelProvider = MissionDetailViewModelProvider(
            missionComponent.missionUseCaseProvider,
            missionComponent.completedTaskUseCaseProvider,
            missionComponent.getSavedResourceFloatingButtonUseCaseProvider,
            missionComponent.countNudgeFloatingButtonUseCaseProvider
        )

        // The tracker comes from the context's analytics component and is also handed to
        // setAnalyticsTracker before being stored.
        belvotraEventAnalytics = Util4AppUtils.getAnalyticsComponent(context).analyticsTracker
            .also { setAnalyticsTracker(it) }
        // Two entries are registered, mapping each ViewModel class to its provider, and the
        // factory built below is given this map.
        val factoryMap = ProviderMapBuilder(2)
            .put(
                PostAssignmentMissionViewModel::class.java,
                missionComponent.postAssignmentMissionViewModelProvider
            )
            .put(MissionDetailViewModel::class.java, viewModelProvider)
            .build()

        viewModelFactory = ViewModelFactory(factoryMap)
        // requireParentFragment throws IllegalStateException if this fragment is not hosted inside
        // another fragment.
        viewModel =
            ViewModelProvider(requireParentFragment(), viewModelFactory)[MissionDetailViewModel::class.java]
    }

    override fun onPause() {
        super.onPause()
        // Closing the dialog on pause keeps it from outliving the visible window; the next detail
        // result can show a stored, unshown model again.
        missionDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes task progress after the user returns from a
        // deep-linked task.
        viewModel.getMissionDetailAndMatchMakingNudges()
        viewModel.getNudgeFloatingButton()
    }

    //endregion

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmissionFragmentOngoingMissionBinding
        get() = XmissionFragmentOngoingMissionBinding::inflate

    override fun setupUi() {

    }

    override fun setupToolbar() {

    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.missionDetail.observe(safeViewLifecycleOwner, EventObserver { result ->
            val stateView = binding.stateView
            // The state view covers every non-success result and the list only success; isShow
            // below can still hide the list.
            stateView.visibleIf(result !is ApiResult.Success)
            binding.missionRv.visibleIf(result is ApiResult.Success)

            when (result) {
                is ApiResult.Loading -> {
                    stateView.type = MsStateView.Type.LOADING
                    binding.emptyView.visibility = View.GONE
                    return@EventObserver
                }

                is ApiResult.Success -> {
                    val mission = result.data
                    // A timestamp that fails to parse counts as expired and hides the list, while
                    // a parse that returns null counts as not expired.
                    val isExpired = try {
                        val simpleTimeFormat =
                            AppUtils.createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        simpleTimeFormat.parse(mission.currentServerDate)
                            ?.after(simpleTimeFormat.parse(mission.expirationDate))
                            ?: false
                    } catch (e: ParseException) {
                        true
                    }
                    // An empty task list counts as all completed (count 0 equals size 0), so a
                    // mission with no tasks shows the empty view.
                    val isAllTaskCompleted =
                        mission.tasksProgress.count { it.lastStatus.isCompleted() } == mission.tasksProgress.size
                    // The list shows only when the mission is not past its expiration, still has
                    // an unfinished task, and has a status that is neither EXPIRED nor COMPLETED.
                    val isShow = if (isExpired || isAllTaskCompleted) {
                        false
                    } else mission.status != MissionStatus.Type.EXPIRED
                            && mission.status != MissionStatus.Type.COMPLETED

                    // The dialog model is requested on both success and failure, so a model can
                    // still be shown even when the detail request failed.
                    viewModel.retrieveCompleteTaskDialogModel()
                    binding.missionRv.visibleIf(isShow)
                    if (isShow) {

                        activeMission = mission
                        // The launch intent can name a mission and task sequence to open
                        // automatically; it acts only when the id matches and the sequence parses
                        // as an Int, and opens only DRAWER tasks.
                        val intent = requireActivity().intent
                        val missionId = intent.getStringExtra("KEY_MISSION_ID") ?: ""
                        val sequence =
                            intent.getStringExtra("KEY_MISSION_SEQUENCE_NUMBER")?.toIntOrNull()
                        if (missionId == mission.id && sequence != null) {
                            val date = activeMission.tasksProgress
                                .firstOrNull { it.sequence == sequence }
                            if (date?.actionType == TaskProgress.ActionType.DRAWER) {
                                onTaskBannerClicked(date)
                            }

                            // The extras are removed even when no task matched, so the reload on
                            // each later onResume does not reopen the drawer.
                            requireActivity().intent.removeExtra("KEY_MISSION_ID")
                            requireActivity().intent.removeExtra("KEY_MISSION_SEQUENCE_NUMBER")
                        }

                        // On the first load progressDialog may not have emitted yet, leaving the
                        // model null and showing nothing.
                        showMissionProgressDialog()
                        missionSummaryAdapter.actionListener = this
                        binding.missionRv.adapter = missionSummaryAdapter

                        // The list is rebuilt from scratch on every success result.
                        missionSummaryAdapter.clear()
                        missionSummaryAdapter.addItem(activeMission)
                        // The first task always gets a header (pendingTasks if ASSIGNED, else its
                        // status), and each later task gets one only when its status differs from
                        // the previous task's. For example, ASSIGNED, ASSIGNED, COMPLETED gives
                        // pendingTasks, task1, task2, COMPLETED header, task3.
                        activeMission.tasksProgress.forEachIndexed { i, it ->
                            val taskStatus = it.lastStatus.status

                            if (i == 0) {
                                if (taskStatus == TaskStatus.Type.ASSIGNED) {
                                    missionSummaryAdapter.addItem(activeMission.pendingTasks)
                                } else {
                                    missionSummaryAdapter.addItem(it.lastStatus)
                                }
                                missionSummaryAdapter.addItem(it)
                            } else {
                                if (taskStatus != activeMission.tasksProgress[i - 1].lastStatus.status
                                ) {
                                    missionSummaryAdapter.addItem(it.lastStatus)
                                }
                                missionSummaryAdapter.addItem(it)
                            }
                        }
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                    // Tracked on every success, including when the empty view is shown instead of
                    // the list.
                    trackPageView(mission.summary)
                }

                is ApiResult.Failure -> {
                    viewModel.retrieveCompleteTaskDialogModel()
                    showMissionProgressDialog()

                    val responseCode = result.responseCode
                    // Errors other than 404 show the error state with a retry that reloads; a 404
                    // shows the empty view and is tracked as a nameless page view.
                    if (responseCode != HttpURLConnection.HTTP_NOT_FOUND) {
                        binding.emptyView.visibility = View.GONE
                        stateView.visibility = View.VISIBLE
                        stateView.showError(result.throwable, responseCode)
                        stateView.setOnRetryCallback {
                            viewModel.getMissionDetailAndMatchMakingNudges()
                        }
                    } else {
                        stateView.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                        trackPageView(null)
                    }
                }
            }
        })

        // Only stores the model; it is displayed at the next missionDetail result.
        viewModel.progressDialog.observe(safeViewLifecycleOwner, EventObserver { model ->
            missionDialogModel = model
        })
        // Null emissions are ignored; the button appears only for a success carrying a non-blank
        // animation URL and is hidden otherwise.
        viewModel.nudgeFloatingButton.observe(safeViewLifecycleOwner) {
            if (it == null) return@observe
            if (it is ApiResult.Success && it.data.buttonLottieJsonUrl.isNotBlank()) {
                binding.floatingButton.setButtonAnimationFromUrl(it.data.buttonLottieJsonUrl)
                binding.floatingButton.visibility = View.VISIBLE
                binding.floatingButton.addScrollListenerToToggleFloatingButton(
                    AppUtils.getLifecycleScope(this),
                    binding.missionRv,
                )
                val trackParams = mapOf(
                    "current_page" to "Ongoing mission page",
                    "variant" to it.data.variant,
                )
                belvotraEventAnalytics.trackEvent(
                    Event(
                        "ViewMatchmakingButton",
                        trackParams
                    )
                )
                // Called each time a showable nudge result arrives, which includes each reload
                // from onResume.
                viewModel.countNudgeFloatingButton()

                binding.floatingButton.setOnClickAction {
                    // The matchmaking screen is looked up by class name; when
                    // createIntentIfClassExists returns null nothing starts, but the click is
                    // still tracked.
                    val zalvatro = MsaNavigation.MatchMakingRoute.OnboardingZalvatro()
                    val className = "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity"
                    val intent = createIntentIfClassExists(className, MsaNavigation.packageName)?.apply {
                        putExtra("MATCHMAKING_ROUTE", zalvatro)
                        putExtra("MATCHMAKING_DEEPLINK_SRC", "")
                    }
                    intent?.let { startActivity(it) }
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "ClickMatchmakingButton",
                            trackParams
                        )
                    )
                }
            } else {
                binding.floatingButton.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the completion screen from the model's name and its POINT and GOPAY reward summaries,
     * launching it inside the fragment's lifecycle scope.
     */
    fun showMisionCompletePopup(model: MissionProgressDialogUiModel) {
        AppUtils.getLifecycleScope(this).launch {
            val intent = MissionCompleteDialogActivity.createIntent(
                requireContext(),
                model.missionName,
                model.getMissionRewardsSummary(RewardType.Type.POINT),
                model.getMissionRewardsSummary(RewardType.Type.GOPAY)
            )
            startActivityForResult(intent, 201)
        }
    }

    /**
     * Uses the same reload as onResume and the error-state retry.
     */
    override fun refresh() {
        viewModel.getMissionDetailAndMatchMakingNudges()
    }
}
