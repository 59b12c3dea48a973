/*
 * Each test puts a course list into the remote config defaults and builds the list and player view
 * models through their providers over the component's course repository. It then reads their live
 * data at once. reset afterwards restores the app's XML defaults.
 */
package courses

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.CourseListViewModelProvider
import provider.StudyRoomComponentHolder
import usecases.CourseListUseCaseProvider
import videoplayer.CourseListViewModel

/**
 * The study room: the course list (CourseListFragment) and one course opened in the player
 * (YoutubePlayerActivity), both read from the remote config's course list, with their view models
 * built as those screens build them from StudyRoomComponentHolder's component.
 */
@RunWith(RobolectricTestRunner::class)
class CoursesViewModelTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Its courseRepositoryProvider feeds both view model providers below.
     */
    private val component = StudyRoomComponentHolder.studyRoomComponent(RuntimeEnvironment.getApplication()).studyRoomComponentImpl

    /**
     * Builds one course in the config's JSON shape. The action string becomes the button action:
     * "cta" gives CTA and "dismiss" gives DISMISS in the test below.
     */
    private fun course(id: String, title: String, video: String, action: String) = """{"id":"$id","title":"$title",
        "background_image":"https://img.example/$id.png","image_overlay":"","body_text":"Belajar $title",
        "content":{"youtube_video_id":"$video","video_title_overlay":"$title","video_background_overlay":"","video_title_end_overlay":"Selesai"},
        "button_finished":{"text":"Lanjut","action":"$action","deeplink":"belvotra://home"}}"""

    @After
    fun reset() {
        remoteConfig.setDefaultsAsync(id.belvotra.social.R.xml.remote_config_defaults)
    }

    @Test
    fun theCourseListShowsTheConfiguredCoursesAndThePlayerOpensOne() {
        // The key holds a JSON array of the two courses that course builds.
        remoteConfig.setDefaultsAsync(mapOf("study_room_courses_list" to
            "[${course("c-1", "Mulai Berjualan", "vid111", "cta")},${course("c-2", "Atur Stok", "vid222", "dismiss")}]"))

        val list = CoursesViewModelProvider(CourseListUseCaseProvider(component.courseRepositoryProvider)).get() as CoursesViewModel
        // Titles come back in the array's order.
        assertEquals(listOf("Mulai Berjualan", "Atur Stok"), list.courseList.value!!.map { it.title })
        assertEquals(CourseItemUiModel.ButtonAction.CTA, list.courseList.value!!.first().buttonFinished.action)

        val player = CourseListViewModelProvider(CourseListUseCaseProvider(component.courseRepositoryProvider)).get() as CourseListViewModel
        // Looks up the course by id within the same config list.
        player.loadCourse("c-2")
        assertEquals("vid222", player.courses.value!!.content.youtubeVideoId)
        assertEquals(CourseItemUiModel.ButtonAction.DISMISS, player.courses.value!!.buttonFinished.action)

        // An id not in the list leaves courses null.
        player.loadCourse("no-such-course")
        assertNull(player.courses.value)
    }
}
