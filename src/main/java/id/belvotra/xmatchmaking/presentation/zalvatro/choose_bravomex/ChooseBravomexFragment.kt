/*
 * Shows a list of bravomex to choose from and sends a request for the one the user taps. onAttach
 * builds the view model factory by hand and creates both view models. setupUi then loads the list
 * in one of two modes picked by a remote config filter, and setupSubscriber reacts to three
 * LiveData streams: the bravomex list, the location list and the request result. In SINGLE_PAGE
 * mode a location list is fetched first, and its success drives onLocationSelected, which updates
 * the filter header and reloads bravomex; in SEPARATE_PAGE mode the nav argument's location id is
 * loaded directly and the header is hidden. A tap either submits the request at once or opens a
 * message screen, and a successful request starts the dashboard activity and finishes this one.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.choose_bravomex

import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import repository.RepositoryProviderWrapper as ZalvatroRepositoryFactory
import matchmaking.bravomex.ChooseBravomexFragmentArgs
import matchmaking.bravomex.ChooseBravomexViewModel
import choosepembina.ChooseBravomexViewModelFactory
import matchmaking.bravomex.BravomexListAdapter
import matchmaking.bravomex.BravomexListScrollListener
import matchmaking.bravomex.ShowBravomexBottomSheetListener
import matchmaking.bravomex.ToBravomexRequestMessageAction
import com.ixtefen.ruma.xmatchmaking.R
import app.component.AppComponents
import config.RemoteConfig
import ui.binding.BravomexListBinding as XmatchmakingFragmentChoosePembinaBinding
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingBravomexListFilterConfig.Config as BravomexListFilter
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import chat.FeatureFactory
import dagger.internal.MapBuilder
import app.matchmaking3.ToolbarProvider
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmatchmaking.domain.model.LocationModel
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingBravomexListFilterConfig
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import id.belvotra.xmatchmaking.presentation.zalvatro.RequestBravomexViewModel
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import app.navigation2.createIntentIfClassExists
import kotlin.jvm.functions.Function3
import locationpicker.LocationPickerViewModelProvider as LocationPickerProvider
import locationpicker.LocationPickerViewModel
import app.data.source.RepositoryFactory as LocationRepositoryFactory
import app.chat.di.MatchMakingModule as MapperModule
import app.chat.di.ChatDatabaseFactory as MapperProviderFactory
import app.prefs.AppUtils as MessageUtils
import app.util4.AppUtils
import model.BravomexModel
import pembinarepository.BravomexRepositoryFactory
import app.matchmaking.MatchmakingRepositoryProvider as MatchmakingProviderFactory
import bravomex.RequestBravomexViewModelProvider as RequestBravomexViewModelFactory
import app.mapping.ApiResult
import usecase.GetBravomexUseCaseFactory
import velnonix.BravomexListFilterConfig
import app.di11.ViewModelFactory
import app.logging.ContextColorCompat
import app.logging.ViewUtils

/**
 * All three setup hooks and the click handler read lateinit fields that only onAttach assigns, so
 * they must run after it.
 */
class ChooseBravomexFragment : BaseViewBindingFragment<XmatchmakingFragmentChoosePembinaBinding>() {

    /**
     * Inflate function of the generated binding, handed to the base class so it can create
     * binding.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmatchmakingFragmentChoosePembinaBinding
        get() = XmatchmakingFragmentChoosePembinaBinding::inflate

    val component = AppComponents

    /**
     * Delegate that reads the fragment arguments on first access; locationId is both the
     * SEPARATE_PAGE load key and the key matched against the fetched locations in SINGLE_PAGE
     * mode.
     */
    val navArgs by navArgs<ChooseBravomexFragmentArgs>()

    /**
     * Last location passed to onLocationSelected, kept so SINGLE_PAGE retries reload with the same
     * choice; null means none is chosen.
     */
    var selectedLocation: LocationModel? = null

    /**
     * Built when the fragment is constructed, with a reference to handleOnClickBravomex, so each
     * item tap goes through that method.
     */
    val bravomexAdapter = BravomexListAdapter(::handleOnClickBravomex)

    /**
     * Set in onAttach by casting the host activity; a host that is not a ToolbarProvider makes
     * onAttach throw a ClassCastException.
     */
    lateinit var matchMakingHomeActivity: ToolbarProvider

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var remoteConfig: RemoteConfig

    /**
     * Read again at each branch point rather than cached, so setupUi, loadBravomexList and the
     * retries all follow whatever mode it returns at that moment.
     */
    lateinit var getMatchmakingBravomexListFilterConfig: GetMatchmakingBravomexListFilterConfig

    lateinit var viewModel: ChooseBravomexViewModel
    lateinit var requestBravomexViewModel: RequestBravomexViewModel

