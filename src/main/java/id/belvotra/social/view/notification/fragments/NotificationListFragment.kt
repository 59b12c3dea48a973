/*
 * Shows one tab of notifications, chosen by a type string passed in the arguments, with optional
 * filter chips and paging. In setupUi the fragment wires the adapter and requests the filter list.
 * When the filter result arrives, the chips are rebuilt and a first page is fetched. Every fetch
 * reads the shared fields notificationType and selectedFilterKey. Further pages are requested
 * through onLoadMore, and resultState hides the progress indicators again. Effects from
 * eventFlowView either open the auto-post screen or show a confirmation dialog.
 */
package id.belvotra.social.view.notification.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.clipboard.Event as SingleEvent
import app.clipboard.EventObserver
import app.dialog.BelvotraAlertDialog
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import app.notification.NotificationLoadMoreListener
import callbacks.SecondaryActionListener
import analytics2.AnalyticsTracker
import animation.inject
import app.logging.visible
import app.logging.ViewUtils
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.R as autopostR
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R as SocialR
import id.belvotra.social.databinding.FragmentNotificationListBinding
import id.belvotra.social.models.notification.NotificationEventType
import id.belvotra.social.view.notification.NotificationResultAdapter
import id.belvotra.social.view.notification.NotificationViewModel
import id.belvotra.social.view.notification.interfaces.OnNotificationDataLoaded
import id.belvotra.ui.R
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.organisms.BelvotraChipFilter
import kotlinx.coroutines.delay
import notification.NotificationListObserver
import tracking.ScreenTrackingEvents

/**
 * Acts as the adapter's page listener from setupUi until onDestroy, so the adapter can ask for
 * more rows through onLoadMore.
 */
class NotificationListFragment : BaseViewBindingFragment<FragmentNotificationListBinding>(), NotificationLoadMoreListener {
    /**
     * These three fields must be filled by inject() in onAttach: the factory is read straight
     * after that call, and the adapter is used in onCreate.
     */
    lateinit var notificationAdapter: NotificationResultAdapter
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var notificationVm: NotificationViewModel
    lateinit var notificationType: String
    var dataLoadedListener: OnNotificationDataLoaded? = null
    /**
     * An empty string means no filter. The key lives on the fragment rather than the view, so it
     * survives a view rebuild and a filter refresh can restore it.
     */
    var selectedFilterKey: String = ""


    val isRefreshing = SingleEvent<Boolean>(true)
    /**
     * Shows only the bottom progress bar and fetches the page after endId, keeping the current
     * type and filter; the resultState observer hides the bar again.
     */
    override fun onLoadMore(endId: String) {
        binding.fetchProgress.visibility = View.VISIBLE
        notificationVm.fetchNotifications(endId, notificationType, selectedFilterKey)
    }

