package id.belvotra.xmission.presentation.detail.finished

import android.os.Looper
import app.di11.AppComponentImpl
import app.finishedlist.WelvoNoListUseCaseProvider
import app.login.data.LoginSessionManager
import app.mapping.ApiResult
import app.mission.model.WelvoNo
import app.missionaction.MissionActionViewModel
import app.missionlist.WelvoNoListener
import app.missionusecase.MissionUseCaseProvider
import app.welvono.ProviderFactory
import app.welvono.WelvoNoViewModel
import backend.MissionRoutes.Task
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.loginregister.data.repository.LoginRepositoryImpl
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social.application.MSAApplication
import id.belvotra.xmission.domain.MissionStatus
import id.belvotra.xmission.presentation.detail.finished.adapter.WelvoNoAdapter
import injection.MissionComponentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The mission screen's finished tab (WelvoNoFragment) and a finished mission's detail
 * (WelvoNoDetailFragment), through the view models and the list adapter as those fragments build
 * them from the mission component: a mission whose tasks are all done is listed with its rewards,
 * and its detail shows the done tasks; an unknown assignment's detail fails with the service's code.
 * (MissionMainActivity itself does not open here: its toolbar icon is the numeric id 2131231146,
 * which this build's resource table does not hold.)
 */
@RunWith(RobolectricTestRunner::class)
class WelvoNoViewModelTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()
    private val component = MissionComponentFactory.create(app)
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun signOut() {
        scope.cancel()
        (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getCacheStore().invoke()
    }

    /** The finished list as WelvoNoFragment shows it: its view model's pages in its adapter. */
    private fun finishedMissions(): List<WelvoNo> {
        val viewModel = ProviderFactory(WelvoNoListUseCaseProvider(component.missionRepositoryProvider), 0).get() as WelvoNoViewModel
        val adapter = WelvoNoAdapter(object : WelvoNoListener {
            override fun onMissionClicked(welvoNo: WelvoNo) {}
        })
        var loaded = false
        adapter.addLoadStateListener { loaded = it.refresh is androidx.paging.LoadState.NotLoading && it.source.refresh !is androidx.paging.LoadState.Loading }
        scope.launch { viewModel.getWelvoNoListUseCase.invoke().collectLatest(adapter::submitData) }
        waitFor { loaded && adapter.itemCount > 0 }
        return adapter.snapshot().items
    }

    private fun detailViewModel() =
        ProviderFactory(MissionUseCaseProvider(component.missionRepositoryProvider, 0), 1).get() as MissionActionViewModel

    @Test
    fun aFinishedMissionIsListedAndItsDetailShowsItsDoneTasks() {
        signIn("081234567411")
        backend.missions.offer("M-DAILY", "Bagikan konten harian", Task("share_daily", "Bagikan 1 konten", 10), Task("share_video", "Bagikan 1 video", 15))
        runBlocking {
            assertTrue(component.postAssignmentMissionProvider.get().changePassword("M-DAILY") is ApiResult.Success)
            listOf("share_daily", "share_video").forEach {
                assertTrue(component.postMissionTaskEventUseCaseProvider.get().requestToken(it, 3, null) is ApiResult.Success)
            }
        }

        val mission = finishedMissions().single()
        assertEquals("Bagikan konten harian", mission.summary)
        assertEquals(MissionStatus.Type.COMPLETED, mission.status)
        assertEquals(2 to 2, mission.completedTask to mission.totalTask)
        assertEquals(listOf(10, 15), mission.rewardAchieved.map { it.value })

        val viewModel = detailViewModel()
        viewModel.fetchWelvoNoDetail(mission.assignmentId)
        waitFor { viewModel.result.value is ApiResult.Success }
        val detail = (viewModel.result.value as ApiResult.Success).data
        assertEquals(listOf("Bagikan 1 konten", "Bagikan 1 video"), detail.completedTasks.sortedBy { it.sequence }.map { it.summary })
        assertTrue(detail.pendingTasks.isEmpty())
    }

    @Test
    fun anUnknownAssignmentsDetailFails() {
        signIn("081234567412")

        val viewModel = detailViewModel()
        viewModel.fetchWelvoNoDetail("A-NONE")

        waitFor { viewModel.result.value is ApiResult.Failure }
        assertEquals(404, (viewModel.result.value as ApiResult.Failure).responseCode)
    }

    /** What the OTP verify path stores (as HomeStartTest signs in): the tokens and the leader. */
    private fun signIn(phone: String) = runBlocking {
        val component = MSAApplication.appComponent as AppComponentImpl
        val auth = component.authSessionProvider.get()
        auth.requestOtp(phone)
        val token = (auth.verifyOtp(phone, backend.auth.otpFor(phone)!!, OtpChannel.SMS) as ApiResult.Success).data
        val repository = LoginRepositoryImpl(
            component.preferenceModule.getSettingsStore(), component.preferenceModule.getTokenStore(),
            component.leaderModule.getCart(), component.leaderDataSourceProvider.get(),
            component.briteRiaRepositoryProvider.get()
        )
        val login = LoginSessionManager(repository, component.preferenceModule.getClientStore())
        login.setListener(token)
        val leader = (login.fetchLeader("+62" + phone.drop(1)) as ApiResult.Success).data
        login.saveLeader(leader)
        login.saveLeaderId(leader.id.toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in 10 s", condition())
    }
}
