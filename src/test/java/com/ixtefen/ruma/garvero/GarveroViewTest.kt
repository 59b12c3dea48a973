package com.ixtefen.ruma.garvero

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import id.belvotra.main.waitFor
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

/**
 * The legacy garvero page, as a dashboard card opens it: it loads the garvero from the Ruma server
 * and shows an open one's name, status and members; a garvero in a status the page does not
 * know ends in the invalid-garvero dialog, whose OK closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroViewTest {
    private val app get() = RuntimeEnvironment.getApplication()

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
        RumaTestServer().use { server ->
            server.garveros.putAll(mapOf(11L to garvero(11, "Arisan Ibu", "OPEN", 2), 12L to garvero(12, "Arisan RT", "SUSPENDED", 3)))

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
