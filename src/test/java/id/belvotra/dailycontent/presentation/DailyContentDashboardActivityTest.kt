/*
 * Exercises the daily content dashboard on the shared backend. Each test adds content or a
 * mission, opens DailyContentDashboardActivity by class name with the reward popup off and an
 * empty deeplink source, and takes the dashboard fragment from the nav host once it is the primary
 * navigation fragment. The list is nested, an outer list of collections each holding an inner list
 * of cards, so showCollection scrolls the outer list until a title shows and cardTitled searches
 * the view tree for a card. Taps come after advancing the main looper a second, past the debounce
 * window.
 */
package id.belvotra.dailycontent.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.domain.model.DailyContentMissionTask.Status
import id.belvotra.dailycontent.presentation.dashboard.DailyContentDashboardFragment
import id.belvotra.dailycontent.presentation.detail.VideoContentDetailActivity
import id.belvotra.dailycontent.presentation.list.DailyContentListFragment
import id.belvotra.dailycontent.presentation.list.DailyContentWithTabFragment
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.texts
import id.belvotra.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The daily content dashboard (DailyContentDashboardActivity, opened by class name as home's
 * floating button opens it): its start destination lists the collections with their contents; a
 * content of a type this version does not know opens the "not supported" dialog when tapped. A
 * collection's "see all" opens its tab (DailyContentWithTabFragment's DailyContentListFragment), where
 * a video opens its player and a video whose link is no YouTube link is refused. The share mission's
 * stepper shows its tasks, and a shared content completes the one in progress.
 */
