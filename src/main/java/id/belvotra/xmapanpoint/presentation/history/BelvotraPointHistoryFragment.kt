/*
 * Shows a scrollable list of point history entries, with a loading and error state view, an empty
 * state, and a button that opens the add-bonus picker. onAttach injects dependencies and creates
 * the view model; setupUi then wires the list, retry and button, starts the load and logs a page
 * view. setupSubscriber turns each ApiResult from the view model into visibility changes. The
 * observer and showEmptyState set titleText, and the button reads it later, so the picker title
 * matches whichever state was last shown.
 */
package id.belvotra.xmapanpoint.presentation.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ixtefen.ruma.xmapanpoint.R
import com.google.android.material.appbar.AppBarLayout
import id.belvotra.analytic.model.Event
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding.PointHistoryBinding as XmapanpointFragmentBelvotraPointHistoryBinding
import reward.RewardStatusComponentProvider as BelvotraPointComponentProvider
import id.belvotra.xmapanpoint.presentation.history.vm.BelvotraPointHistoryViewModel
import app.mapping.ApiResult
import reward.model.BelvotraPointHistoryUiModel
import pointhistory.PointHistoryAdapter
import analytics2.AnalyticsTracker
import navargs.PointHistoryArgs
import javax.inject.Inject

class BelvotraPointHistoryFragment : BaseViewBindingFragment<XmapanpointFragmentBelvotraPointHistoryBinding>(),
    AddBonusPickerBS.NextActionListener {

    companion object {}

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmapanpointFragmentBelvotraPointHistoryBinding
        get() = XmapanpointFragmentBelvotraPointHistoryBinding::inflate

    /**
     * Hides the toolbar itself (GoneState) but keeps its action button visible; the back icon
     * forwards to the activity's back handling.
     */
    override fun setupToolbar() = with(binding.toolbar) {
        setToolbarTitle(getString(R.string.xmapanpoint_history_title))
        setNavigationIconRes(com.ixtefen.ruma.toolkit.R.drawable.icon_backspace_default)

        setNavigationClickListener { requireActivity().onBackPressed() }
        setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))
        setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
        setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)

        attachToActivity(activity as AppCompatActivity)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Written only by the non-empty Success branch and by showEmptyState; the claim button reads
     * it when it builds the picker.
     */
    private var titleText: String = ""

    lateinit var viewModel: BelvotraPointHistoryViewModel

    /**
     * Injection has to run before the view model is created because viewModelFactory is lateinit.
     * The cast throws if the host activity does not implement the component provider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as BelvotraPointComponentProvider).getRewardStatusComponent()
            .getRewardStatusInjector().inject(this)

        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[BelvotraPointHistoryViewModel::class.java]
    }

    /**
     * Created once for each fragment instance, so it outlives view recreation; its items are
     * replaced as a whole on each non-empty Success.
     */
    private val pointHistoryAdapter = PointHistoryAdapter()

    private val navArgs: PointHistoryArgs by navArgs()

    override fun setupUi() {
        binding.pointHistoryRecycler.adapter = pointHistoryAdapter

        // Retry simply asks for the same load again; the new result reaches the observer set up in
        // setupSubscriber.
        binding.stateView.setOnRetryCallback {
            viewModel.loadPointsHistory()
        }

        // Clicks pass through a listener with a 600 ms window. Each accepted click logs an
        // analytics event, then shows the picker with the current titleText and this fragment as
        // callback.
        binding.claimBonusButton.setOnClickListener(DebouncedClickListener(600L) {
            belvotraEventAnalytics.trackEvent(
                Event(
                    "AddMoreBonusClicked",
                    mapOf("source" to "Point History Page")
                )
            )

            AddBonusPickerBS.newInstance(
                titleText = titleText,
                callback = this
            ).showSafely(childFragmentManager)
        })

        // The load starts on every setupUi call, so a recreated view fetches the history again.
        viewModel.loadPointsHistory()

        // The page view event carries both the deeplink source and the source from the navigation
        // arguments.
        belvotraEventAnalytics.trackEvent(
            Event(
                eventName = "PointHistoryPageViewed",
                eventProperties = mapOf("deeplink_source" to navArgs.args.deeplinkSource, "source" to navArgs.args.source)
            )
        )
    }

    /**
     * Picker callback: it only records an analytics event and does not navigate.
     */
    override fun onShareReferralClicked() {
        belvotraEventAnalytics.trackEvent(
            Event(
                "ZalvatroHomeMenuClicked",
                mapOf("source" to "Point History Page")
            )
        )
    }

    override fun onCreateGarveroClicked() {
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Every result first resets the layout. The recycler shows only on Success and the state
        // view on any other result, and the empty view, header, CTA and info panel are hidden, so
        // each branch below only turns on what it needs.
        viewModel.pointsHistory.observe(safeViewLifecycleOwner) {
            it?.let { apiResult ->
                binding.pointHistoryRecycler.isVisible = apiResult is ApiResult.Success
                binding.stateView.isVisible = apiResult !is ApiResult.Success

                binding.emptyView.root.isGone = true
                binding.headerAppBar.isGone = true
                binding.layoutCta.isGone = true
                binding.infoPanel.isGone = true

                when (apiResult) {
                    is ApiResult.Loading -> {
                        binding.stateView.setType(MsStateView.Type.LOADING)
                    }

                    is ApiResult.Success<BelvotraPointHistoryUiModel> -> {
                        with(apiResult.data) {
                            if (belvotraPointHistory.isEmpty()) {
                                showEmptyState()
                            } else {
                                binding.headerAppBar.isVisible = true
                                binding.infoPanel.isVisible = true
                                binding.layoutCta.isVisible = true

                                // With history present, the info panel scrolls away with the list;
                                // showEmptyState pins it instead.
                                binding.infoPanel.apply {
                                    val layoutParams =
                                        layoutParams as AppBarLayout.LayoutParams
                                    layoutParams.scrollFlags =
                                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                                    setLayoutParams(layoutParams)
                                }

                                // The button label and the picker title differ between this branch
                                // and the empty state.
                                binding.claimBonusButton.setText(R.string.xmapanpoint_add_more_bonus)
                                titleText = getString(R.string.xmapanpoint_add_more_bonus_picker_title)

                                pointHistoryAdapter.let { adapter ->
                                    adapter.items.clear()
                                    adapter.items.addAll(belvotraPointHistory)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        // The state view shows the error first, even when the check below then
                        // switches to the empty state.
                        binding.stateView.showError(
                            apiResult.throwable,
                            apiResult.responseCode,
                            apiResult.message
                        )

                        // A 404 with no throwable but with a message counts as "no history". For
                        // example, a Failure(404, null, message) shows the error and then the
                        // empty state, which hides the state view again.
                        if (apiResult.responseCode == 404 && apiResult.throwable == null && apiResult.message != null) {
                            showEmptyState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Also reached from the Failure branch, where the state view is visible, so it hides the state
     * view and the recycler explicitly.
     */
    private fun showEmptyState() {
        binding.stateView.isGone = true
        binding.pointHistoryRecycler.isGone = true

        binding.headerAppBar.isVisible = true
        binding.infoPanel.isVisible = true
        binding.layoutCta.isVisible = true

        binding.emptyView.root.isVisible = true
        // Pins the info panel (NO_SCROLL) because there is no list to scroll it away.
        binding.infoPanel.apply {
            val layoutParams =
                layoutParams as AppBarLayout.LayoutParams
            layoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            setLayoutParams(layoutParams)
        }

        // Empty-state label and picker title; the next button click uses them.
        binding.claimBonusButton.setText(R.string.xmapanpoint_achieve_bonus)
        titleText = getString(R.string.xmapanpoint_achieve_bonus_picker_title)
    }
}
