/*
 * Shows a paged list of point-redemption history and lets the user open the detail of a row.
 * onAttach injects dependencies and gets the view model. setupUi wires the adapter and scroll
 * listener to the RecyclerView. setupSubscriber observes results, registers back handling and
 * requests the first load. The view model keeps the shared paging state (page, isLoading,
 * hasNextPage). The first page reports loading and errors through the full-screen state view,
 * while later pages add rows to the list or show a snackbar.
 */
package id.belvotra.xmapanpoint.presentation.reward.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtefen.ruma.xmapanpoint.R
import com.ixtefen.ruma.R as AppR
import id.belvotra.ui.widget.Snackbar
import app.clipboard.EventObserver
import app.fetch.FetchState
import app.fetch.FetchStateTypeAdapter
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R as UiR
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding.TelbeRelBinding as XmapanpointFragmentRewardStatusHistoryBinding
import reward.RewardStatusComponentProvider as BelvotraPointComponentProvider
import app.redeem.RedeemStatusBackClickListener
import app.redeem.RewardStatusDetailAction
import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import javax.inject.Inject
import app.redeem.history.TelbeRelAdapter
import app.redeem.RedeemStatusViewModel
import app.redeem.RedeemStatusScrollListener
import app.mapping.ApiResult
import app.click.EndlessScrollListener
import app.logging.ContextColorCompat
import extensions.setVisible

