package com.ixtefen.ruma.addfriends

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Finding a friend by Ruma id: the search stays off until an id is typed, a typed id is sent and,
 * with no Ruma server answering (the server setting points at a closed port of this machine), the
 * failure is shown; a found user's profile opens (through Navigator) with the user's id and loads,
 * failing visibly without a server. Screens are named by class name, as the intents name them.
 */
@RunWith(RobolectricTestRunner::class)
class RumaFindFriendTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the screen the intent names, as the system does. */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    private fun openFindById() =
        start(Intent().setClassName(app, "com.ixtefen.ruma.addfriends.RTFindFriendByIdActivity_"))

    private fun waitForToast(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Before
    fun pointAtAClosedPort() = RumaTestServer.pointAtNone()

    @Test
    fun anEmptyIdIsNotSearchedAndATypedIdShowsTheFailedSearch() {
        val screen = openFindById()
        val id = screen.findViewById<TextView>(R.id.rt_et_id)
        val search = screen.findViewById<View>(R.id.rt_btn_search)

        id.text = "   "
        assertFalse(search.isEnabled)

        id.text = "12345"
        assertTrue(search.isEnabled)
        search.performClick()
        waitForToast("Network error")
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aFoundUserOpensTheProfileWithTheUsersId() {
        val screen = openFindById()
        // The search's answer for a found user, as IdSearchRequest broadcasts it.
        app.sendBroadcast(Intent("FindUserByRumpiIdTask.ACTION_SEARCH_BY_ID_SUCCESS").setPackage(app.packageName)
            .putExtra("PARAM_USER_ID", 42L).putExtra("PARAM_ROLE", 4))
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("com.ixtefen.ruma.profile.user.RTProfileActivity_", next.component!!.className)
        assertEquals(42L, next.getLongExtra("PARAM_USER_ID", 0))
        assertEquals(3, next.getIntExtra("PARAM_SOURCE", 0))

        val profile = start(next)
        waitForToast("Network error")
        assertFalse(profile.isFinishing)
    }
}
