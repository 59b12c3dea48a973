package id.belvotra.mapansdk

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.TextView
import format.CurrencyFormatter
import id.belvotra.contact_picker.presentation.PhoneContactPickerActivity
import app.media.files.FetchResult
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.mapansdk.utils.FileDownloaderImpl
import id.belvotra.main.waitFor
import id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The partner web pages: WebViewActivity, opened as a home tile of type WEBVIEW opens it
 * (TileNavigationResolver: the URL under "ParamUrl"), loads the partner's page with the app's JS
 * bridge, and sends the sign-in header only to the app's own pages; the SDK screen (as the /app/pulsa
 * link opens it, with the partner's URL generator) opens the page the generator makes for the
 * user's referral id, serves its JS bridge to the partner's pages only, shows the server error when
 * the user's identity is not found, and refuses to open without the URL of its partner's generator.
 * A page's download waits for the storage permission, and a shared file cut short is not kept.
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

    @After
    fun signOut() = CurrencyFormatter.getLocalStorageComponent(app).getUserStore().setPhoneNumber(null)

    private fun openSdk(leaderId: String): BelvotraSdkActivity {
        CurrencyFormatter.getLocalStorageComponent(app).getUserStore().setPhoneNumber(leaderId)
        val generator = "https://thirdparty.backend.example/v1/partners/pulsa/url"
        val intent = Intent(app, BelvotraSdkActivity::class.java)
            .putExtra("URL_GENERATOR", generator).putExtra("DEEPLINK_SOURCE", "Firebase Dynamic Link")
        return Robolectric.buildActivity(BelvotraSdkActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSdkScreenOpensThePartnersPageForTheUsersReferralId() {
        // The user has opened My Referral, which made the referral code.
        val code = ManifestProvidersShadow.BACKEND.referrals.referralCode("L-91")

        val screen = openSdk("L-91")

        waitFor { shadowOf(screen.webView).lastLoadedUrl != null }
        assertTrue(shadowOf(screen.webView).lastLoadedUrl.startsWith("https://pulsa.partner.example/start?refID=$code&token=T-"))
        assertEquals(View.GONE, screen.binding.stateView.visibility)

        // Its bridge serves the partner's pages, and not another site that a page links to.
        val client = screen.webView.webViewClient
        client.onPageStarted(screen.webView, "https://other.example/promo", null)
        screen.JavascriptBridge().pickAContact()
        assertNull(shadowOf(screen).nextStartedActivity)
        client.onPageStarted(screen.webView, shadowOf(screen.webView).lastLoadedUrl, null)
        screen.JavascriptBridge().pickAContact()
        assertEquals(PhoneContactPickerActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // A link in a scheme that the page cannot load goes to another app as it is, and the screen closes.
        @Suppress("DEPRECATION")
        client.onReceivedError(screen.webView, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "", "whatsapp://send?text=halo")
        assertEquals("whatsapp://send?text=halo", shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPartnersDownloadGoesAheadOnceTheStoragePermissionIsGranted() {
        ManifestProvidersShadow.BACKEND.referrals.referralCode("L-93")
        val screen = openSdk("L-93")
        waitFor { shadowOf(screen.webView).lastLoadedUrl != null }
        val downloads = shadowOf(screen.getSystemService(DownloadManager::class.java))

        // Without the permission, the page's download waits for the user's answer.
        shadowOf(screen.webView).downloadListener.onDownloadStart("https://pulsa.partner.example/receipt.pdf", "", "", "application/pdf", 0)
        assertEquals(0, downloads.requestCount)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.onRequestPermissionsResult(BelvotraSdkActivity.REQUEST_WRITE_STORAGE,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun aFileThatAPageSharesIsNotKeptWhenItsDownloadIsCutShort() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("0123456789".repeat(1000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
            server.enqueue(MockResponse().setBody("struk lengkap"))
            // As the bridge's shareFile fetches the page's file, before it shares it.
            val file = File(app.cacheDir, "struk.pdf")
            val downloader = FileDownloaderImpl(OkHttpClient())
            assertTrue(downloader.compress(server.url("/struk.pdf").toString(), file) is FetchResult.GenericError)
            assertFalse(file.exists())
            assertEquals(FetchResult.Idle, downloader.compress(server.url("/struk.pdf").toString(), file))
            assertEquals("struk lengkap", file.readText())
        }
    }

    @Test
    fun theSdkScreenShowsTheServerErrorForAnUnknownUser() {
        val screen = openSdk("L-92")

        val message = screen.getString(com.ixtefen.ruma.xmapansdkv2.R.string.xmapansdkv2__server_error_msg)
        waitFor { findText(screen.window.decorView, message) != null }
        assertEquals(null, shadowOf(screen.webView).lastLoadedUrl)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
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
