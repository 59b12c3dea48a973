/*
 * Hosts the social feed tabs in a ViewPager2 with a TabLayout, together with the bottom navigation
 * and a create-post button. setupDependencyInjection injects the fields and creates the view
 * model. viewModel is assigned only there, so it has to run before setupView, setupListener and
 * setupData read it. setupView builds the pager adapter from the feature flag and remote config
 * values, attaches the tabs and installs the bottom navigation. Each state from the view model
 * passes product tiles to the navigation handler, and setupData starts loading them.
 */
package id.belvotra.social.feature.norvetra.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsTracker
import app.binding4.FeedTabsBinding
import app.callbacks.TabConfigHandler
import app.intent.IntentErrorHandler
import app.social.feeds.NorveTraPagerAdapter
import app.social.feeds.TabActions
import app.social.feeds.TabSelectionListener
import app.ui.listener.ShareDialogHandler
import com.google.android.material.tabs.TabLayoutMediator
import config.RemoteConfig
import dagger.android.AndroidInjection
import id.belvotra.analytic.model.Event
import id.belvotra.bottomnav.MainNavigationHandlerImpl
import id.belvotra.bottomnav.R as bottomNavR
import id.belvotra.social.R
import id.belvotra.ui.base.BaseActivity
import javax.inject.Inject
import remoteConfig.FeatureFlag

/**
 * The social tab of the bottom navigation: the feed tabs (all posts, the optional explore tab and
 * the user's own posts) in a pager, and a button that opens the post composer.
 */
class NorveTraActivity : BaseActivity<FeedTabsBinding>() {

    @Inject lateinit var shareDialogHandler: ShareDialogHandler
    @Inject lateinit var eventAnalytics: AnalyticsTracker
    @Inject lateinit var featureFlag: FeatureFlag
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var firebaseAnalyticsApi: IntentErrorHandler
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NorveTraViewModel

    private val mainNavigationHandler = MainNavigationHandlerImpl()

    /** Built on first use, once the injected settings are there. */
    val viewPagerAdapter = lazy {
        // The explore tab flag, title and URL are read once, when the adapter is first built.
        // Later changes to the flag or the remote config do not reach this activity's adapter.
        NorveTraPagerAdapter(
            this,
            supportFragmentManager,
            lifecycle,
            featureFlag.isEnabled(KEY_SHOW_EXPLORE_TAB),
            remoteConfig.getString(KEY_EXPLORE_TAB_TITLE),
            remoteConfig.getString(KEY_EXPLORE_TAB_URL)
        )
    }

    override fun setupDependencyInjection() {
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[NorveTraViewModel::class.java]
    }

    override fun getLayoutBinding(): FeedTabsBinding =
        FeedTabsBinding.bind(layoutInflater.inflate(R.layout.activity_norvetra, null, false))

    override fun setupView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = viewPagerAdapter.value
        // attach links the tabs to the pager's adapter, so the adapter has to be set on the line
        // above first.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigHandler(this, 0)).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        shareDialogHandler.attachActivity(this)
        // Passes this screen's navigation_social item id together with the analytics and remote
        // config objects; the last argument is null.
        mainNavigationHandler.install(
            this,
            binding.bottomNav,
            binding.overlayContainer,
            viewModel.centerBottomNavigationConfig,
            bottomNavR.id.navigation_social,
            eventAnalytics,
            firebaseAnalyticsApi,
            remoteConfig,
            null
        )
    }

    override fun setupListener() {
        binding.createPostButton.setOnClickListener { shareDialogHandler.openCreatePost() }
        // Each new state replaces the handler's tiles. The updateProductTiles call in setupData is
        // what starts the load.
        viewModel.state.observe(this) { mainNavigationHandler.productTiles = it.tiles }
    }

    override fun setupData() {
        viewModel.updateProductTiles()
    }

    /** The feed fragment of the current tab, or null when that tab is a web page. */
    fun getCurrentFeedFragment(): TabActions? =
        supportFragmentManager.findFragmentByTag(
            "f" + viewPagerAdapter.value.getItemId(binding.viewPager.currentItem)
        ) as? TabActions

    companion object {
        /**
         * A feature flag key that decides whether the explore tab appears. The two keys below
         * supply its title and URL from remote config.
         */
        private const val KEY_SHOW_EXPLORE_TAB = "social_feeds_show_explore_tab"
        private const val KEY_EXPLORE_TAB_TITLE = "social_feeds_explore_tab_title"
        private const val KEY_EXPLORE_TAB_URL = "social_feeds_explore_tab_url"

        /** Reports the tab at [position] under its event name; a null position reports nothing. */
        @JvmStatic
        fun trackTabSelected(activity: NorveTraActivity, position: Int?) {
            // Reading the adapter here builds it if nothing has built it yet, which needs the
            // injected fields. The event names are matched to tab positions by index. A position
            // past the end is dropped instead of throwing; for example, position 3 with three
            // names reports nothing.
            val eventNames = activity.viewPagerAdapter.value.tabEventNames
            if (position != null && position in eventNames.indices) {
                activity.eventAnalytics.trackEvent(Event(eventNames[position]))
            }
        }
    }
}
