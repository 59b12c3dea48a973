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
import binaanrepository.ZalvatroRepositoryFactory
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
import databinding.XmatchmakingFragmentChoosePembinaBinding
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
import intentutil.createIntentIfClassExists
import kotlin.jvm.functions.Function3
import locationpicker.LocationPickerProvider
import locationpicker.LocationPickerViewModel
import locationrepository.LocationRepositoryFactory
import mapper.MapperModule
import mapper.MapperProviderFactory
import message.MessageUtils
import app.util4.AppUtils
import model.BravomexModel
import pembinarepository.BravomexRepositoryFactory
import profileusecase.ProfileUseCaseFactory
import provider.MatchmakingProviderFactory
import requestpembina.RequestBravomexViewModelFactory
import app.mapping.ApiResult
import usecase.GetBravomexUseCaseFactory
import velnonix.BravomexListFilterConfig
import app.di11.ViewModelFactory
import app.logging.ContextColorCompat
import app.logging.ViewUtils

class ChooseBravomexFragment : BaseViewBindingFragment<XmatchmakingFragmentChoosePembinaBinding>() {

    override val _vbInflater: Function3<LayoutInflater, ViewGroup, Boolean, XmatchmakingFragmentChoosePembinaBinding>
        get() = XmatchmakingFragmentChoosePembinaBinding::inflate

    val component = AppComponents.INSTANCE

    val navArgs by navArgs<ChooseBravomexFragmentArgs>()

    var selectedLocation: LocationModel? = null

    /**
     * Created with the fragment, so click handling is bound before the view exists.
     */
    val bravomexAdapter = BravomexListAdapter(::handleOnClickBravomex)

    lateinit var matchMakingHomeActivity: ToolbarProvider

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var remoteConfig: RemoteConfig

    lateinit var getMatchmakingBravomexListFilterConfig: GetMatchmakingBravomexListFilterConfig

    lateinit var viewModel: ChooseBravomexViewModel
    lateinit var requestBravomexViewModel: RequestBravomexViewModel

    var stopped: Boolean = false

    fun trackScrolled(scrolled: Boolean) {
        // Records whether the bravomex list was scrolled, under the scroll_flag key.
        belvotraEventAnalytics.trackEvent(Event(
            "MatchmakingOnboardingBravomexOptionScrolled",
            mapOf("scroll_flag" to scrolled)
        ))
    }


    /**
     * Updates the filter label, its colour and the info text for the chosen location, then reloads
     * the list for it.
     */
    fun onLocationSelected(selectedLocation: LocationModel?) {
        this.selectedLocation = selectedLocation
        if (selectedLocation == null) {
            binding.filterNameText.text = getString(R.string.xmatchmaking_txt_subtitle_choose_address)
            binding.filterNameText.setTextColor(ContextColorCompat.getColor(requireContext(),
                com.ixtefen.ruma.R.color.gray_dark_2))
            binding.textViewFilterInformation.setText(ViewUtils.formatText(getString(R.string.xmatchmaking_txt_choose_address_default_information)))
        } else {
            binding.filterNameText.text = selectedLocation.name
            binding.filterNameText.setTextColor(ContextColorCompat.getColor(requireContext(),
                com.ixtefen.ruma.R.color.black_text))
            binding.textViewFilterInformation.text = "Daftar Bravomex"
        }

        // A null selection is not skipped: the list is reloaded with an empty key.
        viewModel.getBravomexByLocation(selectedLocation?.key ?: "")
    }

    fun loadBravomexList() {
        // The two filters start differently. DISTANCE_FILTER loads straight from the nav argument,
        // while LOCATION_FILTER only fetches the location list, and its success in locationState
        // picks the location and loads bravomex.
        when (getMatchmakingBravomexListFilterConfig.getBravomexListFilter()) {
            BravomexListFilter.DISTANCE_FILTER -> viewModel.getBravomexByLocation(navArgs.locationId)
            BravomexListFilter.LOCATION_FILTER -> viewModel.getFilter()
        }
    }

