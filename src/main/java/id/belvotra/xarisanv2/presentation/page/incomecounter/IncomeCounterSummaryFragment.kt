/*
 * Shows a paged list of possible income details under a total-income formula text, and switches
 * the screen between shimmer, error, empty and populated states based on the adapter's refresh
 * load state. onAttach pulls analytics, the view-model factory, the types use case and feature
 * flags from a component, then builds a fragment-scoped view model and an activity-scoped shared
 * view model. setupUi requests the total only when the navigation args carry no summary HTML, and
 * attaches the adapter with a load-state footer. setupSubscriber observes the view model, collects
 * load states, starts the detail load and fetches garvero types in the background. The bottom
 * buttons are rebound every time a refresh finishes, with different labels and actions for an
 * empty list and a filled one.
 */
package id.belvotra.xarisanv2.presentation.page.incomecounter

import adapter.IncomeAdapter
import app.image.GalleryLoadStateAdapter as IncomeStateAdapter
import analytics2.AnalyticsTracker as BelvotraEventAnalytics
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import app.util.AppUtils
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.widget.Snackbar
import pelvaro.GarveroComponent
import app.dialog.BelvotraAlertDialog
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentIncomeCounterSummaryBinding
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.dashboard.bottomsheets.ChooseGarveroPeriodBS
import id.belvotra.xarisanv2.presentation.page.incomecounter.viewmodel.IncomeCounterViewModel
import incomesummary.ArisanPeriodListener
import incomesummary.DialogActionListener
import incomesummary.IncomeCounterArgs
import app.di14.AppComponents as ArisanComponentProvider
import app.navigation2.createIntentIfClassExists
import kotlinx.coroutines.flow.collectLatest
import app.mapping.ApiResult
import app.prefs.AppUtils as ToolbarUtils
import remoteConfig.FeatureFlag as TrackingService
import income.model.ItemPossibleIncomeDetailUiModel
import app.di.providers2.ResultProvider as GetGarveroTypesUseCase
import app.logging.ViewUtils
import java.util.UUID

/**
 * Every dependency field is lateinit and is assigned only in onAttach, so any code that reads one
 * must run after the fragment is attached.
 */
class IncomeCounterSummaryFragment : BaseViewBindingFragment<Xarisanv2FragmentIncomeCounterSummaryBinding>() {

    lateinit var belvotraEventAnalytics: BelvotraEventAnalytics

    /**
     * Only onAttach uses this, to look up the component for the current context.
     */
    private val COMPONENT = ArisanComponentProvider

    lateinit var viewModel: IncomeCounterViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var trackingService: TrackingService
    lateinit var getGarveroTypesUseCase: GetGarveroTypesUseCase
    lateinit var sharedViewModel: GarveroSharedViewModel

    /**
     * The list adapter and its footer adapter are created lazily on first use and then kept for
     * the fragment's lifetime, across view recreation.
     */
    private val incomeAdapter: IncomeAdapter by lazy { IncomeAdapter() }
    private val incomeStateAdapter: IncomeStateAdapter by lazy { IncomeStateAdapter() }
    /**
     * summaryHtml decides two things: whether setupUi asks the view model for the total, and
     * whether formulaText is overwritten once a non-empty list loads.
     */
    private val navArgs by navArgs<IncomeCounterArgs>()
    /**
     * This is filled asynchronously at the end of setupSubscriber and read when the period sheet
     * opens, so a tap before the fetch returns passes an empty list.
     */
    private var garveroTypes: List<GarveroTypeUiModel> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the provider returns any other component type, so the app's component
        // must be a GarveroComponent.
        val component = COMPONENT.getComponent(context) as GarveroComponent
        belvotraEventAnalytics = component.analyticsTracker.get()
        viewModelFactory = component.viewModelFactory()
        getGarveroTypesUseCase = component.garveroUseCase.get()
        trackingService = component.remoteConfigAccess.featureFlag()
        // This view model is scoped to the fragment, so it survives configuration changes but is
        // not shared with other screens.
        viewModel = ViewModelProvider(this, viewModelFactory)[IncomeCounterViewModel::class.java]
        // Scoping to the activity lets this fragment share draft-limit state and event sending
        // with other fragments of the same activity.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Each non-null PagingData emission is mapped and submitted from a coroutine in the
        // fragment's lifecycle scope, which starts only while the fragment is at least started.
        viewModel.incomeDetails.observe(viewLifecycleOwner) {
            it?.let { incomeDetails ->
                AppUtils.getLifecycleScope(this).launchWhenStarted {
                    incomeAdapter.submitData(
                        pagingData = incomeDetails.map {
                            // Every mapped item gets a new random UUID, so item ids are not stable
                            // between emissions or when the same page is mapped again; the other
                            // fields are copied unchanged.
                            ItemPossibleIncomeDetailUiModel(
                                id = UUID.randomUUID().toString(),
                                iconUrl = it.iconUrl,
                                groupCode = it.groupCode,
                                incomeType = it.incomeType,
                                incomeValue = it.incomeValue,
                                groupCreatedAt = it.groupCreatedAt,
                                groupSequenceAmount = it.groupSequenceAmount
                            )
                        }
                    )
                }
            }
        }

