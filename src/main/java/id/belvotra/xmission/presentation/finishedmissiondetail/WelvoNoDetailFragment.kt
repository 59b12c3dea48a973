/*
 * Shows the detail of a finished mission assignment as one scrolling list. onAttach builds the
 * view model factory and analytics tracker by hand and creates the view model. setupUi asks the
 * view model to fetch the detail for the assignment id from the navigation args, and
 * setupSubscriber renders each result state. On success it chains a header adapter with optional
 * labelled sections of completed and pending tasks, each sorted by sequence. Task clicks log an
 * analytics event and then either open an info bottom sheet or follow the task's deeplink.
 */
package id.belvotra.xmission.presentation.finishedmissiondetail

import mission.ui.adapter.WelvoNoAdapter
import mission.ui.adapter.TaskLabelAdapter
import analytics2.AnalyticsTracker as BelvotraEventAnalytics
import app.missionaction.MissionActionViewModel as WelvoNoDetailViewModel
import app.missionusecase.MissionUseCaseProvider
import app.util4.AppUtils as Util4AppUtils
import app.welvono.ProviderFactory
import builder.ProviderMapBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.ixtefen.ruma.xmission.R
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.DeepLinkHandler
import app.mapping.ApiResult as ResourceState
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import app.mission.binding.MissionListBinding as XmissionFragmentWelvoNoDetailBinding
import animation.MissionComponentProvider
import id.belvotra.xmission.domain.model.detail.TaskProgress
import contract.MissionActivityView as MissionToolbarListener
import id.belvotra.xmission.presentation.bottomsheet.TaskInfoBottomSheet
import id.belvotra.xmission.presentation.finishedmissiondetail.list.adapter.TaskListWelvoNoAdapter
import javax.inject.Inject
import listener.TaskItemListener
import app.di11.ViewModelFactory

class WelvoNoDetailFragment :
    BaseViewBindingFragment<XmissionFragmentWelvoNoDetailBinding>(),
    TaskItemListener {
    private val args: WelvoNoDetailArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var belvotraEventAnalytics: BelvotraEventAnalytics

    /**
     * Assigned only in onAttach, so any code that reads it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WelvoNoDetailViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injects viewModelFactory and belvotraEventAnalytics
        val missionComponent = (requireActivity() as MissionComponentProvider)
            .missionComponent
        // The provider map holds a single entry keyed by the view model class, so that class is
        // the only one this factory is set up to create.
        viewModelFactory = ViewModelFactory(
            ProviderMapBuilder(1)
                .put(
                    WelvoNoDetailViewModel::class.java,
                    ProviderFactory(MissionUseCaseProvider(missionComponent.missionRepositoryProvider, 0), 1)
                )
                .build()
        )
        belvotraEventAnalytics = Util4AppUtils.getAnalyticsComponent(context).analyticsTracker

        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // across configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[WelvoNoDetailViewModel::class.java]
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmissionFragmentWelvoNoDetailBinding
        get() = XmissionFragmentWelvoNoDetailBinding::inflate

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and the latest
        // value is delivered again to a newly created view.
        viewModel.result.observe(viewLifecycleOwner) {
            // A null result is ignored, leaving the previous visibility and adapter in place.
            it ?: return@observe

            // Only Success shows the list; Loading and Failure both hide it and show the state
            // view instead.
            val isSuccess = it is ResourceState.Success
            binding.apply {
                missionList.isVisible = isSuccess
                stateView.isVisible = !isSuccess
            }

            when (it) {
                is ResourceState.Failure -> {
                    binding.stateView.showError(it.throwable, it.responseCode, it.message)
                    // Retry refetches with the same assignment id; the resulting Loading and
                    // result states arrive back through this same observer.
                    binding.stateView.setOnRetryCallback {
                        viewModel.fetchWelvoNoDetail(args.assignmentId)
                    }
                }

                is ResourceState.Loading -> {
                    binding.stateView.type = MsStateView.Type.LOADING
                }

                is ResourceState.Success -> {
                    val missionDetail = it.data
                    // A new ConcatAdapter is built on every Success, so the list is replaced
                    // wholesale. For example, two completed tasks and no pending ones give three
                    // adapters: the header, the done label and the completed list.
                    val concatAdapter = ConcatAdapter(WelvoNoAdapter(missionDetail))

                    // A label is added only when its group has tasks, so an empty group shows no
                    // heading.
                    if (missionDetail.completedTasks.isNotEmpty()) {
                        concatAdapter.addAdapter(
                            TaskLabelAdapter(
                                labelRes = R.string.xmission_text_task_done,
                                iconRes = R.drawable.xmission_ic_check_rounded_black
                            )
                        )
                        // sortedBy returns a new list and is stable, so tasks with equal sequence
                        // keep their incoming order. Sequences 3, 1, 2 display as 1, 2, 3.
                        concatAdapter.addAdapter(
                            TaskListWelvoNoAdapter(
                                missionDetail.completedTasks.sortedBy { task -> task.sequence },
                                grayscale = false,
                                this
                            )
                        )
                    }

                    if (missionDetail.pendingTasks.isNotEmpty()) {
                        concatAdapter.addAdapter(
                            TaskLabelAdapter(
                                labelRes = R.string.xmission_text_task_not_done,
                                iconRes = R.drawable.xmission_ic_close_rounded_black
                            )
                        )
                        // Pending tasks are built like completed ones but with grayscale set to
                        // true, and they report clicks to this fragment as well.
                        concatAdapter.addAdapter(
                            TaskListWelvoNoAdapter(missionDetail.pendingTasks.sortedBy { task -> task.sequence }, grayscale = true, this)
                        )
                    }

                    binding.missionList.adapter = concatAdapter
                }
            }
        }
    }

    override fun setupUi() {
        viewModel.fetchWelvoNoDetail(args.assignmentId)
    }

    override fun setupToolbar() {
        requireActivity()
            .let { it as MissionToolbarListener }
            .setToolbar()
            .apply {
                setNavigationIconRes(R.drawable.xmission_ic_back_arrow)
                // The back arrow finishes the whole activity instead of popping a fragment back
                // stack.
                setNavigationClickListener(View.OnClickListener { requireActivity().finish() })
                attachToActivity(null)
            }
    }

    override fun onTaskClicked(taskProgress: TaskProgress) {
        belvotraEventAnalytics.trackEvent(
            Event(
                eventName = "PastMissionTaskClicked",
                eventProperties = HashMap<String, String>().apply {
                    // Each property is put only when its value is non-null, so the event may carry
                    // neither, one or both keys.
                    args.missionName?.let { put("mission_name", it) }
                    taskProgress.event?.let { put("task_event", it) }
                }
            )
        )

        // Only DRAWER opens the bottom sheet, hosted in the child fragment manager; every other
        // action type goes down the deeplink path.
        when (taskProgress.actionType) {
            TaskProgress.ActionType.DRAWER -> {
                TaskInfoBottomSheet.show(childFragmentManager, taskProgress)
            }

            else -> {
                DeepLinkHandler.handleDeeplink(
                    deeplinkUrl = taskProgress.deeplink,
                    context = requireContext(),
                    callbackIfNoDynamicLink = {
                        // Neither an internal nor a dynamic deeplink: let the system open it
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(taskProgress.deeplink)
                            )
                        )
                    }
                )
            }
        }
    }
}