    /**
     * Checked in onStop: while it is false, each stop reports scroll_flag false; onResume sets it
     * back to false.
     */
    var stopped: Boolean = false

    fun trackScrolled(scrolled: Boolean) {
        // Records whether the bravomex list was scrolled, under the scroll_flag key.
        belvotraEventAnalytics.trackEvent(Event(
            "MatchmakingOnboardingBravomexOptionScrolled",
            mapOf("scroll_flag" to scrolled)
        ))
    }


    /**
     * Updates the filter header for the chosen location and then reloads the list. With null, the
     * header shows the choose-address prompt in gray with formatted default information text, and
     * the load uses an empty key; with a location, its name is shown in black and the information
     * line gets a fixed label. Example: the SINGLE_PAGE location fetch succeeds but no key matches
     * navArgs.locationId, so find returns null and this prompt path runs.
     */
    fun onLocationSelected(selectedLocation: LocationModel?) {
        this.selectedLocation = selectedLocation
        if (selectedLocation == null) {
            binding.filterNameText.text = getString(R.string.xmatchmaking_txt_subtitle_choose_address)
            binding.filterNameText.setTextColor(ContextColorCompat.getColor(requireContext(),
                com.ixtefen.ruma.R.color.gray_dark_2))
            binding.filterInformation.setText(ViewUtils.formatText(getString(R.string.xmatchmaking_txt_choose_address_default_information)))
        } else {
            binding.filterNameText.text = selectedLocation.name
            binding.filterNameText.setTextColor(ContextColorCompat.getColor(requireContext(),
                com.ixtefen.ruma.R.color.black_text))
            binding.filterInformation.text = "Daftar Bravomex"
        }

        viewModel.getBravomexByLocation(selectedLocation?.key ?: "")
    }

    fun loadBravomexList() {
        // The two filters start differently. DISTANCE_FILTER loads straight from the nav argument,
        // while LOCATION_FILTER only fetches the location list, and its success in locationState
        // picks the location and loads bravomex.
        when (getMatchmakingBravomexListFilterConfig.getBravomexListFilter()) {
            BravomexListFilter.SEPARATE_PAGE -> viewModel.getBravomexByLocation(navArgs.locationId)
            BravomexListFilter.SINGLE_PAGE -> viewModel.getFilter()
        }
    }

    /**
     * Attaches the adapter and scroll listener before the first load, starts loading, shows the
     * filter header and information only in SINGLE_PAGE mode, and logs one list-viewed event per
     * call.
     */
    override fun setupUi() {

        binding.bravomexRecyclerView.adapter = bravomexAdapter
        binding.contentScroll.setOnScrollChangeListener(BravomexListScrollListener(this))

        loadBravomexList()

        val config = getMatchmakingBravomexListFilterConfig.getBravomexListFilter()
        when (config) {
            BravomexListFilter.SEPARATE_PAGE -> {
                binding.filterContainer.visibility = View.GONE
                binding.filterInformation.visibility = View.GONE
            }
            BravomexListFilter.SINGLE_PAGE -> {
                binding.filterContainer.visibility = View.VISIBLE
                binding.filterInformation.visibility = View.VISIBLE
            }
        }

        belvotraEventAnalytics.trackEvent(Event("BravomexListViewed"))
    }

