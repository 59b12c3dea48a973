/*
 * Shows the balance transactions screen. onAttach creates a shared component the first time,
 * injects this fragment and obtains the view model through the injected factory. setupUi
 * configures the transaction list and the click handlers, and setupSubscriber connects four
 * LiveData streams to observer objects held as properties. handleState maps a state string to the
 * state view. An activity result that carries a MonthMutationUiModel replaces the selected month
 * in the view model.
 */
package id.belvotra.mapanbalance.page

import app.util4.AppUtils as Util4AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.binding.BalanceBinding
import app.balance2.BelvotraBalanceComponent
import app.ui.observers.ActionObserver
import app.ui.observers.FragmentStateObserver
import app.ui.observers.ModelObserver
import app.ui.observers.TransactionHistoryAdapter
import app.ui.observers.TransactionStateObserver
import app.di.address.ActionClickListener
import app.history.scroll.ClickRouter
import app.support.AppUtils
import app.logging.ViewUtils
import id.belvotra.mapanbalance.R
import id.belvotra.mapanbalance.model.MonthMutationUiModel
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R as UiR
import id.belvotra.ui.base.BaseViewBindingFragment
import javax.inject.Inject
import analytics2.AnalyticsTracker
import app.logging.getAuthComponent
import app.logging.getProfileComponent
import extensions.setVisible
import app.di11.ViewModelFactory

class BelvotraBalanceFragment : BaseViewBindingFragment<BalanceBinding>() {

    lateinit var presenter: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: BelvotraBalanceViewModel

    /**
     * These strings are compared in handleState; any other value is ignored there.
     */
    val errorType = "ERROR"
    val successType = "SUCCESS"
    val serverErrorType = "SERVERERROR"
    /**
     * Shows the retry button and hides the list when visible is true, and does the reverse when it
     * is false.
     */
    fun setErrorVisibility(visible: Boolean) {
        binding.tryAgainButton.setVisible(visible)
        binding.transactionRv.setVisible(!visible)
    }

    /**
     * "ERROR" shows a network error, "SERVERERROR" shows a server error and "SUCCESS" hides the
     * state view.
     */
    fun handleState(type: String) {
        when (type) {
            errorType -> {
                showError(true)
            }
            serverErrorType -> {
                showError(false)
            }
            successType -> {
                binding.stateView.setVisible(false)
            }
        }
    }

    fun showError(isNetworkError: Boolean) {
        binding.apply {
            stateView.setVisible(true)
            if (isNetworkError) {
                stateView.setType(MsStateView.Type.ERROR_NETWORK)
            } else {
                stateView.setType(MsStateView.Type.ERROR_SERVER)
            }
            // Each call replaces the retry callback, and retrying reloads the initial data.
            stateView.setOnRetryCallback {
                viewModel.loadInitialData()
            }
        }

    }

    /** Reloads the transactions of the selected month. */
    fun refreshTransactionList() {
        // Does nothing when no month has been set yet, because the value is then null.
        viewModel.liveMonthMutation.value?.let { viewModel.getMutationBelvotraBalance(it.year, it.month) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 103) {
            // Null data or a missing extra leaves the month unchanged. Setting the value notifies
            // the observer registered on liveMonthMutation.
            val resultMonth = data?.getParcelableExtra<MonthMutationUiModel>("SelectedMonthYear")
            resultMonth?.let { viewModel.liveMonthMutation.value = it }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component lives in AppUtils, so only the first attach creates it and later instances
        // reuse it.
        if (AppUtils.belvotraBalanceComponent == null) {
            AppUtils.belvotraBalanceComponent = BelvotraBalanceComponent(
                ViewUtils.getAuthComponent(context),
                ViewUtils.getProfileComponent(context),
                Util4AppUtils.getAnalyticsComponent(context)
            )
        }

        // Injection must come before the next line, because viewModelFactory is only set by this
        // call.
        AppUtils.belvotraBalanceComponent!!.injectFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BelvotraBalanceViewModel::class.java)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home arrow acts like a back press and consumes the event.
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Registers with viewLifecycleOwner, not with the owner passed in as the parameter.
        val lifecycleOwner = viewLifecycleOwner
        viewModel.profileState.observe(lifecycleOwner, itemsObserver)
        viewModel.liveRangeBelvotraBalanceMutationState.observe(lifecycleOwner, stateObserver)
        viewModel.liveMonthMutation.observe(lifecycleOwner, errorObserver)
        viewModel.liveBelvotraBalanceMutationState.observe(lifecycleOwner, monthSelectionObserver)
    }

    override fun setupToolbar() {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).apply {
            binding.toolbar.apply {
                setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
                setToolbarTitle(getString(R.string.saldo_belvotra))
                subtitle = null
                setSupportActionBar(this)
            }
        }
    }

    override fun setupUi() {
        binding.transactionRv.apply {
            adapter = TransactionHistoryAdapter()
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        binding.helpButton.setOnClickListener(ClickRouter(this, 1))

        binding.filterMonthButton.setOnClickListener(ActionClickListener(this, 3))
    }

    /**
     * These observers are built during construction, so they already exist when setupSubscriber
     * runs.
     */
    val itemsObserver = FragmentStateObserver(this, 0)
    val stateObserver = ActionObserver(this, 0)
    val errorObserver = ModelObserver(this, 0)
    val monthSelectionObserver = TransactionStateObserver(this, 0)

    /**
     * Inflates without attaching, then adds the view by hand when attach is true; parent must be
     * non-null in that case.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> BalanceBinding
        get() = { inflater, parent, attach ->
            val v = inflater.inflate(R.layout.fragment_belvotra_balance, parent, false)
            if (attach) parent!!.addView(v)
            BalanceBinding.bind(v)
        }

    companion object {
        const val initialCode = 0
    }
}