        // The view model delivers the total as an HTML string, which is rendered as styled text
        // into formulaText.
        viewModel.totalPossibleIncome.observe(viewLifecycleOwner) { result ->
            result?.let {
                val spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.formulaText.text = spanned
            }
        }

        // collectLatest cancels handling of a previous load state when a newer one arrives, so
        // only the latest refresh outcome drives the view changes below.
        AppUtils.getLifecycleScope(viewLifecycleOwner).launchWhenStarted {
            incomeAdapter.loadStateFlow.collectLatest { pagingLoadStates ->
                when (val refresh = pagingLoadStates.refresh) {
                    is LoadState.Error -> {
                        binding.shimmerLayout.root.visibility = View.GONE
                        // The error view replaces content only when nothing is loaded yet; if
                        // items are already shown, a failed refresh just hides the shimmer and
                        // keeps the old list.
                        when (refresh.error) {
                            else -> {
                                if (incomeAdapter.itemCount <= 0) handleError(refresh.error)
                            }
                        }
                    }

                    is LoadState.Loading -> {
                        // The shimmer appears only on a first load with no items, so a refresh
                        // over an existing list does not blank the content.
                        if (incomeAdapter.itemCount <= 0) {
                            binding.shimmerLayout.root.visibility = View.VISIBLE
                            binding.nsvContent.visibility = View.GONE
                            binding.stateView.visibility = View.GONE
                            binding.clBottom.visibility = View.GONE
                        }
                    }

                    is LoadState.NotLoading -> {
                        // This branch runs after every successful refresh, so the click listeners
                        // below are replaced each time rather than added again.
                        binding.shimmerLayout.root.visibility = View.GONE
                        // No income yet: show the empty state with shortcuts to the calculator and products
                        if (incomeAdapter.itemCount <= 0) {
                            ViewUtils.setVisible(binding.clBottom, true)
                            ViewUtils.setVisible(binding.nsvContent, false)
                            ViewUtils.setVisible(binding.viewSeparator, false)

                            binding.stateView.apply {
                                showError()
                                setActionButtonVisibility(false)
                                setErrorImageResource(R.drawable.il_empty_income)
                                setTitle(getString(R.string.xarisanv2_empty_income_title))
                                setDescriptionError(getString(R.string.xarisanv2_empty_income_desc))
                                visibility = View.VISIBLE
                            }

                            binding.calculateButton.apply {
                                text = getString(R.string.xarisanv2_start_count)
                                // The 600 ms debounce keeps a double tap from opening the
                                // calculator page twice or sending duplicate events.
                                setOnClickListener(DebouncedClickListener(600L) {
                                    openDeeplink()
                                    sharedViewModel.sendEvent("IncomeCalculatorClicked", null)
                                })
                            }

                            binding.createGroupButton.apply {
                                text = getString(R.string.xarisanv2_see_product_first)
                                setOnClickListener(DebouncedClickListener(600L) {
                                    // This starts another app screen by an implicit action,
                                    // limited to the navigation package, and asks it to open its
                                    // promotion highlight.
                                    startActivity(
                                        Intent().apply {
                                            action = "open.VelraRioMainActivity"
                                            `package` = MsaNavigation.packageName
                                            putExtra(
                                                "KEY_PRODUCT_HIGHLIGHT_DESTINATION",
                                                "promotion"
                                            )
                                            putExtra("KEY_PROMO_PERIOD_ID", "")
                                        }
                                    )
                                })
                            }
                        } else {
                            ViewUtils.setVisible(binding.clBottom, true)
                            ViewUtils.setVisible(binding.nsvContent, true)
                            ViewUtils.setVisible(binding.viewSeparator, true)
                            ViewUtils.setVisible(binding.stateView, false)

                            // When the navigation args carry summary HTML, it fills formulaText
                            // whenever a non-empty list finishes loading.
                            if (navArgs.summaryHtml.isNotBlank()) binding.formulaText.text =
                                HtmlCompat.fromHtml(navArgs.summaryHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

                            binding.calculateButton.apply {
                                text = getString(R.string.xarisanv2_calculate_new_income)
                                setOnClickListener(DebouncedClickListener(600L) {
                                    openDeeplink()
                                    sharedViewModel.sendEvent("IncomeCalculatorClicked", null)
                                })
                            }

                            binding.createGroupButton.apply {
                                text = getString(R.string.xarisanv2_create_new_group)
                                setOnClickListener(DebouncedClickListener(600L) {
                                    // When the shared view model reports too many drafts, the user
                                    // sees the limit dialog and an analytics event is sent instead
                                    // of the period sheet.
                                    if (sharedViewModel.isDraftLimitExceeded()) {
                                        draftLimitExceededDialog?.showDialog()
                                        belvotraEventAnalytics.trackEvent(Event("MelleNexLimitExceeded"))
                                    } else {
                                        // The sheet receives the member-count subtitle and
                                        // whatever garvero types have been fetched so far, and
                                        // reports the chosen period back through
                                        // ArisanPeriodListener.
                                        ChooseGarveroPeriodBS().apply {
                                            arguments = bundleOf(
                                                "ARGS_SUBTITLE_TEXT" to this@IncomeCounterSummaryFragment.viewModel.memberCountSubtitle,
                                                "ARGS_GARVERO_TYPES" to this@IncomeCounterSummaryFragment.garveroTypes
                                            )
                                            listener = ArisanPeriodListener(this@IncomeCounterSummaryFragment)
                                        }.show(childFragmentManager, "BS_GARVERO_PERIOD")
                                    }
                                })
                            }
                        }
                    }
                }

                // Loading the next page failed: offer a retry
                if (pagingLoadStates.append is LoadState.Error) {
                    // An append error leaves the loaded items in place; the snackbar's action
                    // reruns loadIncomeCounter, which asks the view model for a fresh detail load.
                    showSnackbar(
                        requireActivity(),
                        binding.root,
                        getString(R.string.xarisanv2_text_data_not_loaded),
                        Snackbar.LENGTH_LONG,
                        getString(R.string.xarisanv2_text_try_again)
                    ) {
                        loadIncomeCounter()
                    }
                }
            }
        }

        // The first detail load starts here, after the load-state collector above is in place, so
        // the initial Loading state reaches it.
        loadIncomeCounter()
        AppUtils.getLifecycleScope(this).launchWhenStarted {
            // The use case runs in the fragment's lifecycle scope, not the view's, so the result
            // can land after the view is gone; it only updates a field.
            val result = getGarveroTypesUseCase.invoke()
            // On failure garveroTypes stays empty and no error is shown.
            if (result is ApiResult.Success) {
                garveroTypes = result.data
            }
        }
    }

