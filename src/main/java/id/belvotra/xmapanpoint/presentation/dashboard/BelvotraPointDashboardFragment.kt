/*
 * Shows the user's point balance, a campaign banner slider, an optional floating nudge button and
 * a filterable list of redeemable rewards, and routes taps to sharing, reward detail, redeem
 * history, a web page or matchmaking. onAttach builds the view model and reads the remote config
 * limits; onCreate, onViewCreated and onResume start the loads; setupSubscriber turns each
 * LiveData state into view changes. The min and max point fields and the category chips feed
 * applyFilters, which hands a category and a range to the view model, and its filteredRewards
 * emission rebuilds the list adapter. An overdue dialog built from paylater scenario data takes
 * the place of reward navigation when that scenario blocks redemption.
 */
package id.belvotra.xmapanpoint.presentation.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.dialog.BelvotraAlertDialog

import analytics2.AnalyticsTracker as MsEventAnalytics

import com.ixtefen.ruma.xmapanpoint.R
import com.ixtefen.ruma.R as RumaR

import dashboardvm.DashboardViewModelProvider

import formatting.toThousandSeparator

import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import app.mapping.ApiResult as ResourceState
import id.belvotra.toolkit.extension.normalizeCategory
import id.belvotra.toolkit.extension.observeTextDebounced
import id.belvotra.toolkit.helper.permission.PermissionRequester as PermissionHelper
import id.belvotra.toolkit.image.loadBitmap
import id.belvotra.ui.R as UiR
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.organisms.BelvotraChipFilter
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar
import app.binding.PointRewardBinding as XmapanpointFragmentBelvotraPointDashboardBinding
import reward.RewardStatusComponentProvider
import reward.model.RewardUiModel
import id.belvotra.xmapanpoint.presentation.dashboard.vm.BelvotraPointDashboardViewModel
import id.belvotra.xmapanpoint.presentation.reward.detail.param.RewardDetailParam

import app.support.AppUtils.Companion.saveBitmapToGallery

import app.navigation2.createIntentIfClassExists

import java.util.Calendar
import java.util.UUID

import app.util.AppUtils.Companion.formatNumberId
import app.util.AppUtils.Companion.parseFormattedLong

import app.point.listeners.DashboardBackOrRefreshListener as BackOrRefreshListener
import app.point.listeners.BackPressClickListener
import app.point.listeners.CampaignBannerClickListener
import app.point.listeners.CampaignBannerDefaultClickListener
import app.point.listeners.DashboardClickListener
import app.point.listeners.DashboardRefreshListener
import app.point.listeners.DeeplinkClickListener
import app.point.listeners.BelvotraPointDashboardFragmentArgs
import app.point.listeners.PointActionClickListener
import app.point.listeners.ToRewardDetailAction

import config.RemoteConfig

import app.reward.RewardAdapter

import app.slider.SliderItem
import app.slider.SliderType

import dimens.dpToPx
import app.prefs.AppUtils.Companion.showLongToast

import app.usecase.factory.GetRewardListUseCaseFactory
import app.usecase.factory.GaldeVioUseCaseFactory as GetGaldeVioUseCaseFactory
import app.usecase.factory.GetTotalPointUseCaseFactory

import app.di11.ViewModelFactory

import extensions.showIf
import kotlinx.coroutines.launch

/**
 * Needs navigation arguments readable by BelvotraPointDashboardFragmentArgs and a host that is an
 * AppCompatActivity and provides the reward status component. The injected fields are lateinit, so
 * any member that reads them before onAttach throws UninitializedPropertyAccessException.
 */
class BelvotraPointDashboardFragment : BaseViewBindingFragment<XmapanpointFragmentBelvotraPointDashboardBinding>() {

