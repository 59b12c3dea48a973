/*
 * Base for dashboard screens that handles bottom navigation and back presses. Each tab tap hides
 * the center button and starts that tab's screen, finishing the current screen unless it is
 * HomeActivity. On back, a task-root screen first starts a parent screen chosen from its own type
 * and origin string, so leaving it does not exit the app. onResume assigns
 * centerBottomNavigationConfig, which toggleCenterButton later reads. centerVisible remembers the
 * center button state between taps.
 */
package id.belvotra.social.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.image3.ImageTagProvider
import app.navigation2.createIntentIfClassExists
import app.ui.listener.DashboardMenuClickListener
import app.ui.listener.DashboardTouchListener
import app.ui.listener.DashboardTransitionListener
import analytics2.AnalyticsTracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import id.belvotra.analytic.model.Event
import id.belvotra.bottomnav.model.CenterBottomNavigationConfig
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity
import id.belvotra.social.view.community.CommunityListsActivity
import id.belvotra.social.view.community_profile.CommunityProfileActivity
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.home.HomeActivity
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.social.view.leader_profile.BriteRiaActivity
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social.view.referral.ContactReferralActivity
import id.belvotra.social.view.search.ExploreActivity
import id.belvotra.social.view.search.SearchActivity
import id.belvotra.toolkit.Logger

/**
 * Centralized class for dashboard navigation bottom navigation view, used by [HomeActivity]
 */
abstract class DashboardNavigation : AppCompatActivity(), NavigationBarView.OnItemSelectedListener {
    /**
     * Null makes onPostCreate and checkHomeMenuItem skip all bottom-bar setup.
     */
    abstract fun getBottomNavigationView(): BottomNavigationView?
    abstract fun getAnalytics(): AnalyticsTracker
    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?

    override fun onBackPressed() {
        // When the subclass reports that it consumed back through its refresh layout, nothing is
        // started and the activity is not finished.
        if (handleRefreshBack(getSwipeRefreshLayout())) {
            return
        }

        // HomeActivity always goes straight to the default back handling.
        if (this !is HomeActivity) {
            // A parent is started only when nothing sits under this activity in its task;
            // otherwise back simply returns to the previous screen.
            if (isTaskRoot) {
                val intent = if (this is CreatePostActivity) {
                    Intent(
                        applicationContext,
                        HomeActivity::class.java
                    )
                } else if (this is SearchActivity) {
                    Intent(
                        applicationContext,
                        ExploreActivity::class.java
                    ).apply {
                        // The parent Explore screen opens with its group pop-up suppressed.
                        this.putExtra("INTENT_SHOULD_SHOW_BELVOTRA_SOCMED_GROUP_POP_UP", false)
                    }
                } else if (this is ContactReferralActivity) {
                    Intent(
                        applicationContext,
                        BriteRiaActivity::class.java
                    )
                } else if (this is DetailedPostActivity) {
                    // The origin string picks the parent, and any unknown origin falls back to
                    // HomeActivity. For example, "SCREEN_ORIGIN_WALL_FEED" opens BriteRiaActivity.
                    Intent(
                        this.applicationContext,
                        when (this.actionOriginScreen) {
                            "SCREEN_ORIGIN_COMMUNITY_TIMELINE_FEED" -> {
                                CommunityProfileActivity::class.java
                            }
                            "SCREEN_ORIGIN_WALL_FEED" -> {
                                BriteRiaActivity::class.java
                            }
                            "SCREEN_ORIGIN_COMMUNITY_NEWS_FEED" -> {
                                CommunityListsActivity::class.java
                            }
                            "SCREEN_ORIGIN_NEWS_FEED" -> {
                                HomeActivity::class.java
                            }
                            "SCREEN_ORIGIN_REPORT_POSTS_FEED" -> {
                                ReportedPostsActivity::class.java
                            }
                            else -> {
                                HomeActivity::class.java
                            }
                        }
                    )
                } else if (this is BriteRiaListActivity) {
                    // This mapping also covers a detail-post origin but has no reported-posts
                    // case, which falls to HomeActivity.
                    Intent(
                        this.applicationContext,
                        when (this.originScreen) {
                            "SCREEN_ORIGIN_COMMUNITY_TIMELINE_FEED" -> {
                                CommunityProfileActivity::class.java
                            }
                            "SCREEN_ORIGIN_WALL_FEED" -> {
                                BriteRiaActivity::class.java
                            }
                            "SCREEN_ORIGIN_DETAIL_POST" -> {
                                DetailedPostActivity::class.java
                            }
                            "SCREEN_ORIGIN_COMMUNITY_NEWS_FEED" -> {
                                CommunityListsActivity::class.java
                            }
                            "SCREEN_ORIGIN_NEWS_FEED" -> {
                                HomeActivity::class.java
                            }
                            else -> {
                                HomeActivity::class.java
                            }
                        }
                    )
                } else {
                    Intent(
                        applicationContext,
                        HomeActivity::class.java
                    )
                }
                // The parent starts before super.onBackPressed finishes this activity, so it
                // replaces this one in the task.
                startActivity(intent, null)
            }
        }
        super.onBackPressed()
    }

    /**
     * Return true to consume the back press before any navigation happens.
     */
    abstract fun handleRefreshBack(swipeRefreshLayout: SwipeRefreshLayout?): Boolean

    /**
     * This is reassigned on every onResume. Reading it earlier, for example through
     * toggleCenterButton in onCreate, throws.
     */
    lateinit var centerBottomNavigationConfig: CenterBottomNavigationConfig

