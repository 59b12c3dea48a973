package com.ixtefen.ruma.garvero.setwinner

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo
import id.belvotra.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Choosing a turn's winner (opened by its class name: no screen of the app opens it): the
 * candidates are listed with their totals, a tapped one opens the congratulation screen with that
 * member, and saving sends the turn's winner to the Ruma server and closes with RESULT_OK; a
 * refused save shows the server's message and keeps the screen, and "choose again" closes it
 * cancelled without sending anything.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroWinnerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun member(userId: Long, name: String, total: Double) = GarveroMemberInfo().apply {
        this.userId = userId
        this.name = name
        goal = "Trip of $name"
        amountTotal = total
    }

    /** The congratulation screen that tapping [name] on the choose-winner screen opens. */
    private fun chooseWinner(name: String): Activity {
        val intent = RTGarveroChooseWinnerActivity_.newIntentBuilder(app)
            .withGarveroId(9).withGarveroName("Trip").withSequenceId(2).withSaving(1_000_000.0)
            .withCandidates(arrayOf(member(31, "Ani", 250_000.0), member(33, "Budi", 400_000.0))).get()
        val choose = Robolectric.buildActivity(RTGarveroChooseWinnerActivity_::class.java, intent).setup().get()
        val grid = choose.findViewById(R.id.rt_rv_winners) as RecyclerView
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 2000)
        assertEquals(2, grid.adapter!!.itemCount)
        val row = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.rt_tv_item_name).text.toString() == name }
        row.performClick()
        assertTrue(choose.isFinishing)
        val next = shadowOf(choose).nextStartedActivity
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        return Robolectric.buildActivity(RTCongratulateWinnerActivity_::class.java, next).setup().get()
    }

    @Test
    fun theChosenWinnerIsSavedForTheTurn() {
        RumaTestServer().use { server ->
            val screen = chooseWinner("Budi")
            assertEquals("Budi", screen.findViewById<TextView>(R.id.rt_tv_winner_name).text.toString())
            assertEquals("Trip of Budi", screen.findViewById<TextView>(R.id.rt_tv_winner_goal).text.toString())
            assertEquals("Rp400.000", screen.findViewById<TextView>(R.id.rt_tv_winner_amount).text.toString())
            assertEquals(600_000.0, screen.intent.getDoubleExtra("saving", 0.0), 0.0)

            // a refused save shows the server's message and keeps the screen
            server.refuseNext = "Turn already drawn"
            screen.findViewById<View>(R.id.rt_btn_winner_save).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Turn already drawn" }
            assertFalse(screen.isFinishing)

            screen.findViewById<View>(R.id.rt_btn_winner_save).performClick()
            waitFor { screen.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            val sent = server.sent("StartGarveroSequenceRequest").last()
            assertEquals(9L, sent.getLong("garveroId"))
            assertEquals(2, sent.getInt("sequence"))
            assertEquals(33L, sent.getJSONArray("winnerIds").getLong(0))
        }
    }

    @Test
    fun chooseAgainClosesCancelledWithoutSaving() {
        RumaTestServer().use { server ->
            val screen = chooseWinner("Ani")
            screen.findViewById<View>(R.id.rt_btn_winner_choose_again).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            assertTrue(screen.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
            assertTrue(server.requests.isEmpty())
        }
    }
}
