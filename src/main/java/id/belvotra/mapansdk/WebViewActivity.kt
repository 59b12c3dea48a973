/*
 * Loads a URL from the launching intent in one WebView and bridges page JavaScript to analytics,
 * file sharing, a token lookup and closing the screen. Links that are not http are handed to other
 * apps. onCreate injects dependencies, gets the view model and configures the WebView and its
 * clients, then calls refreshWebView, which attaches the view and loads the URL, adding extra
 * headers for one host. PageWebViewClient keeps url, currentUrlOpened, errorShown and
 * pageStartTime up to date, and these fields drive the progress bar, the error view and the host
 * check in getAuthToken. PopupWebChromeClient opens child windows in a full-screen dialog and
 * stores file-chooser callbacks, which onActivityResult completes later.
 */
package id.belvotra.mapansdk

import analytics2.AnalyticsTracker
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.prefs.AppUtils.Companion.showLongToast
import app.binding3.ContentWebBinding
import animation.SdkInjector
import animation.inject
import app.webview.WebViewDownloadListener
import app.media.files.FileStorage
import app.media.files.HeadersProvider
import app.media.files.LifecycleListener
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.mapansdk.ui.SdkStateView
import id.belvotra.navigation.MsaNavigation
import app.mapping.ApiResult as ResourceState
import id.belvotra.toolkit.extension.jsonToMap
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showRationaleSnackbar
import java.io.File
import java.io.IOException
import java.net.URI
import javax.inject.Inject
import app.navigation2.createIntentIfClassExists
import nudge2.NudgeFloatingButton
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import app.ui.support.InAppMessagingHelper.Companion.logAnalyticsEvent
import app.ui.observers.ActionObserver

/**
 * Open so subclasses can replace the content view, loading, error view and progress handling; the
 * lifecycle, key and result callbacks are final.
 */
open class WebViewActivity : AppCompatActivity() {

    /**
     * Set by SdkInjector at the start of onCreate, and it must be set before the ViewModelProvider
     * call that uses it.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    lateinit var viewModel: WebViewViewModel

    /**
     * Built on first access without locking, so it must only be touched on the main thread;
     * initContentView is normally the first access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ContentWebBinding.inflate(layoutInflater)
    }

    internal val stateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    @Inject
    lateinit var permissionHelper: PermissionRequester

    /**
     * Created in code rather than inflated, so refreshWebView and showErrorView can detach it and
     * re-add it to webContainer.
     */
    lateinit var webView: WebView

    /**
     * Starts as the intent extra and is overwritten by every http link followed in the page, so a
     * retry from the error view reloads the last followed link, not the first one.
     */
    lateinit var url: String

    private var filePathCallback: ValueCallback<Uri>? = null

    /**
     * Holds the single pending callback from onShowFileChooser until onActivityResult or the next
     * chooser request completes it.
     */
    private var filePathCallbacks: ValueCallback<Array<Uri>>? = null

    /**
     * Read when a CODE_EXTERNAL permission result arrives; if it was never assigned, that read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var request: DownloadManager.Request

    @Inject
    lateinit var fileManager: FileStorage

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var webViewHeaderUtils: HeadersProvider

    /**
     * Seconds since the epoch of the first page start, where 0 means unset; an error resets it to
     * 0.
     */
    private var pageStartTime = 0L

    /**
     * Set by onReceivedError and cleared at each page start, so onPageFinished knows whether to
     * hide the WebView.
     */
    private var errorShown = false

    internal var pendingShareUrl: String = ""

    /**
     * Updated at each page start; getAuthToken checks its host before it returns any token data.
     */
    private var currentUrlOpened: String = ""

    /**
     * Holds only the most recent popup dialog; onCloseWindow, DialogWebViewClient errors and
     * onDestroy dismiss it.
     */
    private var popupDialog: AlertDialog? = null

    /**
     * An override must still provide binding.webContainer and binding.progressBar, because loading
     * and progress code reads them.
     */
    open fun initContentView() {
        setContentView(binding.root)
    }