@RunWith(RobolectricTestRunner::class)
class DailyContentDashboardActivityTest {
    /**
     * Shared with other tests, so collections added elsewhere in the JVM also show; collections
     * are found by title, never by position.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    private fun openDashboard(): DailyContentDashboardFragment {
        val screen = Robolectric.buildActivity(DailyContentDashboardActivity::class.java, Intent()
            .setClassName(app, "id.belvotra.dailycontent.presentation.DailyContentDashboardActivity")
            .putExtra("EXTRA_DAILYCONTENT_SHOULD_SHOW_REWARD_POPUP", false).putExtra("EXTRA_DAILYCONTENT_DEEPLINK_SRC", ""))
            .setup().get()
        // The dashboard is a child fragment of the nav host and may not be the primary navigation
        // fragment right after setup, hence the wait.
        val host = screen.supportFragmentManager.findFragmentById(R.id.hostDailyContent) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is DailyContentDashboardFragment }
        return host.childFragmentManager.primaryNavigationFragment as DailyContentDashboardFragment
    }

    @Test
    fun theDashboardListsTheCollectionsAndTheirContents() {
        backend.dailyContent.addContent("Promo Pekan Ini", "dc-dash-1", "catalog", "Minyak goreng murah")
        backend.dailyContent.addContent("Promo Pekan Ini", "dc-dash-2", "image", "Tips jualan sayur")

        val dashboard = openDashboard()

        showCollection(dashboard, "Promo Pekan Ini")
        // texts() gathers the text shown under the list; both content titles must be among it, and
        // the state view must not be showing.
        assertTrue(texts(dashboard.binding.recyclerView).containsAll(listOf("Minyak goreng murah", "Tips jualan sayur")))
        assertTrue(dashboard.binding.stateView.visibility != View.VISIBLE)
    }

    @Test
    fun aContentOfAnUnknownTypeOpensTheNotSupportedDialog() {
        backend.dailyContent.addContent("Konten Baru", "dc-dash-3", "podcast", "Siaran minggu ini")

        val dashboard = openDashboard()
        showCollection(dashboard, "Konten Baru")
        // Found through the collection's inner list, whose id is rvDailyCollection.
        val card = cardTitled(dashboard.binding.recyclerView, "Siaran minggu ini")
        // The debounced card drops taps within 600 ms of the clock's start: let time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.performClick()

        // The dialog appears after the click is handled, so it is polled for.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(app.getString(R.string.xdaily_content_undefined_dialog_title)))
    }

    @Test
    fun seeAllOpensTheCollectionsTabWhereAVideoOpensItsPlayer() {
        // One link is on youtu.be and one is not; only the first may open the player.
        backend.dailyContent.addContent("Video Pilihan", "dc-dash-4", "video", "Resep soto", mapOf("content_url" to "https://youtu.be/soto7"))
        backend.dailyContent.addContent("Video Pilihan", "dc-dash-5", "video", "Resep bakso", mapOf("content_url" to "https://video.example/bakso.mp4"))
        val dashboard = openDashboard()
        showCollection(dashboard, "Video Pilihan")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the collection rows attached at this moment are searched, which is why
        // showCollection scrolled this one into view.
        val sections = dashboard.binding.recyclerView
        (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtCollectionTitle).text == "Video Pilihan" }.findViewById<View>(R.id.textSeeAll).performClick()

        // The tab fragment replaces the dashboard inside the same nav host.
        val host = dashboard.parentFragment as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is DailyContentWithTabFragment }
        val tabs = host.childFragmentManager.primaryNavigationFragment as DailyContentWithTabFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The pager may hold several list fragments; the shown tab is the one whose
        // DAILY_COLLECTION_POSITION argument equals the current page. A lambda, so the lookup runs
        // afresh on every poll.
        val list = { tabs.childFragmentManager.fragments.filterIsInstance<DailyContentListFragment>()
            .firstOrNull { it.requireArguments().getInt("DAILY_COLLECTION_POSITION") == tabs.binding.viewPager.currentItem }?.binding?.recyclerView }
        waitFor { list()?.let { texts(it).containsAll(listOf("Resep soto", "Resep bakso")) } == true }
        // Searches the list's attached children for the one whose texts include the title; first()
        // fails if none does.
        val card = { title: String -> (0 until list()!!.childCount).map { list()!!.getChildAt(it) }.first { texts(it).contains(title) } }

        card("Resep soto").performClick()
        // nextStartedActivity consumes the recorded intent, so the null check later sees only what
        // the second click starts.
        val player = shadowOf(tabs.requireActivity()).nextStartedActivity
        assertEquals(VideoContentDetailActivity::class.java.name, player.component!!.className)
        assertEquals("dc-dash-4", player.getParcelableExtra<DailyContent>("extras_daily_content")!!.id)

        card("Resep bakso").performClick()
        // The non-YouTube link shows a toast and starts nothing.
        assertEquals(app.getString(R.string.xdaily_content_provide_valid_yutube_url), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(tabs.requireActivity()).nextStartedActivity)
    }

    @Test
    fun theShareMissionShowsItsTasksAndASharedContentCompletesTheNextOne() {
        backend.dailyContent.addContent("Bagikan Hari Ini", "dc-dash-6", "image", "Poster promo")
        // The stepper then shows three tasks, and the reward asserted below, 50, equals 10 + 10 +
        // 30.
        backend.dailyContent.startMission("M-daily-1", 10, 10, 30)
        val dashboard = openDashboard()
        fun tasks() = dashboard.binding.dailyMissionStepperView.getMissions()?.tasks?.map { it.status }
        // At first the first task is in progress and the other two are assigned.
        waitFor { tasks() == listOf(Status.IN_PROGRESS, Status.ASSIGNED, Status.ASSIGNED) }
        assertEquals(50, dashboard.binding.dailyMissionStepperView.getMissions()!!.rewardPoint)

        // As onShare saves the share once its link is made; pull to refresh reloads the mission.
        dashboard.viewModel.saveSharedContent("dc-dash-6")
        // The reload waits for this flag to turn true so it runs after the share is saved.
        waitFor { dashboard.viewModel.saveSharedContentFlag.value?.content == true }
        // Once reloaded, the first task is completed and the second is in progress.
        dashboard.loadDailyData()
        waitFor { tasks() == listOf(Status.COMPLETED, Status.IN_PROGRESS, Status.ASSIGNED) }
    }

    /** Waits for the collections, then scrolls the dashboard to the one titled [title]. */
    private fun showCollection(dashboard: DailyContentDashboardFragment, title: String) {
        val list = dashboard.binding.recyclerView
        // First waits for the adapter to hold any collections at all.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Each position is scrolled to and the looper idled so its row is laid out before the
        // texts are read; any() stops at the first position showing the title and leaves the list
        // there, and waitFor retries the whole pass otherwise.
        waitFor {
            (0 until list.adapter!!.itemCount).any { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                texts(list).contains(title)
            }
        }
    }

    /** The card (an item of a collection's inner list) that shows [title]. */
    private fun cardTitled(view: View, title: String): View {
        // A view counts as the card only if its parent is a RecyclerView with id
        // rvDailyCollection, that parent is not the root, and the title is among the view's texts.
        if (view.parent is RecyclerView && view.parent !== view.rootView && texts(view).contains(title) &&
            (view.parent as RecyclerView).id == R.id.rvDailyCollection) return view
        // Depth-first search: a child's failed search throws and runCatching moves on to the next
        // child, while the first match returns from the whole function.
        if (view is ViewGroup) (0 until view.childCount).forEach { i ->
            runCatching { return cardTitled(view.getChildAt(i), title) }
        }
        // Thrown when nothing in this subtree matches, which the caller's runCatching treats as a
        // miss.
        throw NoSuchElementException(title)
    }
}
