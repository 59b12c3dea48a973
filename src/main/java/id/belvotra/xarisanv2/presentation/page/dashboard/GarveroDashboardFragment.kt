/*
 * Shows the garvero dashboard: a toolbar with search and information actions, a status chip
 * filter, a possible-income panel, catalog shortcuts and one RecyclerView that stacks draft rows,
 * group rows and a load-more footer through a ConcatAdapter. onAttach pulls the trackers, feature
 * flags and both view models from the injected component, so onCreate can read the nav arguments
 * into one-shot SingleEvent actions, choose the starting status filter from feature flags and
 * start the income and nudge requests. setupUi starts the first refreshGarveroGroups, and the
 * LiveData observers registered in setupSubscriber render each result into the shimmer, list,
 * empty and error views. The fields isListEmpty, shouldScrollToTop and formula carry state between
 * these callbacks: the list handler writes isListEmpty for updateEmptyState, refreshGarveroGroups
 * sets the scroll flag that the next list state clears, and the income handler stores the formula
 * handed to the income calculator direction.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import analytics2.AnalyticsTracker as EventAnalytics
import income.IncomeCounterSectionClicked as IncomeCounterSectionParam
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import pelvaro.GarveroComponent as GarveroComponentImpl
import app.melvavel.dashboard.GarveroDashboardFragmentArgs as ArisanDashboardFragmentArgs
import app.melvavel.dashboard.GarveroGroupAdapter as ArisanGroupListAdapter
import app.melvavel.dashboard.DashboardListState as ArisanGroupsState
import androidx.core.os.bundleOf
import app.melvavel.dashboard.DashboardStateRunnable
import app.melvavel.dashboard.GarveroTypeSelectionListener
import id.belvotra.xarisanv2.presentation.page.dashboard.bottomsheets.ChooseGarveroPeriodBS
import app.melvavel.dashboard.AddedMemberAction as OpenDraftDirection
import app.melvavel.dashboard.IncomeCounterSummaryAction
import app.binding7.GarveroDashboardBinding as FragmentArisanDashboardBinding
import app.dialog.BelvotraAlertDialog
import app.clipboard.Event as SingleEvent
import app.clipboard.EventObserver as SingleEventObserver
import analytics2.AnalyticsTracker as MapanEventAnalytics
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.organisms.BelvotraChipFilter
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreListAdapter as LoadMoreAdapter
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.domain.model.dashboard.GarveroDashboardSearchVariant
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.ui.PossibleIncomeExpandableView
import incomestate.PossibleIncomeUiState as PossibleIncomeState
import app.di14.AppComponents as ArisanInjector
import app.navigation2.createIntentIfClassExists
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import remoteConfig.FeatureFlag as FeatureFlags
import app.mapping.ApiResult as Resource
import app.click.EndlessScrollListener
import dialog2.StateDialogController as ShareSocmedWrapper
import app.garvero.model.GarveroStatusCountUiModel as ArisanStatusCount
import uiutils.showShortToast as showToast
import extensions.setVisible
import id.belvotra.xarisanv2.presentation.page.dashboard.checkLocalDraftMigration as runLocalDraftMigration

/**
 * The fragment passes itself to LoadMoreAdapter(this) and to viewPossibleIncome.setListener(this),
 * so those views call back into onRetry, onIncomeSelected and onTncClicked below.
 */
