/*
 * Lets the user pick a location, confirm it and send it on, then moves to the not-covered screen.
 * onAttach wires a view-model factory for three view-model classes and gets the
 * LocationPickerViewModel and the analytics tracker. setupSubscriber watches the locations result
 * to switch between content and the state view. It watches the events stream to drive the next
 * button and the navigation, then starts the first load. A picked location comes back through
 * onActivityResult under request code 1 and is stored in selectedLocation. handleNextButtonState
 * reads that field to enable the next button, which then either posts a blocking nudge or opens
 * the confirmation dialog.
 */
package id.belvotra.xmatchmaking.presentation.location_picker

import analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.chat.di.ChatDatabaseFactory
import app.chat.di.MatchMakingModule
import app.click.ScreenUtils
import app.clipboard.EventObserver
import app.component.AppComponents
import javax.inject.Provider
import app.data.source.RepositoryFactory
import matchmaking.MatchmakingComponent
import app.dialog.BelvotraAlertDialog
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import app.mapping.ApiResult
import app.matchmaking.MatchmakingRepositoryProvider
import dagger.internal.MapBuilder
import app.di11.ViewModelFactory
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto
import ui.binding.LocationInputBinding
import id.belvotra.xmatchmaking.domain.model.LocationModel
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import locationpicker.ActionClickListener
import locationpicker.ConfirmClickListener
import locationpicker.LocationPickerBackCallback
import locationpicker.LocationPickerViewModel
import locationpicker.LocationPickerViewModelProvider
import locationpicker.PickerClickListener

class LocationPickerFragment : BaseViewBindingFragment<LocationInputBinding>() {

    private val trackingHelper: AppComponents = AppComponents

    /**
     * Filled in onAttach from a map of three view-model classes to their providers, and must be
     * set before viewModel is requested.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LocationPickerViewModel

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Set only by a Success result from viewModel.locations and stays null while loading or after
     * a failure.
     */
    var locations: List<LocationModel>? = null

    /**
     * Assigned only in onActivityResult; handleNextButtonState checks isInitialized before reading
     * it, so the next button stays off until a pick arrives.
     */
    lateinit var selectedLocation: LocationModel

