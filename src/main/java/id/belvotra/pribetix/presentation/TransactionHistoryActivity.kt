/*
 * Shows one month of transactions as a summary header followed by a paged list, with arrows that
 * move the selected month back or forward. An arrow click posts a month offset into
 * TransactionViewModel.selectedPeriod. Its observer resets paging, moves selectedMonth and
 * requests the summary; a successful summary rebuilds the adapter with a header and then requests
 * the first page of transactions. Pages arrive through trxListResult and are appended to the
 * adapter, while isLoading, hasNextPage and currentPage hold the paging state. selectedMonth is
 * the one mutable Calendar behind the label, the arrow states and every request.
 */
package id.belvotra.pribetix.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter.TabbedItemList
import app.clipboard.Event as SingleEvent
import app.clipboard.EventObserver
import app.di5.AppComponent
import app.events.LeaderTrxViewHolderFactory
import app.history.scroll.TransactionHistoryScrollListener
import app.injection.getComponent
import app.mapping.ApiResult
import app.click.EndlessScrollListener
import dagger.internal.Preconditions.checkNotNullFromComponent
import app.support.getMonth
import app.support.getYear
import app.support.setClickableState
import extensions.setVisible
import app.transactions.TransactionHistoryHeaderUiModel
import analytics2.AnalyticsTracker
import id.belvotra.ui.widget.Snackbar
import datetime.CalendarExpiryDate
import datetime.DateFormats
import datetime.DateIntProvider
import id.belvotra.analytic.model.Event
import id.belvotra.pribetix.R
import id.belvotra.pribetix.databinding.LeaderTrxActivityTransactionHistoryBinding
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.showSnackbar
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TransactionHistoryActivity : BaseActivity<LeaderTrxActivityTransactionHistoryBinding>() {

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var transactionVm: TransactionViewModel

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the summary header followed by the transaction rows; it is cleared on each successful
     * summary.
     */
    lateinit var trxHistoryAdapter: TabbedItemList
    /**
     * Created in setupView and reset on every period change, so its state restarts together with
     * page 1.
     */
    lateinit var scrollListener: EndlessScrollListener

    /**
     * Fixed at injection time from Calendar.getInstance(), so isCurrentMonthSelected compares
     * against the month when the activity was set up, not the month when a button is clicked.
     */
    private lateinit var currentMonth: DateIntProvider
    /**
     * Mutated in place by shiftMonth and starts at now; its month and year drive the label and
     * every request.
     */
    private val selectedMonth = Calendar.getInstance().apply {
        time = Date()
    }

    /**
     * Paging flags kept as public fields, and TransactionHistoryScrollListener is built with this
     * activity. isLoading is set in fetchTransactionHistory and cleared on a page success or a
     * period change. currentPage follows the page number in the response meta and defaults to 1.
     */
    @JvmField var isLoading = false
    @JvmField var hasNextPage = false
    @JvmField var currentPage = 1

    override fun getLayoutBinding(): LeaderTrxActivityTransactionHistoryBinding {
        // Inflates without a parent and then binds the resulting root view.
        val view = layoutInflater.inflate(R.layout.leader_trx_activity_transaction_history, null, false)
        return LeaderTrxActivityTransactionHistoryBinding.bind(view)

    }

    override fun setupDependencyInjection() {
        val appComponent = getComponent(this) as AppComponent
        viewModelFactory = appComponent.viewModelFactory()
        trxHistoryAdapter = TabbedItemList(LeaderTrxViewHolderFactory())

        currentMonth = CalendarExpiryDate(Calendar.getInstance())
        val analytics = appComponent.analytics.analyticsTracker
        // Throws if the component supplies a null tracker, so belvotraEventAnalytics is never
        // assigned null.
        checkNotNullFromComponent(analytics)
        belvotraEventAnalytics = analytics

        // Scoped to this activity, so the ViewModel and its LiveData survive configuration changes
        // while the activity is recreated.
        transactionVm = ViewModelProvider(this, viewModelFactory).get(TransactionViewModel::class.java)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding.toolbar) {
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setToolbarTitle(getString(R.string.leader_trx_text_trx_history))
            setToolbarBackgroundColor(ContextCompat.getColor(this@TransactionHistoryActivity, R.color.white_base))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(null)
        }
        binding.toolbar.let {
            // Registered as the support action bar so that the navigation icon reaches
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(it)
        }

        binding.btnCalendar.setOnClickListener {
        }

        val layoutManager = LinearLayoutManager(this)
        scrollListener = TransactionHistoryScrollListener(layoutManager, this)
        binding.rvTransaction.apply {
            this.layoutManager = layoutManager
            adapter = trxHistoryAdapter
            // No item animator, so clearing and re-adding items on each summary is not animated.
            this.itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(scrollListener)
        }
    }

    override fun setupListener() {
        // Sets the label and the arrow states before any period event arrives; shifting by zero
        // leaves selectedMonth unchanged.
        shiftMonth(0) // default month is current month

        binding.ivPrev.setOnClickListener {
            // Each click posts a fresh relative offset; the observer in setupData applies it, not
            // this listener.
            transactionVm.selectedPeriod.value = SingleEvent(-1)
        }

        binding.ivNext.setOnClickListener {
            transactionVm.selectedPeriod.value = SingleEvent(1)
        }
    }

    override fun setupData() {
        // Because selectedPeriod starts at Event(0), this observer can run without a click and
        // load the current month. Before moving the month it resets the scroll state, isLoading
        // and currentPage and scrolls to the top, so the next page request starts at page 1 of the
        // new month.
        transactionVm.selectedPeriod.observe(this, EventObserver { amountOfMonth ->
            scrollListener.resetState()
            isLoading = false
            currentPage = 1

            binding.rvTransaction.scrollToPosition(0)

            shiftMonth(amountOfMonth)
            transactionVm.getCurrentSummaryTrx(getMonth(selectedMonth), getYear(selectedMonth))
        })

        // Loading swaps the list for a loading state view and hides the bottom bar. Success clears
        // the adapter, adds a header built from the summary and the formatted month, then starts
        // the first page. Failure shows the error with a retry that requests the summary again,
        // not the list.
        transactionVm.talleRenResult.observe(this, EventObserver { apiResult ->
            when (apiResult) {
                is ApiResult.Loading -> {
                    binding.stateView.apply {
                        setVisible(true)
                        setType(MsStateView.Type.LOADING)
                    }
                    binding.rvTransaction.setVisible(false)
                    setBottomBarVisible(false)
                }
                is ApiResult.Success -> {
                    val talleRen = apiResult.data
                    trxHistoryAdapter.apply {
                        clear()
                        addItem(TransactionHistoryHeaderUiModel(talleRen, formatSelectedMonth()))
                    }
                    setBottomBarVisible(true)
                    fetchTransactionHistory()
                }
                is ApiResult.Failure -> {
                    binding.stateView.apply {
                        showError(apiResult.throwable)
                        setOnRetryCallback {
                            transactionVm.getCurrentSummaryTrx(getMonth(selectedMonth), getYear(selectedMonth))
                        }
                    }
                    setBottomBarVisible(false)
                }
            }
        })

        transactionVm.trxListResult.observe(this, EventObserver { apiResult ->
            when (apiResult) {
                is ApiResult.Loading -> {
                    // no op
                }
                is ApiResult.Success -> {
                    with(binding) {
                        // The list is hidden while the summary loads, so the first successful page
                        // of each month reveals it and hides the state view; later pages find it
                        // already visible.
                        val isFirstRendering = binding.rvTransaction.visibility != View.VISIBLE
                        if (isFirstRendering) {
                            stateView.setVisible(false)
                            rvTransaction.setVisible(true)
                        }
                    }
                    val trxHistory = apiResult.data

                    val meta = trxHistory.meta
                    // Missing meta falls back to page 1, and hasNextPage is left false.
                    currentPage = meta?.page ?: 1
                    hasNextPage = meta?.haNextPage ?: false

                    val transactionHistoryList = trxHistory.result
                    // An empty page switches the adapter to its secondary list instead of adding
                    // rows.
                    if (transactionHistoryList.isEmpty()) {
                        trxHistoryAdapter.showSecondaryList(null)
                    } else {
                        trxHistoryAdapter.addItems(transactionHistoryList)
                    }
                    isLoading = false
                }
                is ApiResult.Failure -> {
                    // A failure while currentPage is 1 replaces the screen with the error state
                    // and a retry that restarts from the summary. Any other failure removes the
                    // adapter's last item and shows an indefinite snackbar whose action calls
                    // fetchTransactionHistory with the same page.
                    val isFirstPage = currentPage == 1
                    if (isFirstPage) {
                        binding.stateView.apply {
                            showError(apiResult.throwable)
                            setOnRetryCallback {
                                transactionVm.getCurrentSummaryTrx(getMonth(selectedMonth), getYear(selectedMonth))
                            }
                        }
                    } else {
                        val position = trxHistoryAdapter.getLastPosition()
                        trxHistoryAdapter.removeLastItem(position)

                        showSnackbar(
                            binding.root,
                            getString(R.string.leader_trx_text_data_not_loaded),
                            Snackbar.LENGTH_INDEFINITE,
                            getString(R.string.leader_trx_text_try_again)
                        ) {
                            fetchTransactionHistory()
                        }
                    }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Home finishes the activity but still defers to the superclass for the return value.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Formats with the shared monthYearFormat; the result is used both for tvSelectedMonth and for
     * the header item.
     */
    private fun formatSelectedMonth(): String {
        val selectedDate = selectedMonth.time
        return DateFormats.monthYearFormat.format(selectedDate)
    }

    /**
     * Marks a page load in progress, switches the adapter to its primary list and requests
     * currentPage for selectedMonth. getTransactionHistory takes year before month. An analytics
     * event is logged on every page request, not only the first.
     */
    fun fetchTransactionHistory() {
        isLoading = true
        trxHistoryAdapter.showPrimaryList(null)

        transactionVm.getTransactionHistory(currentPage, getYear(selectedMonth), getMonth(selectedMonth))

        // logging for analytics tracking
        val currentMonth = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH) + 1
        val currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)
        val selectedYear = getYear(selectedMonth)
        // Counts the months between today and selectedMonth. For example, a selected year one less
        // than the current one with a month number eight higher gives 1*12 - 8 = 4. The local
        // currentMonth here is an Int for today's month and shadows the DateIntProvider field.
        val monthBack = (currentYear - selectedYear) * 12 + (currentMonth - getMonth(selectedMonth))
        // This is zero for the first page, so it counts the pages loaded after the first.
        val loadMore = currentPage - 1
        // If the extra is absent, an empty string is logged.
        val deepLinkSource = intent.getStringExtra("EXTRA_DEEPLINK_SRC") ?: ""
        val eventProp = mapOf(
            "deeplink_source" to deepLinkSource,
            "currentMonth" to currentMonth.toString(),
            "currentYear" to currentYear.toString(),
            "monthBack" to monthBack.toString(),
            "loadMore" to loadMore.toString()
        )
        belvotraEventAnalytics.trackEvent(Event(eventName = "TransactionHistoryShown", eventProperties = eventProp))
    }

    private fun shiftMonth(amountOfMonth: Int) {
        // Adds a relative number of months in place, and Calendar rolls the year as needed:
        // shifting by -1 from month index 0 gives month index 11 of the previous year. The label
        // and both arrows are then refreshed from the new value.
        selectedMonth.add(Calendar.MONTH, amountOfMonth)
        binding.tvSelectedMonth.text = formatSelectedMonth()

        with(binding.ivNext) {
            // While the selected month matches currentMonth, the forward arrow is disabled and
            // tinted gray_dark_2; otherwise it is enabled and tinted tale_base. The drawable is
            // reloaded and wrapped on every shift, so the tint is set on a fresh wrapper each
            // time.
            isEnabled = !isCurrentMonthSelected()

            val drawable = AppCompatResources.getDrawable(context, R.drawable.leader_trx_ic_arrow_right)
                ?.let { DrawableCompat.wrap(it) }
            if (drawable != null) {
                if (isCurrentMonthSelected()) {
                    DrawableCompat.setTint(
                        drawable,
                        ContextCompat.getColor(this@TransactionHistoryActivity, R.color.gray_dark_2)
                    )
                } else {
                    DrawableCompat.setTint(
                        drawable,
                        ContextCompat.getColor(this@TransactionHistoryActivity, R.color.tale_base)
                    )
                }
                setImageDrawable(drawable)
            }
        }
        with(binding.ivPrev) {
            // The back arrow is disabled only when getYear gives 2021 and getMonth gives 4; both
            // isEnabled and setClickableState are set.
            isEnabled = getYear(selectedMonth) != 2021 || getMonth(selectedMonth) != 4
            setClickableState(getYear(selectedMonth) != 2021 || getMonth(selectedMonth) != 4)
        }
    }

    private fun isCurrentMonthSelected(): Boolean {
        // Compares only the month and year from currentMonth's date int with those of
        // selectedMonth; the day is ignored.
        val current = currentMonth.getDateInt()
        return current.month == getMonth(selectedMonth)
            && current.year == getYear(selectedMonth)
    }

    private fun setBottomBarVisible(visible: Boolean) {
        binding.flBottom.setVisible(visible)
    }
}
