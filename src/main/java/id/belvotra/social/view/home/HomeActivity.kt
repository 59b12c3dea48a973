/*
 * Builds the home screen, connects the rows to a shared data holder and starts the requests whose
 * results fill those rows. onCreate injects the fields, inflates the layout, creates the list
 * adapter and the header view, and installs the bottom navigation. It then registers observers on
 * the data holder's LiveData before loadHomeData and setupHighlightProducts start the requests.
 * Observers write the results into adapter fields and redraw a row by index, row 3 most often.
 * Rows and observers call back through the HomeView methods here to show progress or messages,
 * track events, or open screens in other modules, which are looked up by class name.
 */
package id.belvotra.social.view.home

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.mapping.ApiResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics2.AnalyticsTracker
import app.binding4.HomeFeedBinding
import app.binding4.OnboardingDialogBinding
import app.binding4.ProfileMenuBinding
import app.briteria.LocalBriteRiaRepository
import app.dialog.BelvotraAlertDialog
import app.home.BannerObserver
import app.home.BannerSliderAdapter
import app.home.CatalogInspirationObserver
import app.home.ConnectionStateObserver
import app.home.GarveroCountObserver
import app.home.GreetingObserver
import app.home.HomeAppBarOffsetListener
import app.home.HomeView
import app.home.MissionBannerObserver
import app.home.PointsStateObserver
import app.home.ProfileStateObserver
import app.home.TileObserver
import app.home.ZalvatroCountObserver
import app.network.api.PostApi
import app.norvetra.ReportedPostsRefreshListener
import app.onboarding.ui2.SliderItem
import app.remoteconfig.RemoteConfigModule
import bottomnav.NameListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjection
import id.belvotra.analytic.model.Event
import id.belvotra.bottomnav.MainNavigationHandlerImpl
import id.belvotra.bottomnav.model.CenterBottomNavigationConfig
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.menutile.presentation.more.DialogMoreFragment
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel
import id.belvotra.social.R
import id.belvotra.social.models.banner.BelvotraTokoBanner
import id.belvotra.social.models.home_page.DrawerOnboardingUiModel
import id.belvotra.social.models.home_page.MissionBannerUiModel
import id.belvotra.social.models.login.LoadingStatus
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.view.home.itemview.UserItemView
import id.belvotra.social.view.leader_profile.BriteRiaActivity
import id.belvotra.social.view.notification.NotificationActivity
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.profile.page.inputprofile.inputaddress.locationpicker.StateObserver
import app.util4.AppUtils
import app.support.AppUtils as SupportAppUtils
import kotlinx.coroutines.launch
import mention.ObserverRouter
import app.navigation2.createIntentIfClassExists
import javax.inject.Inject
import id.belvotra.bottomnav.R as bottomNavR

/**
 * The home screen: the splash, login, welcome and the bottom navigation open it. Its list has four
 * fixed rows (greeting and campaign slider, points summary, menu tiles, content), each fed by an
 * observer of [homeDataObserver]; the bottom navigation is installed through the shared
 * [MainNavigationHandlerImpl] with home selected.
 */
class HomeActivity : BaseNavigationActivity(), HomeView, NameListener, DialogMoreFragment.DialogMoreListener {

    /**
     * Supplies every LiveData observed in observeHomeData and observeContentRow and runs every
     * request started in loadHomeData; onDestroy clears it.
     */
    @Inject
    lateinit var homeDataObserver: HomeDataObserver

    @Inject
    lateinit var briteRiaRepository: LocalBriteRiaRepository

    @Inject
    lateinit var contentService: PostApi

    /**
     * loadHomeData uses it to run the notifications fetch, pairing a call factory with a result
     * handler.
     */
    @Inject
    lateinit var serviceWrapper: ServiceWrapper

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeFeedBinding

    /**
     * Holds the row state that observers and the content-row setup write before they call
     * notifyItemChanged on a row index.
     */
    lateinit var adapter: HomeAdapter

