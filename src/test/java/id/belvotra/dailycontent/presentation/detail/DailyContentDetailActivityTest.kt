package id.belvotra.dailycontent.presentation.detail

import android.content.Intent
import android.widget.TextView
import app.dailycontent2.DailyContentImageViewBinding
import com.ixtefen.ruma.xdaily_content.R
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import id.belvotra.ui.widget.youtube.Content
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A daily content's detail as its deep link opens it (DeeplinkDailyContentActivity loads the content
 * and hands it to DailyContentDetailActivity, which shows it as not yet shared); an unknown content
 * closes with a message. A deep-linked video opens VideoContentDetailActivity, whose overlay shows the
 * content; a video link that is no YouTube link opens no player.
 */
@RunWith(RobolectricTestRunner::class)
class DailyContentDetailActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    /** The deep link's screen for [contentId], once it has loaded the content and finished. */
    private fun openDeepLink(contentId: String): DeeplinkDailyContentActivity {
        val screen = Robolectric.buildActivity(DeeplinkDailyContentActivity::class.java,
            Intent(app, DeeplinkDailyContentActivity::class.java).putExtra("EXTRA_DAILYCONTENT_CONTENT_ID", contentId)).setup().get()
        waitFor { screen.isFinishing }
        return screen
    }

    /** The detail screen the deep link opened, opened with the deep link's intent. */
    private fun openDetail(contentId: String): DailyContentDetailActivity {
        val next = shadowOf(openDeepLink(contentId)).nextStartedActivity
        assertEquals(DailyContentDetailActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(DailyContentDetailActivity::class.java, next).setup().get()
    }

    @Test
    fun aDeepLinkedContentOpensItsDetail() {
        backend.dailyContent.addContent("Konten Hari Ini", "dc-img-1", "image", "Tips jualan")

        val screen = openDetail("dc-img-1")

        assertEquals("Tips jualan", screen.intent.getParcelableExtra<DailyContent>("DAILY_CONTENT")!!.title)
        val binding = screen.binding as DailyContentImageViewBinding
        assertEquals(app.getString(R.string.xdaily_content_content_not_shared), binding.tvLastShareTime.text.toString())
    }

    @Test
    fun anUnknownContentClosesWithAMessage() {
        val screen = openDeepLink("dc-none")

        assertEquals(app.getString(R.string.xdaily_content_error_failed_get_daily_content_detail), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    private fun addVideo(contentId: String, url: String) = backend.dailyContent.addContent("Video Hari Ini", contentId, "video",
        "Resep rendang", mapOf("content_url" to url, "description" to "Cara masak rendang"))

    @Test
    fun aDeepLinkedVideoOpensThePlayerWithItsOverlay() {
        addVideo("dc-vid-1", "https://www.youtube.com/watch?v=rdg42")

        val next = shadowOf(openDeepLink("dc-vid-1")).nextStartedActivity
        assertEquals(VideoContentDetailActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(VideoContentDetailActivity::class.java, next).setup().get()
        // The player shows the overlay once YouTube's web player is ready, which needs a real WebView.
        val overlay = screen.binding.youtubePlayerView.customView!!
        assertEquals(listOf(app.getString(R.string.xdaily_content_share_count, 0), app.getString(R.string.xdaily_content_content_not_shared),
            "Cara masak rendang"), listOf(R.id.tv_share_count, R.id.tv_last_share_time, R.id.tv_content).map { overlay.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aSharedVideoLinkOpensThePlayerOnTheVideoItsParametersFollow() {
        addVideo("dc-vid-3", "https://youtu.be/rdg42?si=bagikan7")

        val next = shadowOf(openDeepLink("dc-vid-3")).nextStartedActivity

        assertEquals("rdg42", next.getParcelableExtra<Content>("EXTRA_CONTENT")!!.youtubeVideoId)
    }

    @Test
    fun aVideoLinkThatIsNoYoutubeLinkOpensNoPlayer() {
        addVideo("dc-vid-2", "https://video.example/rendang.mp4")

        val screen = openDeepLink("dc-vid-2")

        assertEquals(app.getString(R.string.xdaily_content_provide_valid_yutube_url), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
