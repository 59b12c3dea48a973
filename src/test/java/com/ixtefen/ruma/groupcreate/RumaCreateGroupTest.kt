package com.ixtefen.ruma.groupcreate

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.grouplist.RTGroupListActivity_
import id.belvotra.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The legacy Ruma groups: the group list asks the server for the user's groups and shows the
 * failure when none answers; its menu opens group creation, which refuses a blank name and sends
 * a named group, whose failed request is shown while the screen stays open. The server setting
 * points at a local socket that reads each request and closes without an answer.
 */
@RunWith(RobolectricTestRunner::class)
class RumaCreateGroupTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var server: RumaTestServer

    @Before
    fun pointAtASilentServer() {
        server = RumaTestServer(answers = false)
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theGroupListOpensCreationWhichRefusesABlankNameAndShowsTheFailedRequest() {
        val list = Robolectric.buildActivity(RTGroupListActivity_::class.java,
            Intent(app, RTGroupListActivity_::class.java)).setup().get()
        val failed = list.findViewById(R.id.failed_text) as TextView
        waitFor { failed.isShown }
        assertEquals("Network error", failed.text.toString())

        shadowOf(list).clickMenuItem(R.id.rt_menu_create_group)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(RTCreateGroupActivity_::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(RTCreateGroupActivity_::class.java, next).setup().get()
        val name = screen.findViewById(R.id.rt_et_group_name) as TextView
        val create = screen.findViewById(R.id.rt_btn_create_group)
        name.text = "   "
        assertFalse(create.isEnabled)
        val toasts = ShadowToast.shownToastCount()
        create.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(toasts, ShadowToast.shownToastCount())

        name.text = "Family"
        assertTrue(create.isEnabled)
        create.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Network error" }
        assertEquals("Network error", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals("Family", server.sent("CreateGroupRequest").single().getString("name"))
    }
}
