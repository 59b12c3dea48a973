/*
 * Checks that `AchievementMainViewModel` loads a user's badges into an `ApiResult.Success`. The
 * view model wraps the achievement component's detail view model. The list must keep the backend's
 * award order and each badge's active flag. The test awards two badges on a backend it starts
 * itself, then polls the view model's `achievements` value while idling the main looper.
 */
package id.belvotra.xachievement.presentation

import android.os.Looper
import app.achievement2.AchievementComponent
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.mapping.ApiResult
import app.remoteconfig.RemoteConfigModule
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The achievement page lists the user's badges, through the view model as GarveroDetailDeps builds it on the achievement component. */
@RunWith(RobolectricTestRunner::class)
class AchievementMainViewModelTest {
    /**
     * Started when the test instance is built, so each test has its own running backend; `close`
     * stops it after the test.
     */
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    @Test
    fun theAchievementPageListsTheUsersBadges() {
        // This award passes `active = false`; the next one uses the default, which the assertion
        // below expects to be true.
        backend.achievements.award("leader-77", "Top Garvero Oktober", "2026-10-01", "2026-10-31", active = false)
        backend.achievements.award("leader-77", "Top Garvero November", "2026-11-01", "2026-11-30")
        // The component is built directly, from the auth component of the Robolectric application
        // and a new remote config module.
        val component = AchievementComponent(ViewUtils.getAuthComponent(RuntimeEnvironment.getApplication()), RemoteConfigModule.create())
        val viewModel = AchievementMainViewModel(component.achievementDetailViewModel.get())

        viewModel.loadAchievements("leader-77")
        // The loop idles the main looper every 10 ms until the value is a `Success` or a
        // `Failure`, or 10 seconds pass. Work posted to the main looper runs only when it is
        // idled.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.achievements.value !is ApiResult.Success && viewModel.achievements.value !is ApiResult.Failure &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // After a timeout or a `Failure` this cast throws, so the test fails with a cast error
        // rather than an assertion message.
        val badges = (viewModel.achievements.value as ApiResult.Success).data
        assertEquals(listOf("Top Garvero Oktober" to false, "Top Garvero November" to true), badges.map { it.title to it.active })
        assertEquals("2026-11-01", badges[1].startPeriod)
    }
}