    companion object {
        /**
         * Index of the chip selected after every successful reward load. The rewardsList observer
         * always puts the all-categories chip first, so this resets the category filter to all.
         */
        private const val defaultIndex: Int = 0

        /**
         * Declared as an extension on the fragment inside the companion, so it can read the
         * binding and the private maximumFilterPoint and call the private applyFilters of the
         * given instance. It runs after every debounced edit of either point field.
         */
        private fun BelvotraPointDashboardFragment.updateSortEnabled() {

            // The filter counts as empty only when both fields are blank. A single blank field
            // does not count, so one filled bound still enables sorting.
            val isFilterEmpty = binding.etMinPoint.text.isNullOrBlank() && binding.etMaxPoint.text.isNullOrBlank()
            // Each bound is parsed on its own. For example, with a limit of 100000, fields parsing
            // to 5000 and 200000 disable the sort button because the max is over the limit, while
            // 5000 and 50000 enable it.
            val min = parseFormattedLong("${binding.etMinPoint.text}")
            val max = parseFormattedLong("${binding.etMaxPoint.text}")

            // Enabled if NOT empty AND neither bound exceeds maximumFilterPoint
            binding.textSortByPoint.isEnabled =
                !isFilterEmpty && min <= maximumFilterPoint && max <= maximumFilterPoint

            // Trigger filtering when both are empty (to reset)
            if (isFilterEmpty) {
                // Clearing both fields re-applies the current category filter at once, without
                // waiting for the sort button and without logging the value-filter event.
                this.applyFilters(trackEvent = false)
            }
        }
    }

    /**
     * Built in onAttach and holds a single entry, which maps BelvotraPointDashboardViewModel to
     * its provider.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var remoteConfig: RemoteConfig
    /**
     * Set in onAttach from the activity module. Page views and user actions in this fragment are
     * reported through it, including from the listener lambdas.
     */
    lateinit var belvotraEventAnalytics: MsEventAnalytics
    private lateinit var permissionHelper: PermissionHelper
    /**
     * Internal, so module code handed this fragment can reach it. It is obtained through
     * ViewModelProvider with this fragment as owner, so the same instance outlives view recreation
     * and configuration changes of this fragment.
     */
    internal lateinit var belvotraPointDashboardViewModel: BelvotraPointDashboardViewModel

    /**
     * Read in onCreate from requireArguments(). Only its deeplink source is used, in the page-view
     * event.
     */
    private lateinit var args: BelvotraPointDashboardFragmentArgs
    /**
     * Stays null until the paylaterScenarioInfo observer builds it. Each non-null emission
     * replaces it, and only onBtnRedeemPointClicked shows it.
     */
    internal var overdueDialog: BelvotraAlertDialog? = null

    /**
     * Lazy because requireContext() works only once the fragment is attached. One dialog instance
     * serves every share attempt.
     */
    private val stateDialog by lazy { StateDialog.Builder(requireContext()).build() }
    /**
     * This default is replaced in onAttach by the remote config value, which setupSubscriber then
     * hands to the banner auto scroll.
     */
    private var bannerAutoSlideDuration: Long = 4000
    /**
     * Upper bound for either point field. It is replaced in onAttach from remote config and drives
     * the field errors, the max field hint and whether sorting is enabled.
     */
    private var maximumFilterPoint: Long = 100000

    /**
     * Fallback used when banner loading fails or returns no items. The slider is cleared and given
     * one local drawable item whose tap goes to DashboardClickListener.
     */
    private fun showDefaultBanner() {
        with(binding.msViewSliderCampaignGaldeVio) {
            clearSliders()
            addSliderItem(
                SliderItem(
                    "default_item_20210611", SliderType.DrawableResType(
                        scaleType = ImageView.ScaleType.FIT_XY, onClickListener = DashboardClickListener(this@BelvotraPointDashboardFragment)
                    )
                )
            )
            // The campaign observer runs the same clear, add and update sequence, so the slider is
            // refreshed the same way on both paths.
            updateSliders()
        }
    }