    // Subclasses may supply a center button configuration; a disabled one is used otherwise.
    open fun provideCenterBottomNavigationConfig(): CenterBottomNavigationConfig? = null

    /**
     * Null by default, so the touch and transition listeners are skipped.
     */
    open val motionLayout: MotionLayout?
        get() = null

    /**
     * This only changes when animation is enabled. With animation off it stays false, so each
     * center tap asks to show.
     */
    var centerVisible = false

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Null tinting makes the icons keep their own colors.
        getBottomNavigationView()?.itemIconTintList = null
        getBottomNavigationView()?.setOnItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        checkHomeMenuItem()

        // The config is recomputed on every resume, so a subclass may return a different one each
        // time. The fallback disables animation.
        centerBottomNavigationConfig = provideCenterBottomNavigationConfig() ?: CenterBottomNavigationConfig(
            false, "", ""
        )
        // Fresh listeners are attached on every resume, replacing the earlier ones.
        motionLayout?.setOnTouchListener(DashboardTouchListener(this))
        motionLayout?.setTransitionListener(DashboardTransitionListener(this))
        Logger.d(tag = "ACTIVITY_NAME", message = this::class.java.name)
    }

    fun toggleCenterButton(show: Boolean) {
        if (show) {
            // Comparing with true treats a null useAnimation as false.
            if (centerBottomNavigationConfig.useAnimation == true) {
                motionLayout?.visibility = View.VISIBLE
                centerVisible = true
            }
            // Only the show path touches motionLayout visibility here; any hiding is left to
            // updateCenterButton.
            updateCenterButton(show = true, useAnimation = centerBottomNavigationConfig.useAnimation == true)
        } else {
            if (centerBottomNavigationConfig.useAnimation == true) centerVisible = false
            updateCenterButton(show = false, useAnimation = centerBottomNavigationConfig.useAnimation == true)
        }
    }

    private fun createDefaultDashboardOnMenuItemClick(): DashboardMenuClickListener {
        return DashboardMenuClickListener(this)
    }

    /**
     * This default does nothing, so without an override toggling only changes centerVisible.
     */
    open fun updateCenterButton(show: Boolean = false, useAnimation: Boolean = false) {}

    /**
     * It is called from both onStart and onResume, so the home item is checked again whenever
     * HomeActivity comes back.
     */
    fun checkHomeMenuItem() {
        if (this is HomeActivity) {
            getBottomNavigationView()?.menu?.findItem(R.id.navigation_home)?.let {
                it.isChecked = true
                // This listener runs before the selection listener. If it returns true,
                // onNavigationItemSelected never sees the tap.
                it.setOnMenuItemClickListener(createDefaultDashboardOnMenuItemClick())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        checkHomeMenuItem()
    }

    /**
     * Returning true marks the tapped item selected, while false leaves the selection unchanged.
     * Because the method is final, subclasses cannot alter tab routing.
     */
    final override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            id.belvotra.bottomnav.R.id.navigation_home -> {
                // Every tab except the center tab hides the center button first.
                toggleCenterButton(false)
                if (this !is HomeActivity) {
                    val intent = Intent(
                        applicationContext,
                        HomeActivity::class.java
                    )
                    startActivity(intent, null)
                    // A non-home screen is finished so tab switches do not pile up activities.
                    finish()
                }
                return true
            }
            id.belvotra.bottomnav.R.id.navigation_catalog -> {
                toggleCenterButton(false)
                getAnalytics().trackEvent(
                    Event(
                        "CatalogMenuClicked",
                        mutableMapOf(
                            "current_page" to "Home Catalog Page"
                        )
                    )
                )
                // The catalog screen is looked up by class name inside MsaNavigation.packageName
                // instead of through a direct class reference.
                startActivity(
                    createIntentIfClassExists(
                        "id.belvotra.catalogui.presenter.homepage.CatalogHomePageActivity",
                        MsaNavigation.packageName
                    )
                )
                // HomeActivity stays beneath the new screen, so back returns to it.
                if (this !is HomeActivity) {
                    finish()
                }
                return true
            }
            id.belvotra.bottomnav.R.id.navigation_center -> {
                // The center tab toggles using the remembered state. For example, with animation
                // on and centerVisible false, this shows the button and sets centerVisible to
                // true.
                toggleCenterButton(!centerVisible)
                return true // Consume the click event.
            }
            id.belvotra.bottomnav.R.id.navigation_social -> {
                toggleCenterButton(false)
                // Screens that do not provide a tag report an empty current page.
                val currentPage = (this as? ImageTagProvider)?.getTag() ?: ""
                getAnalytics().trackEvent(
                    Event(
                        "SocialMenuClicked",
                        mutableMapOf(
                            "current_page" to currentPage
                        )
                    )
                )
                startActivity(
                    Intent(
                        applicationContext,
                        NorveTraActivity::class.java
                    )
                )
                if (this !is HomeActivity) {
                    finish()
                }
                return true
            }
            id.belvotra.bottomnav.R.id.navigation_profile -> {
                toggleCenterButton(false)
                val intent = Intent(
                    applicationContext,
                    BriteRiaActivity::class.java
                )
                // A new BriteRiaActivity starts even when the current screen already is one, which
                // is then finished.
                startActivity(intent, null)
                if (this !is HomeActivity) {
                    finish()
                }
                return true
            }
        }
        // Unknown item ids are not consumed.
        return false
    }
}
