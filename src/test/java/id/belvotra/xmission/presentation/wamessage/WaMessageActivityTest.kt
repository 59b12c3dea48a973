package id.belvotra.xmission.presentation.wamessage

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import adapter.WaMessageAdapter
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.di11.AppComponentImpl
import app.mapping.ApiResult
import app.mission2.MissionDetail
import backend.MissionRoutes.Conversation
import backend.MissionRoutes.Task
import injection.MissionComponentFactory
import kotlinx.coroutines.runBlocking
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social.application.MSAApplication
import id.belvotra.xmission.presentation.wamessage.viewholder.WaMessageTemplateVH
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import com.ixtefen.ruma.xmission.R
import wamessage.WaMessageButton
import java.time.Duration
import id.belvotra.main.waitFor

/**
 * The WA message screen (WaMessageActivity, as the member-invitation-template deep link opens it):
 * the mission topics list their messages and one is sent to WhatsApp; without
 * WhatsApp the member is told. The send enqueues PostMissionEventWorker on the WorkManager the app
 * initialises on first use (from BelvotraApplication's configuration), which reports the topic's
 * task event: the mission's task is done, and an event no task waits for ends the work failed.
 */
@RunWith(RobolectricTestRunner::class)
class WaMessageActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    /**
     * WorkManager keeps its instance in statics, bound to the application that first asked for it:
     * drop it (before and after each test), so that this test's application initialises it on first
     * use, as the app does. It runs work in the app's default process only, which a device's package
     * manager names after the package (Robolectric leaves the name unset); the phone is online on a
     * validated network (what the worker's CONNECTED constraint asks for on API 26+).
     */
    @Before
    fun freshWorkManager() {
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        dropWorkManager()
    }

    private fun dropWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun reset() {
        dropWorkManager()
        app.applicationInfo.processName = null
    }

    /** Opens the screen and taps the send icon of its first message; returns the screen. */
    private fun sendFirstMessage(): WaMessageActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(WaMessageActivity::class.java, Intent("open.WaMessageActivity")
            .setPackage(app.packageName).putExtra("event", "member_invited")).setup().get()
        val list = screen.binding.messageList
        val adapter = list.adapter as WaMessageAdapter
        waitFor { adapter.content.any { it is WaMessageButton } }
        val at = adapter.content.indexOfFirst { it is WaMessageButton }
        list.scrollToPosition(at)
        waitFor { list.findViewHolderForAdapterPosition(at) != null }
        val row = list.findViewHolderForAdapterPosition(at) as WaMessageTemplateVH
        assertEquals("Yuk ikut garvero bersama saya!", row.binding.tvWaMessage.text.toString())
        // The debounced icon drops taps within 600 ms of the clock's start: let time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.binding.ivWaIcon.performClick()
        return screen
    }

    @Test
    fun aTopicsMessageIsSentToWhatsApp() {
        backend.missions.conversation(Conversation("member_invited", "Ajak tetangga", "Kirim pesan ini", "Yuk ikut garvero bersama saya!"))

        val screen = sendFirstMessage()

        val shared = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("com.whatsapp", shared.`package`)
        assertEquals("Yuk ikut garvero bersama saya!", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withoutWhatsAppTheMemberIsTold() {
        backend.missions.conversation(Conversation("member_invited", "Ajak tetangga", "Kirim pesan ini", "Yuk ikut garvero bersama saya!"))
        // Unresolvable activities throw, as on a phone without WhatsApp.
        shadowOf(app).checkActivities(true)

        sendFirstMessage()

        assertEquals(app.getString(R.string.xmission_text_whatsapp_not_opened), ShadowToast.getTextOfLatestToast())
    }

    /** Assigns the member the offered mission, as the mission screens do, and sends the first message. */
    private fun sendWithMission(missionId: String): List<WorkInfo> {
        // Signed out, as a test before may have left a session: the member is the one the calls name.
        (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()
        backend.missions.conversation(Conversation("member_invited", "Ajak tetangga", "Kirim pesan ini", "Yuk ikut garvero bersama saya!"))
        runBlocking { assertTrue(MissionComponentFactory.create(app).postAssignmentMissionProvider.get().changePassword(missionId) is ApiResult.Success) }
        sendFirstMessage()
        val work = { WorkManager.getInstance(app).getWorkInfosByTag("WaMessageActivityWorker").get() }
        waitFor { work().isNotEmpty() && work().all { it.state.isFinished } }
        return work()
    }

    @Test
    fun theSentMessageCompletesItsMissionTaskThroughTheEventWorker() {
        backend.missions.offer("M-WA", "Cari anggota", Task("member_invited", "Kirim 1 pesan", 30), Task("share_catalog", "Bagikan katalog", 20))

        val work = sendWithMission("M-WA")

        assertEquals(work.map { it.outputData }.toString(), listOf(WorkInfo.State.SUCCEEDED), work.map { it.state })
        val detail = runBlocking { MissionComponentFactory.create(app).missionRepositoryProvider.get().getMissionDetail() }
        assertEquals(MissionDetail.MissionProgress(1, 2), (detail as ApiResult.Success).data.missionProgress)
    }

    @Test
    fun anEventNoTaskWaitsForEndsTheWorkFailed() {
        backend.missions.offer("M-CATALOG", "Bagikan katalog", Task("share_catalog", "Bagikan katalog", 20))

        val work = sendWithMission("M-CATALOG")

        assertEquals(listOf(WorkInfo.State.FAILED), work.map { it.state })
        assertEquals(422, work.single().outputData.getInt("WORKER_RESULT", 0))
    }
}