    /**
     * Reads the two point fields and the selected chip and passes them to filterRewards. The
     * result comes back through the filteredRewards observer, not from this call. trackEvent is
     * false for chip taps and field clears, which log their own event or none.
     */
    private fun applyFilters(trackEvent: Boolean = true) {
        val min = parseFormattedLong("${binding.etMinPoint.text}")
        val max = parseFormattedLong("${binding.etMaxPoint.text}")
        // The all-categories chip is recognised by comparing its value to the localized all
        // string, and is sent as an empty category. For example, with all selected and fields
        // parsing to 1000 and 5000, the call is filterRewards with an empty string, 1000 and 5000.
        val isPointCategoryFilterEmpty =
            binding.chipFilterCategory.chipSelected?.value.orEmpty() ==
                    getString(R.string.xmapanpoint_filter_all)

        // A minimum above the maximum is only rejected when a maximum was entered
        if (min > max) {
            // When a filled max is below the min, a toast appears and the view model is not
            // called, so the list keeps its previous filter.
            if (!binding.etMaxPoint.text.isNullOrBlank()) {
                Toast.makeText(
                    context,
                    getString(R.string.xmapanpoint_maxpoint_must_greater_than_minpoint),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }

        // Only the sort button path logs the range, with both parsed values.
        if (trackEvent) {
            belvotraEventAnalytics.trackEvent(
                Event(
                    "PointPageValueFilterClicked",
                    mapOf(
                        "minimum_range" to min,
                        "maximum_range" to max
                    )
                )
            )
        }

        belvotraPointDashboardViewModel.filterRewards(
            if (isPointCategoryFilterEmpty) "" else binding.chipFilterCategory.chipSelected?.value.orEmpty(), min, max
        )
    }

    /**
     * Internal, so module code handed this fragment can call it. The web view activity is looked
     * up by class name in the navigation package. If createIntentIfClassExists returns null,
     * nothing starts, but the click has already been tracked.
     */
    internal fun openIncomeAndBonusPage() {
        belvotraEventAnalytics.trackEvent(Event("PointHomePointSchemeClicked"))
        // The address comes from remote config and is passed to the web view as the ParamUrl
        // extra.
        val url = remoteConfig.getString("income_and_bonus_url")
        createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
            ?.apply {
                putExtra("ParamUrl", url)
            }
            ?.let { startActivity(it) }
    }

    /**
     * Everything the fragment depends on is resolved here because onCreate already calls the view
     * model. The host activity must implement BelvotraPointComponentProvider, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().let {
            // The cast throws ClassCastException if the host activity does not implement
            // RewardStatusComponentProvider. The component it returns supplies every dependency
            // below.
            val component = (it as RewardStatusComponentProvider).getRewardStatusComponent()
                .rewardListInjector.component
            // Three use case factories and three providers from the component are wired into
            // DashboardViewModelProvider, keyed by the view model class.
            viewModelFactory = ViewModelFactory(
                mapOf(
                    BelvotraPointDashboardViewModel::class.java to DashboardViewModelProvider(
                        GetTotalPointUseCaseFactory(
                            component.rewardRepositoryProvider,
                            component.cacheProvider
                        ),
                        GetGaldeVioUseCaseFactory(
                            component.presenterProvider,
                            0
                        ),
                        GetRewardListUseCaseFactory(
                            component.viewModelProvider
                        ),
                        component.rewardDataProvider,
                        component.redeemDataProvider,
                        component.analyticsProvider
                    )
                )
            )

            // checkNotNull throws IllegalStateException if the component returns null, so a
            // missing module fails at attach time rather than on first use.
            remoteConfig = checkNotNull(component.dataModule.remoteConfig())
            belvotraEventAnalytics = checkNotNull(component.activityModule.analyticsTracker)
            permissionHelper = checkNotNull(component.permissionModule.permissionHelper)
            // Scoped to the fragment, so a view model kept across a configuration change is reused
            // rather than built again.
            belvotraPointDashboardViewModel = ViewModelProvider(this, viewModelFactory)
                .get(BelvotraPointDashboardViewModel::class.java)

            // Both remote config values replace the field defaults on each attach, before any view
            // exists, so setupUi and setupSubscriber read the configured numbers.
            bannerAutoSlideDuration = remoteConfig.getLong("campaign_banner_autoslide_duration")
            maximumFilterPoint = remoteConfig.getLong("maximum_filter_point")
            // The helper is bound to this fragment before onBtnShareClicked can request storage
            // access through it.
            permissionHelper.bindFragment(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        args = BelvotraPointDashboardFragmentArgs.fromBundle(requireArguments())

        // Banners and the nudge button load once per fragment instance, not once per view. A newly
        // created view gets the latest values when its observers subscribe to the LiveData.
        with(belvotraPointDashboardViewModel) {
            loadCampaignGaldeVio()
            loadNudgeFloatingButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is fetched again after returning from any screen
        // opened from here.
        belvotraPointDashboardViewModel.loadPointBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reward list loads each time a view is created. Its success rebuilds the chips and
        // resets the category selection.
        belvotraPointDashboardViewModel
            .loadRewardsList()

        // The deeplink source from the navigation arguments is sent as the deeplink_source
        // property.
        belvotraEventAnalytics.trackEvent(
            Event(
                "PointDashboardPageViewed",
                mapOf("deeplink_source" to args.param.deeplinkSource)
            )
        )
        // ADJUST_PAN keeps the window size fixed when the keyboard opens for the point fields and
        // pans the content instead.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Every observer uses the view lifecycle owner, so updates stop when the view is destroyed and
     * resume with the latest values on the next view. The also blocks ignore null emissions.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        belvotraPointDashboardViewModel.pointBalance.observe(
            safeViewLifecycleOwner,
        ) {
            it?.also {
                with(binding) {
                    // Exactly one of the progress bar, the amount and the retry text is visible
                    // for each state.
                    amountPointProgress.showIf(it is ResourceState.Loading)
                    amountPointTv.showIf(it is ResourceState.Success)
                    amountPointRetryTv.showIf(it is ResourceState.Failure)

                    when (it) {
                        is ResourceState.Failure -> {
                            // Retry goes through BackOrRefreshListener with this fragment, and the
                            // listener is set again on each failure.
                            this.amountPointRetryTv.setOnClickListener(
                                BackOrRefreshListener(this@BelvotraPointDashboardFragment, 0)
                            )

                            val drawable = AppCompatResources.getDrawable(
                                requireContext(),
                                RumaR.drawable.ic_retry
                            )

                            // setCompoundDrawables draws with the drawable's own bounds, so a 20
                            // dp square is set first; with no bounds set, the icon would not
                            // appear.
                            drawable?.setBounds(
                                0,
                                0,
                                20.dpToPx(),
                                20.dpToPx()
                            )

                            this.amountPointRetryTv.setCompoundDrawables(drawable, null, null, null)
                        }

                        is ResourceState.Loading -> {}
                        is ResourceState.Success -> this.amountPointTv.text = getString(
                            R.string.xmapanpoint_text_total_amount_point,
                            it.data.points.toThousandSeparator()
                        )
                    }
                }
            }
        }

        // A failed load and an empty successful list both fall back to the default banner. Loading
        // leaves the current slides in place.
        belvotraPointDashboardViewModel.campaignGaldeVio.observe(
            safeViewLifecycleOwner,
        ) {
            it?.also {
                when (it) {
                    is ResourceState.Failure -> showDefaultBanner()
                    is ResourceState.Loading -> {}
                    is ResourceState.Success -> with(binding) {
                        if (it.data.isNotEmpty()) {
                            with(this.msViewSliderCampaignGaldeVio) {
                                clearSliders()
                                // Each banner keeps its own id. Banners with an actionUrl get
                                // CampaignBannerClickListener and the rest get
                                // CampaignBannerDefaultClickListener, both holding the banner and
                                // this fragment.
                                for (slider in it.data) {
                                    addSliderItem(
                                        SliderItem(
                                            slider.id,
                                            SliderType.ImageUrlType(
                                                slider.bannerImageUrl.toString(),
                                                ImageView.ScaleType.FIT_XY,
                                                if (slider.actionUrl != null)
                                                    CampaignBannerClickListener(
                                                        slider,
                                                        this@BelvotraPointDashboardFragment
                                                    ) else CampaignBannerDefaultClickListener(
                                                    slider,
                                                    this@BelvotraPointDashboardFragment
                                                ),
                                                true
                                            )
                                        )
                                    )
                                }
                                updateSliders()
                            }
                        } else {
                            showDefaultBanner()
                        }
                    }
                }
            }
        }

        // The state view and the content group are hidden first, so each branch only shows what it
        // needs.
        belvotraPointDashboardViewModel.rewardsList.observe(
            safeViewLifecycleOwner
        ) {
            it?.also {
                with(binding) {
                    this.stateRewardList.showIf(false)
                    this.groupRewardContent.showIf(false)
                    when (it) {
                        is ResourceState.Failure -> {
                            // Retry reloads both the balance and the reward list.
                            this.stateRewardList.setOnRetryCallback {
                                belvotraPointDashboardViewModel.loadPointBalance()
                                belvotraPointDashboardViewModel.loadRewardsList()
                            }
                            // The error view receives the failure's throwable, response code and
                            // message.
                            this.stateRewardList.showError(it.throwable, it.responseCode, it.message)
                            this.stateRewardList.showIf(true)
                            this.swipeRefreshLayout.isRefreshing = false
                        }

                        is ResourceState.Loading -> {
                            this.stateRewardList.showIf(false)
                            // The swipe refresh spinner serves as the list loading indicator, and
                            // both Success and Failure turn it off.
                            this.swipeRefreshLayout.isRefreshing = true
                        }

                        is ResourceState.Success -> {
                            val rewardList: List<RewardUiModel> = it.data.rewards
                            val allString = getString(R.string.xmapanpoint_filter_all)
                            // Categories are lowercased, passed through normalizeCategory and
                            // de-duplicated, so rewards tagged Food and food produce one chip.
                            val categories = rewardList.map { rewardUiModel ->
                                normalizeCategory(rewardUiModel.category.lowercase())
                            }.distinct()

                            with(binding.chipFilterCategory) {
                                // The all chip comes first and starts selected. Every chip id
                                // includes a random UUID, so ids change on each successful load
                                // even when the categories stay the same.
                                listOf(
                                    BelvotraChipFilter.BelvotraChipFilterData(
                                        UUID.randomUUID().toString(),
                                        allString, true
                                    )
                                ).plus(
                                    categories.map { category ->
                                        BelvotraChipFilter.BelvotraChipFilterData(
                                            category + "_" + UUID.randomUUID(), category, false
                                        )
                                    }
                                ).let { chips ->
                                    data = chips
                                    // The chips are rebuilt from the new data on each success, and
                                    // the click listener is set again afterwards.
                                    rebuildChips()
                                }
                                // A chip tap logs the chip value and runs applyFilters again
                                // without the range event, keeping whatever min and max are typed.
                                setOnChipClickListener { selectedChip ->
                                    belvotraEventAnalytics.trackEvent(
                                        Event(
                                            "PointPageCategoryFilterClicked",
                                            mapOf(
                                                "filter_name" to selectedChip.second?.value.orEmpty()
                                            )
                                        )
                                    )

                                    applyFilters(trackEvent = false)
                                }
                            }
                            // Index 0 is selected in a coroutine on the fragment's lifecycleScope
                            // after the chips are rebuilt, so each reload sets the filter back to
                            // all.
                            lifecycleScope.launch {
                                binding.chipFilterCategory.setSelectedIndex(defaultIndex)
                            }
                            // The content group is shown only on success.
                            this.groupRewardContent.showIf(true)
                            this.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }
        }

        // Each emission builds a new RewardAdapter and layout manager. The share and redeem
        // buttons call back into onBtnShareClicked and onBtnRedeemPointClicked.
        belvotraPointDashboardViewModel.filteredRewards.observe(
            safeViewLifecycleOwner
        ) {
            it?.also {
                binding.rvReward.also { view ->
                    view.adapter = RewardAdapter(
                        it,
                        ::onBtnShareClicked,
                        ::onBtnRedeemPointClicked,
                    )
                    view.layoutManager = LinearLayoutManager(this@BelvotraPointDashboardFragment.context)
                }
            }
        }

        // The button is shown only for a Success with a non-blank animation URL. Loading, Failure
        // and a blank URL hide it.
        belvotraPointDashboardViewModel.nudgeFloatingButton.observe(
            safeViewLifecycleOwner
        ) {
            it?.also {
                when (it) {
                    is ResourceState.Success -> {
                        it.data.let { nudgeFloatingButton ->
                            if (nudgeFloatingButton.buttonLottieJsonUrl.isNotBlank()) {
                                binding.nudgeFloatingButton.setButtonAnimationFromUrl(nudgeFloatingButton.buttonLottieJsonUrl)
                                binding.nudgeFloatingButton.visibility = View.VISIBLE

                                // The button hides and shows as the reward list scrolls, using the
                                // fragment's lifecycleScope.
                                binding.nudgeFloatingButton.addScrollListenerToToggleFloatingButton(
                                    lifecycleScope,
                                    binding.rvReward
                                )

                                // The same property map, with the page name and the variant, is
                                // sent with both the view event and the click event.
                                val property = mapOf(
                                    "current_page" to "Point reward list page",
                                    "variant" to nudgeFloatingButton.variant
                                )
                                belvotraEventAnalytics.trackEvent(
                                    Event(
                                        "ViewMatchmakingButton",
                                        property
                                    )
                                )

                                // The view model is told the button was shown on each such Success
                                // emission, including those replayed to a new view.
                                belvotraPointDashboardViewModel.countNudgeFloatingButton()

                                binding.nudgeFloatingButton.setOnClickAction {

                                    // Matchmaking is opened by class name. If the class is
                                    // missing, nothing starts, but the click is still tracked.
                                    createIntentIfClassExists(
                                        "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity",
                                        MsaNavigation.packageName
                                    )?.apply {
                                        putExtra(
                                            "MATCHMAKING_ROUTE",
                                            MsaNavigation.MatchMakingRoute.OnboardingZalvatro()
                                        )
                                        putExtra("MATCHMAKING_DEEPLINK_SRC", "")
                                    }?.let { intent -> startActivity(intent) }

                                    belvotraEventAnalytics.trackEvent(
                                        Event(
                                            "ClickMatchmakingButton",
                                            property
                                        )
                                    )

                                }
                            } else {
                                binding.nudgeFloatingButton.visibility = View.GONE
                            }
                        }
                    }
                    else -> {
                        binding.nudgeFloatingButton.visibility = View.GONE
                    }
                }
            }
        }

        // The dialog is only prepared here, and onBtnRedeemPointClicked decides whether to show
        // it. Each non-null emission replaces the stored dialog.
        belvotraPointDashboardViewModel.paylaterScenarioInfo.observe(safeViewLifecycleOwner) { model ->
            model?.also {
                overdueDialog = BelvotraAlertDialog.create(requireContext(), true).apply {
                    setImage(
                        ResourcesCompat.getDrawable(
                            this@BelvotraPointDashboardFragment.requireContext().resources,
                            RumaR.drawable.smartpayapi_overdue_overdue_bills,
                            null
                        )
                    )

                    // Title and body come from the popUp of the scenario data, each falling back
                    // to a string resource when it is null.
                    setTitleText(
                        it.data?.additionalInfo?.popUp?.title
                            ?: this@BelvotraPointDashboardFragment.getString(RumaR.string.smartpayapi_overdue_dialog_title)
                    )

                    setSubtitle(
                        it.data?.additionalInfo?.popUp?.body
                            ?: this@BelvotraPointDashboardFragment.getString(RumaR.string.smartpayapi_overdue_dialog_message)
                    )

                    setActionText(
                        this@BelvotraPointDashboardFragment.getString(
                            RumaR.string.smartpayapi_overdue_dialog_positive_button_label
                        )
                    )
                    // Dismissing the dialog only logs an event with the dashboard as source.
                    setCancelListener {
                        this@BelvotraPointDashboardFragment.belvotraEventAnalytics.trackEvent(
                            Event(
                                "OverdueZenmeroPopUpDismissed",
                                mapOf("source" to "PointDashboard")
                            )
                        )
                    }

                    // The action button goes to DeeplinkClickListener with the scenario model. The
                    // negative button is hidden, so close is the only other way out.
                    setActionClickListener(DeeplinkClickListener(this@BelvotraPointDashboardFragment, it, 0))
                    negativeButton.showIf(false)
                    closeButton.showIf(true)
                }
            }
        }

        // Auto scroll is tied to the view's lifecycleScope, so it is cancelled along with the
        // view. It uses the remote config duration read in onAttach.
        binding.msViewSliderCampaignGaldeVio.startAutoScroll(
            safeViewLifecycleOwner.lifecycleScope,
            bannerAutoSlideDuration,
            true
        )
    }

    /**
     * The toolbar is attached to the host activity, so the cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.xmapanpoint_dashboard_title))
            setNavigationIconRes(RumaR.drawable.ic_back)
            // Back navigation goes through BackPressClickListener with this fragment.
            setNavigationClickListener(BackPressClickListener(this@BelvotraPointDashboardFragment, 0))
            setToolbarBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    RumaR.color.background_card
                )
            )

            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)

            // The history icon navigates through navigateSafe to the redeem status history
            // destination.
            addImageAction(
                R.drawable.ic_icon_riwayat_status,
                {
                    findNavController().navigateSafe(
                        ActionOnlyNavDirections(
                            R.id.xmapanpoint_action_mapanpointdashboardfragment_to_mapanpointRedeemStatushistoryfragment
                        )
                    )
                },
                getString(R.string.xmapanpoint_status),
                UiR.color.black_text
            )

            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    /**
     * Wires swipe refresh, the help banner, the point action button, the two point fields and the
     * sort button. The help banner and sort button use a debounced click listener with 600, so
     * rapid repeat taps run once.
     */
    override fun setupUi() {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener(DashboardRefreshListener(this@BelvotraPointDashboardFragment))

            bannerGetPointHelp.setOnClickListener(
                ClickUtils.DebouncedClickListener(600L) {
                    openIncomeAndBonusPage()
                }
            )

            btnPointAction.setOnClickListener(
                PointActionClickListener(this@BelvotraPointDashboardFragment, 0)
            )

            // Each debounced change is reformatted with formatNumberId. setText runs only when the
            // formatted text differs, so the change it triggers comes back equal and the loop
            // stops; the cursor then moves to the end.
            etMinPoint.observeTextDebounced(lifecycleScope = viewLifecycleOwner.lifecycleScope, debounceTime = 100L) { text ->
                if (text.isNotBlank()) {
                    val longNumber = parseFormattedLong(text)
                    etMinPoint.error = null
                    formatNumberId(longNumber).takeIf { it != text }?.run {
                        etMinPoint.setText(this)
                        etMinPoint.setSelection(etMinPoint.length())
                    }
                    // A value over maximumFilterPoint shows an inline error but stays in the
                    // field, and updateSortEnabled then disables the sort button.
                    if (longNumber > maximumFilterPoint) {
                        etMinPoint.error = etMinPoint.context.getString(
                            R.string.xmapanpoint_maximum_point_filter_less_than,
                            maximumFilterPoint.toThousandSeparator()
                        )
                    }
                }
                // This also runs for blank text, which is how clearing both fields resets the
                // filter.
                this@BelvotraPointDashboardFragment.updateSortEnabled()
            }

            etMaxPoint.apply {
                // The hint shows the configured limit, which onAttach has already set.
                hint = maximumFilterPoint.toThousandSeparator()
            }.observeTextDebounced(lifecycleScope = viewLifecycleOwner.lifecycleScope, debounceTime = 100L) { text ->
                if (text.isNotBlank()) {
                    // Same formatting, cursor and limit check as the min field.
                    val longNumber = parseFormattedLong(text)
                    etMaxPoint.error = null
                    formatNumberId(longNumber).takeIf { it != text }?.run {
                        etMaxPoint.setText(this)
                        etMaxPoint.setSelection(etMaxPoint.length())
                    }
                    if (longNumber > maximumFilterPoint) {
                        etMaxPoint.error = etMaxPoint.context.getString(
                            R.string.xmapanpoint_maximum_point_filter_less_than,
                            maximumFilterPoint.toThousandSeparator()
                        )
                    }
                }
                this@BelvotraPointDashboardFragment.updateSortEnabled()
            }

            textSortByPoint.setOnClickListener(
                ClickUtils.DebouncedClickListener(600L) {
                    // The sort button is the only path that logs the range event.
                    applyFilters()
                }
            )
        }
    }

    /**
     * Logs the share, asks for storage permissions, then loads the reward's share image and offers
     * it through a share chooser.
     */
    private fun onBtnShareClicked(rewardUiModel: RewardUiModel) {
        belvotraEventAnalytics.trackEvent(
            Event(
                "PointHomeShareRewardClicked",
                mapOf("reward_id" to rewardUiModel.id)
            )
        )

        // On grant, the state dialog's showGenericError is called before the image loads. Denial
        // shows a long toast, and permanent denial shows a rationale snackbar on the root view.
        permissionHelper.requestPermissionsInFragmentWithDefaults(
            fragment = this,
            permissions = listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            onGranted = {
                stateDialog.showGenericError()
                loadBitmap(requireContext(), rewardUiModel.shareRewardImage) { bitmap ->
                    if (bitmap != null) {
                        // Calls to the dialog from inside the load callback go through
                        // lifecycleScope.launch.
                        lifecycleScope.launch {
                            stateDialog.dismiss()
                        }
                        // The file name is the current time in milliseconds, so each share saves a
                        // new gallery image.
                        val imageUri = saveBitmapToGallery(
                            requireActivity(),
                            bitmap,
                            Calendar.getInstance().timeInMillis.toString()
                        )
                        val description = rewardUiModel.shareRewardText
                        val share = Intent().apply {
                            setAction(Intent.ACTION_SEND)
                        }
                        // When saving returns a null URI, no chooser is opened.
                        if (imageUri != null) {
                            share.type = "image/*"
                            share.putExtra(Intent.EXTRA_STREAM, imageUri)
                            share.putExtra(Intent.EXTRA_TEXT, description)
                            // Read permission is granted to the receiving app so it can open the
                            // saved image URI.
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(Intent.createChooser(share, null))
                        }
                    } else {
                        // A null bitmap moves the dialog to its content state and nothing is
                        // shared.
                        lifecycleScope.launch {
                            stateDialog.showContent()
                        }
                    }
                }
            },
            onDenied = {
                showLongToast(requireActivity(), getString(R.string.xmapanpoint_text_share_reward_permission))
            },
            onPermanentlyDenied = {
                requireActivity().showRationaleSnackbar(
                    binding.root,
                    getString(R.string.xmapanpoint_text_share_reward_permission),
                    Snackbar.LENGTH_LONG
                )
            }
        )
    }

    /**
     * A blocked paylater scenario shows the overdue dialog instead of navigating.
     * overdueDialog?.show() does nothing if no scenario emission has built the dialog yet.
     */
    private fun onBtnRedeemPointClicked(rewardUiModel: RewardUiModel) {
        val paylaterScenarioInfo = belvotraPointDashboardViewModel.paylaterScenarioInfo.value
        if (paylaterScenarioInfo != null && paylaterScenarioInfo.isBlockedWithPopup()) {
            overdueDialog?.show()
            belvotraEventAnalytics.trackEvent(
                Event(
                    "OverdueZenmeroPopUpViewed",
                    mapOf("source" to "PointDashboard")
                )
            )
        } else {
            belvotraEventAnalytics.trackEvent(Event("PointHomeRewardClicked", mapOf("reward_id" to rewardUiModel.id)))
            val navController = findNavController()
            val pointBalance = belvotraPointDashboardViewModel.pointBalance.value
            // The balance passed to reward detail is 0 unless the last balance state is Success,
            // for example while loading or after a failure.
            val userPoint = if (pointBalance is ResourceState.Success) pointBalance.data.points else 0
            val param = RewardDetailParam(
                rewardUiModel.id,
                userPoint
            )
            // Navigates through navigateSafe with a generated action that carries the reward id
            // and the user's points.
            navController.navigateSafe(ToRewardDetailAction(param))
        }
    }

    /**
     * The base class inflates the view binding through this function reference.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmapanpointFragmentBelvotraPointDashboardBinding
        get() = XmapanpointFragmentBelvotraPointDashboardBinding::inflate
}
