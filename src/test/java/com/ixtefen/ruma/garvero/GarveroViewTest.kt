package com.ixtefen.ruma.garvero

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixtefen.ruma.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The legacy garvero page, as a dashboard card opens it: it loads the garvero from the Ruma server
 * and shows an open one's name, status and members; a garvero in a status the page does not
 * know ends in the invalid-garvero dialog, whose OK closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroViewTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Ruma server holding garveros by id. */
    private class RumaServer(val garveros: Map<Long, JSONObject>) : AutoCloseable {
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
                val garvero = if (request.getString("command") == "LoadGarveroRequest") garveros[request.getLong("garveroId")] else null
                val answer = if (garvero != null) JSONObject().put("result", 0).put("garvero", garvero)
                    else JSONObject().put("result", 1).put("message", "Garvero not found")
                val bytes = answer.toString().toByteArray()
                output.writeInt(bytes.size)
                output.write(bytes)
                output.flush()
            }
        }

        override fun close() = socket.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The page of garvero [id], as the dashboard's card intent opens it. */
    private fun openGarvero(id: Long): Activity {
        val intent = Intent().setClassName(app, "com.ixtefen.ruma.garvero.RTGarveroViewActivity_")
            .putExtra("PARAM_GARVERO_ID", id)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().visible().get()
    }

    private fun garvero(id: Long, name: String, status: String, members: Int) =
        JSONObject().put("aid", id).put("gid", 7).put("an", name).put("as", status).put("asa", 500000).put("gt", "MONEY")
            .put("ms", JSONArray((1..members).map { JSONObject().put("uid", it).put("mid", it) }))

    @Test
    fun anOpenGarveroIsShownAndAnUnknownStatusEndsInTheInvalidDialog() {
        RumaServer(mapOf(11L to garvero(11, "Arisan Ibu", "OPEN", 2), 12L to garvero(12, "Arisan RT", "SUSPENDED", 3))).use { server ->
            app.getSharedPreferences("ruma_server", Context.MODE_PRIVATE).edit()
                .putString("host", "127.0.0.1").putInt("port", server.socket.localPort).commit()

            val open = openGarvero(11)
            waitFor { open.findViewById<TextView>(R.id.rt_tv_garvero_info_status)?.text?.toString() == "OPEN" }
            assertEquals("Arisan Ibu", open.findViewById<TextView>(R.id.rt_tv_garvero_info_name).text.toString())
            assertEquals("OPEN", open.findViewById<TextView>(R.id.rt_tv_garvero_info_status).text.toString())
            val detail = open.findViewById<TextView>(R.id.rt_tv_garvero_info_detail).text.toString()
            assertTrue(detail, detail.startsWith("2 members"))

            val suspended = openGarvero(12)
            val invalid = { ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull() }
            waitFor { invalid()?.isShowing == true }
            val dialog = invalid()!!
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(suspended.isFinishing)
        }
    }
}
