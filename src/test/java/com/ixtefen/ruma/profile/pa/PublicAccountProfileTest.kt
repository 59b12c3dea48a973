package com.ixtefen.ruma.profile.pa

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtefen.ruma.RumaTestServer
import id.belvotra.main.texts
import id.belvotra.main.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The public account profile (opened by its class name: no screen of the app opens it): the
 * account's name becomes the title and its name and signature show; an account the Ruma server
 * does not know shows the server's message under the generic title.
 */
@RunWith(RobolectricTestRunner::class)
class PublicAccountProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(userId: Long): Activity {
        val intent = Intent().setClassName(app, "com.ixtefen.ruma.profile.pa.RTPublicAccountProfileActivity_")
            .putExtra("PARAM_USER_ID", userId)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    @Test
    fun theAccountsProfileShowsAndAnUnknownAccountShowsTheServersMessage() {
        RumaTestServer().use { server ->
            server.users[42L] = JSONObject().put("id", 42).put("name", "Ruma News").put("signature", "Stories every morning")

            val screen = open(42)
            waitFor { "Stories every morning" in texts(screen.window.decorView) }
            assertEquals(2, texts(screen.window.decorView).count { it == "Ruma News" })
            assertFalse(screen.isFinishing)

            val unknown = open(43)
            waitFor { ShadowToast.getTextOfLatestToast() == "No such user" }
            assertTrue("Profile" in texts(unknown.window.decorView))
            assertFalse("Ruma News" in texts(unknown.window.decorView))
        }
    }
}