    /**
     * Observers are tied to the view lifecycle, so they are removed when the view is destroyed and
     * added again with the next view; null values are skipped by the let blocks.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.bravomexState.observe(viewLifecycleOwner) {
            it?.let { result ->
                with(binding) {
    
                    // stateView and contentScroll are toggled as a pair, so exactly one of them is
                    // visible for any non-null result.
                    ViewUtils.setVisible(stateView, result !is ApiResult.Success)

                    ViewUtils.setVisible(contentScroll, result is ApiResult.Success)

                    when (result) {
                        is ApiResult.Loading -> stateView.setType(MsStateView.Type.LOADING)
                        is ApiResult.Failure -> {
                            stateView.showError(result.throwable)
                            // Retry repeats the load the screen started with: SEPARATE_PAGE
                            // reloads from the nav argument, while SINGLE_PAGE reloads for
                            // selectedLocation without fetching the locations again.
                            stateView.setOnRetryCallback {
                                when (getMatchmakingBravomexListFilterConfig.getBravomexListFilter()) {
                                    BravomexListFilter.SEPARATE_PAGE -> loadBravomexList()
                                    BravomexListFilter.SINGLE_PAGE -> onLocationSelected(selectedLocation)
                                }
                            }
                        }
                        is ApiResult.Success -> {
    
                            // On an empty list the adapter is not updated and keeps its previous
                            // items, but rvBravomex is hidden so they are not shown.
                            val hasBravomexList = result.data.isNotEmpty()
    
                            ViewUtils.setVisible(bravomexRecyclerView, hasBravomexList)
                            listOf(emptyDivider, emptyStateView).forEach { view ->
                                ViewUtils.setVisible(view, !hasBravomexList)
                            }
    
                            if (hasBravomexList) {
                                // The cast is unchecked, so every element of result.data is
                                // assumed to be a BravomexModel.
                                @Suppress("UNCHECKED_CAST")
                                bravomexAdapter.submitList(result.data as List<BravomexModel>)
                            } else {
                                // Show empty state
                                with(binding) {
                                    ViewUtils.setVisible(emptyStateView, true)
                                    // emptyStateView is driven through showError with a bare
                                    // Throwable, and its retry follows the same mode rule as the
                                    // failure branch.
                                    emptyStateView.showError(Throwable())
                                    emptyStateView.setOnRetryCallback {
                                        when (getMatchmakingBravomexListFilterConfig.getBravomexListFilter()) {
                                            BravomexListFilter.SEPARATE_PAGE -> loadBravomexList()
                                            BravomexListFilter.SINGLE_PAGE -> onLocationSelected(selectedLocation)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The location result drives the filter header: progress bar, filterList and stateView are
        // switched so that one of them shows for each state.
        viewModel.locationState.observe(viewLifecycleOwner) {
            it?.let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        binding.filterProgress.visibility = View.GONE
                        binding.filterList.visibility = View.VISIBLE
                        binding.stateView.visibility = View.GONE
    
                        // Preselects the location whose key equals navArgs.locationId; if none
                        // matches, null is passed and the prompt state is shown. Either way this
                        // call also starts the bravomex load.
                        onLocationSelected(result.data.find {
                            it.key == navArgs.locationId
                        })
                        // The listener is rebuilt on every success and holds that whole result.
                        binding.filterList.setOnClickListener(ShowBravomexBottomSheetListener(this, result))
                    }
                    is ApiResult.Loading -> {
                        binding.filterProgress.visibility = View.VISIBLE
                        binding.filterList.visibility = View.GONE
                        binding.stateView.visibility = View.GONE
                    }
                    is ApiResult.Failure -> {
                        binding.filterProgress.visibility = View.GONE
                        binding.filterList.visibility = View.GONE
                        binding.stateView.visibility = View.VISIBLE
                        binding.stateView.showError(result.throwable, result.responseCode, result.message)
                        // Retry fetches the locations again, not the bravomex list; a later
                        // success then reloads bravomex through onLocationSelected.
                        binding.stateView.setOnRetryCallback {
                            viewModel.getFilter()
                        }
                    }
                }
            }
        }

        // Follows the submitted request: stateView shows as a loader while sending, failure hides
        // it and shows a long toast, and success opens the dashboard.
        requestBravomexViewModel.bravomexRequest.observe(viewLifecycleOwner) {
            it?.let { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        binding.stateView.visibility = View.VISIBLE
                        binding.stateView.setType(MsStateView.Type.LOADING)
                    }
                    is ApiResult.Failure -> {
                        binding.stateView.visibility = View.GONE
                        MessageUtils.showLongToast(
                            requireContext(),
                            getString(R.string.xmatchmaking_submit_bravomex_request_failed_message)
                        )
                    }
                    is ApiResult.Success -> {
                        binding.stateView.visibility = View.GONE

                        // The dashboard route carries the roomId returned by the request.
                        val dashboardRoute = MsaNavigation.MatchMakingRoute.MatchmakingDashboard(
                            "",
                            result.data.roomId
                        )
                        // The activity class is looked up by name in the navigation package, and
                        // the extras are added only when an intent comes back.
                        val dashboardIntent = createIntentIfClassExists(
                            "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity",
                            MsaNavigation.packageName
                        )?.apply {
                            putExtra("MATCHMAKING_ROUTE", dashboardRoute)
                            putExtra("MATCHMAKING_DEEPLINK_SRC", "")
                        }
                        requireActivity().startActivity(dashboardIntent)
                        // Finishing after the start takes this screen off the back stack, so back
                        // does not return to bravomex selection after a request.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Sets this screen's title on the host toolbar obtained in onAttach.
     */
    override fun setupToolbar() {
        matchMakingHomeActivity.getToolbar().apply {
            setTitle(getString(R.string.xmatchmaking_find_bravomex))
            attachToActivity(null)
        }
    }