    /**
     * The header with the profile menu and the search bar; showSearch reapplies its search bar
     * variant.
     */
    internal lateinit var userSectionView: UserItemView

    /**
     * Set from the cached profile or the remote load in checkForBriteRiaDataAndInitializeFeed.
     */
    lateinit var briteRia: BriteRia

    /**
     * Whether the last list emission was non-empty; ListNotEmptyObserver sets it.
     */
    @JvmField
    var initialized = false

    /**
     * The paylater overdue dialog, kept so that its action can dismiss it.
     */
    var overdueDialog: BelvotraAlertDialog? = null

    /**
     * Reads the inherited tracker on each access rather than keeping its own reference.
     */
    val belvotraEventAnalytics: AnalyticsTracker
        get() = eventAnalytics

    /**
     * One per activity: onCreate installs it, the homeStateLiveData observer feeds it the tiles,
     * and name() hides its overlay.
     */
    private val mainNavigationHandler = MainNavigationHandlerImpl()

    /** The product highlights of the content row, as the highlight screen's view model loads them. */
    private val highlightViewModel by viewModels<HighlightProductViewModel> {
        // The factory is built only on the first access to highlightViewModel, which happens in
        // observeContentRow.
        SupportAppUtils.createUploadComponent(this).mapViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the @Inject fields are set before the base
        // class runs and before this method reads homeDataObserver.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and not attached, then bound; its root becomes the
        // content view.
        binding = HomeFeedBinding.bind(layoutInflater.inflate(R.layout.activity_home, null, false))
        setContentView(binding.root)

        adapter = HomeAdapter(this, BannerSliderAdapter(eventAnalytics))
        // The adapter's rows call back into this activity through HomeView.
        adapter.homeView = this
        binding.newsFeed.layoutManager = LinearLayoutManager(this)
        binding.newsFeed.adapter = adapter

        // The profile menu is bound from the header_user view inside the same root, separately
        // from the main binding.
        userSectionView = UserItemView(
            this,
            ProfileMenuBinding.bind(binding.root.findViewById(R.id.header_user)),
            binding.headerUserWithSearch,
            this,
            eventAnalytics
        )
        // The header and the adapter get the same variant, so they agree on which search bar is
        // shown.
        userSectionView.setHomepageSearchBarTopVisibility(homeDataObserver.homepageSearchBarVariant)
        adapter.searchBarVariant = homeDataObserver.homepageSearchBarVariant

        binding.appBar.addOnOffsetChangedListener(HomeAppBarOffsetListener(this))
        binding.refreshContainer.setOnRefreshListener(ReportedPostsRefreshListener(this, 1))
        binding.belvotraFloatingButton.setOnClickListener { DailyContentFloatingButtonAction(this).invoke(it) }

        // When provideCenterBottomNavigationConfig returns null, a config built from false and two
        // empty strings is used instead; the home tab is the selected item.
        mainNavigationHandler.install(
            this,
            binding.layBottomNav,
            binding.overlayContainer,
            provideCenterBottomNavigationConfig() ?: CenterBottomNavigationConfig(false, "", ""),
            bottomNavR.id.navigation_home,
            eventAnalytics,
            null,
            (AppUtils.remoteConfigComponent ?: RemoteConfigModule.create().also {
                // The remote config component is created once and cached in AppUtils, so later
                // callers reuse it.
                AppUtils.remoteConfigComponent = it
            }).remoteConfig(),
            null
        )

        // Observers are registered first, so the results of the requests started next have an
        // observer to go to.
        observeHomeData()
        observeContentRow()
        loadHomeData()
        setupHighlightProducts()
    }

    override fun onDestroy() {
        super.onDestroy()
        // No view-model store clears homeDataObserver, so its requests end with this screen.
        homeDataObserver.onCleared()
    }