class GarveroDashboardFragment : BaseViewBindingFragment<FragmentArisanDashboardBinding>(),
    LoadMoreAdapter.Interaction,
    PossibleIncomeExpandableView.Listener {

    /**
     * Created in setupUi for the current view, reset on every refreshGarveroGroups and set to null
     * in onDestroyView, so no listener outlives the RecyclerView and layout manager it was built
     * with.
     */
    var scrollListener: EndlessScrollListener? = null

    /**
     * Holds the indefinite failure snackbar from handleDraftList, so a later successful draft
     * result can dismiss it and clear the reference.
     */
    var snackbar: Snackbar? = null

    /**
     * Assigned from the same analyticsTracker() call as eventAnalytics in onAttach; it records the
     * page, category, share and limit events.
     */
    lateinit var belvotraEventAnalytics: MapanEventAnalytics

    /**
     * Used only by onIncomeSelected.
     */
    lateinit var eventAnalytics: EventAnalytics

    lateinit var shareSocmedWrapper: ShareSocmedWrapper

    lateinit var featureFlags: FeatureFlags

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped, created in onAttach, so every lazy field and onCreate below can read it.
     */
    lateinit var viewModel: GarveroDashboardViewModel

    /**
     * Activity-scoped, so the garvero type list and selected type id written here are visible to
     * other fragments of the same activity.
     */
    lateinit var sharedViewModel: GarveroSharedViewModel

    /**
     * Stays null until the first ShowListState. While it is null, updateEmptyState returns at
     * once, so the setupUi call leaves the shimmer alone on a fresh view.
     */
    var isListEmpty: Boolean? = null

    /**
     * Set by refreshGarveroGroups and cleared by the next ShowListState, which then scrolls the
     * list to the top once.
     */
    var shouldScrollToTop = false

    val dependencyResolver = ArisanInjector

    /**
     * Lazy because it reads viewModel, which exists only after onAttach; the share flag is read
     * once, when setupUi first touches the adapter.
     */
    val draftAdapter by lazy {
        DraftAdapter(
            DraftOpenListener(this),
            DraftCaptureListener(this),
            DraftDeletionDialogShower(this),
            viewModel.draftShareFormatter.isEnabled()
        )
    }

    val garveroGroupListAdapter by lazy {
        ArisanGroupListAdapter(GroupDetailOpener(this))
    }

    /**
     * Kept as the Lazy object itself rather than a delegate, so callers read
     * loadMoreAdapter.value.
     */
    val loadMoreAdapter = lazy {
        LoadMoreAdapter(this)
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached; the share flow uses
     * it for the loading state and hands it to the share dialog.
     */
    val stateDialog by lazy {
        StateDialog.Builder(requireContext())
            .build()
    }

    /**
     * Built on first access; if the fragment has no activity at that moment the Lazy caches null
     * and the dialog stays null for this fragment instance.
     */
    val deleteDraftConfirmationDialog: Lazy<BelvotraAlertDialog?> = lazy {
        activity?.let {
            BelvotraAlertDialog.create(it, true)
                .apply {
                    setCardColor(com.ixtefen.ruma.R.color.white_base)
                    BelvotraAlertDialog.setImageWidth(this, 0)
                    hideImage()
                    setSubtitleVisible(false)

                    setActionText(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_deletion_dialog_cta_delete_text))
                    setNegativeVisible(true)

                    setNegativeText(getString(com.ixtefen.ruma.xarisanv2.R.string.alert_dialog_cancel_btn))
                    setNegativeClickListener { dismissDialog() }
                }
        }
    }

    /**
     * Single-button dialog shown by the create button when the draft limit is reached; its action
     * only dismisses it.
     */
    val draftLimitExceededDialog: Lazy<BelvotraAlertDialog?> = lazy {
        activity?.let {
            BelvotraAlertDialog.create(it, true)
                .apply {
                    setCardColor(com.ixtefen.ruma.R.color.white_base)
                    BelvotraAlertDialog.setImageWidth(this, 0)

                    setTitleText(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_limit_exceeded_dialog_title))

                    setSubtitle(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_limit_exceeded_dialog_description))
                    setSubtitleVisible(true)

                    setActionText(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_limit_exceeded_dialog_cta_text))
                    setNegativeVisible(false)

                    setActionClickListener { dismissDialog() }
                }
        }
    }

    /**
     * Built with false as the second create argument, unlike the two dialogs above, and shows the
     * close button and title while hiding the progress bar.
     */
    val draftMigrationResultDialog: Lazy<BelvotraAlertDialog?> = lazy {
        activity?.let {
            BelvotraAlertDialog.create(it, false)
                .apply {
                    progressBar.setVisible(false)
                    setCardColor(com.ixtefen.ruma.R.color.white_base)
                    closeButton.visibility = View.VISIBLE
                    title.setVisible(true)
                }
        }
    }

    /**
     * initialAction and draftListAction wrap the same navArgs.autoAction in separate SingleEvents,
     * so each consumer gets its own one-time read: setupUi consumes initialAction and
     * handleDraftList consumes draftListAction. The DO_NOTHING defaults are replaced in onCreate.
     */
    val navArgs by navArgs<ArisanDashboardFragmentArgs>()
    var initialAction = SingleEvent(AutoAction.DO_NOTHING)
    var draftListAction = SingleEvent(AutoAction.DO_NOTHING)

    // Number of drafts shown in the list, collected with a debounce in setupSubscriber
    val itemCountFlow = MutableSharedFlow<Int>(replay = 1)

    /**
     * Copies each type list from the fragment view model into the shared view model and maps null
     * to an empty list, so readers of garveroTypeState never see null.
     */
    val garveroTypesObserver = Observer<List<GarveroTypeUiModel>?> { garveroTypes ->
        sharedViewModel.garveroTypeState.value = garveroTypes.orEmpty()
    }

    /**
     * Back finishes the whole activity instead of popping a navigation destination, then detaches
     * the callback. It is added in setupUi without an owner, which is why onDestroyView removes it
     * by hand.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
            remove()
        }
    }

    /**
     * Stays empty until a non-empty possible-income result arrives; it is the argument of the
     * income-calculator direction in setupUi.
     */
    var formula = ""

    /**
     * Lets the base fragment inflate the view binding that every binding access below uses.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArisanDashboardBinding
        get() = FragmentArisanDashboardBinding::inflate

    /**
     * Sends the category name with a fixed source value of "garvero page".
     */
    fun trackGarveroCategorySelected(categoryName: String) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "GarveroCategorySelected",
                mapOf("CategoryName" to categoryName, "source" to "garvero page"),
            )
        )
    }

    /**
     * Wraps the values in the section-click parameter, then flattens its two fields into the event
     * map.
     */
    override fun onIncomeSelected(totalIncome: String, isExpanded: Boolean) {
        IncomeCounterSectionParam(totalIncome, isExpanded).let { param ->
            eventAnalytics.trackEvent(Event("IncomeCounterSectionClicked", mapOf("total_income" to param.totalIncome, "is_expanded" to param.isExpanded)))
        }
    }

    /**
     * The event is tracked before the intent is built. createIntentIfClassExists looks the web
     * view activity up by class name in MsaNavigation.packageName and can return null, in which
     * case the URL is not attached and nothing starts.
     */
    override fun onTncClicked() {
        belvotraEventAnalytics.trackEvent(Event("BenefitDetailClicked", mapOf("source" to "Garvero home page")))
        val url = viewModel.benefitTncUrl
        val intent = createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
        intent?.putExtra("ParamUrl", url)
        intent?.let { startActivity(it) }
    }

    /**
     * The footer retry reuses the same loadMore path that the endless scroll listener triggers.
     */
    override fun onRetry() {
        viewModel.loadMore()
    }

    /**
     * Styles the toolbar by search variant. BLUE_BACKGROUND gives a white back icon and title on a
     * tale_base background with an inline search view; WHITE_BACKGROUND gives a dark title on
     * white with the inline search view; ICON and null get no inline search, and ICON gets a
     * search icon action from getActionButtonToolbar instead.
     */
    override fun setupToolbar() {
        val searchVariant = viewModel.garveroDashboardSearchVariant
        val blueBackground = GarveroDashboardSearchVariant.BLUE_BACKGROUND

        binding.toolbar.apply {
            setNavigationIconRes(if (searchVariant == blueBackground) com.ixtefen.ruma.R.drawable.ic_action_arrow_back_text_white else 2131231146)
            setNavigationClickListener { activity?.onBackPressed() }

            setToolbarTitle(getString(com.ixtefen.ruma.xarisanv2.R.string.my_garvero))

            // state is immutable and replaced through copy, so every later copy in this block
            // keeps the fields set by the earlier ones.
            state = state.copy(titleColor =
                if (searchVariant == blueBackground) {
                    com.ixtefen.ruma.R.color.white_base
                } else {
                    com.ixtefen.ruma.R.color.black_text
                }
            )

            setToolbarBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (searchVariant == blueBackground) com.ixtefen.ruma.R.color.tale_base else com.ixtefen.ruma.R.color.white_base,
                )
            )

            val toolbarType = MsCompoundToolbar.ToolbarVisibility.VisibleState
            setToolbarVisibility(toolbarType)

            setImageActions(getActionButtonToolbar(searchVariant))

            setActionButtonVisibility(toolbarType)

            // Only the two background variants show the inline search view, so ICON never shows
            // search twice.
            val isSearchEnabled = searchVariant == blueBackground ||
                searchVariant == GarveroDashboardSearchVariant.WHITE_BACKGROUND

            state = state.copy(showSearchView = isSearchEnabled)

            state = state.copy(searchHint = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_what_item_search))
            state = state.copy(onSearchClickListener = View.OnClickListener(ProductSearchClickListener(this@GarveroDashboardFragment)))
            // Attached after all state copies so the activity gets the finished configuration.
            attachToActivity(activity as AppCompatActivity)
            setHasOptionsMenu(true)
        }
    }

    /**
     * The information animation action is always present, tinted white only for BLUE_BACKGROUND.
     * ICON inserts the search action at index 0 so it comes before information: ICON gives
     * [search, information] and every other variant gives [information].
     */
    private fun getActionButtonToolbar(searchVariant: GarveroDashboardSearchVariant?): ArrayList<MsCompoundToolbar.ActionMode.ImageAction> {
        val fontWeight = MsCompoundToolbar.ActionTextFontWeight.SEMI_BOLD
        val actionButtons = arrayListOf<MsCompoundToolbar.ActionMode.ImageAction>(
            MsCompoundToolbar.ActionMode.AnimationAction(
                com.ixtefen.ruma.R.raw.information_icon,
                false,
                GarveroInfoClickListener(this),
                getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_information),
                if (searchVariant == GarveroDashboardSearchVariant.BLUE_BACKGROUND) com.ixtefen.ruma.R.color.white_base else com.ixtefen.ruma.R.color.tale_base,
                fontWeight,
            )
        )
        if (searchVariant == GarveroDashboardSearchVariant.ICON) {
            actionButtons.add(
                0,
                MsCompoundToolbar.ActionMode.ImageResAction(
                    com.ixtefen.ruma.R.drawable.ui_ic_search_teal,
                    ProductSearchClickListener(this),
                    getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_what_item_search),
                    com.ixtefen.ruma.R.color.tale_base,
                    fontWeight,
                )
            )
        }
        return actionButtons
    }

    override fun setupUi() {
        // Launched in the view lifecycle scope, so the migration is cancelled if the view is
        // destroyed before it finishes.
        checkLocalDraftMigration()

        // initialAction is read through getContentIfNotHandled, so the auto action is tied to one
        // SingleEvent per fragment instance rather than to each view creation.
        when (initialAction.getContentIfNotHandled()) {
            AutoAction.CREATE_GARVERO -> binding.createGarveroGroupButton.performClick()
            AutoAction.GO_TO_INCOME_CALCULATOR -> {
                findNavController().navigateSafe(IncomeCounterSummaryAction(formula))
            }

            else -> {
            }
        }

        refreshGarveroGroups(false)

        setupStatusFilter()

        shareSocmedWrapper.showInFragment(this, this::class.java.simpleName)

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshGarveroGroups(false)
        }

        setUpCatalogViewActions()

        // Each new view starts with no garvero type selected in the shared view model.
        sharedViewModel.selectedGarveroTypeId = -1

        // Registered without a lifecycle owner, so it stays active until onDestroyView removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.rvGarveroList.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            // Scrolling near the end of the list calls viewModel.loadMore; refreshGarveroGroups
            // resets this listener so paging starts over after a refresh.
            scrollListener = object : EndlessScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    viewModel.loadMore()
                }
            }
            addOnScrollListener(scrollListener!!)

            // Order fixes the positions: drafts first, then groups, then the footer. Position 0 is
            // therefore the first draft whenever drafts exist, which is what the
            // scrollToPosition(0) calls rely on.
            adapter = ConcatAdapter(draftAdapter, garveroGroupListAdapter, loadMoreAdapter.value)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        binding.createGarveroGroupButton.setOnClickListener {
            // The draft limit is checked first. Otherwise the period bottom sheet gets the
            // subtitle and the current types, copied into an ArrayList so the bundle can hold
            // them, and reports the choice to GarveroTypeSelectionListener.
            if (viewModel.melleNexUseCase.isDraftLimitReached()) {
                draftLimitExceededDialog.value?.showDialog()
                belvotraEventAnalytics.trackEvent(Event("MelleNexLimitExceeded"))
            } else {
                ChooseGarveroPeriodBS().apply {
                    arguments = bundleOf(
                        ChooseGarveroPeriodBS.ARGS_SUBTITLE_TEXT to this@GarveroDashboardFragment.viewModel.memberCountSubtitle,
                        ChooseGarveroPeriodBS.ARGS_GARVERO_TYPES to ArrayList(this@GarveroDashboardFragment.viewModel.garveroTypes.value.orEmpty()),
                    )
                    listener = GarveroTypeSelectionListener(this@GarveroDashboardFragment)
                }.show(childFragmentManager, "BS_GARVERO_PERIOD")
            }
        }

        // On a fresh view this returns at once because isListEmpty is still null; when the view is
        // rebuilt for the same fragment, it reapplies the last known empty state.
        updateEmptyState()

        // source is always sent, and post_id only when the argument is not blank.
        val params = mutableMapOf("source" to navArgs.source)
        if (navArgs.postId.isNotBlank()) {
            params["post_id"] = navArgs.postId
        }
        belvotraEventAnalytics.trackEvent(Event("GarveroGroupListViewed", params))

        // The same flag gates the income request in onCreate, so the panel is shown only when its
        // data is requested.
        if (viewModel.featureFlag.getBoolean("is_possible_income_enable")) {
            binding.viewPossibleIncome.setListener(this)
            binding.viewPossibleIncome.visibility = View.VISIBLE
            binding.viewPossibleIncome.setTNCVisible(viewModel.benefitDetailVisibility)
        } else {
            binding.viewPossibleIncome.visibility = View.GONE
        }
    }

    fun checkLocalDraftMigration() {
        viewLifecycleOwner.lifecycleScope.launch {
            runLocalDraftMigration()
        }
    }

    /**
     * When the flag hides the filter, both views are hidden and no chips are built. Otherwise
     * "All" is dropped unless the enable-all flag is on, and each chip gets the count from the
     * current statusCount value: a status with count 3 shows its title followed by " (3)", and a
     * count of 0, or no successful result yet, shows the bare title. The chip whose status equals
     * viewModel.selectedStatus starts checked.
     */
    fun setupStatusFilter() {
        if (!viewModel.featureFlag.getBoolean("garvero_group_list_status_filter_shown")) {
            binding.titleStatusFilter.isVisible = false
            binding.chipGroupStatus.isVisible = false
            return
        }

        // lifecycleScope runs on Dispatchers.Main.immediate, so the launch below sets data and
        // rebuilds the chips before returning; only the click collection suspends, and isLoading
        // is reset to false right after.
        viewModel.isLoading = SingleEvent(true)

        val statusFilters = GarveroGroupStatus.values()
            .filter { status ->
                viewModel.featureFlag.getBoolean("garvero_group_list_status_filter_enable_all_filter") ||
                    status != GarveroGroupStatus.All
            }
        val statusFiltersWithCount = statusFilters.map { status ->
            var count = 0
            val garveroStatusCount = viewModel.statusCount.value
            if (garveroStatusCount is Resource.Success) {
                // If several entries share a status, the last one wins.
                garveroStatusCount.data.forEach { statusCount ->
                    if (status == statusCount.status) {
                        count = statusCount.count
                    }
                }
            }

            val displayText = buildString {
                append(getString(status.title))
                if (count > 0) {
                    append(" ($count)")
                }
            }

            BelvotraChipFilter.BelvotraChipFilterData(
                status.name,
                displayText,
                status == viewModel.selectedStatus,
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            with(binding.chipGroupStatus) {
                data = statusFiltersWithCount
                rebuildChips()
                // The 500 ms debounce collapses rapid taps into the last selection, and
                // collectLatest cancels a handler still running when a newer selection arrives.
                onChipClicked().debounce(500L).collectLatest { selected ->
                    handleStatusFilter(selected, this@GarveroDashboardFragment)
                }
            }
        }
        viewModel.isLoading = SingleEvent(false)
    }

    /**
     * Registers all screen observers. Each LiveData observer skips null values, and the share
     * result goes through SingleEventObserver so each result is delivered once.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.garveroGroupsState().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handleGarveroGroupsState(state)
            }
        }

        viewModel.possibleIncomeState().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handlePossibleIncomeState(state)
            }
        }

        viewModel.statusCount.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                handleGarveroStatusCount(result)
            }
        }

        viewModel.refreshResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                handleDraftList(result)
            }
        }

        viewModel.draftShareResult.observe(viewLifecycleOwner, SingleEventObserver { result -> handleShareAction(result) })

        viewModel.garveroTypes.observe(safeViewLifecycleOwner, garveroTypesObserver)

        // A successful draft update triggers a fresh list load without scrolling.
        viewModel.draftUpdate.observe(safeViewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                refreshGarveroGroups(false)
            }
        }

        // With the 700 ms debounce, only the last draft count of a quick series of list states
        // reaches DraftCountCollector. Because the flow replays 1, a collector started for a
        // rebuilt view gets the latest count at once.
        safeViewLifecycleOwner.lifecycleScope.launch {
            itemCountFlow.debounce(700L).collect(DraftCountCollector(this@GarveroDashboardFragment))
        }
    }

    /**
     * Handles four cases: IdleState shows only the shimmer, RefreshFailedState shows the error
     * view with a retry, ShowListState fills the list, chips and empty state, and any other state
     * changes nothing.
     */
    private fun handleGarveroGroupsState(state: ArisanGroupsState) {
        if (state == ArisanGroupsState.IdleState) {
            binding.garveroGroupListShimmer.visibility = View.VISIBLE
            binding.rvGarveroList.visibility = View.GONE
            binding.stateView.visibility = View.GONE
            binding.layBottomButton.visibility = View.GONE
        } else if (state is ArisanGroupsState.RefreshFailedState<*>) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.garveroGroupListShimmer.visibility = View.GONE
            binding.rvGarveroList.visibility = View.GONE
            binding.layBottomButton.visibility = View.GONE
            binding.stateView.visibility = View.VISIBLE
            val error = state.failureState
            // Retry reloads from the first page without scrolling.
            binding.stateView.showError(error.throwable, error.responseCode, error.message)
            binding.stateView.setOnRetryCallback {
                refreshGarveroGroups(false)
            }
        } else if (state is ArisanGroupsState.ShowListState) {
            binding.layBottomButton.isVisible = true
            binding.rvGarveroList.isVisible = true
            binding.swipeRefreshLayout.isRefreshing = false
            binding.stateView.isVisible = false

            // toList() hands the ListAdapter a new list instance, so it diffs even when the state
            // reuses the same collection.
            garveroGroupListAdapter.submitList(state.garveroGroups.toList())
            // The load-more footer takes the state after the lists.
            binding.rvGarveroList.post(DashboardStateRunnable(this, state))

            // Posted so the scroll runs after the adapters have taken their new lists; it happens
            // only when drafts exist, because they occupy the top positions.
            binding.rvGarveroList.post {
                if (state.garveroDrafts.isNotEmpty()) {
                    binding.rvGarveroList.scrollToPosition(0)
                }
            }

            val garveroGroupCount = state.garveroGroups.size
            val drafts = state.garveroDrafts
            // Drafts are shown and counted only under the All and Draft filters; any other filter
            // clears the draft adapter and emits no count.
            val hasDrafts = when (viewModel.selectedStatus) {
                GarveroGroupStatus.All, GarveroGroupStatus.Draft -> {
                    draftAdapter.submitList(drafts.toMutableList())
                    itemCountFlow.tryEmit(drafts.size)
                    drafts.isNotEmpty()
                }

                else -> {
                    draftAdapter.submitList(ArrayList())
                    false
                }
            }

            // Under Active with 0 groups and 2 drafts in the state, hasDrafts is false, the total
            // is 0 and the list counts as empty. Under All with the same data the total is 2, so
            // it is not empty.
            isListEmpty = (if (hasDrafts) garveroGroupCount + drafts.size else garveroGroupCount) == 0

            binding.viewEmptyList.root.isVisible = isListEmpty ?: true

            // Only picks the illustration and texts; whether the empty view shows was set just
            // above.
            when (viewModel.selectedStatus) {
                GarveroGroupStatus.All, GarveroGroupStatus.Draft -> showEmptyState(
                    2131230860,
                    com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_no_garvero_group_title,
                    com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_no_garvero_group_message,
                )

                GarveroGroupStatus.InProgress, GarveroGroupStatus.Active, GarveroGroupStatus.Finished, GarveroGroupStatus.Cancelled, GarveroGroupStatus.Failed -> {
                    showEmptyState(
                        com.ixtefen.ruma.R.drawable.illustration_no_data,
                        com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_filtered_garvero_group_empty_title,
                        com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_filtered_garvero_group_empty_message,
                    )
                }

                else -> {
                }
            }

            // Now that isListEmpty is set, this hides the shimmer and swaps the list for the empty
            // view when nothing is left to show.
            updateEmptyState()

            // The flag is cleared first, so only the first Success after refreshGarveroGroups(true)
            // scrolls to the top.
            if (shouldScrollToTop) {
                shouldScrollToTop = false
                handleScrollToTop()
            }

            // The Draft chip counts from the drafts in this state instead of statusCount, so 2
            // drafts give the Draft title followed by " (2)". The other chips take their count
            // from a successful statusCount and keep their current text when there is no match or
            // no success.
            val draftCount = drafts.size
            val chipTitles = binding.chipGroupStatus.data.map { chipData ->
                if (chipData.id == "Draft") {
                    val draftTitle = getString(GarveroGroupStatus.Draft.title)
                    buildString {
                        append(draftTitle)
                        if (draftCount > 0) {
                            append(" ($draftCount)")
                        }
                    }
                } else {
                    val garveroStatusCount = viewModel.statusCount.value
                    if (garveroStatusCount is Resource.Success) {
                        val statusCount = garveroStatusCount.data.firstOrNull { it.status.name == chipData.id }
                        if (statusCount == null) {
                            chipData.value
                        } else {
                            val statusTitle = getString(statusCount.status.title)
                            buildString {
                                append(statusTitle)
                                if (statusCount.count > 0) {
                                    append(" (${statusCount.count})")
                                }
                            }
                        }
                    } else {
                        chipData.value
                    }
                }
            }.toList()
            binding.chipGroupStatus.setChipTexts(chipTitles)
        }
    }

    /**
     * lifecycleScope starts on Main.immediate, so this scroll runs right away when called from the
     * main thread.
     */
    private fun handleScrollToTop() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.rvGarveroList.scrollToPosition(0)
        }
    }

    /**
     * Handles the cases in order: loading, then a non-empty error message with its code, then an
     * empty income with the empty-income text, then the total. Only the last case updates formula,
     * and the detail button listener is set again after every state.
     */
    private fun handlePossibleIncomeState(state: PossibleIncomeState) {
        val binding = binding
        if (state.isLoading) {
            binding.viewPossibleIncome.showLoading()
        } else if (!state.possibleIncomeError.isNullOrEmpty()) {
            binding.viewPossibleIncome.showInactiveState(state.possibleIncomeError, errorCode = state.possibleIncomeErrorCode)
        } else {
            val possibleIncome = state.possibleIncomeValue
            if (possibleIncome.isEmptyDetailIncome) {
                val possibleIncomeView = binding.viewPossibleIncome
                possibleIncomeView.showInactiveState(
                    possibleIncomeView.context.getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_possible_income_empty_income),
                    true,
                )
            } else {
                binding.viewPossibleIncome.showTotalIncome(possibleIncome.totalPossibleIncome)
                formula = state.possibleIncomeValue.possibleIncomeFormula
            }
        }
        binding.viewPossibleIncome.onClickDetailButton(PossibleIncomeInfoAction(this))
    }

    /**
     * Updates the counts on every chip except All and Draft; the Draft count comes from the drafts
     * list in handleGarveroGroupsState. A matching entry also replaces the chip title with the
     * status title string.
     */
    private fun handleGarveroStatusCount(result: Resource<List<ArisanStatusCount>>) {
        if (result is Resource.Success) {
            val statusFiltersWithCount = binding.chipGroupStatus.data.map { chipData ->
                if (chipData.id != "All" && chipData.id != "Draft") {
                    var count = 0
                    var nameStatus = chipData.value
                    result.data.forEach { statusCount ->
                        if (statusCount.status.name == chipData.id) {
                            count = statusCount.count
                            nameStatus = getString(statusCount.status.title)
                        }
                    }
                    buildString {
                        append(nameStatus)
                        if (count > 0) {
                            append(" ($count)")
                        }
                    }
                } else {
                    chipData.value
                }
            }.toList()
            binding.chipGroupStatus.setChipTexts(statusFiltersWithCount)
        }
    }

    /**
     * On Failure, shows an indefinite snackbar whose reload action refreshes the list, and
     * disables the create button. On Success, dismisses that snackbar, enables the button and
     * consumes draftListAction. Loading and other results change nothing.
     */
    private fun handleDraftList(result: Resource<*>) {
        if (result is Resource.Failure) {
            // Null when the fragment has no activity, in which case no snackbar is shown but the
            // button is still disabled.
            snackbar = activity?.let { activity ->
                Snackbar.make(
                    binding.root,
                    getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_list_failed_to_load),
                    Snackbar.LENGTH_INDEFINITE,
                ).setAction(getString(com.ixtefen.ruma.R.string.reload)) { refreshGarveroGroups(false) }.also { it.show() }
            }

            binding.createGarveroGroupButton.isEnabled = false
        } else if (result !is Resource.Loading && result is Resource.Success) {
            snackbar?.dismiss()
            snackbar = null
            binding.createGarveroGroupButton.isEnabled = true

            val isHasDraft = viewModel.melleNexUseCase.hasDrafts()

            // draftListAction is read only here, and only on a Success result, so its auto action
            // runs against the first successfully loaded draft state and later refreshes do not
            // navigate again.
            when (draftListAction.getContentIfNotHandled()) {
                AutoAction.GO_TO_GARVERO_DRAFT -> {
                    if (isHasDraft) {
                        navigateToDraft()
                    }
                }

                // Without a draft, this variant falls back to starting a new garvero.
                AutoAction.CREATE_OR_OPEN_GARVERO_DRAFT -> {
                    if (isHasDraft) {
                        navigateToDraft()
                    } else {
                        binding.createGarveroGroupButton.performClick()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Loading shows the state dialog; Failure, or a Success with blank share copy, dismisses it
     * and shows a toast. A usable Success needs viewModel.pendingAction, which is cleared only
     * after the share dialog is shown. For period 10 and memberCount 7, emptySlot is 3, and that
     * number feeds both the member text and the image URL; a blank image URL is dropped from the
     * image list.
     */
    private fun handleShareAction(state: Resource<String>) {
        if (state is Resource.Failure) {
            stateDialog.dismiss()
            requireActivity().showToast(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_draft_share_failed))
        } else if (state is Resource.Loading) {
            stateDialog.showLoading()
        } else if (state is Resource.Success) {
            val draft = viewModel.pendingAction
            if (draft != null) {
                val shareCopy = state.data
                if (shareCopy.isBlank()) {
                    stateDialog.dismiss()
                    requireActivity().showToast(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_draft_share_failed))
                } else {
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "MelleNexShareClicked",
                            mapOf(
                                "source" to "Garvero home page",
                                "garvero_type" to draft.planType,
                                "draft_id" to draft.id,
                            ),
                        )
                    )
                    val emptySlot = draft.period - draft.memberCount
                    val shareHeader = viewModel.draftShareFormatter.getShareHeader(draft.period, shareCopy)
                    val draftShareFormatter = viewModel.draftShareFormatter
                    val periodText = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_period_month, draft.period)
                    val memberText = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_number_of_member, emptySlot)
                    val shareText = shareHeader + "\n\n" + draftShareFormatter.getShareDetail(periodText, memberText)
                    val imageUrl = viewModel.draftShareFormatter.getShareImageUrl(emptySlot)
                    shareSocmedWrapper.showDialog(shareText, listOf(imageUrl).filter { it.isNotBlank() }, shareHeader, stateDialog)
                    viewModel.pendingAction = null
                }
            }
        }
    }

    /**
     * Each catalog entry is wrapped in a 600 ms DebouncedClickListener so that quick repeated taps
     * are collapsed.
     */
    private fun setUpCatalogViewActions() {
        with(binding.garveroDashboardCatalog) {
            catalogActionView.setOnClickListener(DebouncedClickListener(600L, CatalogBrowseClickListener(this@GarveroDashboardFragment)))
            promoActionView.setOnClickListener(DebouncedClickListener(600L, CatalogBigPromoAction(this@GarveroDashboardFragment)))
            latestActionView.setOnClickListener(DebouncedClickListener(600L, CatalogLatestAction(this@GarveroDashboardFragment)))
            bestSellerActionView.setOnClickListener(DebouncedClickListener(600L, CatalogBestSellerAction(this@GarveroDashboardFragment)))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be GarveroComponentImpl, otherwise the cast throws. Everything here is
        // set before onCreate, which already uses viewModel.
        val garveroComponent = dependencyResolver.getComponent(context) as GarveroComponentImpl
        belvotraEventAnalytics = garveroComponent.analyticsTracker()
        eventAnalytics = garveroComponent.analyticsTracker()
        shareSocmedWrapper = garveroComponent.shareSocmedWrapper()
        featureFlags = garveroComponent.featureFlag.get()
        viewModelFactory = garveroComponent.viewModelFactory()
        // Scoped to this fragment, so it is shared across view recreations of the same fragment
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[GarveroDashboardViewModel::class.java]
        // Scoped to the activity and built with the same factory, so other fragments of the
        // activity get the same instance.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
    }

    /**
     * The cleanup reads binding, so it runs before super.onDestroyView(). Removing the back
     * callback here keeps a rebuilt view from stacking a second one.
     */
    override fun onDestroyView() {
        binding.rvGarveroList.clearOnScrollListeners()
        scrollListener = null
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the DO_NOTHING placeholders with the navigation argument before setupUi and
        // handleDraftList consume them.
        initialAction = SingleEvent(navArgs.autoAction)
        draftListAction = SingleEvent(navArgs.autoAction)

        // When the filter is shown but the All chip is disabled, All has no chip, so the screen
        // starts on Draft instead.
        if (viewModel.featureFlag.getBoolean("garvero_group_list_status_filter_shown") &&
            !viewModel.featureFlag.getBoolean("garvero_group_list_status_filter_enable_all_filter")
        ) {
            viewModel.selectedStatus = GarveroGroupStatus.Draft
        }

        if (viewModel.featureFlag.getBoolean("is_possible_income_enable")) {
            viewModel.getTotalGarveroPossibleIncome()
        }

        viewModel.getNudgeFloatingButton()
    }

    /**
     * isGarveroStatusUpdated is consumed once. When it is true, the chips are rebuilt, the list
     * reloads with the scroll flag set, and a posted scroll also moves the current list to the top
     * right away.
     */
    override fun onResume() {
        super.onResume()
        val isGarveroStatusUpdated = viewModel.isGarveroStatusUpdated.getContentIfNotHandled()

        if (isGarveroStatusUpdated == true) {
            setupStatusFilter()
            refreshGarveroGroups(true)
            val recyclerView = binding.rvGarveroList
            recyclerView.post {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * A null value means no list state has arrived yet, so nothing changes. true shows the empty
     * view and hides the list; false shows the list and leaves the empty view as
     * handleGarveroGroupsState set it.
     */
    fun updateEmptyState() {
        if (isListEmpty == null) {
            return
        }
        binding.garveroGroupListShimmer.visibility = View.GONE
        if (isListEmpty == true) {
            binding.viewEmptyList.root.visibility = View.VISIBLE
            binding.rvGarveroList.visibility = View.GONE
        } else {
            binding.rvGarveroList.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the endless listener so paging restarts from the first page, then asks for fresh
     * data. The scroll flag is set after the request and is read by the next ShowListState.
     */
    fun refreshGarveroGroups(shouldScrollToTop: Boolean) {
        scrollListener?.resetState()
        viewModel.refreshGarveroGroups()
        this.shouldScrollToTop = shouldScrollToTop
    }

    /**
     * Only sets the content of the empty view; its visibility is handled elsewhere.
     */
    fun showEmptyState(imageRes: Int, titleRes: Int, messageRes: Int) {
        val emptyContent = binding.viewEmptyList
        emptyContent.illustration.setImageDrawable(AppCompatResources.getDrawable(requireContext(), imageRes))
        emptyContent.title.text = getString(titleRes)
        emptyContent.description.text = getString(messageRes)
    }

    /**
     * A null draft id becomes an empty string and is rejected by the blank check, so the user gets
     * a toast instead of a navigation with no id.
     */
    fun navigateToDraft() {
        val draftUid = viewModel.melleNexUseCase.getCurrentDraftId().orEmpty()
        if (draftUid.isBlank()) {
            requireActivity().showToast(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_failed_to_load))
            return
        }
        findNavController().navigateSafe(OpenDraftDirection(draftUid))
    }
}
