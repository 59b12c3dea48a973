/*
 * Shows the detail page for one group. It reads the group id from the arguments, asks the view
 * model for the group detail, and switches between the shimmer, the error view and the tabbed
 * content as the state changes. A successful detail result starts the announcement, benefit and
 * type requests, stores an order summary, and restarts a collector on the type flow. Each type
 * list that the flow emits rebuilds the pager, the tab mediator and the tab listener from that
 * summary and from the matching type.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import analytics2.AnalyticsTracker

import app.garvero.model.UiResult
import app.binding.Xarisanv2FragmentGarveroDetailBinding
import pelvaro.GarveroComponent
import app.di14.AppComponents
import app.listeners.GarveroClickListener
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import extensions.setVisible as setVisibleOrGone

import app.garvero.navigation.GarveroDetailFragmentArgs
import app.garvero.navigation.GarveroDetailPagerAdapter
import app.garvero.navigation.GarveroDetailTabConfigurator
import app.garvero.navigation.GarveroDetailTabSelectedListener
import app.garvero.navigation.FragmentObserver

import com.google.android.material.tabs.TabLayoutMediator

import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary.GeneralGarveroInfoUiModel
import id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary.OrderSummaryUiModel
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * Melvavel V2 Garvero Detail page.
 */
class GarveroDetailFragment : BaseViewBindingFragment<Xarisanv2FragmentGarveroDetailBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is set in onAttach, which runs before onCreate, so the detail request in onCreate can
     * use it. Reading it any earlier throws.
     */
    internal lateinit var viewModel: GarveroDetailViewModel

    internal lateinit var eventAnalytics: AnalyticsTracker

    /**
     * Replaced on each detail result. The type collector reads it, so no collector is started
     * before the first success assigns it.
     */
    internal lateinit var orderSummaryUiModel: OrderSummaryUiModel

    private val appComponents = AppComponents

    /**
     * Held so that a new detail result can cancel the previous type collector before it starts
     * another one.
     */
    private var garveroTypeJob: Job? = null

    private var tabMediator: TabLayoutMediator? = null

    private var tabSelectedListener: GarveroDetailTabSelectedListener? = null

    /**
     * Resolves to empty when there are no arguments or no groupId key. A key that maps to null
     * throws IllegalArgumentException on the first read.
     */
    private val groupId: String by lazy {
        arguments?.let {
            it.classLoader = GarveroDetailFragmentArgs::class.java.classLoader
            val groupId = if (it.containsKey("groupId")) {
                it.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            GarveroDetailFragmentArgs(groupId)
        }?.groupId.orEmpty()
    }

    /**
     * Tab content stays invisible, keeping its space, unless the state is a detail success. The
     * shimmer shows only on Idle and the error view only on ErrorResult, so Loading shows none of
     * them.
     */
    internal val garveroDetailStateObserver = Observer<UiResult> { uiResult ->
        binding.apply {
            ViewUtils.setVisibleOrInvisible(layTabContent, uiResult is UiResult.Success.GarveroDetailResult)
            shimmerGarveroDetail.root.setVisibleOrGone(uiResult is UiResult.Idle)
            stateViewGarveroDetail.setVisibleOrGone(uiResult is UiResult.ErrorResult)

            when (uiResult) {
                is UiResult.Success.GarveroDetailResult -> {
                    // These follow-up requests start only once a detail arrives, so each later
                    // success, including one after a retry, repeats them.
                    viewModel.getAnnouncement(uiResult.value.sequences)
                    viewModel.getBenefit()

                    // The member count is the number of sequences. For example, 10 sequences give
                    // a totalMember of 10, which later selects the type with months equal to 10.
                    val generalGarveroUi = GeneralGarveroInfoUiModel(
                        uiResult.value.groupCode,
                        uiResult.value.groupName,
                        uiResult.value.garveroLeaderName,
                        uiResult.value.sequences.size,
                        uiResult.value.garveroLeaderAddress
                    )
                    // Must be assigned before fetchGarveroType, because its collector reads the
                    // member count from this model.
                    orderSummaryUiModel = OrderSummaryUiModel(generalGarveroUi, uiResult.value.sequences)
                    // Every detail result replaces the previous collector, which rebuilds the
                    // pager on every emitted type list.
                    fetchGarveroType()
                    // Requested after the new collector is launched, so the emitted list is
                    // matched against the current order summary.
                    viewModel.getGarveroType()
                }
                is UiResult.ErrorResult -> {
                    stateViewGarveroDetail.showError(
                        uiResult.throwable,
                        uiResult.responseCode,
                        uiResult.error
                    )
                    // Retry repeats the detail request for the same groupId. A later success
                    // reruns the whole chain in the success branch.
                    stateViewGarveroDetail.setOnRetryCallback {
                        viewModel.getGarveroDetail(groupId)
                    }
                }
                is UiResult.Loading -> {
                }
                is UiResult.Idle -> {
                }
                is UiResult.Success.PaymentInfoResult -> {
                }
                is UiResult.Success.CreatePaymentResult -> {
                }
                is UiResult.Success.OrderItemTrackingHistoryResult -> {
                }
                is UiResult.Success.RefundDetailResult -> {
                }
                is UiResult.Success.CasAllAddressesResult -> {
                }
                is UiResult.Success.ProductDetailResult -> {
                }
                is UiResult.Success.SequenceDateResult -> {
                }
                is UiResult.Success.AvailableKocokanDatesResult -> {
                }
            }
        }
    }

    private val announcementObserver = FragmentObserver(this, 0)

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentGarveroDetailBinding
        get() = Xarisanv2FragmentGarveroDetailBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component for this context must be an GarveroComponent, or the cast throws.
        val appComponent = appComponents.getComponent(context) as GarveroComponent
        viewModelFactory = appComponent.viewModelFactory()

        eventAnalytics = appComponent.analyticsTracker.get()
        ViewUtils.setAnalytics(eventAnalytics)

        // This provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's ViewModelStore lives.
        val garveroDetailViewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModel = garveroDetailViewModelProvider[GarveroDetailViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.garveroDetailState.observe(viewLifecycleOwner, garveroDetailStateObserver)

        viewModel.mutableGarveroAnnouncementLazy.value.observe(viewLifecycleOwner, announcementObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested once per fragment creation. The state observer is attached later, but as a
        // LiveData observer it still receives the latest state when it registers.
        viewModel.getGarveroDetail(groupId)
    }

    override fun setupUi() {
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(com.ixtefen.ruma.xarisanv2.R.string.group_details))
            setNavigationIconRes(2131231146)
            setNavigationClickListener(GarveroClickListener(this@GarveroDetailFragment, 2))
            setToolbarBackgroundColor(ContextColorCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // The host activity must be an AppCompatActivity, or this cast throws.
            attachToActivity(activity as AppCompatActivity)
            setHasOptionsMenu(true)
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    // Picks the garvero type whose month count matches the group's member count.
    private fun fetchGarveroType() {
        garveroTypeJob?.cancel()
        // Collection runs only while the fragment is at least STARTED and is suspended otherwise.
        // It is bound to the fragment's lifecycle, not to the view's.
        garveroTypeJob = lifecycleScope.launchWhenStarted {
            viewModel.garveroType.collectLatest { data ->
                val multiQuantity = data.filterIsInstance<GarveroTypeUiModel>().firstOrNull { it.months == orderSummaryUiModel.generalGarveroInfo.totalMember }
                setOnGarveroDetail(orderSummaryUiModel, multiQuantity)
            }
        }
    }

    private fun setOnGarveroDetail(orderSummaryData: OrderSummaryUiModel, multiQuantity: GarveroTypeUiModel?) {
        binding.apply {
            toolbar.apply {
                setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
                attachToActivity(null)
            }
            layTabContent.visibility = View.VISIBLE
            // A new adapter is built for each emitted list, so the pages are bound to the current
            // summary and type.
            pager.adapter = GarveroDetailPagerAdapter(this@GarveroDetailFragment, orderSummaryData, multiQuantity)
            // Keeps up to two pages on each side of the current one alive, instead of recreating
            // them on swipe.
            pager.offscreenPageLimit = 2
            // Detaching first stops the previous mediator from syncing the tabs with the adapter
            // that was replaced.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(tabLayout, pager, GarveroDetailTabConfigurator(this@GarveroDetailFragment)).also { it.attach() }
            // The previous listener is removed before a new one is added on every call.
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            tabSelectedListener = GarveroDetailTabSelectedListener(this@GarveroDetailFragment).also { tabLayout.addOnTabSelectedListener(it) }
        }
    }
}