    private fun observeHomeData() {
        // With this activity as lifecycle owner, each observer gets values only while the screen
        // is started and is removed on destroy.
        homeDataObserver.pointLiveData.observe(this, ConnectionStateObserver<Any>(this))
        homeDataObserver.statusLiveData.observe(this, PointsStateObserver<Any>(this))
        homeDataObserver.secondaryStateLiveData.observe(this, ZalvatroCountObserver<Any>(this))
        homeDataObserver.tertiaryStateLiveData.observe(this, GarveroCountObserver<Any>(this))
        homeDataObserver.missionBannerLiveData.observe(this, MissionBannerObserver<Any>(this))
        homeDataObserver.campaignLiveData.observe(this, ProfileStateObserver(this))
        homeDataObserver.tileLiveData.observe(this, CatalogInspirationObserver(this))
        homeDataObserver.bannerLiveData.observe(this, BannerObserver(this))
        // homeStateLiveData has two observers: TileObserver for the list, and the lambda below for
        // the navigation handler.
        homeDataObserver.homeStateLiveData.observe(this, TileObserver(this))
        // The more menu lists the same tiles as the header.
        homeDataObserver.homeStateLiveData.observe(this) { mainNavigationHandler.productTiles = it.tiles }
        homeDataObserver.bannerUrl.observe(this, ObserverRouter(CampaignBannerHandler(this), 2))
        homeDataObserver.paylaterInfoLiveData.observe(this, PaylaterOverdueObserver(this))
        homeDataObserver.hasNewOnboardingDrawer.observe(this, StateObserver(1, this, homeDataObserver))
        // Only a Success with non-null data reaches MissionEventHandler; Loading, errors and null
        // data are dropped.
        homeDataObserver.newMissionLiveData.observe(this) { (it as? ApiResult.Success)?.data?.let(MissionEventHandler(this)) }
    }

    /**
     * What the list's content row (HomeAdapter row 3) reads when it binds: the product highlights
     * with their titles and "see all" links from the promotion config, and the important-info
     * section; each starts loading and is redrawn as its result comes in.
     */
    private fun observeContentRow() {
        // The titles and see-all links are copied into the adapter once, during setup.
        highlightViewModel.productConfigUseCase.run {
            adapter.segmentedProductPromoTitle = promoTitle
            adapter.segmentedProductTrendingTitle = trendingTitle
            adapter.suggestedProductTitle = suggestedTitle
            adapter.segmentedProductPromoSeeAllDeeplink = promoDeeplink
            adapter.segmentedProductTrendingSeeAllDeeplink = trendingDeeplink
            adapter.suggestedProductSeeAllDeeplink = suggestedDeeplink
        }
        // All three start as Loading, so row 3 shows placeholders until the first results arrive.
        adapter.segmentedProductState = ApiResult.Loading()
        adapter.suggestedProduct = ApiResult.Loading()
        adapter.userEligibleSegmentState = ApiResult.Loading()
        adapter.importantInfoTitle = homeDataObserver.importantInfoSectionTitle
        // A new handler is created for each emission and receives the state's content.
        highlightViewModel.segmentedProductsState.observe(this) { SegmentedProductHandler(this).invoke(it.content) }
        highlightViewModel.suggestedProductsState.observe(this) { SuggestedProductHandler(this).invoke(it.content) }
        homeDataObserver.sectionListLiveData.observe(this) { adapter.importantInfos = it }
        @Suppress("UNCHECKED_CAST")
        homeDataObserver.tokenLiveData.observe(this) {
            // The cast is unchecked and generic types are erased, so a value of another ApiResult
            // type is not rejected here.
            adapter.userEligibleSegmentState = it as ApiResult<Void>
            adapter.notifyItemChanged(3)
        }
        // The trending variant from the product config decides which segmented products are
        // requested.
        highlightViewModel.getSegmentedProducts(highlightViewModel.productConfigUseCase.trendingVariant)
        @Suppress("DEPRECATION")
        highlightViewModel.getSuggestedProducts()
    }