class RedeemStatusHistoryFragment : BaseViewBindingFragment<XmapanpointFragmentRewardStatusHistoryBinding>(),
    TelbeRelAdapter.TelbeRelListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var redeemStatusHistoryAdapter: TelbeRelAdapter
    /**
     * Created in setupUi; being lateinit, reading it before setupUi has run throws.
     */
    private lateinit var endlessRvListener: EndlessScrollListener
    lateinit var redeemStatusViewModel: RedeemStatusViewModel
    /**
     * Injection must come before the ViewModelProvider call because viewModelFactory is lateinit.
     * The cast throws ClassCastException if the host activity does not implement the provider.
     * Scoping the view model to this fragment keeps its page state across view recreation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentActivity = requireActivity()
        (parentActivity as BelvotraPointComponentProvider).rewardStatusComponent.getRewardDetailInjector()
            .inject(this)
        redeemStatusViewModel =
            ViewModelProvider(this, viewModelFactory).get(RedeemStatusViewModel::class.java)
    }

    /**
     * popBackStack(dashboard, false) pops down to the dashboard and keeps it; only if that
     * succeeds does the second pop remove the dashboard too. Example: with the stack [A,
     * dashboard, history] the result is [A]; with no dashboard in the stack nothing is popped. The
     * callback then removes itself so the next back press gets default handling.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val navController = this@RedeemStatusHistoryFragment.findNavController()
            if (navController.popBackStack(R.id.belvotraPointDashboardFragment, false)) {
                navController.popBackStack()
            }
            this.remove()
        }
    }

    override fun onDestroyView() {
        // The callback and the rows' listener are removed when the view is destroyed, so they
        // cannot act on a dead view; setupUi sets the listener again with the next view.
        backPressedCallback.remove()
        TelbeRelAdapter.listener = null
        super.onDestroyView()
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Every branch updates isLoading before touching the views.
        redeemStatusViewModel.redeemStatusResult.observe(this, EventObserver { redeemPointHistoryResponseApiResult ->
            if (redeemPointHistoryResponseApiResult is ApiResult.Loading) {
                redeemStatusViewModel.isLoading = true
                val binding = binding
                // On page 1 the state view covers the screen with a loading indicator; on later
                // pages it stays hidden and a Loading row is appended to the existing list
                // instead.
                if (redeemStatusViewModel.page == 1) {
                    binding.stateView.setVisible(true)
                    binding.stateView.type = MsStateView.Type.LOADING
                } else {
                    binding.stateView.setVisible(false)
                    redeemStatusHistoryAdapter.addItems(FetchStateTypeAdapter(FetchState.Loading))
                }
            } else if (redeemPointHistoryResponseApiResult is ApiResult.Success) {
                redeemStatusViewModel.isLoading = false
                val data = redeemPointHistoryResponseApiResult.data
                val items = data.data
                // Null and empty lists both count as empty, and a single Empty row is appended in
                // place of data, on any page.
                val emptyState = items == null || items.isEmpty()
                val binding = binding
                binding.stateView.setVisible(false)
                binding.rvRedeemStatusHistory.setVisible(true)
                if (!emptyState) {
                    redeemStatusHistoryAdapter.addItems(data.data)
                } else {
                    redeemStatusHistoryAdapter.addItem(
                        FetchStateTypeAdapter(FetchState.Empty)
                    )
                }
                // Taken from the response meta on every success, including empty ones.
                redeemStatusViewModel.hasNextPage = data.meta.hasNextPage
            } else if (redeemPointHistoryResponseApiResult is ApiResult.Failure) {
                redeemStatusViewModel.isLoading = false
                val binding = binding
                val throwable = redeemPointHistoryResponseApiResult.throwable
                // On page 1 the error replaces the screen with a retry action. On later pages the
                // loaded rows stay visible and an indefinite snackbar offers retry; it is skipped
                // when the fragment has no context.
                if (redeemStatusViewModel.page == 1) {
                    binding.stateView.showError(throwable)
                    binding.stateView.setOnRetryCallback { loadHistory() }
                } else {
                    val context = context
                    if (context != null) {
                        showSnackbar(context,
                            binding.root,
                            getString(R.string.xmapanpoint_text_data_not_loaded),
                            Snackbar.LENGTH_INDEFINITE,
                            getString(R.string.xmapanpoint_text_try_again),
                            { loadHistory() })
                    }
                }
            }
        })
        // Registered with the view lifecycle owner, so the dispatcher also drops it when the view
        // is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(safeViewLifecycleOwner, backPressedCallback)
        loadHistory()
    }

    /**
     * Requests whatever page the view model currently holds. Nothing in this class changes the
     * page, so a retry repeats the request for the same page.
     */
    fun loadHistory() {
        redeemStatusViewModel.getRedeemPointHistory(redeemStatusViewModel.page)
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIconRes(2131231146)
            setNavigationClickListener(RedeemStatusBackClickListener(this@RedeemStatusHistoryFragment))
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(requireContext(), AppR.color.background_card)
            )
            setToolbarTitle(getString(R.string.xmapanpoint_status))
            // The help action fills the URL template with the phone number and help text, then
            // opens it in WhatsApp or a browser. The trailing Unit is the lambda's return value.
            addImageAction(
                R.drawable.xmapanpoint_ic_headset,
                {
                    val urlWhatsApp = getString(AppR.string.ui_url_whats_app,
                        getString(AppR.string.ui_text_melati_phone_number),
                        getString(R.string.xmapanpoint_text_help_belvotra_point_redemptation_status))
                    with(MsaNavigation) { requireActivity().openWhatsAppOrBrowser(urlWhatsApp) }
                    Unit
                },
                getString(R.string.xmapanpoint_text_help),
                UiR.color.black_text
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // Throws if the host activity is not an AppCompatActivity.
            attachToActivity((requireActivity() as AppCompatActivity))
        }
    }

    override fun setupUi() {
        val binding = binding
        // Set again on each new view to match the listener cleared in onDestroyView.
        redeemStatusHistoryAdapter.setTelbeRelListener(this)
        val linearLayoutManager = LinearLayoutManager(context)
        // The scroll listener gets the same layout manager that the RecyclerView uses.
        endlessRvListener =
            RedeemStatusScrollListener(linearLayoutManager, this)
        binding.rvRedeemStatusHistory.apply {
            adapter = redeemStatusHistoryAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(endlessRvListener)
            setHasFixedSize(true)
        }
    }

    /**
     * Copies five fields of the clicked row into the detail param and navigates through
     * navigateSafe.
     */
    override fun onHistoryClick(redeemPointHistoryModel: RedeemPointHistoryModel) {
        val navController = findNavController()
        val rewardStatusDetailParam = RewardStatusDetailParam(redeemPointHistoryModel.id,
            redeemPointHistoryModel.rewardImage,
            redeemPointHistoryModel.rewardName,
            redeemPointHistoryModel.shareRedemptionImage,
            redeemPointHistoryModel.shareRedemptionText)
        val action = RewardStatusDetailAction(rewardStatusDetailParam)
        navigateSafe(navController, action)
    }

    /**
     * Goes through the activity's back handling, which reaches backPressedCallback while that
     * callback is still registered.
     */
    override fun onRetry() {
        activity?.let {
            it.onBackPressed()
        }
    }

    /**
     * Inflates without attaching and adds the root by hand only when attachToParent is true; in
     * that case a null parent throws.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmapanpointFragmentRewardStatusHistoryBinding
        get() = { inflater, parent, attachToParent ->
            val root = inflater.inflate(R.layout.xmapanpoint_fragment_reward_status_history, parent, false)
            if (attachToParent) parent!!.addView(root)
            XmapanpointFragmentRewardStatusHistoryBinding.bind(root)
        }

    companion object {
        private const val ZERO_INDEX = 0
    }
}
