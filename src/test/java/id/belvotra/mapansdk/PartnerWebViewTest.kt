package id.belvotra.mapansdk

import android.content.Intent
import android.os.Looper
import id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The partner web pages: WebViewActivity, opened as a home tile of type WEBVIEW opens it
 * (TileNavigationResolver: the URL under "ParamUrl"), loads the partner's page with the app's JS
 * bridge, and sends the sign-in header only to the app's own pages; the SDK screen refuses to
 * open without the URL of its partner's generator.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerWebViewTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPartnerPageLoadsWithTheBridgeAndWithoutTheSignInHeader() {
        val page = open("https://partner.example/shop?ref=tile")
        val web = shadowOf(page.webView)
        assertEquals("https://partner.example/shop?ref=tile", web.lastLoadedUrl)
        assertNotNull(web.getJavascriptInterface("BelvotraInterface"))
        assertTrue(web.lastAdditionalHttpHeaders.isNullOrEmpty())
    }

    @Test
    fun theAppsOwnPagesGetTheSignInHeader() {
        val page = open("https://www.company.example/promo")
        val web = shadowOf(page.webView)
        assertEquals("https://www.company.example/promo", web.lastLoadedUrl)
        assertTrue(web.lastAdditionalHttpHeaders!!.getValue("Authorization").startsWith("Bearer "))
    }

    @Test
    fun theSdkScreenClosesWithoutItsUrlGenerator() {
        val intent = Intent(app, BelvotraSdkActivity::class.java).putExtra("DEEPLINK_SOURCE", "")
        val screen = Robolectric.buildActivity(BelvotraSdkActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals("Please Provide URL GENERATOR", ShadowToast.getTextOfLatestToast())
    }

    private fun open(url: String): WebViewActivity {
        val intent = Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.PARAM_URL, url)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        return page
    }
}