    /**
     * Lazy, so requireContext is called only on first use, after attachment; the one instance is
     * reused for every click, and its subtitle and listeners are set again before each show.
     */
    val confirmationDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(requireContext(), false).apply {
            setTitleText(
                getString(R.string.xmatchmaking_txt_title_location_dialog_confirmation))
            setActionText(getString(R.string.xmatchmaking_txt_location_positive_btn))
            ViewUtils.setVisible(image, false)
            setNegativeText(getString(R.string.xmatchmaking_txt_location_negative_btn))
        }
    }

    override fun setupToolbar() {
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Success shows the scroll content and next button; Loading or Failure shows the state
        // view; a null result matches neither check and hides all three.
        fun renderLocations(result: ApiResult<Any>?) {
            val sentinel = sentinelValue
            binding.let { viewBinding ->
                (result is ApiResult.Success).also {
                    ViewUtils.setVisible(viewBinding.contentScroll, it)
                    ViewUtils.setVisible(viewBinding.nextButton, it)
                }
                (result is ApiResult.Loading || result is ApiResult.Failure).also {
                    ViewUtils.setVisible(viewBinding.stateView, it)
                }
            }
            when (result) {
                is ApiResult.Success -> {
                    // This cast checks at runtime only that data is a List, not the type of its
                    // elements.
                    locations = result.data as List<LocationModel>
                }

                is ApiResult.Failure -> {
                    binding.let { viewBinding ->
                        viewBinding.stateView.showError(result.throwable)
                        // Retry repeats the same load, and its new Loading and result values come
                        // back through this observer.
                        viewBinding.stateView.setOnRetryCallback { viewModel.getLocations() }
                    }
                }

                is ApiResult.Loading -> {
                    binding.let { viewBinding ->
                        viewBinding.stateView.setType(MsStateView.Type.LOADING)
                    }
                }

                else -> {

                }
            }
        }
        viewModel.locations.observe(safeViewLifecycleOwner) {
            // Null values are skipped, so the views keep their last visibility.
            if (it != null) {
                @Suppress("UNCHECKED_CAST")
                renderLocations(it as ApiResult<Any>?)
            }
        }
        // Handles results from viewModel.events. Loading disables the button and shows its
        // spinner. Failure restores the button, enables it again and shows a snackbar, so the user
        // can retry. Success moves to the not-covered screen with an empty bundle.
        fun handleStateUi(result: ApiResult<Any>?) {
            when (result) {
                is ApiResult.Loading -> {
                    binding.nextButton.run {
                        isEnabled = false
                        showLoading()
                    }
                }

                is ApiResult.Failure -> {
                    binding.nextButton.run {
                        restoreNormalStyle()
                        isEnabled = true
                        showSnackbar(
                            requireContext(),
                            this,
                            getString(R.string.xmatchmaking_txt_something_went_wrong)
                        )
                    }
                }

                is ApiResult.Success -> {
                    NavHostFragment.findNavController(this).apply {
                        navigate(
                            R.id.actionToLocationNotCovered,
                            Bundle(),
                            null
                        )
                    }
                }

                else -> {
                }
            }
        }
        viewModel.events.observe(safeViewLifecycleOwner, EventObserver {
            @Suppress("UNCHECKED_CAST")
            handleStateUi(it as ApiResult<Any>?)
        })
        // Started after both observers are registered, so the first Loading value reaches
        // renderLocations.
        viewModel.getLocations()
    }

    override fun setupUi() {
        // All four corners use a 12f radius, filled with grey_100.
        val infoTextBackground = ScreenUtils.createRoundRectDrawable(
            topLeft = 12.0f,
            topRight = 12.0f,
            bottomRight = 12.0f,
            bottomLeft = 12.0f,
            solidColor = ContextColorCompat.getColor(
                requireContext(),
                com.ixtefen.ruma.R.color.grey_100,
            )
        )
        with(binding) {
            infoText.background = infoTextBackground

            // Sets the starting state: with no location picked yet, the button is disabled and has
            // no listener.
            handleNextButtonState()

            locationInput.setOnClickListener(
                ActionClickListener(
                    this@LocationPickerFragment,
                    0
                )
            )
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            LocationPickerBackCallback(this@LocationPickerFragment)
        )
    }

    private fun handleNextButtonState() {
        val viewBinding = binding
        with(viewBinding.nextButton) {
            // Either an uninitialized field or an empty name turns the button off and clears its
            // listener, so taps do nothing.
            if (!this@LocationPickerFragment::selectedLocation.isInitialized || selectedLocation.name.isEmpty()) {
                isEnabled = false
                setOnClickListener(null)
            } else {
                isEnabled = true
                setOnClickListener(
                    DebouncedClickListener(600L) {
                        // Picking "no location" reports a blocking nudge instead of asking for confirmation
                        if (selectedLocation.name.equals(
                                getString(R.string.xmatchmaking_txt_no_location),
                                ignoreCase = true
                            )
                        ) {
                            viewModel.run {
                                val eventProps =
                                    BlockingNudgesDto("location_not_covered")
                                // The outcome is expected on viewModel.events, where handleStateUi
                                // reacts to it.
                                postBlockNudges(eventProps)
                            }
                        } else {
                            // Listeners, subtitle, image and negative text are applied before
                            // every showDialog call, so the reused dialog always reflects the
                            // current selectedLocation.
                            confirmationDialog.run {
                                setActionClickListener(
                                    PickerClickListener(this@LocationPickerFragment, 0)
                                )
                                // The selected name is formatted into the subtitle string.
                                setSubtitle(getString(
                                    R.string.xmatchmaking_txt_subtitle_location_dialog_confirmation,
                                    selectedLocation.name
                                ))
                                ViewUtils.setVisible(image, false)
                                setNegativeText(getString(R.string.xmatchmaking_txt_location_negative_btn))
                                setNegativeClickListener(
                                    ConfirmClickListener(this@LocationPickerFragment)
                                )
                                showDialog()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // A cancelled or other result code leaves the selection and button unchanged.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                if (data != null) {
                    // Null data or a missing extra leaves the earlier selection in place.
                    val selectedLocation = data.getParcelableExtra<LocationModel>("KEY_SELECTED_LOCATION")
                    if (selectedLocation != null) {
                        this.selectedLocation = selectedLocation
                        val viewBinding = binding
                        // Shows the name in the input field, then checks the button again, so an
                        // empty name still keeps it disabled.
                        viewBinding.locationInput.editText.setText(this.selectedLocation.name)
                        handleNextButtonState()
                    }
                }
            }
        }
        // The super call runs after handling for every request code and also for each result code
        // that reaches this point.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> LocationInputBinding
        get() = LocationInputBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new component is created from the context on each attach.
        val appComponent: MatchmakingComponent = trackingHelper.createAppComponent(context)

        val matchMakingModule = MatchMakingModule()
        val chatDatabaseProvider = ChatDatabaseFactory(matchMakingModule, 1)
        val apiProvider = appComponent.apiProvider
        val repositoryProvider = RepositoryFactory(apiProvider, chatDatabaseProvider, 1)
        // Sized for the three entries put below; ViewModelFactory looks up a provider by the
        // requested class.
        val providers = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<ViewModel>>(3).run {
            val matchMakingMainProvider = appComponent.matchMakingMainViewModelProvider
            put(
                MatchMakingMainViewModel::class.java,
                matchMakingMainProvider
            )
            val chatRoomProvider = appComponent.chatRoomViewModelProvider
            put(
                ChatRoomViewModel::class.java,
                chatRoomProvider
            )
            val locationPickerProvider = LocationPickerViewModelProvider(
                MatchmakingRepositoryProvider(
                    repositoryProvider,
                    1
                )
            )
            put(LocationPickerViewModel::class.java, locationPickerProvider)
            build()
        }

        viewModelFactory = ViewModelFactory(providers)

        // checkNotNull runs before the lateinit field is assigned, so a missing tracker fails here
        // and not later in use.
        val analyticsTracker = appComponent.analyticsProvider.get()
        ViewUtils.checkNotNull(analyticsTracker)
        belvotraEventAnalytics = analyticsTracker

        // Must come after viewModelFactory is set. Scoped to this fragment, so the same instance
        // survives configuration changes.
        viewModel =  ViewModelProvider(this, viewModelFactory)[LocationPickerViewModel::class.java]
    }

    companion object {
        const val sentinelValue = 0
    }
}
