package com.ixtefen.ruma.profile.pa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The public account profile (opened by its class name: no screen of the app opens it): the
 * account's name becomes the title and its name and signature show; an account the Ruma server
 * does not know shows the server's message under the generic title.
 */
@RunWith(RobolectricTestRunner::class)
class PublicAccountProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Ruma server that knows one account, 42. */
    private class RumaServer : AutoCloseable {
        val socket = ServerSocket(0)

        init {
            thread(isDaemon = true) {
                while (!socket.isClosed) {
                    try {
                        val client = socket.accept()
                        thread(isDaemon = true) { serve(client) }
                    } catch (e: IOException) {
                    }
                }
            }
        }

        private fun serve(client: Socket) = client.use {
            val input = DataInputStream(it.getInputStream())
            val output = DataOutputStream(it.getOutputStream())
            while (true) {
                val body = ByteArray(try { input.readInt() } catch (e: EOFException) { return@use })
                input.readFully(body)
                val request = JSONObject(String(body))
                val answer = if (request.getString("command") == "LoadUserRequest" && request.getLong("userId") == 42L) {
                    JSONObject().put("result", 0).put("user", JSONObject().put("id", 42).put("name", "Ruma News")
                        .put("signature", "Stories every morning"))
                } else {
                    JSONObject().put("result", 3).put("message", "Unknown account")
                }
                val bytes = answer.toString().toByteArray()
                output.writeInt(bytes.size)
                output.write(bytes)
                output.flush()
            }
        }

        override fun close() = socket.close()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("condition not met in 10 s", done())
    }

    private fun open(userId: Long): Activity {
        val intent = Intent().setClassName(app, "com.ixtefen.ruma.profile.pa.RTPublicAccountProfileActivity_")
            .putExtra("PARAM_USER_ID", userId)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    @Test
    fun theAccountsProfileShowsAndAnUnknownAccountShowsTheServersMessage() {
        RumaServer().use { server ->
            app.getSharedPreferences("ruma_server", Context.MODE_PRIVATE).edit()
                .putString("host", "127.0.0.1").putInt("port", server.socket.localPort).commit()

            val screen = open(42)
            waitFor { "Stories every morning" in texts(screen.window.decorView) }
            assertEquals(2, texts(screen.window.decorView).count { it == "Ruma News" })
            assertFalse(screen.isFinishing)

            val unknown = open(43)
            waitFor { ShadowToast.getTextOfLatestToast() == "Unknown account" }
            assertTrue("Profile" in texts(unknown.window.decorView))
            assertFalse("Ruma News" in texts(unknown.window.decorView))
        }
    }
}