    /**
     * Handles only FILE_CHOOSER_REQUEST_CODE. With three images picked, clipData has itemCount 3
     * and gives a three-element array; a single pick falls back to dataString and gives one
     * element; with neither, null is delivered.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful result with no data returns without completing the callback, which
                // stays pending until the next onShowFileChooser cancels it with null.
                if (null == data) return
                if (filePathCallback != null) {
                    filePathCallback?.onReceiveValue(data.data)
                    filePathCallback = null
                } else if (filePathCallbacks != null) {
                    // Any exception while reading the returned URIs is treated as no selection, so
                    // null is passed on.
                    val results: Array<Uri>? = try {
                        data.clipData?.let { clip -> Array(clip.itemCount) { clip.getItemAt(it).uri } }
                            ?: if (data.dataString != null) arrayOf(Uri.parse(data.dataString)) else null
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                    // The callback is cleared right after use, so each one is completed at most
                    // once.
                    filePathCallbacks?.onReceiveValue(results)
                    filePathCallbacks = null
                }
            } else {
                // A cancelled pick still delivers null, so the page's file input receives its
                // completion.
                if (filePathCallback != null) {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                } else if (filePathCallbacks != null) {
                    filePathCallbacks?.onReceiveValue(null)
                    filePathCallbacks = null
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any injected field is read.
        SdkInjector.getComponent(this).inject(this)

        this.viewModel = ViewModelProvider(this, vmFactory).get(WebViewViewModel::class.java)
        // The helper is bound to this activity before super.onCreate, while the activity is still
        // being created.
        this.permissionHelper.bindActivity(this)
        super.onCreate(savedInstanceState)
        initContentView()
        webView = WebView(this)
        @SuppressLint("SetJavaScriptEnabled")
        val userAgent = webView.settings.userAgentString + "Mapan/269002"
        with(webView.settings) {
            builtInZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            // JavaScript must stay on for JsBridge and the evaluateJavascript call in
            // onPageFinished to work.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }.also {
            // Third-party cookies are allowed per WebView, so popup WebViews repeat this call for
            // themselves.
            CookieManager.getInstance().let { cookieManager ->
                cookieManager.setAcceptCookie(true)
                cookieManager.setAcceptThirdPartyCookies(webView, true)
            }
        }

        // The bridge is exposed to page scripts under this name for every page the WebView loads,
        // and onDestroy removes it.
        webView.addJavascriptInterface(JsBridge(), "BelvotraInterface")
        webView.settings.userAgentString = userAgent

        webView.webViewClient = PageWebViewClient()
        webView.webChromeClient = PopupWebChromeClient()
        webView.setDownloadListener(WebViewDownloadListener(this))

        // Falls back to a fixed address when the intent or its extra is missing.
        this.url = intent?.getStringExtra(PARAM_URL) ?: "https://www.company.example/"

        refreshWebView()

        viewModel.getStoredFileUriState.observe(this, ActionObserver(this, 1))

        // Requests the button data for the starting URL; the result arrives through
        // storedFileUriState, observed just below.
        viewModel.getNudgeFloatingButton(url)

        viewModel.storedFileUriState.observe(this, ::onNudgeFloatingButton)
    }

    /**
     * Only a Success state with a non-blank animation URL shows the button; every other state, and
     * a blank URL, hides it.
     */
    private fun onNudgeFloatingButton(state: ResourceState<NudgeFloatingButton>) {
        if (state is ResourceState.Success && state.data.buttonLottieJsonUrl.isNotBlank()) {
            binding.floatingButton.setButtonAnimationFromUrl(state.data.buttonLottieJsonUrl)

            // Ties showing and hiding the button to WebView scrolling, with the work running in
            // this activity's lifecycleScope.
            binding.floatingButton.addScrollListenerToToggleFloatingButton(
                lifecycleScope,
                webView
            )

            binding.floatingButton.isVisible = true
            // The label is fixed and does not depend on which URL is loaded.
            val eventLabel = "Income and bonus page"

            val params = mapOf(
                "current_page" to eventLabel,
                "variant" to state.data.variant,
            )

            logAnalyticsEvent("ViewMatchmakingButton", params, belvotraEventAnalytics)

            // The view is recorded both as an analytics event and through the view model each time
            // a Success state arrives.
            viewModel.countNudgeFloatingButton()

            binding.floatingButton.setOnClickAction {
                // When no intent is returned, the click records the event and opens nothing.
                val intent = createIntentIfClassExists(
                    "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity",
                    MsaNavigation.packageName
                )?.apply {
                    putExtra("MATCHMAKING_ROUTE", MsaNavigation.MatchMakingRoute.OnboardingZalvatro())
                    putExtra("MATCHMAKING_DEEPLINK_SRC", "")
                }
                if (intent != null) startActivity(intent)
                belvotraEventAnalytics.trackEvent(Event("ClickMatchmakingButton", params))
            }
        } else {
            binding.floatingButton.isVisible = false
        }
    }

