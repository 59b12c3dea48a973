/*
 * Exercises the badge story flow under Robolectric: `AchievementMainActivity`, the story activity
 * and the caption editor. Every test signs in through `signIn` and awards badges on the shared
 * backend. Screens are built from explicit intents with `setup`. A move from one screen to the
 * next is checked through the recorded next started intent instead of a real launch, and `open`
 * builds the next activity from such an intent. Before each test the main looper's clock moves on
 * a second; after it the session is cleared.
 */
package id.belvotra.xachievement.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di11.AppComponentImpl
import com.ixtefen.ruma.xachievement.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.main.texts
import id.belvotra.main.waitFor
import id.belvotra.social.application.MSAApplication
import id.belvotra.ui.widget.story.StoryProgressBar
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A badge's story, as the leader profile's trophy opens the achievement page
 * (AchievementMainActivity): the page lists the badge and tapping it opens its story; a story of an
 * unknown badge shows the service's trouble message with a retry. A shared card's story opens the
 * caption editor (AchievementEditCaptionShareActivity; an empty caption keeps sending off), whose
 * share sheet sends the edited caption with the card's image to another app, or posts it to the
 * feed and goes home.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementStoryTest {
    /**
     * One backend object, reached through `ManifestProvidersShadow`, so its awards persist across
     * tests; each test signs in with a different phone number and so works with its own user.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by a second before each test, running whatever is scheduled
     * within it before any screen is built.
     */
    @Before
    fun uptime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Invokes the session clearer from the app component's preference module, so the next test's
     * `signIn` does not start from this test's session.
     */
    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun aBadgeOnTheAchievementPageOpensItsStory() {
        // `signIn` returns the signed-in user's id, which both the award and the page's
        // `EXTRA_ACHIEVEMENT_USER_ID` use, so the page lists this user's badge.
        val leaderId = signIn("081234567861", "Dewi Lestari")
        // `award` returns the badge's id. Each card is a pair of image address and card type, and
        // `textShare` is the text a share starts from.
        val badge = backend.achievements.award(leaderId, "Top Garvero Desember", "2026-12-01", "2026-12-31",
            cards = listOf("https://cdn.backend.example/badge-1.png" to "SHARE"), textShare = "Aku Top Garvero bulan ini!")

        // `setup` takes the activity through create, start and resume; `DEEPLINK_SOURCE` is passed
        // empty.
        val page = Robolectric.buildActivity(AchievementMainActivity::class.java, Intent()
            .setClassName(app, "id.belvotra.xachievement.presentation.AchievementMainActivity")
            .putExtra("EXTRA_ACHIEVEMENT_USER_ID", leaderId).putExtra("DEEPLINK_SOURCE", "")).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { "Top Garvero Desember" in texts(list) }
        // The badge is tapped at adapter position 1, not 0; its holder exists because the list has
        // been laid out by the time `waitFor` returns.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Robolectric records the started intent instead of launching it, and
        // `nextStartedActivity` takes it off that record, so no story screen is built in this
        // test.
        val toStory = shadowOf(page).nextStartedActivity
        assertEquals("id.belvotra.xachievement.presentation.story.AchievementStoryActivity", toStory.component?.className)
        // The story receives the id that `award` returned, not the badge's title.
        assertEquals(badge, toStory.getStringExtra("EXTRA_ACHIEVEMENT_ID"))
    }

    @Test
    fun theStoryOfAnUnknownBadgeShowsTheTroubleMessage() {
        signIn("081234567862", "Rina Sari")

        // No badge with this id is on the backend, so the story's load fails.
        val story = open(Intent().setClassName(app, "id.belvotra.xachievement.presentation.story.AchievementStoryActivity")
            .putExtra("EXTRA_ACHIEVEMENT_ID", "ACH-none"))
        // A lambda, so each poll looks the view up again.
        val message = { story.findViewById<TextView>(R.id.achievement_story_placeholder_desc) }
        waitFor { message()?.text?.toString() == app.getString(R.string.xachievement_system_in_trouble_try_again) }
        // The retry button shows alongside the trouble text.
        assertEquals(View.VISIBLE, story.findViewById<View>(R.id.achievement_story_button_retry).visibility)
    }

    @Test
    fun aStoryCardIsSharedWithTheCaptionEditedOnTheShareScreen() {
        val leaderId = signIn("081234567863", "Sari Wulandari")
        // The card's picture at an address the app serves (one of its resources).
        val badge = backend.achievements.award(leaderId, "Top Garvero Januari", "2027-01-01", "2027-01-31",
            cards = listOf("android.resource://id.belvotra.main/drawable/ic_achievement_trophy_with_padding" to "SHARE"), textShare = "Aku Top Garvero!")

        // The badge has one `SHARE` card, so once it loads the story's action button becomes the
        // share button.
        val story = open(Intent().setClassName(app, "id.belvotra.xachievement.presentation.story.AchievementStoryActivity")
            .putExtra("EXTRA_ACHIEVEMENT_ID", badge))
        val share = { story.findViewById<TextView>(R.id.achievement_story_button_action) }
        // The label is the shared module's `share` string.
        waitFor { share().text.toString() == app.getString(com.ixtefen.ruma.R.string.share) }
        share().performClick()
        // The editor is built from the intent the story started, so it gets whatever extras the
        // story put in it.
        val editor = open(shadowOf(story).nextStartedActivity) as AppCompatActivity
        val caption = editor.findViewById<EditText>(R.id.et_textbox)
        val send = editor.findViewById<View>(R.id.btn_cta)
        // The caption starts from the badge's `textShare`.
        assertEquals("Aku Top Garvero!", caption.text.toString())
        caption.setText("")
        waitFor { !send.isEnabled }
        caption.setText("Juara garvero bulan ini")
        waitFor { send.isEnabled }
        // Send opens the share sheet, a fragment tagged `SHARE_SOCMED_BS` on the editor's fragment
        // manager.
        send.performClick()

        val sheet = { editor.supportFragmentManager.findFragmentByTag("SHARE_SOCMED_BS")?.view }
        // A row of the sheet's list of apps, laid out as a phone's screen would.
        val row = { name: String ->
            waitFor { sheet() != null }
            val apps = sheet()!!.findViewById<RecyclerView>(R.id.rv_socmed)
            apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
            apps.layout(0, 0, 1080, apps.measuredHeight)
            find(sheet(), name)!!.parent as View
        }
        // `row` waits for the sheet, then measures its app list at 1080 pixels wide and at most
        // 400 high and lays it out, since a `RecyclerView` creates its rows only on layout. `find`
        // then returns the label, whose parent is the row that takes the tap.
        row("Other").performClick()
        // The editor's started intent carries the real send intent under `EXTRA_INTENT`, as a
        // chooser intent does.
        val sent = shadowOf(editor).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // Only the start is checked, so text added after the caption does not fail the test.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Juara garvero bulan ini"))
        // The card's `android.resource` image is handed on as a content URI.
        assertEquals("content", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.scheme)

        // The Community row posts the caption and the card to the feed, then opens home.
        waitFor { sheet() == null }
        // Moves the clock on a second, so the second tap on send lands well after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        send.performClick()
        row("Community").performClick()
        // `sharesOf` lists the posts made for the badge; polling continues until the Community
        // post reaches the backend.
        waitFor { backend.achievements.sharesOf(badge).isNotEmpty() }
        // `single` also fails if the Community tap posted more than once.
        assertEquals("Juara garvero bulan ini", backend.achievements.sharesOf(badge).single()["text_content"])
        // `peek` reads the started intent without taking it off the record.
        waitFor { shadowOf(editor).peekNextStartedActivity()?.component?.className == "id.belvotra.social.view.home.HomeActivity" }
    }

    @Test
    fun aStorySwipedBackToAnEarlierCardGoesOnFromThatCard() {
        val leaderId = signIn("081234567864", "Ayu Lestari")
        // Four `DEFAULT` cards with one image, so the pager has four pages.
        val badge = backend.achievements.award(leaderId, "Top Garvero Februari", "2027-02-01", "2027-02-28",
            cards = List(4) { "android.resource://id.belvotra.main/drawable/ic_achievement_trophy_with_padding" to "DEFAULT" })

        // Keeps the controller rather than the activity `open` returns, so the test can pause the
        // screen.
        @Suppress("UNCHECKED_CAST")
        val story = Robolectric.buildActivity(Class.forName("id.belvotra.xachievement.presentation.story.AchievementStoryActivity") as Class<Activity>,
            Intent().setClassName(app, "id.belvotra.xachievement.presentation.story.AchievementStoryActivity")
                .putExtra("EXTRA_ACHIEVEMENT_ID", badge)).setup()
        // The pager and the progress bar use ids from the shared ui module.
        val pager = story.get().findViewById<ViewPager2>(id.belvotra.ui.R.id.view_pager)
        val bars = story.get().findViewById<StoryProgressBar>(id.belvotra.ui.R.id.story_progress_bar)
        // Waiting for all four cards makes sure the pages used below exist.
        waitFor { pager.adapter?.itemCount == 4 }
        // Held on the first card, as while the screen is paused.
        story.pause()
        // Progress is started by hand while the screen is paused.
        bars.startProgress()

        // The user swipes on to the third card and back to the second; the next step is the third.
        pager.setCurrentItem(2, false)
        // The move back is made on the pager, not on the bar.
        pager.setCurrentItem(1, false)
        // `next` must go on from the pager's current page, 1, so the expected page is 2, not the 3
        // that follows the furthest card reached.
        bars.next()
        assertEquals(2, pager.currentItem)
    }

    /**
     * `Class.forName` turns the intent's class name into the activity class. It throws if the
     * intent names no component.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Searches depth-first in child order and returns the first `TextView` whose text is exactly
     * `text`, or null.
     */
    private fun find(view: View?, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