    /**
     * Requests every section of the home screen; each result reaches its row through the observers
     * registered in onCreate.
     */
    fun loadHomeData() {
        // These five requests start without waiting for one another, so their results can arrive
        // in any order.
        homeDataObserver.getBelvotraPoint()
        homeDataObserver.getMyActiveGarveroGroupCount()
        homeDataObserver.getCatalogInspiration()
        homeDataObserver.getImportantInfoSection()
        homeDataObserver.checkIsEligibleForBelvotraToko()
        // Inside the coroutine the calls run one after another, starting with the profile check;
        // lifecycleScope cancels the block when the activity is destroyed.
        lifecycleScope.launch {
            checkForBriteRiaDataAndInitializeFeed()
            homeDataObserver.getVoucherCount()
            homeDataObserver.getStaticZalvatro()
            homeDataObserver.getSummaryMission()
            homeDataObserver.getNewMission()
            homeDataObserver.getOnboardingDrawer()
            homeDataObserver.getPaylaterScenarioInfo()
        }
        // Notifications are fetched separately from the other sections, through the service
        // wrapper.
        serviceWrapper.invokeService(NotificationsFetcher(this), NotificationResultsHandler(this))
    }

    /**
     * Refreshes the tiles and the product sections of the content row.
     */
    fun setupHighlightProducts() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled along with the activity.
            homeDataObserver.updateExperiments()
        }
    }

    /**
     * Shows the greeting for this profile and asks for the time-of-day banner.
     */
    fun observeBriteRia(briteRia: BriteRia) {
        // Each call adds a new GreetingObserver, so calling this twice leaves two observers on
        // greetingText.
        homeDataObserver.greetingText.observe(this, GreetingObserver(briteRia, this))
        homeDataObserver.constructBannerImageUrl()
    }

    fun setFirebaseUserProperty(title: String) {
        // Stores the title as the Firebase user property leader_title for later analytics events.
        FirebaseAnalytics.getInstance(this).setUserProperty("leader_title", title)
    }

    fun showOverduePopup() {
        // Does nothing while no overdue dialog has been set.
        overdueDialog?.showDialog()
    }

    /**
     * onCreate also reads this while installing the bottom navigation.
     */
    override fun provideCenterBottomNavigationConfig(): CenterBottomNavigationConfig? =
        homeDataObserver.centerBottomNavigationConfig

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding.refreshContainer

    /**
     * Called by the bottom navigation when another tab opens; home stays underneath.
     */
    override fun name() {
        mainNavigationHandler.setOverlayVisible(false)
    }

    override fun showNotifications() {
        startActivity(Intent(this, NotificationActivity::class.java))
    }

    override fun hideProgress() {
        // Progress is shown only as the swipe-refresh spinner.
        binding.refreshContainer.isRefreshing = false
    }

    override fun showProgress() {
        binding.refreshContainer.isRefreshing = true
    }

    override fun showHomeLoading() {
        // Row 3 redraws with the loading status.
        adapter.loadingStatus = LoadingStatus.LOADING
        adapter.notifyItemChanged(3)
    }

    override fun openDrawer() {
        // When the target class is not present, the elvis returns from the method and nothing
        // starts; showCampaignBanner, showError, showMissionBanner and showReferralScreen follow
        // the same pattern.
        startActivity(
            createIntentIfClassExists(
                "id.belvotra.xmapanpoint.presentation.BelvotraPointMainActivity",
                MsaNavigation.packageName
            ) ?: return
        )
    }

    override fun setTabPosition(position: Int) {
        // position is a menu index counted from 0.
        binding.layBottomNav.navView.menu.getItem(position)?.isChecked = true
    }

    override fun scrollToTop() {
        // Expands the app bar so the header shows again, then scrolls the list to its first row.
        binding.appBar.setExpanded(true)
        binding.newsFeed.smoothScrollToPosition(0)
    }

    override fun showCampaignBanner(banner: CampaignItem) {
        startActivity(
            createIntentIfClassExists(
                "id.belvotra.campaign.galdevio.presentation.CampaignActivity",
                MsaNavigation.packageName
            )?.putExtra("CAMPAIGN", banner) ?: return
        )
    }

    override fun reloadHome() {
        loadHomeData()
    }

    override fun showError() {
        // Opens the voucher search screen.
        startActivity(
            createIntentIfClassExists(
                "id.belvotra.voucher.presentation.search.SearchVoucherActivity",
                MsaNavigation.packageName
            ) ?: return
        )
    }

    override fun showEmptyState() {
        // Row 3 redraws with the error status.
        adapter.loadingStatus = LoadingStatus.ERROR
        adapter.notifyItemChanged(3)
    }

    override fun showProductTile(productTile: ProductTileUiModel) {
        mainNavigationHandler.openProductTile(productTile)
    }

    override fun onProductTileClicked(productTile: ProductTileUiModel) = showProductTile(productTile)

    override fun dismissDialog() {
        overdueDialog?.dismissDialog()
    }

    override fun showMessage(message: String) {
        // Shows the text as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun trackEvent(eventParam: Map<String, Any>) {
        // The parameters are wrapped in an event named HomeEvent.
        eventAnalytics.trackEvent(Event("HomeEvent", eventParam))
    }

    override fun showSearch() {
        userSectionView.setHomepageSearchBarTopVisibility(homeDataObserver.homepageSearchBarVariant)
    }

    override fun showMissionBanner(assignment: MissionBannerUiModel) {
        // The mission screen gets the assignment id as KEY_MISSION_ID.
        startActivity(
            createIntentIfClassExists(
                "id.belvotra.xmission.presentation.MissionMainActivity",
                MsaNavigation.packageName
            )?.putExtra("KEY_MISSION_ID", assignment.assignmentId) ?: return
        )
    }

    /**
     * The banner click, the next click and the action click all lead to showMissionBanner.
     */
    override fun onMissionBannerClicked(banner: MissionBannerUiModel) {
        showMissionBanner(banner)
    }

    override fun onMissionBannerNextClicked(banner: MissionBannerUiModel) {
        showMissionBanner(banner)
    }

    override fun onMissionBannerActionClicked(banner: MissionBannerUiModel) {
        showMissionBanner(banner)
    }

    override fun onBelvotraTokoBannerClicked(banner: BelvotraTokoBanner) {
        // Shows the banner's CTA URL as toast text; a null URL gives an empty toast.
        showMessage(banner.ctaUrl.orEmpty())
    }

    override fun showBriteRia() {
        startActivity(Intent(this, BriteRiaActivity::class.java))
    }

    override fun showReferralScreen() {
        // The referral screen gets a DEEPLINK_SOURCE extra.
        startActivity(
            createIntentIfClassExists(
                "id.belvotra.referral.presentation.MyReferralActivity",
                MsaNavigation.packageName
            )?.putExtra("DEEPLINK_SOURCE", "") ?: return
        )
    }

    companion object {
        /**
         * Shows the onboarding drawer as a bottom sheet of pages and marks it as shown.
         */
        @JvmStatic
        fun showOnboardingDialog(
            activity: HomeActivity,
            homeDataObserver: HomeDataObserver,
            data: DrawerOnboardingUiModel
        ) {
            val binding = OnboardingDialogBinding.inflate(activity.layoutInflater)
            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(binding.root)
            // When the data is not dismissible, back presses and taps outside do not close the
            // sheet.
            dialog.setCancelable(data.isDismissible)
            // Each page maps, in order, to a slider item with its title, subtitle and image.
            binding.onboardingSlider.setData(data.pages.map { SliderItem(it.title, it.subtitle, it.image) })
            // A missing CTA gives an empty action label.
            binding.onboardingSlider.setActionLabel(data.cta?.title.orEmpty())
            binding.onboardingSlider.setListener(
                HomeOnboardingDrawer(data, dialog, activity.eventAnalytics, activity, binding)
            )
            // An explicit dismiss still works when the sheet is not cancelable, so the close
            // button always closes it.
            binding.imgClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
            // The drawer is marked as shown as soon as it opens, not when the user closes it; the
            // coroutine is tied to the activity's lifecycle.
            activity.lifecycleScope.launch {
                homeDataObserver.markOnboardingDrawerAsShown(data)
            }
        }
    }
}
