package com.ixtefen.ruma.launch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.UserSession
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Ruma deep link (exampleapp://app.exampleapp.example/...), as the manifest routes it to the
 * launch screen: a signed-out user goes to the splash; a signed-in user's garvero link opens that
 * garvero, loaded from the Ruma server that every run has; a link to no known page opens home.
 * The launch screen closes once it has routed.
 */
@RunWith(RobolectricTestRunner::class)
class RumaDeepLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserSession.get(app).logout()

    /** Follows the link as the system does: the activity the manifest names for it. */
    private fun follow(link: String): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(RTLaunchActivity::class.java.name, target)
        val launch = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java),
            intent.setClassName(app, target)).setup().get()
        assertTrue(launch.isFinishing)
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun aGarveroLinkOpensTheGarveroForASignedInUserAndTheSplashOtherwise() {
        val signedOut = follow("exampleapp://app.exampleapp.example/garvero/11")
        assertEquals(listOf("com.ixtefen.ruma.splash.RTSplashActivity"), signedOut.map { it.component!!.className })

        UserSession.get(app).login(5, "token-5")
        val garvero = follow("exampleapp://app.exampleapp.example/garvero/11").single()
        assertEquals("com.ixtefen.ruma.garvero.RTGarveroViewActivity_", garvero.component!!.className)
        assertEquals(11L, garvero.getLongExtra("PARAM_GARVERO_ID", 0))
        ManifestProvidersShadow.RUMA.garveros[11L] = JSONObject().put("aid", 11).put("gid", 7).put("an", "Arisan Ibu")
            .put("as", "OPEN").put("asa", 500000).put("gt", "MONEY").put("ms", JSONArray())
        val page = Robolectric.buildActivity(Class.forName(garvero.component!!.className).asSubclass(Activity::class.java), garvero).setup().get()
        waitFor { page.findViewById<TextView>(R.id.rt_tv_garvero_info_name)?.text?.toString() == "Arisan Ibu" }

        // a page the link parser does not know: home
        val home = follow("exampleapp://app.exampleapp.example/garvero/eleven").single()
        assertEquals("com.ixtefen.ruma.home.RTHomeActivity", home.component!!.className)
    }
}
