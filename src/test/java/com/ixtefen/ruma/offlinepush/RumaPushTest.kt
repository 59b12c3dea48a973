package com.ixtefen.ruma.offlinepush

import android.content.Intent
import android.os.Looper
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.message.MessageService
import com.ixtefen.ruma.offlinepush.gcm.AppGcmListenerService
import com.ixtefen.ruma.offlinepush.gcm.AppInstanceIDListenerService
import com.ixtefen.ruma.offlinepush.xiaomi.RTXiaomiPushMessageReceiver
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * The Ruma part's push entries, as Google's and Xiaomi's push services deliver to the components
 * the manifest declares: a GCM message makes the message service connect to the Ruma server, so
 * that the waiting messages can come; a service start that is no GCM message connects nothing.
 * A refreshed GCM token and Xiaomi's registration result are passed on as the app's broadcasts (no
 * receiver of the app takes them), and a message Xiaomi pushes is only logged.
 */
@RunWith(RobolectricTestRunner::class)
class RumaPushTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aGcmMessageConnectsTheMessageServiceToTheRumaServer() {
        ServerSocket(0).use { server ->
            val connections = AtomicInteger()
            thread(isDaemon = true) {
                while (!server.isClosed) runCatching { server.accept(); connections.incrementAndGet() }
            }
            RumaTestServer.pointAt(server.localPort)

            // a start that is no GCM message: the service stops and connects nothing
            val idle = Robolectric.buildService(MessageService::class.java, Intent(app, MessageService::class.java))
                .create().startCommand(0, 1).get()
            assertTrue(shadowOf(idle).isStoppedBySelf)

            val push = Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "ruma-sender").putExtra("message", "2 new messages")
            Robolectric.buildService(AppGcmListenerService::class.java, push).create().startCommand(0, 1)
            val started = shadowOf(app).nextStartedService
            assertEquals(MessageService::class.java.name, started.component!!.className)
            assertEquals(MessageService.ACTION_ON_RECEIVE_GCM_MESSAGE, started.action)

            Robolectric.buildService(MessageService::class.java, started).create().startCommand(0, 2)
            val deadline = System.currentTimeMillis() + 10_000
            while (connections.get() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(1, connections.get())
        }
    }

    @Test
    fun theRegistrationResultsAreBroadcastAndAXiaomiMessageOnlyLogged() {
        Robolectric.buildService(AppInstanceIDListenerService::class.java, Intent("com.google.android.gms.iid.InstanceID"))
            .create().startCommand(0, 1)
        assertEquals("com.ixtefen.ruma.ACTION_REFRESH_GCM_TOKEN", shadowOf(app).broadcastIntents.single().action)

        fun deliver(intent: Intent) {
            app.sendBroadcast(intent.setClass(app, RTXiaomiPushMessageReceiver::class.java))
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun results() = shadowOf(app).broadcastIntents.filter { it.action == "com.ixtefen.ruma.ACTION_XIAOMI_REGISTER_RESULT" }

        deliver(Intent().putExtra(PushMessageReceiver.EXTRA_KIND, "pass_through")
            .putExtra(PushMessageReceiver.EXTRA_MESSAGE, MiPushMessage("2 new messages", "chat", null, null)))
        assertTrue(results().isEmpty())

        deliver(Intent().putExtra(PushMessageReceiver.EXTRA_COMMAND, MiPushCommandMessage("register", listOf("reg-42"), 0L)))
        val result = results().single()
        assertEquals("reg-42", result.getStringExtra("xiaomi_push_reg_id"))
        assertEquals(0L, result.getLongExtra("error_code", -1))
    }
}
