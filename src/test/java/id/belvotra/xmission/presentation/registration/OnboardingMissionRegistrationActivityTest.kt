/*
 * Opens OnboardingMissionRegistrationActivity directly against a Backend fake that each test
 * instance starts and close() shuts, and checks both outcomes of its mission summary load. With a
 * mission assigned, the content view shows, and the close icon starts the open.HomeActivity action
 * and finishes. With none, the view model's summary fails, the state view shows and closing does
 * nothing.
 */
package id.belvotra.xmission.presentation.registration

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.mapping.ApiResult
import backend.Backend
import backend.MissionRoutes.Task
import com.ixtefen.ruma.xmission.R
import injection.MissionComponentFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import id.belvotra.main.waitFor

/**
 * The onboarding mission pop-up (OnboardingMissionRegistrationActivity, from its manifest entry:
 * nothing in the app starts it): the assigned mission's point reward and steps; closing it goes
 * home. With no mission assigned it shows the error state and does not close.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingMissionRegistrationActivityTest {
    /**
     * A fresh fake for each test instance, so the no-mission test sees no mission assigned by the
     * other test.
     */
    private val backend = Backend().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = backend.close()

    @Test
    fun theAssignedMissionsRewardIsShownAndClosingGoesHome() {
        backend.missions.offer("M-REG", "Buat kelompok pertama", Task("group_created", "Buat kelompok", 30), Task("first_order", "Pesanan pertama", 100))
        // Assigned before the activity is built, so the screen's first load already finds the
        // mission.
        runBlocking { assertTrue(MissionComponentFactory.create(app).postAssignmentMissionProvider.get().changePassword("M-REG") is ApiResult.Success) }

        val screen = Robolectric.buildActivity(OnboardingMissionRegistrationActivity::class.java).setup().get()
        // Waiting on contentView's visibility holds the checks until the loaded state is on
        // screen.
        waitFor { screen.findViewById<View>(R.id.contentView).visibility == View.VISIBLE }
        // tvPointReward is expected to show the first task's summary, "Buat kelompok".
        assertEquals("Buat kelompok", screen.findViewById<TextView>(R.id.tvPointReward).text.toString())

        screen.findViewById<View>(R.id.ivClose).performClick()
        // Home is started by its implicit action, not by class name.
        assertEquals("open.HomeActivity", shadowOf(screen).nextStartedActivity.action)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withNoMissionTheErrorStateShowsAndCloseStays() {
        val screen = Robolectric.buildActivity(OnboardingMissionRegistrationActivity::class.java).setup().get()
        // The failure is awaited on the view model's LiveData; only then are the views checked.
        waitFor { screen.onboardingMissionRegistrationViewModel.missionSummary.value is ApiResult.Failure }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.state_view).visibility)

        screen.findViewById<View>(R.id.ivClose).performClick()
        // In the error state, close neither starts an activity nor finishes the screen.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
