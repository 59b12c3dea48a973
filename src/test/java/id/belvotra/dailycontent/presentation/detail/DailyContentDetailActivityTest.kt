package id.belvotra.dailycontent.presentation.detail

import android.content.Intent
import android.os.Looper
import app.dailycontent2.DailyContentImageViewBinding
import com.ixtefen.ruma.xdaily_content.R
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.main.ManifestProvidersShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * closes with a message.
 */
@RunWith(RobolectricTestRunner::class)
class DailyContentDetailActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in 10 s", condition())
    }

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
}
