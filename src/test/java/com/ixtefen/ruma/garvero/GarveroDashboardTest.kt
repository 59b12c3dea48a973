package com.ixtefen.ruma.garvero

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import id.belvotra.main.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The legacy garvero group dashboard: it brings the local database's garvero cards up to the
 * versions the Ruma server lists (fetching only the missing or older cards, dropping the ones no
 * longer listed) and shows the group's cards, a card opening its garvero; with no server
 * answering it shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroDashboardTest {
    private val app get() = RuntimeEnvironment.getApplication()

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
        RumaTestServer().use { server ->
            server.cards.putAll(mapOf(
                11L to card(11, 7, "Arisan Ibu", 3, 200, "OPEN"),
                12L to card(12, 7, "Arisan RT", 5, 100, "RUNNING"),
                21L to card(21, 8, "Arisan Kantor", 1, 300, "OPEN")))
            val first = openDashboard()
            val cards = shownCards(first)
            assertEquals(2, cards.adapter!!.itemCount)
            assertEquals("Arisan Ibu", nameAt(cards, 0))
            assertEquals("Arisan RT", nameAt(cards, 1))
            val cardRequests = { server.sent("GarveroCardRequest").map { it.getJSONArray("aids") } }
            assertEquals(listOf(listOf(11L, 12L, 21L)), cardRequests().map { ids -> (0 until ids.length()).map { ids.getLong(it) }.sorted() })

            cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val garvero = shadowOf(first).nextStartedActivity
            assertEquals("com.ixtefen.ruma.garvero.RTGarveroViewActivity_", garvero.component!!.className)
            assertEquals(11L, garvero.getLongExtra("PARAM_GARVERO_ID", 0))

            // garvero 11 is gone from the server and 12 is unchanged: nothing is fetched, 11 is dropped
            server.cards.remove(11L)
            val again = shownCards(openDashboard())
            assertEquals(1, again.adapter!!.itemCount)
            assertEquals("Arisan RT", nameAt(again, 0))
            assertEquals(1, cardRequests().size)
        }
    }

    @Test
    fun withNoServerAnsweringTheDashboardShowsTheFailure() {
        RumaTestServer.pointAtNone()
        val screen = openDashboard()
        val failed = screen.findViewById<TextView>(R.id.failed_text)
        waitFor { failed.isShown }
        assertEquals("Network error", failed.text.toString())
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.rt_group_dashboard_recycler_view).visibility)
    }
}
