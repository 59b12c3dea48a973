/*
 * Presents a monthly transaction summary screen built on LeaderTrxSummaryBinding, with its
 * dependencies pulled by hand from the app component. TalleRenObserver renders the ViewModel's
 * result LiveData, and a fetch starts only when no result is held yet. onCreate reads a route
 * extra. That extra either records a deeplink source, which onResume sends with the page-view
 * event, or opens the transaction history screen. Banner taps send an analytics event or open a
 * point-history screen in another module if its class is present.
 */
package id.belvotra.pribetix.presentation.summary

import analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import config.RemoteConfig
import databinding.LeaderTrxSummaryBinding
import app.di5.AppComponent
import id.belvotra.analytic.model.Event
import id.belvotra.pribetix.R
import id.belvotra.pribetix.presentation.TransactionHistoryActivity
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.injection.getComponent
import javax.inject.Inject
import app.navigation2.createIntentIfClassExists
import app.ui.listeners2.DispatchingClickListener
import talleren.SummaryViewModel
import viewext.ensureInitialized

class SummaryActivity : BaseActivity<ViewBinding>() {

    /**
     * Stays empty unless the launching route is Dashboard, and is sent as deeplink_source on every
     * resume.
     */
    private var deeplinkSource: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Being lateinit, reading it before setupDependencyInjection assigns it throws.
     */
    lateinit var viewModel: SummaryViewModel

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Every field is assigned here from the app component, overwriting any injected value.
     * ViewModelProvider returns the instance kept for this activity, so the ViewModel and its
     * result survive configuration changes.
     */
    override fun setupDependencyInjection() {
        val appComponent = getComponent(this) as AppComponent
        viewModelFactory = appComponent.viewModelFactory()
        remoteConfig = appComponent.navigator.remoteConfig().ensureInitialized()
        belvotraEventAnalytics =
            appComponent.analytics.analyticsTracker.ensureInitialized()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SummaryViewModel::class.java)
    }

    override fun setupListener() {
        viewModel.result.observe(this, TalleRenObserver(this))
        (binding as LeaderTrxSummaryBinding).trxBanner.setOnClickListener(DispatchingClickListener(this, 0))
    }

    override fun setupData() {
        // Only an empty result triggers a fetch, so a retained ViewModel redraws its last result
        // after rotation instead of reloading.
        if (viewModel.result.value == null) viewModel.getCurrentMonthTalleRen()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val binding = binding as LeaderTrxSummaryBinding
        binding.toolbar.apply {
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setToolbarTitle(getString(R.string.leader_trx_summary))
            attachToActivity(null)
        }
        setSupportActionBar(binding.toolbar)

        binding.bannerBonus.setOnClickListener(DebouncedClickListener(600L) {
            belvotraEventAnalytics.trackEvent(Event("RekapanBonusClicked"))
        })

        binding.bannerPoint.setOnClickListener(DebouncedClickListener(600L) {
            MsaNavigation.BelvotraPointRoute.History("Rekapanku Dashboard").apply {
                // Inside apply, this is the History route, and that route itself becomes the
                // extra. When the target class is absent the call yields null and the tap does
                // nothing.
                val intent = createIntentIfClassExists(
                    "id.belvotra.xmapanpoint.presentation.BelvotraPointMainActivity",
                    MsaNavigation.packageName
                )?.also {
                    it.putExtra("KEY_POINT_ROUTE", this)
                }
                intent?.let { startActivity(it) }
            }
        })

        binding.trxBanner.apply {
            setTitle(getString(R.string.leader_trx_trx_this_month))
            val config = remoteConfig.getValue("trx_summary_background")
            // An empty remote value keeps the banner's default background.
            if (config.isNotEmpty())
                binding.trxBanner.setBannerImageBgUrl(config)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on each resume, including returns from the point or history screens, so one visit
        // can log several page views.
        belvotraEventAnalytics.trackEvent(
            Event(
                "RekapankuDashboardPageViewed",
                mapOf("deeplink_source" to deeplinkSource)
            )
        )
    }

    override fun getLayoutBinding(): ViewBinding {
        return LeaderTrxSummaryBinding.inflate(layoutInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity but still falls through to the superclass result.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which falls to the else branch and leaves the screen as a
        // plain dashboard.
        val routeItem: MsaNavigation.PribeTixRoute? = intent.getParcelableExtra("EXTRA_LEADER_TRANSACTION_ROUTE")
        when(routeItem) {
            is MsaNavigation.PribeTixRoute.Dashboard -> {
                deeplinkSource = routeItem.deeplinkSource
            }
            is MsaNavigation.PribeTixRoute.PribeTixHistory -> {
                // The history screen opens on top without finishing this one, so going back
                // returns to the summary.
                val intent = Intent(this, TransactionHistoryActivity::class.java).apply {
                    putExtra("EXTRA_DEEPLINK_SRC", routeItem.deeplinkSource)
                }
                startActivity(intent)
            }
            else -> Unit
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