    override fun setupUi() {

        binding.rvBravomex.adapter = bravomexAdapter
        binding.contentContainer.setOnScrollChangeListener(BravomexListScrollListener(this))

        loadBravomexList()

        // The filter mode is read again here to decide whether the location filter UI is visible
        // at all.
        val config = getMatchmakingBravomexListFilterConfig.getBravomexListFilter()
        when (config) {
            BravomexListFilter.DISTANCE_FILTER -> {
                binding.filterContainer.visibility = View.GONE
                binding.textViewFilterInformation.visibility = View.GONE
            }
            BravomexListFilter.LOCATION_FILTER -> {
                binding.filterContainer.visibility = View.VISIBLE
                binding.textViewFilterInformation.visibility = View.VISIBLE
            }
        }

        belvotraEventAnalytics.trackEvent(Event("BravomexListViewed"))
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.bravomexState.observe(viewLifecycleOwner) {
            it?.let { result ->
                with(binding) {
    
                    // stateView covers every non-Success result and contentContainer is shown only
                    // on Success, so exactly one of the two is visible.
                    ViewUtils.setVisible(stateView, result !is ApiResult.Success)

                    ViewUtils.setVisible(contentContainer, result is ApiResult.Success)

                    when (result) {
                        is ApiResult.Loading -> stateView.setType(MsStateView.Type.LOADING)
                        is ApiResult.Failure -> {
                            stateView.showError(result.throwable)
                            stateView.setOnRetryCallback {
                                // Retry follows the filter mode. DISTANCE_FILTER reloads from the
                                // nav argument, and LOCATION_FILTER reloads the current selection,
                                // which may be null.
                                when (getMatchmakingBravomexListFilterConfig.getBravomexListFilter()) {
                                    BravomexListFilter.DISTANCE_FILTER -> loadBravomexList()
                                    BravomexListFilter.LOCATION_FILTER -> onLocationSelected(selectedLocation)
                                }
                            }
                        }
                        is ApiResult.Success -> {
    
                            // On an empty list the adapter is not updated and keeps its previous
                            // items, but rvBravomex is hidden so they are not shown.
                            val hasBravomexList = result.data.isNotEmpty()
    
                            ViewUtils.setVisible(rvBravomex, hasBravomexList)
                            listOf(emptyDivider, emptyStateView).forEach { view ->
                                ViewUtils.setVisible(view, !hasBravomexList)
                            }
    
                            if (hasBravomexList) {
                                // The cast is unchecked; a list holding other element types only
                                // fails later, when the adapter reads an item.
                                @Suppress("UNCHECKED_CAST")
                                bravomexAdapter.submitList(result.data as List<BravomexModel>)
                            } else {
                                // Show empty state
                                with(binding) {
                                    ViewUtils.setVisible(emptyStateView, true)
                                    // A bare Throwable is passed so the empty state reuses the
                                    // error layout and can carry the same retry callback as a
                                    // failure.
                                    emptyStateView.showError(Throwable())
                                    emptyStateView.setOnRetryCallback {
                                        when (getMatchmakingBravomexListFilterConfig.getBravomexListFilter()) {
                                            BravomexListFilter.DISTANCE_FILTER -> loadBravomexList()
                                            BravomexListFilter.LOCATION_FILTER -> onLocationSelected(selectedLocation)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.locationState.observe(viewLifecycleOwner) {
            it?.let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        binding.progressBarFilterLoading.visibility = View.GONE
                        binding.bravomexListFilter.visibility = View.VISIBLE
                        binding.stateView.visibility = View.GONE
    
                        // find returns null when navArgs.locationId is not in the returned list,
                        // so the screen falls back to the choose-address prompt and still loads
                        // with an empty key.
                        onLocationSelected(result.data.find {
                            it.key == navArgs.locationId
                        })
                        // The listener captures this Success result, so each new location list
                        // replaces the options the bottom sheet shows.
                        binding.bravomexListFilter.setOnClickListener(ShowBravomexBottomSheetListener(this, result))
                    }
                    is ApiResult.Loading -> {
                        binding.progressBarFilterLoading.visibility = View.VISIBLE
                        binding.bravomexListFilter.visibility = View.GONE
                        binding.stateView.visibility = View.GONE
                    }
                    is ApiResult.Failure -> {
                        binding.progressBarFilterLoading.visibility = View.GONE
                        binding.bravomexListFilter.visibility = View.GONE
                        binding.stateView.visibility = View.VISIBLE
                        // Unlike the list failure, the location failure passes the response code
                        // and message to the error view.
                        binding.stateView.showError(result.throwable, result.responseCode, result.message)
                        binding.stateView.setOnRetryCallback {
                            viewModel.getFilter()
                        }
                    }
                }
            }
        }

        requestBravomexViewModel.bravomexRequest.observe(viewLifecycleOwner) {
            it?.let { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        // stateView is reused as a loading overlay while a request is submitted,
                        // and it is hidden again on either outcome.
                        binding.stateView.visibility = View.VISIBLE
                        binding.stateView.setType(MsStateView.Type.LOADING)
                    }
                    is ApiResult.Failure -> {
                        binding.stateView.visibility = View.GONE
                        MessageUtils.showMessage(
                            requireContext(),
                            getString(R.string.xmatchmaking_submit_bravomex_request_failed_message)
                        )
                    }
                    is ApiResult.Success -> {
                        binding.stateView.visibility = View.GONE

                        // The route carries the room id from the request response, so the
                        // dashboard opens on that chat room.
                        val dashboardRoute = MsaNavigation.MatchMakingRoute.MatchmakingDashboard(
                            "",
                            result.data.roomId
                        )
                        // The activity is looked up by class name, so the result is nullable and
                        // the extras are only set when an intent is returned.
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

    override fun setupToolbar() {
        matchMakingHomeActivity.getToolbar().apply {
            setTitle(getString(R.string.xmatchmaking_find_bravomex))
            attachToActivity(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val matchmakingComponent = component.get(context).matchmakingComponent

        // Wire the view model providers of this screen by hand
        val mapperModule = MapperModule()
        val bravomexMapperProvider = MatchmakingProviderFactory(AppComponents(), 2)
        val matchmakingApiProvider = matchmakingComponent.matchmakingApiProvider
        val bravomexRepositoryProvider = BravomexRepositoryFactory(matchmakingApiProvider, bravomexMapperProvider, 1)
        val bravomexUseCaseProvider = GetBravomexUseCaseFactory(bravomexRepositoryProvider, 1)
        val locationMapperProvider = MapperProviderFactory(mapperModule, 1)
        val locationRepositoryProvider = LocationRepositoryFactory(matchmakingApiProvider, locationMapperProvider, 1)
        val locationUseCaseProvider = MatchmakingProviderFactory(locationRepositoryProvider, 1)
        val chooseBravomexViewModelFactory = ChooseBravomexViewModelFactory(bravomexUseCaseProvider, locationUseCaseProvider)
        val zalvatroApiProvider = matchmakingComponent.zalvatroApiProvider
        val zalvatroRepositoryProvider = ZalvatroRepositoryFactory(zalvatroApiProvider)
        val profileUseCaseProvider = ProfileUseCaseFactory.create(zalvatroApiProvider)
        val requestBravomexViewModelFactory = RequestBravomexViewModelFactory(
            zalvatroRepositoryProvider,
            profileUseCaseProvider,
            matchmakingComponent.featureConfigProvider,
            matchmakingComponent.userProvider
        )
        val locationPickerProvider = LocationPickerProvider(locationUseCaseProvider)
        // Capacity 5 matches the five view model providers registered below.
        val viewModelProviders = MapBuilder.newMapBuilder(5)
        viewModelProviders.put(MatchMakingMainViewModel::class.java, matchmakingComponent.mainViewModelProvider)
        viewModelProviders.put(ChatRoomViewModel::class.java, matchmakingComponent.chatRoomViewModelProvider)
        viewModelProviders.put(ChooseBravomexViewModel::class.java, chooseBravomexViewModelFactory)
        viewModelProviders.put(RequestBravomexViewModel::class.java, requestBravomexViewModelFactory)
        viewModelProviders.put(LocationPickerViewModel::class.java, locationPickerProvider)
        viewModelFactory = ViewModelFactory(viewModelProviders.build())

        val analyticsTracker = matchmakingComponent.analyticsTrackerProvider.get()
        ViewUtils.register(analyticsTracker)
        belvotraEventAnalytics = analyticsTracker

        val remoteConfigInstance = matchmakingComponent.remoteConfigProvider.get()
        ViewUtils.register(remoteConfigInstance)
        remoteConfig = remoteConfigInstance

        // The filter config gets its own remote config instance, fetched separately from the one
        // stored in remoteConfig.
        val filterRemoteConfig = matchmakingComponent.remoteConfigProvider.get()
        ViewUtils.register(filterRemoteConfig)
        getMatchmakingBravomexListFilterConfig = BravomexListFilterConfig(filterRemoteConfig, 0)

        // The view models are created here, not in setupUi, so anything that calls viewModel or
        // requestBravomexViewModel must run after onAttach or the lateinit access throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChooseBravomexViewModel::class.java)
        requestBravomexViewModel = ViewModelProvider(this, viewModelFactory).get(RequestBravomexViewModel::class.java)
        // Throws ClassCastException if the host activity does not implement ToolbarProvider;
        // setupToolbar relies on this cast.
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

    override fun onResume() {
        super.onResume()
        if (stopped) {
            stopped = false
        }
    }

    override fun onStop() {
        // Sends scroll_flag false on stop whenever stopped is false.
        if (!stopped) {
            trackScrolled(false)
        }
        super.onStop()
    }

    companion object {

        const val FIRST_INDEX = 0
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Non-OK results return before super, so they are never forwarded.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Request code 1 carries a LocationModel under KEY_SELECTED_LOCATION; when the extra
            // is missing, the current selection is kept rather than cleared.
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