    /**
     * Clears the chrome client and dismisses any popup first, then detaches the WebView from its
     * parent before destroy(), as WebView expects, and only then calls super.
     */
    final override fun onDestroy() {
        webView.webChromeClient = null
        popupDialog?.dismiss()
        binding.webContainer.removeView(webView)
        webView.removeJavascriptInterface("BelvotraInterface")
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Back steps through WebView history and finishes only when no history is left; the key is
     * consumed either way, and other keys go to super.
     */
    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * An empty grant array counts as a denial and shows the toast. A grant goes back through
     * enqueueIfHasPermission, which checks the permission again before enqueuing.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CODE_EXTERNAL -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    enqueueIfHasPermission(downloadManager, request)
                } else {
                    Toast.makeText(
                        this,
                        R.string.no_storage_permission,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * The anonymous listener only works as a two-way switch: start() enqueues the download and
     * stop() asks for storage permission. For example, on a device where the permission is
     * missing, stop() runs, the user grants it, onRequestPermissionsResult calls back here, and
     * start() enqueues.
     */
    fun enqueueIfHasPermission(
        downloadManager: DownloadManager,
        downloadRequest: DownloadManager.Request
    ) {
        object : LifecycleListener {
            override fun start() {
                downloadManager.enqueue(downloadRequest)
            }

            override fun stop() {
                ActivityCompat.requestPermissions(
                    this@WebViewActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    CODE_EXTERNAL
                )
            }
        }.run {
            // Below Android M there are no runtime permissions, so the download is enqueued
            // without a check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                    this@WebViewActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                start()
            } else {
                stop()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the screen name on every resume, not only at creation.
        FirebaseAnalytics.getInstance(applicationContext)
            .setCurrentScreen(this, "Commerce", null)
    }

    open fun refreshWebView() {
        // Removing all views also drops an error view left by showErrorView, so a retry restores
        // the WebView before reloading.
        binding.webContainer.removeAllViews()
        binding.webContainer.addView(webView)

        // Only the text before the first slash is kept. A null result or an exception leaves a
        // host that never matches, so the URL then loads without headers.
        val host = try {
            PublicSuffixDatabase().getEffectiveTldPlusOne(url)?.split("/")?.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // Own pages get the extra request headers
        if (host == "company.example") {
            // Extra headers go only with this first load of a matching host; links followed later
            // load through the WebView itself.
            webView.loadUrl(url, webViewHeaderUtils.getHeaders())
        } else {
            webView.loadUrl(url)
        }
    }

    /**
     * Swaps the given WebView for a network-error state view; retry calls refreshWebView, which
     * removes the state view and reloads url.
     */
    open fun showErrorView(webView: WebView?) {
        val stateView = SdkStateView(this, null).apply {
            setType(SdkStateView.Type.ERROR_NETWORK)
        }
        binding.webContainer.run {
            removeView(webView)
            addView(stateView)
        }
        stateView.onRetryCallback = {
            refreshWebView()
        }
    }

    open fun showProgressLoading() {
        // Calls made while the activity is below STARTED are ignored, so the bar keeps whatever
        // state it had.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.progressBar.isVisible = true
        }
    }

    open fun hideProgressLoading() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.progressBar.isVisible = false
        }
    }

    /**
     * Each popup gets its own instance of this client, so nested popups keep separate popupWebView
     * fields but share the activity's popupDialog.
     */
    private inner class PopupWebChromeClient : WebChromeClient() {

        private var popupWebView: WebView? = null

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            // Destroys only this client's popup WebView and dismisses whichever dialog popupDialog
            // currently holds.
            popupWebView?.destroy()
            popupDialog?.dismiss()
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Replaces the stored dialog each time a window is requested.
            popupDialog = AlertDialog.Builder(this@WebViewActivity).create()

            // The popup routes main-frame load errors to DialogWebViewClient and handles its own
            // child windows and file choosers with a new instance of this client.
            popupWebView = WebView(this@WebViewActivity).apply {
                this.isVerticalScrollBarEnabled = false
                this.isHorizontalScrollBarEnabled = false
                this.settings.javaScriptEnabled = true
                this.webViewClient = DialogWebViewClient()
                this.webChromeClient = PopupWebChromeClient()
            }

            // The popup needs its own third-party-cookie permission to share the session with the
            // main page.
            with(CookieManager.getInstance()) {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(popupWebView, true)
            }

            popupDialog?.let {
                it.setView(popupWebView)
                // The window is sized to fill the screen with a white background only after
                // show(), once the dialog window exists.
                it.show()
                val dialogWindow = it.window;
                dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.WHITE));
                // Lets the popup take focus and show the soft keyboard
                dialogWindow?.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                );
            }

            (resultMsg?.obj as? WebView.WebViewTransport)?.webView = popupWebView
            // The new WebView is handed back through the transport message before sending it, so
            // the opener loads the child window into it; returning true reports that the window
            // was created.
            resultMsg?.sendToTarget()
            return true
        }

        /**
         * Any callback still pending is cancelled with null before the new one is stored, so at
         * most one is outstanding. Returning true makes the WebView wait for onActivityResult to
         * complete it.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {

            val isMultipleSelection =
                fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE

            if (this@WebViewActivity.filePathCallback != null) {
                this@WebViewActivity.filePathCallback?.onReceiveValue(null)
                this@WebViewActivity.filePathCallback = null
            }

            if (this@WebViewActivity.filePathCallbacks != null) {
                this@WebViewActivity.filePathCallbacks?.onReceiveValue(null)
                this@WebViewActivity.filePathCallbacks = null
            }

            this@WebViewActivity.filePathCallbacks = filePathCallback

            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            if (isMultipleSelection) {
                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            // Only images are offered, whatever accept types the page's input declares.
            contentSelectionIntent.type = "image/*"

            startActivityForResult(
                Intent.createChooser(contentSelectionIntent, getString(R.string.sdk_select_file)),
                FILE_CHOOSER_REQUEST_CODE
            )
            return true
        }
    }

    /**
     * WebView calls these methods on a background thread, not the main thread.
     */
    private inner class JsBridge {
        @JavascriptInterface
        fun recordAppsFlyerEvent(message: String?, json: String?) {
            recordAnalyticEvent(message, json)
        }

        @JavascriptInterface
        fun recordAnalyticEvent(message: String?, json: String?) {
            // Calls with a null or blank name are dropped; missing JSON is parsed as an empty
            // string.
            if (null == message || message.isBlank()) return
            val props = (json ?: "").jsonToMap()
            belvotraEventAnalytics.trackEvent(Event(message, props))
        }

        @SuppressLint("CheckResult")
        @JavascriptInterface
        fun shareFile(url: String) {
            // The URL is kept in pendingShareUrl for use outside this call and for the tracking
            // event below.
            pendingShareUrl = url

            val permissionList = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            permissionHelper.requestPermissionsInActivityWithDefaults(
                this@WebViewActivity,
                permissionList,
                {
                    // When permission is granted, the local target is a file in the public
                    // Downloads folder, named by fileManager from the URL, and the view model is
                    // asked for its URI.
                    val downloadDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val fileName = fileManager.buildPath(url, null, null)
                    val localFile = File(downloadDir, fileName)
                    viewModel.getStoredFileUri(url, localFile)
                },
                {
                    showLongToast(
                        this@WebViewActivity,
                        getString(R.string.text_share_file_need_permission)
                    )
                },
                {
                    showRationaleSnackbar(
                        this@WebViewActivity,
                        binding.root,
                        getString(R.string.text_share_file_need_permission),
                        Snackbar.LENGTH_LONG
                    )
                }
            )

            // Logged on every call, before and regardless of the permission outcome.
            belvotraEventAnalytics.trackEvent(Event("WebViewShareFileClicked", mapOf(
                    "url_link" to pendingShareUrl
                )))
        }

        @Throws(IOException::class)
        @JavascriptInterface
        fun getAuthToken(): String {
            if (currentUrlOpened.isBlank()) {
                val exc = EmptyWebViewAuthTokenException("currentUrlOpened.isBlank()")
                Firebase.crashlytics.recordException(exc)
                return "{}"
            }

            val urlHost = URI.create(currentUrlOpened).host
            val host = urlHost
            if (!viewModel.getWebViewAuthTokenProviderWhitelistedHosts.invoke().contains(host)) {
                val exc = EmptyWebViewAuthTokenException("${host} | host blacklisted")
                Firebase.crashlytics.recordException(exc)
                return "{}"
            }
            // The three values are filled in by string interpolation; the phone number becomes
            // empty when no LeaderResponse is stored.
            return """
                    {
                        "access_token": "${viewModel.tokenRepository.getUserName()}",
                        "refresh_token": "${viewModel.tokenRepository.getUserId()}",
                        "phone_number": "${viewModel.msaPreferenceManager.getObjectByClass(LeaderResponse::class)?.phoneNumber.orEmpty()}"
                    }
                """.trimIndent()
        }

        @JavascriptInterface
        fun closeView() {
            finish()
        }
    }

    private inner class PageWebViewClient : WebViewClient() {
        /**
         * Links starting with http stay in the WebView and update url (returning false lets the
         * WebView load them). Anything else, for example "mailto:x", goes to openExternalIntent
         * and is consumed.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, followUpLink: String?): Boolean {
            if (!TextUtils.isEmpty(followUpLink!!)
                && (followUpLink.startsWith("http")
                        || followUpLink.startsWith("https"))
            ) {
                url = followUpLink
            } else {
                openExternalIntent(this@WebViewActivity, followUpLink)
                return true
            }
            return false
        }

        /**
         * For example, if the first page starts at second 1000, pageStartTime becomes 1000 and the
         * bar shows; a redirect at 1003 (3 < 5) still shows it, but a navigation at 1010 does not.
         * After an error resets the timer, the next start shows it again.
         */
        override fun onPageStarted(webView: WebView?, targetUrl: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, targetUrl, favicon)
            currentUrlOpened = targetUrl ?: ""
            if (pageStartTime == 0L) {
                pageStartTime = System.currentTimeMillis() / 1000
            }
            errorShown = false
            val originTime = System.currentTimeMillis() / 1000
            if (originTime - pageStartTime < 5) {
                showProgressLoading()
            }
        }

        override fun onPageFinished(webView: WebView?, targetUrl: String?) {
            super.onPageFinished(webView, targetUrl)
            hideProgressLoading()
            // The WebView stays hidden after a load that reported an error, so only the error view
            // is visible.
            if (errorShown) {
                this@WebViewActivity.webView.visibility = View.GONE
            } else {
                this@WebViewActivity.webView.visibility = View.VISIBLE
                if (targetUrl.orEmpty().contains("blibli.com") && webView != null) {
                    // Appends a hidden iframe with a fixed id to the body of pages on one shop
                    // domain.
                    webView.evaluateJavascript(
                        """const bannerIframe = document.createElement("iframe");
bannerIframe.id = "branch-banner-iframe";
bannerIframe.setAttribute('style', 'display:none !important');
document.body.appendChild(bannerIframe);""".trimIndent(),
                        null
                    )
                }
            }
            // Multiple windows are enabled only on that domain's login path, and onCreateWindow is
            // only called while this setting is on.
            this@WebViewActivity.webView.settings.let {
                if (targetUrl == null) {
                    it.setSupportMultipleWindows(false)
                } else {
                    it.setSupportMultipleWindows(targetUrl.contains("blibli.com/login"))
                }
            }
        }

        override fun onReceivedError(
            webView: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // An unsupported scheme opens the activity's url externally, not failingUrl. Any other
            // error resets the timer, flags the error and shows the error view.
            if (errorCode == ERROR_UNSUPPORTED_SCHEME) {
                openExternalIntent(this@WebViewActivity, this@WebViewActivity.url)
            } else {
                this@WebViewActivity.apply {
                    pageStartTime = 0L
                    errorShown = true
                    showErrorView(webView)
                }
            }
        }
    }

    /**
     * Handles load errors inside popup windows only.
     */
    private inner class DialogWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Subresource errors are ignored; a main-frame error closes the popup and shows a
            // snackbar over the main content.
            if (request?.isForMainFrame != true) return
            popupDialog?.dismiss()
            // The message colour is set by reaching the snackbar's first child as a
            // SnackbarContentLayout.
            val snackbar =
                Snackbar.make(
                    binding.webContainer,
                    getString(R.string.sdk_network_error_message),
                    Snackbar.LENGTH_LONG
                )
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(
                ContextCompat.getColor(
                    this@WebViewActivity,
                    R.color.sdk_text_on_dark
                )
            )
            snackbar.show()
        }
    }

    /**
     * Only passed to Crashlytics as a non-fatal record; it is never thrown here.
     */
    class EmptyWebViewAuthTokenException(override val message: String) : Throwable(message)

    companion object {
        const val NO_FLAG = 0
        /**
         * Request code matched in onRequestPermissionsResult for the storage permission asked by
         * enqueueIfHasPermission.
         */
        const val CODE_EXTERNAL = 770
        /**
         * Intent extra key that onCreate reads for the starting URL.
         */
        const val PARAM_URL = "ParamUrl"
        /**
         * Kept distinct from CODE_EXTERNAL so file-chooser results are told apart in
         * onActivityResult.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 769

        @JvmStatic
        fun openExternalIntent(activity: WebViewActivity, link: String?) {
            if (TextUtils.isEmpty(link)) {
                activity.finish()
            }
            try {
                activity.startActivity(
                    Intent.parseUri(
                        link,
                        Intent.URI_INTENT_SCHEME
                    ).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                )
                activity.finish()
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
