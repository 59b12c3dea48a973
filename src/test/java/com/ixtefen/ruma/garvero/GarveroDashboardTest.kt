package com.ixtefen.ruma.garvero

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The legacy garvero group dashboard: it brings the local database's garvero cards up to the
 * versions the Ruma server lists (fetching only the missing or older cards, dropping the ones no
 * longer listed) and shows the group's cards, a card opening its garvero; with no server
 * answering it shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroDashboardTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Ruma server holding the user's garveros: their versions and their cards. */
    private class RumaServer(versions: Map<Long, Long>, val cards: Map<Long, JSONObject>) : AutoCloseable {
        @Volatile var versions = versions
        val socket = ServerSocket(0)
        val cardRequests = CopyOnWriteArrayList<List<Long>>()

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
                val answer = when (request.getString("command")) {
                    "GarveroVersionRequest" -> JSONObject().put("result", 0).put("versions",
                        JSONArray(versions.map { (id, version) -> JSONObject().put("aid", id).put("av", version) }))
                    "GarveroCardRequest" -> {
                        val asked = request.getJSONArray("aids").let { ids -> (0 until ids.length()).map { ids.getLong(it) } }
                        cardRequests.add(asked)
                        JSONObject().put("result", 0).put("infos", JSONArray(asked.mapNotNull { cards[it] }))
                    }
                    else -> JSONObject().put("result", 1)
                }
                val bytes = answer.toString().toByteArray()
                output.writeInt(bytes.size)
                output.write(bytes)
                output.flush()
            }
        }

        override fun close() = socket.close()
    }

    private fun pointAt(port: Int) {
        app.getSharedPreferences("ruma_server", Context.MODE_PRIVATE).edit()
            .putString("host", "127.0.0.1").putInt("port", port).commit()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The dashboard of group 7, as its intent opens it. */
    private fun openDashboard(): Activity {
        val intent = Intent().setClassName(app, "com.ixtefen.ruma.garvero.RTGarveroGroupDashboardActivity_")
            .putExtra("EXTRA_GROUP_ID", 7L).putExtra("EXTRA_GROUP_NAME", "Keluarga")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().visible().get()
    }

    /** The cards the dashboard shows, laid out. */
    private fun shownCards(screen: Activity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.rt_group_dashboard_recycler_view)
        waitFor { list.visibility == View.VISIBLE }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    private fun nameAt(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.rt_garvero_card_name).text.toString()

    private fun card(id: Long, group: Long, name: String, version: Long, updated: Long, status: String) =
        JSONObject().put("aid", id).put("gid", group).put("an", name).put("av", version).put("alu", updated)
            .put("as", status).put("at", "MONEY").put("aga", 500000)

    @Test
    fun theGroupsCardsComeFromTheServerIntoTheLocalDatabase() {
        RumaServer(mapOf(11L to 3L, 12L to 5L, 21L to 1L), mapOf(
            11L to card(11, 7, "Arisan Ibu", 3, 200, "OPEN"),
            12L to card(12, 7, "Arisan RT", 5, 100, "RUNNING"),
            21L to card(21, 8, "Arisan Kantor", 1, 300, "OPEN"))).use { server ->
            pointAt(server.socket.localPort)
            val first = openDashboard()
            val cards = shownCards(first)
            assertEquals(2, cards.adapter!!.itemCount)
            assertEquals("Arisan Ibu", nameAt(cards, 0))
            assertEquals("Arisan RT", nameAt(cards, 1))
            assertEquals(listOf(listOf(11L, 12L, 21L)), server.cardRequests.map { it.sorted() })

            cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val garvero = shadowOf(first).nextStartedActivity
            assertEquals("com.ixtefen.ruma.garvero.RTGarveroViewActivity_", garvero.component!!.className)
            assertEquals(11L, garvero.getLongExtra("PARAM_GARVERO_ID", 0))

            // garvero 11 is gone from the server and 12 is unchanged: nothing is fetched, 11 is dropped
            server.versions = mapOf(12L to 5L, 21L to 1L)
            val again = shownCards(openDashboard())
            assertEquals(1, again.adapter!!.itemCount)
            assertEquals("Arisan RT", nameAt(again, 0))
            assertEquals(1, server.cardRequests.size)
        }
    }

    @Test
    fun withNoServerAnsweringTheDashboardShowsTheFailure() {
        pointAt(ServerSocket(0).use { it.localPort })
        val screen = openDashboard()
        val failed = screen.findViewById<TextView>(R.id.failed_text)
        waitFor { failed.isShown }
        assertEquals("Network error", failed.text.toString())
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.rt_group_dashboard_recycler_view).visibility)
    }
}