    override fun onAttach(context: Context) {
        // Injection has to run first because viewModelFactory is lateinit and the next line reads
        // it; the view model is scoped to this fragment.
        inject()
        notificationVm = ViewModelProvider(this, viewModelFactory).get(NotificationViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing, null or blank argument falls back to "update", so "" becomes "update".
        notificationType = arguments?.getString(ARGS_NOTIFICATION_TYPE).takeUnless { it.isNullOrBlank() } ?: ("update")
        notificationAdapter.notificationType=notificationType
        // The host activity must implement OnNotificationDataLoaded, or this cast throws.
        dataLoadedListener = requireActivity() as OnNotificationDataLoaded
    }


    override fun onDestroy() {
        // Drops the adapter's reference to this fragment so the adapter no longer calls back into
        // it.
        notificationAdapter.pageListener = null
        super.onDestroy()
    }


    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationListBinding
        get() = FragmentNotificationListBinding::inflate

    override fun setupToolbar() {

    }

    override fun onResume() {
        super.onResume()
        ViewUtils.trackScreen(requireActivity(), ScreenTrackingEvents.Notification)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        notificationVm.filterState.observe(viewLifecycleOwner) { listResult ->
            listResult?.let { apiState ->
                when (apiState) {
                    is ApiResult.Success -> {
                        val filters = apiState.data
                        // With no filters the chip row is hidden, the key is cleared and an
                        // unfiltered first page is fetched; return@observe skips building chips.
                        if (filters.isEmpty()) {
                            selectedFilterKey = ""
                            binding.chipFilter.visibility = View.GONE
                            notificationVm.fetchNotifications("", notificationType, selectedFilterKey)
                            return@observe
                        }

                        // Finds where the current key sits in the new list. For keys [a, b, c]
                        // with selectedFilterKey "b", this gives 1, and -1 when the key is absent.
                        // All chips start unselected.
                        var preSelectedIndex = -1
                        val chipData = filters.mapIndexed { index, filter ->
                            if (filter.key == selectedFilterKey) preSelectedIndex = index
                            BelvotraChipFilter.BelvotraChipFilterData(
                                id = filter.key,
                                value = filter.displayName,
                                isSelected = false
                            )
                        }


                        binding.chipFilter.apply {
                            data = chipData
                            rebuildChips()
                            // A chip tap records analytics, stores the chip id as the new key and
                            // reloads from the first page (empty endId).
                            setOnChipClickListener { data ->
                                val labelName=data.second as BelvotraChipFilter.BelvotraChipFilterData?
                                belvotraEventAnalytics.trackEvent(Event("NotificationInboxFilterSelected", mapOf("Tab" to notificationType, "FilterName" to labelName?.value.orEmpty())))
                                selectedFilterKey = (data.second as BelvotraChipFilter.BelvotraChipFilterData?)?.id.orEmpty()

                                notificationVm.fetchNotifications("", notificationType, selectedFilterKey)
                            }
                        }

                        // Restore the previously selected filter after a short delay
                        lifecycleScope.launchWhenCreated {
                            delay(100)
                            // When the old key is not in the new list, for example on first load
                            // with an empty key, the key is reset and an unfiltered first page is
                            // fetched. Otherwise no fetch is made here.
                            if (preSelectedIndex != -1) {
                                binding.chipFilter.setSelectedIndex(preSelectedIndex)
                            } else {
                                selectedFilterKey = ""
                                notificationVm.fetchNotifications("", notificationType, selectedFilterKey)
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        // On a filter failure the spinner stops and a toast appears; the chips and
                        // list are left as they were.
                        binding.refreshContainer.isRefreshing = false
                        Toast.makeText(requireContext(), R.string.network_error_suggestion, Toast.LENGTH_SHORT).show()
                    }

                    is ApiResult.Loading -> {
                        // The pull-to-refresh spinner started here is stopped either by a filter
                        // failure or by a Failed or Finished load state.
                        binding.refreshContainer.isRefreshing = true
                    }
                }
            }
        }

        notificationVm.resultState.observe(viewLifecycleOwner, EventObserver { loadState ->
                when (loadState) {
                    is NotificationViewModel.LoadState.Failed -> {
                            binding.fetchProgress.visibility = View.GONE
                            binding.refreshContainer.isRefreshing = false
                    }
                    is NotificationViewModel.LoadState.Finished -> {
                        // A null loadingState counts as a refresh. A refresh clears both the
                        // bottom progress bar and the pull spinner, while a paging load clears
                        // only the bottom bar.
                        val isPagingRefresh = notificationVm.loadingState.value ?: true
                        if (isPagingRefresh) {
                            binding.fetchProgress.visibility = View.GONE
                            binding.refreshContainer.isRefreshing = false

                        } else {
                            binding.fetchProgress.visibility = View.GONE
                        }
                    }
                }
        })
        val lifecycleScope = safeViewLifecycleOwner.lifecycleScope
        // Collection runs in the view lifecycle scope and is suspended while the view is below
        // STARTED.
        lifecycleScope.launchWhenStarted {
            notificationVm.eventFlowView.collect {
                    when (it) {
                        is NotificationViewModel.ViewEffect.AutoPostEffect.AutoPostDashboard -> {
                            val event = it.event
                            // Only events carrying a reference id open the auto-post screen; any
                            // other event is ignored.
                            if (event is NotificationEventType.HasReferenceId) {
                                belvotraEventAnalytics.trackEvent(Event("CreatePostClicked", mapOf("type" to "kisahku","sub_type" to event.toAutoPostEvent().analyticsKey)))
                                val referenceId=event.referenceId
                                val eventType=event.toAutoPostEvent().value
                                // The activity is resolved by class name and the result may be
                                // null, in which case nothing is started.
                                val autopostIntent = createIntentIfClassExists(
                                    "id.belvotra.autopost.presentation.AutoPostMainActivity",
                                    MsaNavigation.packageName
                                )
                                autopostIntent?.run {
                                    putExtra("EXTRA_GARVERO_GROUP_CODE", referenceId)
                                    putExtra("EXTRA_AUTOPOST_EVENT", eventType)
                                    putExtra("DEEPLINK_SOURCE", "notification")
                                    startActivity(autopostIntent)
                                }
                            }
                        }

                        is NotificationViewModel.ViewEffect.AutoPostSuccess -> {
                            // Confirms a shared auto-post. The negative button and subtitle are
                            // hidden, so the single action button, which dismisses the dialog, is
                            // the only control.
                            BelvotraAlertDialog(requireContext(), false).run {
                                setTitleText(getString(autopostR.string.autopost_is_shared_dialog_message))
                                setActionText(getString(SocialR.string.back))
                                setActionClickListener { v -> dismissDialog() }
                                setImage(ResourcesCompat.getDrawable(resources, SocialR.drawable.melati_illustration, null))
                                negativeButton.visible(false)
                                setSubtitleVisible(false)
                                showDialog()
                            }
                        }
                    }
            }

        }
    }

    override fun setupUi() {
        binding.notificationsFeed.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.notificationsFeed.setAdapter(notificationAdapter)
        // A secondary action on a row is tracked with the event's string form and then handed to
        // the view model to share.
        notificationAdapter.secondaryActionListener = SecondaryActionListener { notificationResult, event ->
            belvotraEventAnalytics.trackEvent(Event("AutoPostNotificationClicked", mapOf("event" to event.toString())))
            notificationVm.shareGarveroAutoPost(event)
        }
        // The list results are observed on the view lifecycle, with this fragment passed to the
        // observer.
        notificationVm.getNotificationResults()
            .observe(viewLifecycleOwner, NotificationListObserver(this))
        // Pull-to-refresh reloads the filters rather than the list, so the list reload goes
        // through the filterState observer.
        binding.refreshContainer.setOnRefreshListener { notificationVm.getNotificationFilter(notificationType) }
        notificationAdapter.pageListener = this


        // The first load also starts from the filter request, never from a direct fetch.
        notificationVm.getNotificationFilter(notificationType)

    }


    companion object {
        private const val ARGS_NOTIFICATION_TYPE = "ARGS_NOTIFICATION_TYPE"

        /**
         * Stores the type in the arguments bundle; onCreate reads it back, and the bundle is kept
         * when the fragment is recreated.
         */
        fun newInstance(notificationType: String): NotificationListFragment {
            val fragment = NotificationListFragment()
            val argsBundle = bundleOf(
                ARGS_NOTIFICATION_TYPE to notificationType
            )
            fragment.arguments = argsBundle
            return fragment
        }
    }
}