    override fun setupToolbar() {
        // The host activity must be an AppCompatActivity, or this cast throws.
        ToolbarUtils.setupToolbar(
            binding.toolbar,
            requireActivity() as AppCompatActivity,
            getString(R.string.xarisanv2_income_counter_title)
        )
    }

    /**
     * Called only when a refresh fails with an empty list; it shows the error with a retry button
     * that reruns the detail load.
     */
    private fun handleError(error: Throwable) {
        val stateView = binding.stateView
        ViewUtils.setVisible(
            view = stateView,
            visible = true
        )
        stateView.showError(error)
        stateView.setActionButtonVisibility(true)
        stateView.setOnRetryCallback {
            loadIncomeCounter()
        }
    }

    /**
     * Sends the click event first, then opens the calculator URL from the view model in a web view
     * activity of the navigation package.
     */
    private fun openDeeplink() {
        belvotraEventAnalytics.trackEvent(
            Event(
                "DeeplinkClicked",
                mapOf("source" to "income_counter_summary_page")
            )
        )

        val deeplink = viewModel.incomeCalculatorUrl
        // When no intent is returned, nothing opens, but the analytics event has already been
        // sent.
        val navigationIntent = createIntentIfClassExists(
            className = "id.belvotra.mapansdk.WebViewActivity",
            packageName = MsaNavigation.packageName
        )
        navigationIntent?.putExtra("ParamUrl", deeplink)
        navigationIntent?.let { startActivity(it) }
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentIncomeCounterSummaryBinding
        get() = { inflater, container, attachToRoot ->
            Xarisanv2FragmentIncomeCounterSummaryBinding.inflate(inflater, container, attachToRoot)
        }

    override fun setupUi() {
        // When summary HTML arrives through the navigation args, the total is not requested and
        // formulaText is filled from the args instead.
        if (navArgs.summaryHtml.isBlank()) {
            viewModel.getTotalGarveroPossibleIncome()
        }

        // The footer adapter shows the append load state (loading or error) below the list items.
        binding.incomeList.adapter =
            incomeAdapter.withLoadStateFooter(incomeStateAdapter)
    }

    /**
     * This is the single entry point for loading and retrying details, used by the error view, the
     * snackbar and the initial call.
     */
    fun loadIncomeCounter() {
        viewModel.getPossibleIncomeDetails()
    }

    /**
     * lazy evaluates once, so if the fragment has no activity on first access, the null result is
     * kept and the dialog is never shown later.
     */
    private val draftLimitExceededDialog: BelvotraAlertDialog? by lazy {
        activity?.let {
            BelvotraAlertDialog.create(it, true).apply {
                setCardColor(com.ixtefen.ruma.R.color.white_base)
                hideImage()
                setTitleText(this@IncomeCounterSummaryFragment.getString(R.string.xarisanv2_draft_limit_exceeded_dialog_title))
                setSubtitle(this@IncomeCounterSummaryFragment.getString(R.string.xarisanv2_draft_limit_exceeded_dialog_description))
                showActionButton()
                setActionText(this@IncomeCounterSummaryFragment.getString(R.string.xarisanv2_draft_limit_exceeded_dialog_cta_text))
                setNegativeVisible(false)
                // The action click is handled by DialogActionListener, which receives this
                // fragment.
                setActionClickListener(DialogActionListener(this))
            }
        }
    }
}
