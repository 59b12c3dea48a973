package id.belvotra.xstudyroom.presentation.videoplayer

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The study room's video player as a course video link opens it (DynamicLinkHandler's
 * open.YoutubePlayerActivity with the course id): it shows the configured course; opened with no
 * course it closes.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubePlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCourseLinkOpensItsVideoAndNoCourseClosesThePlayer() {
        // The course the app ships.
        val screen = Robolectric.buildActivity(YoutubePlayerActivity::class.java, Intent("open.YoutubePlayerActivity")
            .setPackage(app.packageName).putExtra("video_course_id", "c-1")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Selling online", screen.courseItem?.title)
        assertEquals("vid001", screen.courseItem?.content?.youtubeVideoId)

        val none = Robolectric.buildActivity(YoutubePlayerActivity::class.java).setup().get()
        assertTrue(none.isFinishing)
    }
}
