package id.belvotra.growth

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import app.di3.AppComponent
import app.util4.AppUtils
import backend.AnalyticsServer
import events.TrackQueue
import format.CurrencyFormatter
import id.belvotra.analytic.model.Event
import id.belvotra.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The analytics upload: an event the app tracks is queued on the device; the periodic upload that
 * WorkManager holds for it (UploadEventWorker) sends it to the growth analytics service over gRPC
 * with the user's token, and drops it from the queue only once the service took it (a refused
 * event stays for the next run).
 */
@RunWith(RobolectricTestRunner::class)
class UploadEventWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = AnalyticsServer().start()
    private val background = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        CurrencyFormatter.getLocalStorageComponent(app).getUserStore().setPhoneNumber(null)
        service.stop()
        background.shutdown()
    }

    @Test
    fun aTrackedEventIsSentAndLeavesTheQueueOnlyOnceTaken() {
        // The signed-in leader and the ref id the app keeps for it, which the upload sends as its token.
        val user = CurrencyFormatter.getLocalStorageComponent(app).getUserStore()
        user.setPhoneNumber("L-81")
        user.setDeviceId("ref-81")
        service.refuse = true

        AppUtils.getAnalyticsComponent(app).getAnalyticsTracker()
            .trackEvent(Event("ProfileFollowerClicked", mapOf("current_page" to "List follower MUM page", "leader_id" to "L-81")))
        val queue = (CurrencyFormatter.getComponent(app) as AppComponent).appModule.get() as TrackQueue
        waitFor { queued(queue) }
        val upload = WorkManager.getInstance(app).getWorkInfosByTag(UploadEventWorker::class.java.name).get()
        assertTrue(upload.isNotEmpty())

        // Refused: sent, and still queued.
        assertEquals(ListenableWorker.Result.success(), runUpload())
        val sent = service.received.last { m -> m.message.data.eventProperties.propertiesList.any { it.refType == "leader_id" && it.refNumber == "L-81" } }
        assertEquals("ProfileFollowerClicked", sent.message.eventName)
        assertEquals("Bearer ref-81", sent.authorization)
        assertEquals("List follower MUM page", sent.message.data.eventProperties.currentPage)
        assertTrue(queued(queue))

        // Taken: it leaves the queue.
        service.refuse = false
        runUpload()
        assertFalse(queued(queue))
    }

    private fun queued(queue: TrackQueue): Boolean =
        background.submit<Boolean> { queue.getTracks().any { it.event == "ProfileFollowerClicked" && it.properties!!.contains("L-81") } }.get()

    /** One run of the periodic upload, with the worker made as WorkManager makes it. */
    private fun runUpload(): ListenableWorker.Result {
        val workManager = WorkManagerImpl.getInstance(app)
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf(UploadEventWorker::class.java.name), WorkerParameters.RuntimeExtras(), 0, 0,
            background, workManager.workTaskExecutor, workManager.configuration.workerFactory,
            { _, _, _ -> done() }, { _, _, _ -> done() },
        )
        val worker = workManager.configuration.workerFactory.createWorkerWithDefaultFallback(app, UploadEventWorker::class.java.name, parameters)!!
        return worker.startWork().get(20, TimeUnit.SECONDS)
    }
}
