/*
 * Checks the mission detail view model and the task-event use case against a Backend fake that
 * each test instance starts and close() shuts. Each test offers the three-task M-INVITE mission
 * and takes it through the component. It then loads the detail through the view model, reads the
 * progress dialog model, or calls the event use case directly. awaitValue reads LiveData once a
 * value passes a predicate.
 */
package id.belvotra.xmission.presentation.detail

import android.os.Looper
import androidx.lifecycle.LiveData
import app.mapping.ApiResult
import app.mission2.MissionDetail
import backend.Backend
import backend.MissionRoutes.Task
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.xmission.domain.TaskStatus
import injection.MissionComponentFactory
import kotlinx.coroutines.runBlocking
import missiondetail.MissionDetailViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Missions: an assigned mission's tasks, and a task done with its reward, through the mission
 * component as MissionComponentFactory builds it for the mission screens and the event worker.
 */
@RunWith(RobolectricTestRunner::class)
class MissionDetailViewModelTest {
    private val backend = Backend().start()
    private val component = MissionComponentFactory.create(RuntimeEnvironment.getApplication())
    /**
     * The view model is given the same component's use case providers, so it reads what the
     * assignment and event calls wrote to this backend.
     */
    private val viewModel = MissionDetailViewModelProvider(component.missionUseCaseProvider, component.completedTaskUseCaseProvider,
        component.getSavedResourceFloatingButtonUseCaseProvider, component.countNudgeFloatingButtonUseCaseProvider).get()

    @After
    fun close() = backend.close()

    /**
     * Polls for up to 10 s, idling the main looper between checks so posted LiveData values land.
     * On timeout it returns the current value, possibly null, and the caller's !! or cast then
     * fails the test.
     */
    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    private fun assignInviteMission() = runBlocking {
        backend.missions.offer("M-INVITE", "Ajak teman bergabung", Task("invite_friend", "Ajak 1 teman", 50),
            Task("share_catalog", "Bagikan katalog", 20), Task("first_order", "Pesanan pertama", 100))
        assertTrue(component.postAssignmentMissionProvider.get().changePassword("M-INVITE") is ApiResult.Success)
    }

    private fun loadDetail(): MissionDetail {
        viewModel.getMissionDetailAndMatchMakingNudges()
        // Loading values are skipped. A Failure makes the cast on the next line fail the test.
        val event = viewModel.missionDetail.awaitValue { it != null && it.content !is ApiResult.Loading }!!
        return (event.content as ApiResult.Success).data
    }

    @Test
    fun anAssignedMissionShowsItsTasks() {
        assignInviteMission()

        val detail = loadDetail()

        assertEquals("Ajak teman bergabung", detail.summary)
        // Only the first task is ASSIGNED right after assignment; the two after it wait as QUEUED.
        assertEquals(listOf("Ajak 1 teman" to TaskStatus.Type.ASSIGNED, "Bagikan katalog" to TaskStatus.Type.QUEUED,
            "Pesanan pertama" to TaskStatus.Type.QUEUED), detail.tasksProgress.map { it.summary to it.lastStatus.status })
        // 0 of 3 tasks are done right after assignment.
        assertEquals(MissionDetail.MissionProgress(0, 3), detail.missionProgress)
    }

    @Test
    fun aDoneTaskShowsItsRewardInTheProgressDialog() {
        assignInviteMission()

        val sent = runBlocking { component.postMissionTaskEventUseCaseProvider.get().requestToken("invite_friend", 3, null) }
        // The result's toString is the assertion message, so a rejected event shows its failure.
        assertTrue(sent.toString(), sent is ApiResult.Success)
        // progressDialog is read right after this call without waiting, so the test expects the
        // call to set it before returning.
        viewModel.retrieveCompleteTaskDialogModel()

        val dialog = viewModel.progressDialog.value!!.content
        assertEquals("Ajak 1 teman", dialog.taskName)
        assertEquals(listOf(RewardType.Type.POINT to 50), dialog.rewards.map { it.type to it.value })
        // invite_friend completes task 1, so progress is 1 of 3.
        assertEquals(1 to 3, dialog.completedTask to dialog.totalTask)
    }

    @Test
    fun theCurrentTaskComesFirstThenQueuedThenDone() {
        assignInviteMission()
        runBlocking { component.postMissionTaskEventUseCaseProvider.get().requestToken("invite_friend", 3, null) }

        val detail = loadDetail()

        // With task 1 done, the current task 2 comes first, queued task 3 next, and done task 1
        // last.
        assertEquals(listOf(2, 3, 1), detail.tasksProgress.map { it.sequence })
        assertEquals(MissionDetail.MissionProgress(1, 3), detail.missionProgress)
    }

    @Test
    fun anEventNoTaskWaitsForFailsWithoutRetrying() {
        assignInviteMission()

        val sent = runBlocking { component.postMissionTaskEventUseCaseProvider.get().requestToken("first_order", 3, null) }

        // first_order belongs to task 3, which is still QUEUED. The backend answers 422, which
        // comes back as a Failure carrying that code.
        assertEquals(422, (sent as ApiResult.Failure).responseCode)
    }
}
