package id.belvotra.xstudyroom.presentation.videoplayer

import android.content.Intent
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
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
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        remoteConfig.setDefaultsAsync(mapOf("study_room_courses_list" to "[]"))
    }

    @Test
    fun aCourseLinkOpensItsVideoAndNoCourseClosesThePlayer() {
        remoteConfig.setDefaultsAsync(mapOf("study_room_courses_list" to """[{"id":"c-9","title":"Jualan Online",
            "background_image":"https://img.example/c-9.png","image_overlay":"","body_text":"Belajar jualan online",
            "content":{"youtube_video_id":"vid999","video_title_overlay":"Jualan Online","video_background_overlay":"","video_title_end_overlay":"Selesai"},
            "button_finished":{"text":"Lanjut","action":"dismiss","deeplink":"belvotra://home"}}]"""))

        val screen = Robolectric.buildActivity(YoutubePlayerActivity::class.java, Intent("open.YoutubePlayerActivity")
            .setPackage(app.packageName).putExtra("video_course_id", "c-9")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Jualan Online", screen.courseItem?.title)
        assertEquals("vid999", screen.courseItem?.content?.youtubeVideoId)

        val none = Robolectric.buildActivity(YoutubePlayerActivity::class.java).setup().get()
        assertTrue(none.isFinishing)
    }
}
