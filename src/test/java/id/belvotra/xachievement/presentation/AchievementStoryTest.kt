package id.belvotra.xachievement.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di11.AppComponentImpl
import com.ixtefen.ruma.xachievement.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.main.waitFor
import id.belvotra.social.application.MSAApplication
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
 * unknown badge shows the service's trouble message with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementStoryTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun uptime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getCacheStore().invoke()

    @Test
    fun aBadgeOnTheAchievementPageOpensItsStory() {
        val leaderId = signIn("081234567861", "Dewi Lestari")
        val badge = backend.achievements.award(leaderId, "Top Garvero Desember", "2026-12-01", "2026-12-31",
            cards = listOf("https://cdn.backend.example/badge-1.png" to "SHARE"), textShare = "Aku Top Garvero bulan ini!")

        val page = Robolectric.buildActivity(AchievementMainActivity::class.java, Intent()
            .setClassName(app, "id.belvotra.xachievement.presentation.AchievementMainActivity")
            .putExtra("EXTRA_ACHIEVEMENT_USER_ID", leaderId).putExtra("DEEPLINK_SOURCE", "")).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { "Top Garvero Desember" in texts(list) }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val toStory = shadowOf(page).nextStartedActivity
        assertEquals("id.belvotra.xachievement.presentation.story.AchievementStoryActivity", toStory.component?.className)
        assertEquals(badge, toStory.getStringExtra("EXTRA_ACHIEVEMENT_ID"))
    }

    @Test
    fun theStoryOfAnUnknownBadgeShowsTheTroubleMessage() {
        signIn("081234567862", "Rina Sari")

        val story = open(Intent().setClassName(app, "id.belvotra.xachievement.presentation.story.AchievementStoryActivity")
            .putExtra("EXTRA_ACHIEVEMENT_ID", "ACH-none"))
        val message = { story.findViewById<TextView>(R.id.achievement_story_placeholder_desc) }
        waitFor { message()?.text?.toString() == app.getString(R.string.xachievement_system_in_trouble_try_again) }
        assertEquals(View.VISIBLE, story.findViewById<View>(R.id.achievement_story_button_retry).visibility)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
