package id.belvotra.xarisanv2.presentation.page.dashboard

import analytics.EventAnalytics
import analyticsparam.IncomeCounterSectionParam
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
import androidx.navigation.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import component.GarveroComponentImpl
import dashboard.ArisanDashboardFragmentArgs
import dashboard.ArisanGroupListAdapter
import dashboard.ArisanGroupsState
import dashboard.OpenArisanCreationDirection
import dashboard.OpenDraftDirection
import databinding.FragmentArisanDashboardBinding
import dialog.CommonDialog
import event.SingleEvent
import event.SingleEventObserver
import eventtracker.MapanEventAnalytics
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.organisms.BelvotraChipFilter
import id.belvotra.ui.utils.setOnSingleClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.recyclerview.LoadMoreAdapter
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.domain.model.dashboard.GarveroDashboardSearchVariant
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.ui.PossibleIncomeExpandableView
import incomestate.PossibleIncomeState
import injector.ArisanInjector
import intent.IntentFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import config.FeatureFlags
import resource.Resource
import app.click.EndlessScrollListener
import socmed.ShareSocmedWrapper
import statuscount.ArisanStatusCount
import toast.showToast
import utils.setVisible

class GarveroDashboardFragment : BaseViewBindingFragment<FragmentArisanDashboardBinding>(),
    LoadMoreAdapter.Listener,
    PossibleIncomeExpandableView.Listener {

    var scrollListener: EndlessScrollListener? = null

    var snackbar: Snackbar? = null

    lateinit var belvotraEventAnalytics: MapanEventAnalytics

    lateinit var eventAnalytics: EventAnalytics

    lateinit var shareSocmedWrapper: ShareSocmedWrapper

    lateinit var featureFlags: FeatureFlags

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GarveroDashboardViewModel

    lateinit var sharedViewModel: GarveroSharedViewModel

    var isListEmpty: Boolean? = null

    var shouldScrollToTop = false

    val dependencyResolver = ArisanInjector

    /**
     * Built on first use, after onAttach has set viewModel. Whether sharing is enabled is read
     * only once, at creation.
     */
    val draftAdapter by lazy {
        DraftAdapter(
            { draft -> viewModel.openDraft(draft) },
            { draft -> viewModel.shareDraft(draft) },
            { draft -> viewModel.deleteDraft(draft) },
            viewModel.draftShareFormatter.isEnabled()
        )
    }

    val garveroGroupListAdapter by lazy {
        ArisanGroupListAdapter { garveroGroup -> viewModel.openGarveroGroup(garveroGroup) }
    }

    val loadMoreAdapter by lazy {
        LoadMoreAdapter(this)
    }

    val stateDialog by lazy {
        StateDialog.Builder(requireContext())
            .build()
    }

    /**
     * If first read while no activity is attached, null is cached by lazy for the fragment's
     * lifetime.
     */
    val deleteDraftConfirmationDialog: CommonDialog? by lazy {
        activity?.let {
            CommonDialog.create(it, true)
                .apply {
                    setBackgroundColor(com.ixtefen.ruma.R.color.white_base)
                    setImageHeight()
                    setIconVisible(false)
                    disableSubDescription()

                    setPositiveButtonText(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_deletion_dialog_cta_delete_text))
                    setNegativeButtonVisible(true)

                    feedNegativeButton(getString(com.ixtefen.ruma.xarisanv2.R.string.alert_dialog_cancel_btn))
                    setNegativeButtonListener { dismiss() }
                }
        }
    }

    val draftLimitExceededDialog: CommonDialog? by lazy {
        activity?.let {
            CommonDialog.create(it, true)
                .apply {
                    setBackgroundColor(com.ixtefen.ruma.R.color.white_base)
                    setImageHeight()

                    setTitle(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_limit_exceeded_dialog_title))

                    feedDescription(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_limit_exceeded_dialog_description))
                    disableSubDescription()

                    setPositiveButtonText(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_limit_exceeded_dialog_cta_text))
                    setNegativeButtonVisible(false)

                    setPositiveButtonListener { dismiss() }
                }
        }
    }

    val draftMigrationResultDialog: CommonDialog? by lazy {
        activity?.let {
            CommonDialog.create(it, false)
                .apply {
                    progressView.setVisible(false)
                    setBackgroundColor(com.ixtefen.ruma.R.color.white_base)
                    dismissView.visibility = View.VISIBLE
                    titleView.setVisible(true)
                }
        }
    }

    val navArgs by navArgs<ArisanDashboardFragmentArgs>()
    var initialAction = SingleEvent(AutoAction.DO_NOTHING)
    var draftListAction = SingleEvent(AutoAction.DO_NOTHING)

    // Number of drafts shown in the list, collected with a debounce in setupSubscriber
    val itemCountFlow = MutableSharedFlow<Int>(replay = 1)

    val garveroTypesObserver = Observer<List<GarveroTypeUiModel>> { garveroTypes ->
        sharedViewModel.updateGarveroTypes(garveroTypes)
    }

    /**
     * Back finishes the host activity, and the callback removes itself so it does not run again.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
            remove()
        }
    }

    var formula = ""

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArisanDashboardBinding
        get() = FragmentArisanDashboardBinding::inflate

    fun trackGarveroCategorySelected(categoryName: String) {
        belvotraEventAnalytics.track(
            Event(
                "GarveroCategorySelected",
                mapOf("CategoryName" to categoryName, "source" to "garvero page"),
            )
        )
    }

    override fun onIncomeCounterClicked(totalIncome: String, isExpanded: Boolean) {
        eventAnalytics.trackIncomeCounterSectionClicked(IncomeCounterSectionParam(totalIncome, isExpanded))
    }

    override fun onBenefitDetailClicked() {
        belvotraEventAnalytics.track(Event("BenefitDetailClicked", mapOf("source" to "Garvero home page")))
        val url = viewModel.benefitDetailUrl
        val intent = IntentFactory.create("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
        intent?.putExtra("ParamUrl", url)
        startActivity(intent)
    }

    override fun onRetryLoadMore() {
        viewModel.loadMoreGarveroGroups()
    }

    override fun setupToolbar() {
        val searchVariant = viewModel.garveroDashboardSearchVariant
        val blueBackground = GarveroDashboardSearchVariant.BLUE_BACKGROUND

        binding.toolbarSearch.apply {
            setStartIcon(if (searchVariant == blueBackground) com.ixtefen.ruma.R.drawable.ic_action_arrow_back_text_white else 2131231146)
            // Routes through the back dispatcher, so backPressedCallback finishes the activity.
            setStartOnClick { activity?.onBackPressed() }

            setDefaultTitle(getString(com.ixtefen.ruma.xarisanv2.R.string.my_garvero))

            setTextColor(
                if (searchVariant == blueBackground) {
                    com.ixtefen.ruma.R.color.white_base
                } else {
                    com.ixtefen.ruma.R.color.black_text
                }
            )

            setupToolbarBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (searchVariant == blueBackground) com.ixtefen.ruma.R.color.tale_base else com.ixtefen.ruma.R.color.white_base,
                )
            )

            val toolbarType = MsCompoundToolbar.ToolbarType.Search
            setToolbarType(toolbarType)

            setActionButtons(getActionButtonToolbar(searchVariant))

            setSearchBarType(toolbarType)

            // The ICON variant gets a search action button instead of the search bar.
            val isSearchEnabled = searchVariant == blueBackground ||
                searchVariant == GarveroDashboardSearchVariant.WHITE_BACKGROUND

            enabledToolbarSearch(isSearchEnabled)

            setupSearchHint(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_what_item_search))
            clickToolbarSearch { viewModel.onSearchClicked() }
            setToolbar(activity as AppCompatActivity)
            setHasOptionsMenu(true)
        }
    }

    private fun getActionButtonToolbar(searchVariant: GarveroDashboardSearchVariant?): ArrayList<MsCompoundToolbar.ActionButton.Item> {
        val fontWeight = MsCompoundToolbar.ActionTextFontWeight.SEMI_BOLD
        val actionButtons = arrayListOf<MsCompoundToolbar.ActionButton.Item>(
            MsCompoundToolbar.ActionButton.RawIcon(
                com.ixtefen.ruma.R.raw.information_icon,
                false,
                { viewModel.onInformationClicked() },
                getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_information),
                if (searchVariant == GarveroDashboardSearchVariant.BLUE_BACKGROUND) com.ixtefen.ruma.R.color.white_base else com.ixtefen.ruma.R.color.tale_base,
                fontWeight,
            )
        )
        if (searchVariant == GarveroDashboardSearchVariant.ICON) {
            // Index 0 places the search icon before the information icon.
            actionButtons.add(
                0,
                MsCompoundToolbar.ActionButton.DrawableIcon(
                    com.ixtefen.ruma.R.drawable.ui_ic_search_teal,
                    { viewModel.onSearchClicked() },
                    getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_what_item_search),
                    com.ixtefen.ruma.R.color.tale_base,
                    fontWeight,
                )
            )
        }
        return actionButtons
    }

    override fun setupUi() {
        checkLocalDraftMigration()

        when (initialAction.getContentIfNotHandled()) {
            AutoAction.OPEN_GARVERO_CREATION -> binding.createGarveroButton.performClick()
            AutoAction.OPEN_GARVERO_CREATION_WITH_FORMULA -> {
                findNavController().navigateSafe(OpenArisanCreationDirection(formula))
            }

            else -> {
            }
        }

        refreshGarveroGroups(false)

        setupStatusFilter()

        shareSocmedWrapper.register(this, this::class.java.simpleName)

        binding.garveroGroupSwipeLayout.setOnRefreshListener {
            refreshGarveroGroups(false)
        }

        setUpCatalogViewActions()

        // Resets the activity-wide type selection each time this view is set up.
        sharedViewModel.selectedGarveroTypeId = -1

        // Registered without a lifecycle owner. onDestroyView removes it, so recreated views do
        // not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.rvGarveroList.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            scrollListener = object : EndlessScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    viewModel.loadMoreGarveroGroups()
                }
            }
            // The listener was assigned on the line above, so it is not null here.
            addOnScrollListener(scrollListener!!)

            // Order is drafts, then groups, then the load-more footer. Position 0 is therefore the
            // first draft, when there is one.
            adapter = ConcatAdapter(draftAdapter, garveroGroupListAdapter, loadMoreAdapter)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        }

        binding.createGarveroButton.setOnClickListener {
            findNavController().navigateSafe(OpenArisanCreationDirection(""))
        }

        // On a recreated view, isListEmpty keeps the value from the previous view, so the last
        // empty state is restored at once.
        updateEmptyState()

        val params = mutableMapOf("source" to navArgs.source)
        // post_id is sent only when the argument is not blank.
        if (navArgs.postId.isNotBlank()) {
            params["post_id"] = navArgs.postId
        }
        belvotraEventAnalytics.track(Event("GarveroGroupListViewed", params))

        // Gated by the same flag as the income request in onCreate.
        if (viewModel.remoteConfig.getBoolean("is_possible_income_enable")) {
            binding.possibleIncomeView.setListener(this)
            binding.possibleIncomeView.visibility = View.VISIBLE
            binding.possibleIncomeView.setTNCVisible(viewModel.isTncVisible)
        } else {
            binding.possibleIncomeView.visibility = View.GONE
        }
    }

    private fun checkLocalDraftMigration() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkLocalDraftMigration()
        }
    }

    fun setupStatusFilter() {
        if (!viewModel.remoteConfig.getBoolean("garvero_group_list_status_filter_shown")) {
            binding.titleStatusFilter.isVisible = false
            binding.chipGroupStatus.isVisible = false
            return
        }

        viewModel.isLoading = true

        // The All status is offered only when the all-filter remote flag is on.
        val statusFilters = GarveroGroupStatus.values()
            .filter { status ->
                viewModel.remoteConfig.getBoolean("garvero_group_list_status_filter_enable_all_filter") ||
                    status != GarveroGroupStatus.All
            }
        // The count comes from the latest status count result. With no Success yet, every count is
        // 0. If a status appears twice, the last entry wins.
        val statusFiltersWithCount = statusFilters.map { status ->
            var count = 0
            val garveroStatusCount = viewModel.garveroStatusCount.value
            if (garveroStatusCount is Resource.Success) {
                garveroStatusCount.data.forEach { statusCount ->
                    if (status == statusCount.status) {
                        count = statusCount.totalGarvero
                    }
                }
            }

            // For example, a count of 3 gives "<title> (3)". A count of 0 shows the bare title.
            val displayText = buildString {
                append(getString(status.title))
                if (count > 0) {
                    append(" ($count)")
                }
            }

            BelvotraChipFilter.ChipFilterData(
                status.name,
                displayText,
                status == viewModel.garveroGroupStatus,
            )
        }

        viewLifecycleOwner.lifecycleScope.d {
            with(binding.chipGroupStatus) {
                setData(statusFiltersWithCount)
                // Selection changes settle for 500 ms before reloading. collectLatest drops the
                // work of a superseded selection. Chip keys are enum names, set below, so valueOf
                // matches them.
                onSelectionChanged().debounce(500L).collectLatest { selected ->
                    viewModel.garveroGroupStatus = GarveroGroupStatus.valueOf(selected.key)
                    refreshGarveroGroups(false)
                }
            }
        }
        viewModel.isLoading = false
    }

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

        viewModel.garveroStatusCount.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                handleGarveroStatusCount(result)
            }
        }

        viewModel.draftList.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                handleDraftList(result)
            }
        }

        // Each share result is delivered once.
        viewModel.shareState.observe(viewLifecycleOwner, SingleEventObserver { result -> handleShareAction(result) })

        viewModel.garveroTypes.observe(safeViewLifecycleOwner, garveroTypesObserver)

        // A successful draft change reloads groups, and with them the drafts.
        viewModel.draftUpdate.observe(safeViewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                refreshGarveroGroups(false)
            }
        }

        safeViewLifecycleOwner.lifecycleScope.launch {
            // Only a draft count that holds for 700 ms reaches the view model. For example, counts
            // 3 then 4 within 700 ms report only 4.
            itemCountFlow.debounce(700L).collect { draftCount ->
                viewModel.onDraftCountChanged(draftCount)
            }
        }
    }

    private fun handleGarveroGroupsState(state: ArisanGroupsState) {
        // Only the loading placeholder is shown while loading.
        if (state == ArisanGroupsState.Loading) {
            binding.suspendedContent.visibility = View.VISIBLE
            binding.rvGarveroList.visibility = View.GONE
            binding.stateView.visibility = View.GONE
            binding.layBottomButton.visibility = View.GONE
        } else if (state is ArisanGroupsState.Error) {
            binding.suspendedContent.visibility = View.GONE
            binding.rvGarveroList.visibility = View.GONE
            binding.layBottomButton.visibility = View.GONE
            binding.stateView.visibility = View.VISIBLE
            val error = state.error
            binding.stateView.setErrorState(error.code, error.title, error.message)
            binding.stateView.setOnRetryCallback {
                refreshGarveroGroups(false)
            }
        } else if (state is ArisanGroupsState.Success) {
            binding.layBottomButton.isVisible = true
            binding.rvGarveroList.isVisible = true
            binding.garveroGroupSwipeLayout.isRefreshing = false
            binding.stateView.isVisible = false

            // toList hands the adapter its own copy of the groups.
            garveroGroupListAdapter.submitList(state.garveroGroups.toList())

            // The scroll is deferred until after the adapters take the new lists. It scrolls only
            // when drafts exist, so the first draft is in view.
            binding.rvGarveroList.post {
                if (state.drafts.isNotEmpty()) {
                    binding.rvGarveroList.scrollToPosition(0)
                }
            }

            val garveroGroupCount = state.garveroGroups.size
            val drafts = state.drafts
            val hasDrafts = when (viewModel.garveroGroupStatus) {
                GarveroGroupStatus.All, GarveroGroupStatus.Draft -> {
                    draftAdapter.submitList(drafts.toMutableList())
                    // The replay of 1 keeps the latest count, so a collector that starts later
                    // still receives it. Non-draft filters emit nothing, so the last reported
                    // count stays.
                    itemCountFlow.tryEmit(drafts.size)
                    drafts.isNotEmpty()
                }

                else -> {
                    // Non-draft filters show no drafts.
                    draftAdapter.submitList(ArrayList())
                    false
                }
            }

            // Drafts count toward emptiness only when the Draft or All filter put them in the
            // list. For example, 0 groups with 2 drafts under All gives 2, so the list is not
            // empty. Under Active, the drafts were not shown, so 0 groups means empty.
            isListEmpty = (if (hasDrafts) garveroGroupCount + drafts.size else garveroGroupCount) == 0

            // isListEmpty was just assigned, so the fallback to true is not reached here.
            binding.emptyContent.root.isVisible = isListEmpty ?: true

            // All and Draft show the no-group message. Status filters show the filtered-empty
            // message instead.
            when (viewModel.garveroGroupStatus) {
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

            // Runs after isListEmpty is set, so the early return in updateEmptyState no longer
            // applies.
            updateEmptyState()

            // The flag is cleared first, so only the first Success after refreshGarveroGroups(true)
            // scrolls to the top.
            if (shouldScrollToTop) {
                shouldScrollToTop = false
                handleScrollToTop()
            }

            val draftCount = drafts.size
            // The Draft chip counts the drafts in this state, not the server status count. Other
            // chips keep their current title when no matching count exists.
            val chipTitles = binding.chipGroupStatus.data.map { chipData ->
                if (chipData.key == "Draft") {
                    val draftTitle = getString(GarveroGroupStatus.Draft.title)
                    buildString {
                        append(draftTitle)
                        if (draftCount > 0) {
                            append(" ($draftCount)")
                        }
                    }
                } else {
                    val garveroStatusCount = viewModel.garveroStatusCount.value
                    if (garveroStatusCount is Resource.Success) {
                        val statusCount = garveroStatusCount.data.firstOrNull { it.status.name == chipData.key }
                        if (statusCount == null) {
                            chipData.title
                        } else {
                            val statusTitle = getString(statusCount.status.title)
                            buildString {
                                append(statusTitle)
                                if (statusCount.totalGarvero > 0) {
                                    append(" (${statusCount.totalGarvero})")
                                }
                            }
                        }
                    } else {
                        chipData.title
                    }
                }
            }.toList()
            binding.chipGroupStatus.updateChipTitles(chipTitles)
        }
    }

    private fun handleScrollToTop() {
        viewLifecycleOwner.lifecycleScope.d {
            binding.rvGarveroList.scrollToPosition(0)
        }
    }

    private fun handlePossibleIncomeState(state: PossibleIncomeState) {
        val binding = binding
        // Precedence runs loading, then error message, then empty income, then total. The formula
        // is updated only when an income total is shown.
        if (state.isLoading) {
            binding.possibleIncomeView.showLoading()
        } else if (state.errorMessage.isNotEmpty()) {
            binding.possibleIncomeView.showMessage(state.errorMessage, iconRes = state.errorIconRes)
        } else {
            val possibleIncome = state.possibleIncome
            if (possibleIncome.isEmpty) {
                val possibleIncomeView = binding.possibleIncomeView
                possibleIncomeView.showMessage(
                    possibleIncomeView.context.getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_possible_income_empty_income),
                    true,
                )
            } else {
                binding.possibleIncomeView.showTotalIncome(possibleIncome.totalIncome)
                formula = state.possibleIncome.formula
            }
        }
        // The listener reads formula when clicked, so it uses the latest value, not the one at
        // registration.
        binding.possibleIncomeView.setOnFormulaClickListener {
            findNavController().navigateSafe(OpenArisanCreationDirection(formula))
        }
    }

    private fun handleGarveroStatusCount(result: Resource<List<ArisanStatusCount>>) {
        if (result is Resource.Success) {
            val statusFiltersWithCount = binding.chipGroupStatus.data.map { chipData ->
                if (chipData.key != "All" && chipData.key != "Draft") {
                    var count = 0
                    var nameStatus = ""
                    result.data.forEach { statusCount ->
                        if (statusCount.status.name == chipData.key) {
                            count = statusCount.totalGarvero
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
                    chipData.title
                }
            }.toList()
            binding.chipGroupStatus.updateChipTitles(statusFiltersWithCount)
        }
    }

    private fun handleDraftList(result: Resource<*>) {
        if (result is Resource.Error) {
            // The indefinite snackbar stays until a later Success dismisses it. Its action reloads
            // the groups.
            snackbar = activity?.let { activity ->
                activity.showSnackbar(
                    binding.root,
                    getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_list_failed_to_load),
                    Snackbar.LENGTH_INDEFINITE,
                    getString(com.ixtefen.ruma.R.string.reload),
                ) { refreshGarveroGroups(false) }
            }

            // Creation stays disabled until the draft list loads successfully.
            binding.createGarveroButton.isEnabled = false
        } else if (result !is Resource.Loading && result is Resource.Success) {
            snackbar?.dismiss()
            snackbar = null
            binding.createGarveroButton.isEnabled = true

            val isHasDraft = viewModel.draftManager.hasDraft()

            // Consumed on the first successful draft list, whether or not a draft exists.
            when (draftListAction.getContentIfNotHandled()) {
                AutoAction.OPEN_GARVERO_DRAFT_LIST -> {
                    if (isHasDraft) {
                        navigateToDraft()
                    }
                }

                // Without a draft, this variant falls back to starting a new garvero.
                AutoAction.OPEN_GARVERO_DRAFT_LIST_WHEN_EXIST -> {
                    if (isHasDraft) {
                        navigateToDraft()
                    } else {
                        binding.createGarveroButton.performClick()
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun handleShareAction(state: Resource<String>) {
        if (state is Resource.Error) {
            stateDialog.dismissDialog()
            requireActivity().showToast(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_draft_share_failed))
        } else if (state is Resource.Loading) {
            stateDialog.showLoading()
        } else if (state is Resource.Success) {
            val draft = viewModel.pendingShareDraft
            if (draft != null) {
                val shareCopy = state.data
                // A blank share copy is handled the same as a failed request.
                if (shareCopy.isBlank()) {
                    stateDialog.dismissDialog()
                    requireActivity().showToast(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_draft_share_failed))
                } else {
                    belvotraEventAnalytics.track(
                        Event(
                            "MelleNexShareClicked",
                            mapOf(
                                "source" to "Garvero home page",
                                "garvero_type" to draft.garveroType,
                                "draft_id" to draft.draftId,
                            ),
                        )
                    )
                    // Empty slots are period minus members. For example, a period of 10 with 4
                    // members gives 6, which is used in the member text and to pick the share
                    // image.
                    val emptySlot = draft.period - draft.memberCount
                    val shareHeader = viewModel.draftShareFormatter.getShareHeader(draft.period, shareCopy)
                    val draftShareFormatter = viewModel.draftShareFormatter
                    val periodText = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_period_month, draft.period)
                    val memberText = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_garvero_number_of_member, emptySlot)
                    // Layout is the header, a blank line, then the period and member detail.
                    val shareText = shareHeader + "\n\n" + draftShareFormatter.getShareDetail(periodText, memberText)
                    val imageUrl = viewModel.draftShareFormatter.getShareImageUrl(emptySlot)
                    shareSocmedWrapper.share(shareText, listOf(imageUrl), shareHeader, stateDialog)
                    // Cleared only after a share is started, so a repeated Success with no pending
                    // draft does nothing.
                    viewModel.pendingShareDraft = null
                }
            }
        }
    }

    private fun setUpCatalogViewActions() {
        with(binding.catalogView) {
            catalogActionView.setOnSingleClickListener { viewModel.openCatalog() }
            promoCollectionActionView.setOnSingleClickListener { viewModel.openPromoCollection() }
            latestCollectionActionView.setOnSingleClickListener { viewModel.openLatestCollection() }
            bestSellerCollectionActionView.setOnSingleClickListener { viewModel.openBestSellerCollection() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be GarveroComponentImpl, otherwise the cast throws. Everything here is
        // set before onCreate, which already uses viewModel.
        val garveroComponent = dependencyResolver.getComponent(context) as GarveroComponentImpl
        belvotraEventAnalytics = garveroComponent.belvotraEventAnalyticsProvider.get()
        eventAnalytics = EventAnalytics(garveroComponent.belvotraEventAnalyticsProvider.get())
        shareSocmedWrapper = garveroComponent.shareSocmedWrapperProvider.get()
        featureFlags = garveroComponent.featureFlagsProvider.get()
        viewModelFactory = garveroComponent.viewModelFactory()
        // Scoped to this fragment. The shared view model below is scoped to the activity, so other
        // fragments in it see the same instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[GarveroDashboardViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
    }

    override fun onDestroyView() {
        // Drops the scroll listener and its layout manager reference along with the view.
        binding.rvGarveroList.clearOnScrollListeners()
        scrollListener = null
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same auto action is wrapped twice so that setupUi and handleDraftList each consume
        // it once, independently. These are created in onCreate, not per view, so a recreated view
        // does not replay the action.
        initialAction = SingleEvent(navArgs.autoAction)
        draftListAction = SingleEvent(navArgs.autoAction)

        // When the status filter is shown but the All chip is not offered, Draft becomes the
        // starting selection. This way a chip is preselected in setupStatusFilter.
        if (viewModel.remoteConfig.getBoolean("garvero_group_list_status_filter_shown") &&
            !viewModel.remoteConfig.getBoolean("garvero_group_list_status_filter_enable_all_filter")
        ) {
            viewModel.garveroGroupStatus = GarveroGroupStatus.Draft
        }

        if (viewModel.remoteConfig.getBoolean("is_possible_income_enable")) {
            viewModel.getTotalGarveroPossibleIncome()
        }

        viewModel.getNudgeFloatingButton()
    }

    override fun onResume() {
        super.onResume()
        // The status update flag is consumed once, so later resumes do not reload again.
        val isGarveroStatusUpdated = viewModel.isGarveroStatusUpdated.getContentIfNotHandled()

        if (isGarveroStatusUpdated == true) {
            setupStatusFilter()
            // Passing true also scrolls to the top when the reloaded list arrives. The posted
            // scroll below covers the list already on screen.
            refreshGarveroGroups(true)
            val recyclerView = binding.rvGarveroList
            recyclerView.post {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    fun updateEmptyState() {
        // Null means no group list has succeeded yet, so the loading layout is left as it is.
        if (isListEmpty == null) {
            return
        }
        binding.suspendedContent.visibility = View.GONE
        if (isListEmpty == true) {
            binding.emptyContent.root.visibility = View.VISIBLE
            binding.rvGarveroList.visibility = View.GONE
        } else {
            binding.rvGarveroList.visibility = View.VISIBLE
        }
    }

    fun refreshGarveroGroups(shouldScrollToTop: Boolean) {
        // Resetting the endless scroll state before loading lets paging start again from the first
        // page.
        scrollListener?.resetState()
        viewModel.loadGarveroGroups()
        // Read and cleared by the next successful group state.
        this.shouldScrollToTop = shouldScrollToTop
    }

    fun showEmptyState(imageRes: Int, titleRes: Int, messageRes: Int) {
        val emptyContent = binding.emptyContent
        emptyContent.ivEmptyImage.setImageDrawable(AppCompatResources.getDrawable(requireContext(), imageRes))
        emptyContent.tvEmptyTitle.text = getString(titleRes)
        emptyContent.tvEmptyMessage.text = getString(messageRes)
    }

    fun navigateToDraft() {
        val draftUid = viewModel.draftManager.getDraftUid()
        // A blank draft uid shows a toast and skips navigation.
        if (draftUid.isBlank()) {
            requireActivity().showToast(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_draft_failed_to_load))
            return
        }
        findNavController().navigateSafe(OpenDraftDirection(draftUid))
    }
}
