/*
 * Shows a user's achievements as a list split into active and inactive sections, and opens a story
 * screen for a tapped card. The user id comes from the launching intent. Dependency setup creates
 * the view model, setupData asks it to load, and setupListener turns each ApiResult it publishes
 * into a loading, error, empty or list state. Tapping a card logs an analytics event with its
 * period and starts AchievementStoryActivity with the card's id.
 */
package id.belvotra.xachievement.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import achievement.BackButtonListener
import app.di.AchievementComponent
import di.ComponentFactory
import app.mapping.ApiResult
import com.ixtefen.ruma.xachievement.R
import app.prefs.AppUtils.Companion.setupToolbar
import app.prefs.AppUtils.Companion.showShortToast
import id.belvotra.analytic.model.Event
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.xachievement.presentation.story.AchievementStoryActivity
import ui.achievement.AchievementEmptyBinding

class AchievementMainActivity : BaseActivity<ViewBinding>() {
    private val injector = ComponentFactory
    /**
     * This stays empty until setupView reads it from the intent, and every load and retry passes
     * this value.
     */
    private var userId = ""

    private val adapter = AchievementListAdapter()

    private lateinit var analytics: AnalyticsTracker
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AchievementMainViewModel

    override fun getLayoutBinding(): ViewBinding =
        AchievementEmptyBinding.bind(layoutInflater.inflate(R.layout.xachievement_activity_achievement_main, null, false))


    /**
     * analytics, viewModelFactory and viewModel are lateinit and set only here, so this must run
     * before anything uses them, or the access throws.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        val component = injector.getComponent(this) as AchievementComponent
        analytics = component.getAnalyticsComponent().analyticsTracker
        viewModelFactory = component.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[AchievementMainViewModel::class.java]
    }

    override fun setupView(bundle: Bundle?) {
        userId = intent.getStringExtra("EXTRA_ACHIEVEMENT_USER_ID").orEmpty()
        // A missing or blank id shows a toast and finishes the activity.
        if (userId.isBlank()) {
            showShortToast(this, getString(R.string.xachievement_failed_load_data))
            finish()
        }

        setupToolbar((getBinding() as AchievementEmptyBinding).toolbar, this, getString(R.string.xachievement_achievement_page_title))
        (getBinding() as AchievementEmptyBinding).recyclerView.apply {
            adapter = this@AchievementMainActivity.adapter
        }

        // The analytics period joins the raw start and end with " - ", not the shortened text the
        // card shows.
        adapter.onItemClick = {
            analytics.trackEvent(Event("AchievementCardClicked", mapOf("period" to "${it.startPeriod} - ${it.endPeriod}")))
            startActivity(
                Intent(this, AchievementStoryActivity::class.java).putExtra("EXTRA_ACHIEVEMENT_ID", it.id)
            )
        }
    }

    override fun setupData() {
        viewModel.loadAchievements(userId)
    }

    override fun setupListener() {
        viewModel.achievements.observe(this) { result ->
            if (result != null) {
                (getBinding() as AchievementEmptyBinding).apply {

                    // Every result first hides both the list and the empty view, so each branch
                    // only turns on what its own state needs.
                    recyclerView.visibility = View.GONE
                    emptyView.rootView.visibility = View.GONE

                    if (result is ApiResult.Loading) {
                        stateView.visibility = View.VISIBLE
                        stateView.type = MsStateView.Type.LOADING
                    } else if (result is ApiResult.Success) {
                        stateView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        val data = result.data
                        // An empty success leaves the list visible but empty and shows the empty
                        // view, whose title acts as a back button.
                        if (data.isEmpty()) {
                            // EMPTY
                            (getBinding() as AchievementEmptyBinding).emptyView.rootView.visibility = View.VISIBLE
                            (getBinding() as AchievementEmptyBinding).emptyView.tvTitle.setOnClickListener(BackButtonListener(this@AchievementMainActivity))
                        } else {
                            val items = mutableListOf<AchievementListAdapter.ListItem>()

                            // Cards with active == true come first, and false or null go to the
                            // inactive group. Each group gets a header only when it is non-empty,
                            // so [A active, B inactive, C null] becomes active header, A, inactive
                            // header, B, C.
                            val active = data.filter { it.active == true }
                            val inactive = data.filterNot { it.active == true }

                            if (active.isNotEmpty()) {
                                items.add(AchievementListAdapter.ListItem.Header(getString(R.string.xachievement_section_active_achievement)))
                                items.addAll(active.map { AchievementListAdapter.ListItem.Content(it) })
                            }

                            if (inactive.isNotEmpty()) {
                                items.add(AchievementListAdapter.ListItem.Header(getString(R.string.xachievement_section_inactive_achievement)))
                                items.addAll(inactive.map { AchievementListAdapter.ListItem.Content(it) })
                            }

                            adapter.items = items

                            // This call is needed because assigning items alone does not redraw
                            // the list.
                            adapter.notifyDataSetChanged()
                        }
                    } else if (result is ApiResult.Failure) {
                        stateView.visibility = View.VISIBLE
                        stateView.showError(result.throwable, result.responseCode, result.message)
                        // Retry reloads with the same userId, and the view model ignores the call
                        // while its current value is Loading.
                        stateView.setOnRetryCallback { viewModel.loadAchievements(userId) }
                    }
                }
            }

        }
    }

}
