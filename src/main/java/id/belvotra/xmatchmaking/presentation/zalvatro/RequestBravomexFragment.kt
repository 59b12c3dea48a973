/*
 * Lets the user send a request to a bravomex: it shows the target's name and picture, takes an
 * introduction of up to 140 characters, and submits it through RequestBravomexViewModel. onAttach
 * has to run first, because it builds the view model, reads the remote config and parses the
 * navigation arguments into the lateinit fields that setupUi and the click handlers read later.
 * Results come back through two LiveData streams. bravomexRequest drives the loading view, the
 * error handling and the navigation on success, while userData fills in the profile when the
 * arguments lack a name or picture. When the remote flag is_bravomex_request_acceptance_bypassed
 * is on, onAttach sends a request with the text "-", and success opens the matchmaking dashboard
 * activity instead of the success bottom sheet.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro

import analytics2.AnalyticsTracker
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.widget.Snackbar
import app.component.AppComponents
import config.RemoteConfig
import chat.FeatureFactory
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsButton
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.showSnackbar
import ui.binding.BravomexIntroBinding as XmatchmakingFragmentRequestBravomexBinding
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlin.jvm.functions.Function3
import app.navigation2.createIntentIfClassExists
import app.bravomex.args.RequestBravomexFragmentArgs
import bravomex.RequestBravomexViewModelProvider
import repository.RepositoryProviderWrapper
import app.mapping.ApiResult
import transformation.DefaultImageTransformation
import app.prefs.AppUtils
import app.di11.ViewModelFactory

class RequestBravomexFragment : BaseViewBindingFragment<XmatchmakingFragmentRequestBravomexBinding>() {

    override fun setupToolbar() {
        // NOOP
    }

    /**
     * Reads viewModel, remoteConfig and requestBravomexFragmentArgs, so it relies on onAttach
     * having assigned them.
     */
    override fun setupUi() {
        // Starts from the argument values, which may be blank; a successful userData load later
        // replaces them.
        showBravomexProfile(
            requestBravomexFragmentArgs.bravomexName,
            requestBravomexFragmentArgs.bravomexPicUrl,
        )
        // The limit of 140 must match the maximum shown by the counter text here and in
        // showBravomexProfile.
        binding.introductionInput.filters = arrayOf(InputFilter.LengthFilter(140));
        // The button starts in the disabled style with the empty-introduction snackbar, and stays
        // that way until the text flow emits a non-blank value.
        handleEmptyIntroductionClick(binding.actionButton)
        viewModel.bravomexRequest.observe(viewLifecycleOwner, Observer { apiResult ->
            if (apiResult == null) return@Observer
            // Runs for every non-null state, so the loading style set under Loading is cleared
            // again when a Success or Failure arrives.
            binding.actionButton.restoreNormalStyle()
            when(apiResult) {
                is ApiResult.Failure -> {
                    // A 403 is treated as a request that already exists: a long toast explains
                    // this and the screen is popped instead of offering a retry.
                    if (apiResult.responseCode == 403) {
                        AppUtils.showLongToast(
                            requireContext(),
                            getString(R.string.xmatchmaking_submit_bravomex_request_already_requested_message),
                        )
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    } else {
                        // Hides the loading view that the Loading state left visible, so the
                        // snackbar shows over the normal form.
                        binding.stateView.isVisible = false
                        showSnackbar(
                            Snackbar.LENGTH_LONG,
                            getString(R.string.xmatchmaking_submit_bravomex_request_failed_message),
                        ) {
                            // A retry resubmits whatever trimmed text the input holds at that
                            // moment, or "-" under the bypass when the input is blank.
                            if (remoteConfig.getBoolean("is_bravomex_request_acceptance_bypassed") &&
                                binding.introductionInput.text.isNullOrBlank()
                            ) {
                                viewModel.submitBravomexRequest(requestBravomexFragmentArgs.bravomexId, "-")
                            } else {
                                submitBravomexRequest()
                            }
                        }
                    }
                }
                is ApiResult.Loading -> {
                    binding.stateView.isVisible = true
                    binding.stateView.setType(MsStateView.Type.LOADING)
                    binding.actionButton.showLoading()
                }
                is ApiResult.Success -> {
                    binding.stateView.isVisible = false
                    if (remoteConfig.getBoolean("is_bravomex_request_acceptance_bypassed")) {
                        // Goes straight to the dashboard of the new room
                        requireActivity().startActivity(
                            createIntentIfClassExists(
                                className = "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity",
                                packageName = MsaNavigation.packageName,
                            )?.apply {
                                // This block runs only when createIntentIfClassExists returns an
                                // intent. The route carries the roomId from the response.
                                putExtra(
                                    "MATCHMAKING_ROUTE",
                                    MsaNavigation.MatchMakingRoute.MatchmakingDashboard(
                                        "",
                                        apiResult.data.roomId,
                                    ),
                                )
                                putExtra("MATCHMAKING_DEEPLINK_SRC", "")
                            }
                        )
                        // Finishing removes this activity from the back stack, so going back from
                        // the dashboard does not return to the request form.
                        requireActivity().finish()
                    } else {
                        findNavController().navigateSafe(
                            ActionOnlyNavDirections(R.id.actionToRequestBravomexSucceedBottomSheet)
                        )
                    }

                }
            }
        })
        viewModel.userData.observe(viewLifecycleOwner, Observer { apiResult ->
            when(apiResult) {
                is ApiResult.Failure -> {
                    // Unlike a submit failure, a failed profile load covers the screen with the
                    // error state, passing on the throwable, code and message.
                    binding.stateView.isVisible = true
                    binding.stateView.showError(
                        apiResult.throwable,
                        apiResult.responseCode,
                        apiResult.message,
                    )
                }
                is ApiResult.Loading -> {
                    binding.stateView.isVisible = true
                    binding.stateView.setType(MsStateView.Type.LOADING)
                }
                is ApiResult.Success -> {
                    binding.stateView.isVisible = false
                    showBravomexProfile(
                        apiResult.data.name,
                        apiResult.data.profilePictureUrl
                    )
                }
                // A null value leaves the view unchanged.
                null -> {}
            }
        })

        // Collection runs only while the view lifecycle is at least started. Debouncing by 150 ms
        // means the counter and button update only after typing pauses, and collectLatest drops a
        // pending update when newer text arrives. For example, typing "  " gives a counter of 2
        // but still counts as blank.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.introductionInput
                .textFlow()
                .debounce(150L)
                .collectLatest {
                    binding.counterText.text = getString(
                        R.string.xmatchmaking_text_counter,
                        it.length,
                        140,
                    )
                    // The submit button only works once an introduction has been typed
                    if (it.trim().isBlank()) {
                        // Replaces the submit listener, so clearing the text disables submission
                        // again.
                        handleEmptyIntroductionClick(binding.actionButton)
                    } else {
                        binding.actionButton.setBackgroundResource(com.ixtefen.ruma.R.drawable.button_default_large_background)
                        binding.actionButton.setOnClickListener(
                            DebouncedClickListener(600L) {
                                // The event is tracked on every accepted click, before the request
                                // is sent.
                                belvotraEventAnalytics.trackEvent(Event("RequestSubmitted"))
                                submitBravomexRequest()
                            }
                        )
                    }
                }
        }
    }

    /**
     * Called with the arguments in setupUi and again with the loaded user data. The counter uses
     * the untrimmed input length, so " hi " counts as 4.
     */
    fun showBravomexProfile(name: String, picUrl: String) {
        binding.run {
            titleText.text = getString(R.string.xmatchmaking_bravomex_request_title, name)
            // Showing the profile also refreshes the counter from the current input length.
            counterText.text = getString(R.string.xmatchmaking_text_counter, introductionInput.text?.length ?: 0, 140)
            // The same women's placeholder drawable is used both while loading and on error.
            bravomexPicture.loadImageUrl(
                picUrl,
                placeholder = com.ixtefen.ruma.R.drawable.ic_profile_placeholder_women,
                error = com.ixtefen.ruma.R.drawable.ic_profile_placeholder_women,
                transformation = DefaultImageTransformation()
            )
        }
    }

    /**
     * Gives the button the disabled look but keeps it clickable, so a tap explains why nothing is
     * sent instead of silently doing nothing.
     */
    fun handleEmptyIntroductionClick(msButton: MsButton) {
        msButton.setBackgroundResource(com.ixtefen.ruma.R.drawable.button_default_large_selector_disable)
        msButton.setOnClickListener(
            DebouncedClickListener(600L) {
                showSnackbar(
                    Snackbar.LENGTH_SHORT,
                    getString(
                        R.string.xmatchmaking_bravomex_request_empty_introduction_message
                    ),
                    null
                )
            }
        )
    }

    /**
     * With an action, the snackbar gets a try-again button that runs it. Without one, it is a
     * plain message. The empty-introduction path passes null here.
     */
    fun showSnackbar(duration: Int, message: String, action: (() -> Unit)? = null) {
        if (action != null) requireActivity().showSnackbar(
            root = binding.root,
            message = message,
            duration = duration,
            actionText = getString(R.string.xmatchmaking_try_again),
            onActionClicked = { action() }
        ) else requireActivity().showSnackbar(
            binding.root,
            message,
            duration
        )
    }

    /**
     * Sends the trimmed input, so "  hi  " is submitted as "hi". Blank input is kept from reaching
     * here only by the click listeners set in setupUi.
     */
    fun submitBravomexRequest() {
        viewModel.submitBravomexRequest(
            requestBravomexFragmentArgs.bravomexId,
            binding.introductionInput.text.toString().trim(),
        )
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // NOTE: Nothing should be subscribed
    }

    val componentProvider = AppComponents

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RequestBravomexViewModel

    lateinit var remoteConfig: RemoteConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes a local copy of arguments so the null check smart-casts. Without arguments it
        // shows a toast, navigates up and skips the rest of the setup.
        val arguments = arguments
        if (arguments == null) {
            AppUtils.showShortToast(requireContext(), "Missing arguments")
            findNavController().navigateUp()
            return
        }
        val appComponent = componentProvider.createAppComponent(context)
        val matchMakingFragmentComponent = appComponent
        val repositoryProvider = matchMakingFragmentComponent.matchMakingRepositoryProvider
        // Only this view model provider is built here, from the repository, remote config and user
        // repository providers of the component; the others come ready-made from the component.
        val requestBravomexViewModelProvider = RequestBravomexViewModelProvider(
            RepositoryProviderWrapper(repositoryProvider),
            FeatureFactory.of(repositoryProvider),
            matchMakingFragmentComponent.remoteConfigProvider,
            matchMakingFragmentComponent.userRepositoryProvider,
        )
        // Assigned here so the submit click in setupUi can track its event.
        belvotraEventAnalytics = matchMakingFragmentComponent.analyticsProvider.get()

        // The factory builds whichever view model class is requested from this map. This fragment
        // only asks for RequestBravomexViewModel.
        val providers = mapOf(
            (MatchMakingMainViewModel::class.java to
                matchMakingFragmentComponent.matchMakingMainViewModelProvider),
            (ChatRoomViewModel::class.java to
                matchMakingFragmentComponent.chatRoomViewModelProvider),
            (RequestBravomexViewModel::class.java to
                requestBravomexViewModelProvider),
        )
        viewModelFactory = ViewModelFactory(
            viewModelsMap = providers
        )
        remoteConfig = matchMakingFragmentComponent.remoteConfigProvider.get()
        // Scoping the view model to this fragment lets it outlive a configuration change, together
        // with its LiveData values.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )[
            RequestBravomexViewModel::class.java
        ]
        // Must be assigned before setupUi reads the name, picture URL and id.
        requestBravomexFragmentArgs = RequestBravomexFragmentArgs.fromBundle(arguments)
        // Loading the user data is needed only when the arguments cannot already show the profile,
        // that is when either the name or the picture URL is blank.
        if (requestBravomexFragmentArgs.bravomexPicUrl.isBlank() || requestBravomexFragmentArgs.bravomexName.isBlank()) {
            viewModel.getUserData(
                requestBravomexFragmentArgs.bravomexId
            )
        }

        // Submits right away without an introduction when acceptance is bypassed
        if (remoteConfig.getBoolean("is_bravomex_request_acceptance_bypassed") &&
            viewModel.bravomexRequest.value == null
        ) {
            // The null check keeps a retained view model that already holds a loading or finished
            // request from sending it a second time when the fragment attaches again.
            viewModel.submitBravomexRequest(
                requestBravomexFragmentArgs.bravomexId,
                "-"
            )
        }
    }

    lateinit var requestBravomexFragmentArgs: RequestBravomexFragmentArgs

    /**
     * Hands the base class the binding's inflate function, which it uses to create the binding.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmatchmakingFragmentRequestBravomexBinding
        get() = XmatchmakingFragmentRequestBravomexBinding::inflate
}
