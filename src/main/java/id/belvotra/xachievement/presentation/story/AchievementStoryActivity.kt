/*
 * Shows an achievement's cards as a sequence of story pages. The achievement id comes from the
 * launching intent, and setupData asks the view model for the detail. The observer in
 * setupListener turns each result into fragments for the story view: a placeholder while loading,
 * a single message page for drafts or failures, and one page per sorted card on success. Page
 * changes are logged to analytics once per new page, and finishing the last story closes the
 * activity.
 */
package id.belvotra.xachievement.presentation.story

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import di.ComponentFactory
import analytics2.AnalyticsTracker
import id.belvotra.achievement_api.domain.models.AchievementModel
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseActivity
import app.achievement3.AchievementCardSorter
import app.mapping.ApiResult
import story.StoryEventListener
import story.navigation.StoryNavigationListener
import ui.achievement.AchievementStoryViewBinding
import androidx.viewbinding.ViewBinding
import app.logging.ViewUtils
import com.ixtefen.ruma.xachievement.R

/**
 * Activity for displaying the cards of an achievement as stories
 */
internal class AchievementStoryActivity : BaseActivity<ViewBinding>(), StoryEventListener,
    StoryNavigationListener {

    private val injector: ComponentFactory = ComponentFactory

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AchievementStoryViewModel

    /**
     * Empty until setupData reads the intent; a blank id ends the activity before any load.
     */
    private var achievementId: String = ""
    /**
     * Index of the last page reported to analytics; -1 differs from every page index, so the first
     * page reported after loading is logged.
     */
    private var currentPage = -1

    /**
     * The binding inflated here is the one later cast to AchievementStoryViewBinding in the
     * lifecycle and story methods.
     */
    override fun getLayoutBinding(): ViewBinding {
        return AchievementStoryViewBinding.bind(layoutInflater.inflate(R.layout.xachievement_activity_achievement_story, null, false))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Setup is handled in other methods
    }

    override fun setupDependencyInjection() {
        val component = injector.getComponent(this)

        // Create analytics tracker with proper collaborator from component
        val collaborator = component.getAnalyticsComponent().analyticsTracker
        ViewUtils.checkNotNull(collaborator)
        belvotraEventAnalytics = collaborator

        viewModelFactory = component.viewModelFactory()
        // Scoping the view model to this activity keeps the loaded state across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AchievementStoryViewModel::class.java)
    }

    override fun setupData() {
        achievementId = intent.getStringExtra(EXTRA_ACHIEVEMENT_ID) ?: ""
        intent.getStringExtra(EXTRA_DEEPLINK_SOURCE)
        // Without an id there is nothing to load, so the activity closes instead of showing an
        // empty story.
        if (achievementId.isNotBlank()) {
            loadAchievementDetail()
        } else {
            finish()
        }
    }

    override fun setupListener() {
        viewModel.state.observe(this) { state ->
            when (state) {
                is ApiResult.Success -> {
                    val achievement = state.data
                    // Drafts are not shown as stories. A single page with the in-preparation
                    // message replaces the cards, and page change listening is left off.
                    if (achievement.isDraft) {
                        val errorMessage = resources.getString(R.string.xachievement_achievement_in_prepared)
                        setupStoryView(listOf(
                            AchievementStoryFragment().apply {
                                val bundle = Bundle()
                                bundle.putString("achievement_error_message", errorMessage)
                                arguments = bundle
                                presenter = this@AchievementStoryActivity
                            }),
                            false
                        )
                    } else {
                        // Cards are sorted once with AchievementCardSorter, and that sorted list
                        // goes both into the model and into the page indices, so index n in a
                        // fragment refers to the nth sorted card.
                        val sorted = achievement.cards.sortedWith(AchievementCardSorter())
                        val achievementDetail = AchievementModel(
                            achievementId,
                            achievement.active,
                            achievement.title,
                            achievement.startPeriod,
                            achievement.endPeriod,
                            sorted,
                            achievement.status,
                            achievement.textShare
                        )
                        // Every page gets the same model plus its own card index; three cards give
                        // fragments with indices 0, 1 and 2.
                        val stories = sorted.mapIndexed { index, _ ->
                            AchievementStoryFragment().apply {
                                val bundle = Bundle()
                                bundle.putParcelable("achievement", achievementDetail)
                                bundle.putInt("achievement_card_index", index)
                                arguments = bundle
                            }
                        }
                        // Only this success path registers the page change listener, so analytics
                        // fire for card pages and not for loading or message pages.
                        setupStoryView(stories, true)
                    }
                }
                is ApiResult.Failure -> {
                    val errorMessage = resources.getString(R.string.xachievement_system_in_trouble_try_again)
                    setupStoryView(listOf(
                        AchievementStoryFragment().apply {
                            val bundle = Bundle()
                            bundle.putString("achievement_error_message", errorMessage)
                            arguments = bundle
                            presenter = this@AchievementStoryActivity
                        }),
                        false
                    )
                }
                is ApiResult.Loading -> {
                    // While loading, one argument-less page fills the story view until the next
                    // state replaces it.
                    setupStoryView(listOf(AchievementStoryFragment()), false)
                }
            }
        }
    }

    override fun loadAchievementDetail() {
        // The view model skips this request while a previous load is still in the Loading state,
        // so repeated calls do not stack.
        viewModel.getAchievementDetail(achievementId)
    }

    override fun onPause() {
        super.onPause()
        val binding = this.binding as AchievementStoryViewBinding
        // The story view is paused whenever the activity leaves the foreground, and onStart checks
        // that paused flag.
        binding.storyView.pause()
    }

    override fun onStart() {
        super.onStart()
        var binding = this.binding as AchievementStoryViewBinding
        // If the view was left paused, returning to the activity calls stop on it rather than
        // resuming.
        if (binding.storyView.paused) {
            binding = this.binding as AchievementStoryViewBinding
            binding.storyView.stop()
        }
    }

    override fun onStoryChanged(position: Int) {
        val state = viewModel.state.value
        // Events are sent only once the detail has loaded and only when the page differs from the
        // last one logged, so a repeated report of the same position does not duplicate the event.
        if (state is ApiResult.Success && currentPage != position) {
            currentPage = position
            // The index sent is one-based: position 0 is reported as "1" and position 2 as "3".
            val parameter = mapOf(
                "title" to state.data.title,
                "index" to (currentPage + 1).toString()
            )
            belvotraEventAnalytics.trackEvent(Event("AchievementStoriesViews", parameter))
        }
    }

    override fun onStoriesCompleted() {
        // Reaching the end of the last story closes the activity.
        finish()
    }

    override fun onNext(storyIndex: Int) {
    }

    override fun onPrevious(storyIndex: Int) {
    }

    fun setupStoryView(stories: List<Fragment>, enableNavigation: Boolean) {
        // Each call hands a fresh fragment list to the story view together with the view model's
        // current storyDuration.
        val binding = this.binding as AchievementStoryViewBinding
        binding.storyView.setStories(
            this,
            stories,
            viewModel.storyDuration,
            false
        )
        if (enableNavigation) {
            binding.storyView.setOnPageChangeListener(this)
        }
    }

    companion object {
        /**
         * These are the intent extra keys the launcher must use; only the id extra drives loading.
         */
        const val EXTRA_ACHIEVEMENT_ID = "EXTRA_ACHIEVEMENT_ID"
        const val EXTRA_DEEPLINK_SOURCE = "DEEPLINK_SOURCE"
    }
}