    /**
     * Builds the dependency chain by hand: api and remote config providers come from the app
     * component, repositories and use cases are layered on top, and five view model providers are
     * keyed by class into the map behind viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val matchmakingComponent = component.createAppComponent(context)

        // Wire the view model providers of this screen by hand
        val mapperModule = MapperModule()
        val bravomexMapperProvider = MatchmakingProviderFactory(AppComponents, 2)
        val matchmakingApiProvider = matchmakingComponent.apiProvider
        val bravomexRepositoryProvider = BravomexRepositoryFactory(matchmakingApiProvider, bravomexMapperProvider, 1)
        val bravomexUseCaseProvider = GetBravomexUseCaseFactory(bravomexRepositoryProvider, 1)
        val locationMapperProvider = MapperProviderFactory(mapperModule, 1)
        val locationRepositoryProvider = LocationRepositoryFactory(matchmakingApiProvider, locationMapperProvider, 1)
        val locationUseCaseProvider = MatchmakingProviderFactory(locationRepositoryProvider, 1)
        // The same location use case provider is shared by this factory and the location picker
        // provider.
        val chooseBravomexViewModelFactory = ChooseBravomexViewModelFactory(bravomexUseCaseProvider, locationUseCaseProvider)
        val zalvatroApiProvider = matchmakingComponent.matchMakingRepositoryProvider
        val zalvatroRepositoryProvider = ZalvatroRepositoryFactory(zalvatroApiProvider)
        val profileUseCaseProvider = FeatureFactory.of(zalvatroApiProvider)
        val requestBravomexViewModelFactory = RequestBravomexViewModelFactory(
            zalvatroRepositoryProvider,
            profileUseCaseProvider,
            matchmakingComponent.remoteConfigProvider,
            matchmakingComponent.userRepositoryProvider
        )
        val locationPickerProvider = LocationPickerProvider(locationUseCaseProvider)
        // The capacity of 5 matches the five entries put below.
        val viewModelProviders = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<ViewModel>>(5)
        viewModelProviders.put(MatchMakingMainViewModel::class.java, matchmakingComponent.matchMakingMainViewModelProvider)
        viewModelProviders.put(ChatRoomViewModel::class.java, matchmakingComponent.chatRoomViewModelProvider)
        viewModelProviders.put(ChooseBravomexViewModel::class.java, chooseBravomexViewModelFactory)
        viewModelProviders.put(RequestBravomexViewModel::class.java, requestBravomexViewModelFactory)
        viewModelProviders.put(LocationPickerViewModel::class.java, locationPickerProvider)
        // viewModelFactory has to exist before the ViewModelProvider calls at the end of this
        // method.
        viewModelFactory = ViewModelFactory(viewModelProviders.build())

        val analyticsTracker = matchmakingComponent.analyticsProvider.get()
        ViewUtils.register(analyticsTracker)
        belvotraEventAnalytics = analyticsTracker

        val remoteConfigInstance = matchmakingComponent.remoteConfigProvider.get()
        ViewUtils.register(remoteConfigInstance)
        remoteConfig = remoteConfigInstance

        val filterRemoteConfig = matchmakingComponent.remoteConfigProvider.get()
        ViewUtils.register(filterRemoteConfig)
        // Assigned here so setupUi, loadBravomexList and the retry callbacks can read the filter
        // mode.
        getMatchmakingBravomexListFilterConfig = BravomexListFilterConfig(filterRemoteConfig, 0)

        // The view models are created here, not in setupUi, so anything that calls viewModel or
        // requestBravomexViewModel must run after onAttach or the lateinit access throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChooseBravomexViewModel::class.java)
        // Both view models are kept in this fragment's ViewModelStore, so a later get for the same
        // class returns the stored instance instead of building a new one.
        requestBravomexViewModel = ViewModelProvider(this, viewModelFactory).get(RequestBravomexViewModel::class.java)
        this.matchMakingHomeActivity = requireActivity() as ToolbarProvider
    }

    private fun handleOnClickBravomex(bravomex: BravomexModel) {
        // When the remote flag is true, the request is sent at once with "-" as its message.
        // Otherwise the user goes to the message screen with the bravomex's id, name and picture.
        if (remoteConfig.getBoolean("is_bravomex_request_acceptance_bypassed")) {
            // request bravomex directly
            requestBravomexViewModel.submitBravomexRequest(
                bravomex.msaId,
                "-",
            )
        } else {
            AppUtils.findNavController(this)
            .navigateSafe(ToBravomexRequestMessageAction(
                bravomex.msaId,
                bravomex.name,
                bravomex.profilePicture
            ))
        }
    }

    /**
     * Clears stopped when the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (stopped) {
            stopped = false
        }
    }

    /**
     * Tracking runs before super.onStop, while the fragment is still started.
     */
    override fun onStop() {
        if (!stopped) {
            trackScrolled(false)
        }
        super.onStop()
    }

    companion object {

        const val FIRST_INDEX = 0
    }

    /**
     * Overrides the deprecated activity result callback, so the deprecation warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only RESULT_OK is handled: request code 1 with a LocationModel under
        // KEY_SELECTED_LOCATION goes through onLocationSelected, so the header and list update as
        // after a pick. Other codes and missing extras change nothing here and still reach super.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                if (data != null) {
                    data.getParcelableExtra<LocationModel>("KEY_SELECTED_LOCATION")?.let {
                        onLocationSelected(it)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
