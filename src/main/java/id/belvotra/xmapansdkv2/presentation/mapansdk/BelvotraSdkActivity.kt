/*
 * Hosts a partner web page in a WebView, loading the URL that the view model builds from a
 * generator URL passed in the intent. setupDependencyInjection creates the view model and
 * analytics tracker, setupView configures the WebView with its clients, bridge and download
 * listener, and setupListener observes the view model state and requests the URL. On success the
 * observer stores the URL and its host, attaches the WebView and loads it. Pages on that host can
 * call the JavaScript bridge to pick contacts, log events, share files or start KYC, and results
 * come back to the page as DOM CustomEvents. The state view shows loading, network and server
 * errors, and its retry repeats the request.
 */
package id.belvotra.xmapansdkv2.presentation.mapansdk

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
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
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.analytic.di.AnalyticComponentImpl
import di.providers.AppContextHolder
import sdk.binding.SdkLayoutBinding
import bridge.ProfileComponentBridge
import bridge.ProfileProviderBridge
import app.component3.DailyContentComponent.PreferenceStoreProvider as StorageProviderBridge
import app.dispatch.LifecycleCallbacks
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.logging.getProfileComponent
import format.CurrencyFormatter
import dataurl.CoroutineLauncher
import media.dataurl.FilteredDataUrl
import app.support.StorageModule
import app.navigation2.createIntentIfClassExists
import partner.GeneratePartnerUrlResult
import androidx.core.app.ActivityCompat
import app.common.ComponentProvider
import storage.StorageComponent
import app.support.AppUtils as SupportAppUtils
import analytics2.AnalyticsTracker
import app.util4.AppUtils
import app.di11.ViewModelFactory

import com.ixtefen.ruma.R
import com.ixtefen.ruma.xmapansdkv2.R as SdkR
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.model.InsiderBelvotraEvent
import id.belvotra.contact_picker.domain.ContactModel
import id.belvotra.contact_picker.presentation.PhoneContactPickerActivity
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.jsonToMap
import id.belvotra.ui.base.BaseActivity
import id.belvotra.xmapansdkv2.presentation.ui.SdkStateView

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException

import org.json.JSONObject

/**
 * Several lateinit fields depend on setup order: belvotraEventAnalytics must be set in
 * setupDependencyInjection before setupView tracks the page view, and webView must exist before
 * any activity result or page callback touches it.
 */
@Keep
class BelvotraSdkActivity : BaseActivity<SdkLayoutBinding>() {

    /**
     * Obtained through ViewModelProvider with viewModelFactory, so it is scoped to this activity;
     * its state LiveData drives liveReferralStateObserver.
     */
    lateinit var belvotraSdkViewModel: BelvotraSdkViewModel
    /**
     * The last download request built by the download listener. It is a field so
     * onRequestPermissionsResult can enqueue it once storage permission is granted; each new
     * download overwrites it.
     */
    private lateinit var request: DownloadManager.Request
    private var mFileUploadCallbackFirst: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser. A previous one is answered with null before it is
     * replaced, so an earlier chooser on the page is not left waiting.
     */
    private var mFileUploadCallbackSecond: ValueCallback<Array<Uri>>? = null

    /**
     * Set from the partner URL on success and updated on each http(s) navigation in
     * shouldOverrideUrlLoading; refreshWebView loads whatever it holds.
     */
    private lateinit var targetUrl: String
    /** The host of the page that the URL generator gave: the bridge serves only that host's pages. */
    @Volatile private var partnerHost: String? = null
    /** The page that the web view loads or shows, as onPageStarted reports it. */
    @Volatile private var currentPageUrl = ""
    /**
     * Seconds since the epoch of the first page start after a reset; 0 means unset.
     * onReceivedError resets it, so the next load shows the loading view again.
     */
    private var loadStartTime: Long = 0
    /**
     * Set by a main-frame load error and cleared on every page start; onPageFinished hides the
     * WebView while it is set.
     */
    private var errorOccurred = false
    /**
     * Dialog holding the popup WebView. It is activity-wide, so a nested popup replaces the
     * reference to the outer dialog.
     */
    private var dialogWebView: AlertDialog? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var webView: WebView
    private lateinit var deeplinkSource: String

    companion object {
        /**
         * The file chooser offers only images.
         */
        const val IMAGE_TYPE = "image/*"
        /**
         * Marker appended to the WebView user agent in setupView.
         */
        const val BELVOTRA = "Belvotra/"
        const val BELVOTRA_HOMEPAGE = "https://www.homepage.example/"
        const val BELVOTRA_INTERFACE = "BelvotraInterface"
        /**
         * Request codes for the file chooser and the storage permission;
         * onRequestPermissionsResult matches REQUEST_WRITE_STORAGE.
         */
        const val REQUEST_FILE_PICKER = 769
        const val REQUEST_WRITE_STORAGE = 770
    }

    /**
     * Set in setupDependencyInjection; used for the page-view event and for every bridge analytics
     * call.
     */
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    /**
     * Read from the URL_GENERATOR extra; reused by the retry callback and by refreshNewToken.
     */
    private lateinit var baseUrlGenerateThirdPartUrl: String
    /**
     * Success stores the URL and host, loads the page and hides the state view; Idle shows
     * loading; an error installs a retry and picks the error type. For example, an
     * UnknownHostException shows ERROR_NETWORK, while any other throwable, such as an HTTP
     * failure, shows ERROR_SERVER.
     */
    private val liveReferralStateObserver =
        Observer<GeneratePartnerUrlResult> { state ->
            if (state is GeneratePartnerUrlResult.ValueResult.Success) {
                val partnerUrl = state.token.url
                targetUrl = partnerUrl
                partnerHost = Uri.parse(partnerUrl).host
                refreshWebView()
                // The WebView's own onPageStarted may show the loading view again right after
                // this.
                binding.stateView.visibility = View.GONE
            } else if (state is GeneratePartnerUrlResult.Idle) {
                showProgressLoading()
            } else if (state is GeneratePartnerUrlResult.ErrorResult) {
                // Retry repeats the same generator request; the observer handles its outcome
                // again.
                binding.stateView.setOnRetryCallback {
                    belvotraSdkViewModel.get3pcToken(baseUrlGenerateThirdPartUrl)
                }
                when (state.throwable) {
                    is UnknownHostException, is UndeclaredThrowableException -> {
                        binding.stateView.setType(SdkStateView.Type.ERROR_NETWORK)
                    }

                    else -> {
                        binding.stateView.setType(SdkStateView.Type.ERROR_SERVER)
                    }
                }
            }
        }

    /**
     * Chrome client for the main WebView and for popups: it opens window.open targets in a
     * full-screen dialog and routes file inputs to a system chooser.
     */
    inner class SdkWebChromeClient : WebChromeClient() {

        /**
         * The most recent popup created by this client instance; each onCreateWindow replaces it.
         */
        var popupWebView: WebView? = null

        /**
         * Called when the page closes the popup; destroys its WebView and dismisses the dialog.
         */
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            popupWebView?.destroy()
            dialogWebView?.dismiss()
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {

            val logMessage = consoleMessage?.message() ?: "..."
            val logLineNumber = "${consoleMessage?.lineNumber()}..."
            val logSourceId = consoleMessage?.sourceId() ?: "..."

            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * WebView calls this only while multiple-window support is on, which onPageFinished
         * enables for login URLs matching its keyword. A new WebView is shown in a dialog and
         * passed back through the WebViewTransport, so the opened page loads in it; returning true
         * reports that the window was created.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            dialogWebView = AlertDialog.Builder(this@BelvotraSdkActivity).create()
            popupWebView = WebView(this@BelvotraSdkActivity)
            popupWebView?.let {
                it.apply {
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    settings.javaScriptEnabled = true
                    // Load errors in the popup dismiss the dialog and show a snackbar rather than
                    // the main error view. The popup has no JavaScript bridge.
                    webViewClient = NetworkErrorWebViewClient()
                    // A fresh chrome client, so popups opened from this popup get their own
                    // dialog.
                    webChromeClient = SdkWebChromeClient()
                    setAcceptThirdPartyCookies(this)
                }
            }

            dialogWebView?.apply {
                setView(popupWebView)
                show()
                // Applied after show() so the dialog's own sizing does not override the
                // full-screen layout. Clearing the focus flags lets the popup's text fields take
                // focus and bring up the keyboard.
                window?.apply {
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                }
            }

            // WebView supplies the transport in resultMsg.obj; the message must be sent after the
            // new WebView is attached to it.
            val transport = resultMsg?.obj as? WebView.WebViewTransport
            transport?.webView = popupWebView
            resultMsg?.sendToTarget()

            return true
        }

        /**
         * Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, which adds EXTRA_ALLOW_MULTIPLE.
         * Returning true tells WebView this activity owns the callback and must answer it later.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {
            val allowMultiple = 1 == fileChooserParams.mode
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst!!.onReceiveValue(null)
            }
            mFileUploadCallbackFirst = null
            if (mFileUploadCallbackSecond != null) {
                mFileUploadCallbackSecond?.onReceiveValue(null)
            }
            mFileUploadCallbackSecond = filePathCallback
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            if (allowMultiple) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            intent.type = IMAGE_TYPE
            val chooserIntent =
                Intent.createChooser(intent, this@BelvotraSdkActivity.getString(R.string.sdk_select_file))
            startActivityForResult(chooserIntent, REQUEST_FILE_PICKER)
            return true
        }
    }

    /**
     * inner class for JavaScript and Android interface
     */
    inner class JavascriptBridge {

        /** False on another site that the partner's page leads to, which gets nothing from the bridge. */
        private fun isPartnerPage() = partnerHost != null && Uri.parse(currentPageUrl).host == partnerHost

        /**
         * Launches the contact picker; pickPhoneNumberResult sends the chosen contact back as a
         * contactReceived event.
         */
        @JavascriptInterface
        fun pickAContact() {
            if (!isPartnerPage()) return
            val intent = Intent(this@BelvotraSdkActivity, PhoneContactPickerActivity::class.java)
            pickPhoneNumberResult.launch(intent)
        }

        /**
         * Tracks an event with the name from the page; a null properties string is passed to
         * jsonToMap as an empty string. A blank name is dropped.
         */
        @JavascriptInterface
        fun recordAnalyticEvent(eventName: String?, eventProperties: String?) {
            if (!isPartnerPage()) return
            if (eventName.isNullOrBlank()) return

            belvotraEventAnalytics.trackEvent(
                Event(eventName, (eventProperties ?: "").jsonToMap()),
            )
        }

        /**
         * Tracks the same name and properties as two event objects of different types, one after
         * the other; a blank name sends neither.
         */
        @JavascriptInterface
        fun recordAppsFlyerEvent(eventName: String?, eventProperties: String?) {
            if (!isPartnerPage()) return

            if (eventName.isNullOrBlank()) return

            belvotraEventAnalytics.trackEvent(
                AppsFlyerEvent(eventName, (eventProperties ?: "").jsonToMap()),
            )

            if (eventName.isNullOrBlank()) return
            belvotraEventAnalytics.trackEvent(
                InsiderBelvotraEvent(eventName, (eventProperties ?: "").jsonToMap()),
            )
        }

        /**
         * Unlike most bridge methods, it runs on any page.
         */
        @JavascriptInterface
        fun closeView() {
            this@BelvotraSdkActivity.finish()
        }

        /**
         * Requests a new partner URL; on success the observer reloads the WebView with it.
         */
        @JavascriptInterface
        fun refreshToken() {
            this@BelvotraSdkActivity.refreshNewToken()
        }

        /**
         * Decodes a base64 data URL, writes it to cacheDir under a millisecond timestamp with the
         * parsed extension (for example "12345.png"), and opens a share intent with its MIME type.
         * Any exception, including bad base64 from Base64.decode, ends in a short failure toast.
         */
        @JavascriptInterface
        fun shareFileInBase64(base64DataString: String) {
            if (!isPartnerPage()) return
            try {
                val dataUrl = parseBase64DataUri(base64DataString)
                if (dataUrl == null) {
                    return
                }
                val fileName = "${System.currentTimeMillis()}.${dataUrl.extension}"
                val fileOfCache = File(cacheDir, fileName)
                val binary: ByteArray = Base64.decode(dataUrl.base64, Base64.DEFAULT)
                var fos: FileOutputStream? = null
                var fileToShare: File? = null
                try {
                    fos = FileOutputStream(fileOfCache)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                if (fos != null) {
                    val bos = BufferedOutputStream(fos)
                    try {
                        bos.write(binary)
                        fileToShare = fileOfCache
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        try {
                            bos.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Returns without feedback when the file could not be opened or written.
                if (fileToShare == null) return

                startActivity(
                    MsaNavigation.createShareFileIntent(
                        this@BelvotraSdkActivity,
                        fileToShare,
                        dataUrl.mimeType
                    )
                )
            } catch (e: Exception) {
                val descException = e.message ?: "unknown error"
                val causeException = e.cause

                Toast.makeText(
                    this@BelvotraSdkActivity,
                    getString(SdkR.string.xmapansdkv2_share_file_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Builds an intent for the KYC form class by name in the navigation package; a null
         * result, when that class is absent, stops here. validateDataForKycResult reports success
         * back to the page.
         */
        @JavascriptInterface
        fun openDataValidationForKyc() {
            if (!isPartnerPage()) return
            val fraudPackage = MsaNavigation.packageName
            val kycIntent = createIntentIfClassExists(
                "id.belvotra.frauddetection.page.KycFormActivity",
                fraudPackage,
            ) ?: return

            validateDataForKycResult.launch(kycIntent)
        }

        /**
         * For "data:image/png;base64,iVBOR…", the encoding between the first ';' and the first ','
         * is "base64", the MIME type is "image/png" with extension "png", and the payload is the
         * text after the first comma. Only png, jpeg and pdf pass; anything else returns null.
         * Input shorter than four characters makes substring throw, which shareFileInBase64
         * catches and reports with its toast.
         */
        fun parseBase64DataUri(base64DataString: String): FilteredDataUrl? {
            if (base64DataString.substring(0, 4) != "data") return null
            // extract encoding from base64DataString
            val sourceEncoding: String =
                base64DataString.substring(base64DataString.indexOf(";") + 1, base64DataString.indexOf(","))
            if (sourceEncoding != "base64") return null

            // extract mimetype from base64DataString
            val headerDataString: String = base64DataString.split(",")[0]
            val mimeType1 = headerDataString.split(":")[1].split(";").first()
            val extension: String = when (mimeType1) {
                "image/png" -> "png"
                "image/jpeg" -> "jpeg"
                "application/pdf" -> "pdf"
                else -> ""
            }
            if (extension.isBlank()) return null

            val base64: String = base64DataString.split(",")[1]

            return FilteredDataUrl(mimeType1, extension, base64)
        }
    }

    /**
     * Registered as a field initializer, which is required because registerForActivityResult must
     * be called before the activity is started. JSONObject.toString quotes the values, so the
     * detail is a valid JS object literal, for example {"phoneNumber":"0812","contactName":"A"}.
     */
    private val pickPhoneNumberResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val contact = result.data?.getParcelableExtra<ContactModel>("result")
                if (contact != null) {
                    val phoneNumber = contact.phoneNumber
                    val contactName = contact.contactName

                    val detailJsonObject = JSONObject()
                    detailJsonObject.put("phoneNumber", phoneNumber)
                    detailJsonObject.put("contactName", contactName)
                    val javaScript =
                        """
                            window.dispatchEvent(
                                new CustomEvent("contactReceived", { detail: $detailJsonObject })
                            )
                        """.trimIndent()
                    webView.evaluateJavascript(javaScript) {
                    }
                }
            }
        }

    /**
     * Runs only on RESULT_OK with non-null result data, and sends detail {"submitted":true} to the
     * page as validateKyc.
     */
    var validateDataForKycResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.let { intentResult ->
                    val detailJsonObject = JSONObject()
                    detailJsonObject.put("submitted", true)
                    val javaScript =
                        """
                        window.dispatchEvent(
                        new CustomEvent("validateKyc", { detail: $detailJsonObject })
                        );
                        """.trimIndent()
                    webView.evaluateJavascript(javaScript) { // waiting callback , callback work after javascript success run
                    }
                }
            }
        }

    /**
     * Client for the main WebView: it tracks the current page for the bridge, controls the loading
     * and error views, and sends non-http URLs to other apps.
     */
    inner class SdkWebViewClient : WebViewClient() {

        /**
         * The loading view appears only within 5 seconds of the first start since the last reset.
         * For example, a start at t=100 sets loadStartTime to 100, a redirect at 103 gives 3 and
         * shows loading, and a navigation at 110 gives 10 and shows nothing.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            currentPageUrl = url.orEmpty()
            if (loadStartTime == 0L) {
                loadStartTime = secondNow()
            }
            errorOccurred = false
            val secondDuration = secondNow() - loadStartTime
            if (secondDuration < 5) {
                showProgressLoading()
            }
        }

        /**
         * Any URL starting with "http" stays in the WebView: it becomes targetUrl and false lets
         * WebView load it. Other schemes go to throwUrl, which opens them elsewhere and finishes.
         * A null url throws here.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            var overrideUrl = true
            if (supportedUrl(url!!)) {
                targetUrl = url
                overrideUrl = false
            } else {
                throwUrl(url)
            }
            return overrideUrl
        }

        /**
         * With an error, the WebView is hidden so the state view's network error shows; otherwise
         * the page is shown. Pages whose URL contains the keyword get a hidden iframe with a fixed
         * id appended to the body.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideProgressLoading()
            if (errorOccurred) {
                webView.visibility = View.GONE
            } else {
                webView.visibility = View.VISIBLE
                val bliBliKeyword = "blibli.com"
                if ((url ?: "").contains(bliBliKeyword)) {
                    view?.evaluateJavascript(
                        """
                        const bannerIframe = document.createElement("iframe");
                        bannerIframe.id = "branch-banner-iframe";
                        bannerIframe.setAttribute('style', 'display:none !important');
                        document.body.appendChild(bannerIframe);
                        """.trimIndent(),
                        null
                    )
                }
            }

            // Re-evaluated on every finished page, so popup windows work only while the current
            // URL contains the login keyword.
            webView.settings.setSupportMultipleWindows((url ?: "").contains("blibli.com/login"))
        }

        /**
         * This older callback reports main-frame errors. -10 is
         * WebViewClient.ERROR_UNSUPPORTED_SCHEME.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            if (errorCode == -10) {
                // unsupported scheme: hand the failing URL to another app
                throwUrl(failingUrl.orEmpty())
            } else {
                /*
                Handle network error like failed to resolve host
                 */
                loadStartTime = 0
                // Read by the onPageFinished that follows, which hides the WebView.
                errorOccurred = true
                showErrorView(view)
            }
        }
    }

    /**
     * Client for popup WebViews: any error WebView reports for the popup closes it and shows a
     * long snackbar over the main content.
     */
    inner class NetworkErrorWebViewClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            dialogWebView?.dismiss()
            Snackbar.make(
                binding.contentWebView,
                getString(R.string.sdk_network_error_message),
                Snackbar.LENGTH_LONG
            )?.apply {
                val color = ContextColorCompat.getColor(this@BelvotraSdkActivity, R.color.sdk_text_on_dark)
                // Reaches into the snackbar's first child to recolour its message text.
                val snackBarView = (this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
                snackBarView.messageView.setTextColor(color)
            }?.show()
        }
    }

    /**
     * Opens a URL the WebView cannot load in another app and closes this screen.
     */
    private fun throwUrl(url: String) {
        // An empty URL finishes the screen.
        if (TextUtils.isEmpty(url)) {
            finish()
        }
        try {
            // Parses intent: URIs as well as plain ones. Adding BROWSABLE and clearing component
            // and selector means only activities that accept browsable links can be reached. On
            // success the screen finishes; a parse error or a missing handler is swallowed and the
            // screen stays open.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            // only let web content reach browsable activities chosen by the system
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            startActivity(intent)
            finish()
        } catch (exception: Exception) {
            exception.message
                ?.let {
                }
        }
    }

    private fun supportedUrl(url: String): Boolean {
        // The "http" prefix test already covers https.
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))
    }

    /**
     * For each download, a DownloadManager request is built that carries the page's cookies and
     * user agent, so the server sees the same session. The file is saved to public Downloads under
     * a name guessed from the URL, Content-Disposition and MIME type. Non-http URLs are ignored,
     * and a NullPointerException while building the request drops the download.
     */
    private fun setUpDownloadListener(webView: WebView) {

        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (!supportedUrl(url)) return@setDownloadListener
            try {
                request = DownloadManager.Request(Uri.parse(url))
            } catch (e: NullPointerException) {
                return@setDownloadListener
            }

            request.setMimeType(mimeType)

            val cookies = CookieManager.getInstance().getCookie(url)

            request.addRequestHeader("cookie", cookies)
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription(getString(R.string.sdk_downloading_file))
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimeType)
            )

            val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            enqueueIfHasPermission(downloadManager, request)
        }
    }

    /**
     * The LifecycleCallbacks object only serves as two actions: start enqueues the download, and
     * stop requests storage permission, after which onRequestPermissionsResult enqueues it.
     */
    private fun enqueueIfHasPermission(manager: DownloadManager, downloadRequest: DownloadManager.Request) {
        val listener = object : LifecycleCallbacks {
            override fun start() {
                manager.enqueue(downloadRequest)
            }

            override fun stop() {
                ActivityCompat.requestPermissions(
                    this@BelvotraSdkActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_STORAGE
                )
            }
        }

        // before M the permission is granted at install time
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextColorCompat.checkSelfPermission(
                this@BelvotraSdkActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            listener.stop()
        } else {
            listener.start()
        }
    }

    /**
     * Enqueues the last stored request when the first grant result is PERMISSION_GRANTED; a denial
     * leaves it unqueued.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download that asked for the permission goes ahead once it is granted.
        if (requestCode == REQUEST_WRITE_STORAGE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }
    }

    /**
     * Turns on cookies app-wide and third-party cookies for the given WebView; used for the main
     * WebView and every popup.
     */
    private fun setAcceptThirdPartyCookies(webView: WebView) {
        val cookieManager = CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
    }

    /**
     * finish() does not stop this method, so the WebView is still configured even when the
     * generator URL is missing.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        baseUrlGenerateThirdPartUrl = intent.extras?.getString("URL_GENERATOR") ?: ""
        deeplinkSource = intent?.getStringExtra("DEEPLINK_SOURCE") ?: ""
        if (baseUrlGenerateThirdPartUrl.isEmpty()) {
            Toast.makeText(this, "Please Provide URL GENERATOR", Toast.LENGTH_SHORT)
                .show()
            finish()
        }
        // WebView default settings
        webView = WebView(this)
        // Pages receive the default user agent followed by the BELVOTRA marker and a fixed number.
        val defaultUserAgent = (webView.settings.userAgentString + " $BELVOTRA 269002")
        webView.settings.apply {
            builtInZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        setAcceptThirdPartyCookies(webView)
        // The bridge is exposed to every page the WebView loads, which is why most bridge methods
        // first check isPartnerPage.
        webView.addJavascriptInterface(JavascriptBridge(), BELVOTRA_INTERFACE)

        webView.settings.userAgentString = defaultUserAgent

        webView.webViewClient = SdkWebViewClient()
        webView.webChromeClient = SdkWebChromeClient()
        setUpDownloadListener(webView)
        // The deeplink_source property is added only when the extra was non-blank.
        val eventProperty = mutableMapOf<String, String>()
        if (!deeplinkSource.isNullOrBlank())
            eventProperty["deeplink_source"] = deeplinkSource.orEmpty()
        belvotraEventAnalytics.trackEvent(Event("BelvotraSdkPageViewed", eventProperty.toMap()))
    }

    /**
     * The observer is attached before the request, so the Idle, success or error state reaches it;
     * LiveData delivers only while the activity is at least STARTED.
     */
    override fun setupListener() {
        belvotraSdkViewModel.state.observe(this@BelvotraSdkActivity, liveReferralStateObserver)
        belvotraSdkViewModel.get3pcToken(baseUrlGenerateThirdPartUrl)
    }

    /**
     * Always shows the network error type, whatever the failure.
     */
    fun showErrorView(webView: WebView?) {
        binding.stateView.apply {
            setType(SdkStateView.Type.ERROR_NETWORK)
            visibility = View.VISIBLE
        }
    }

    /**
     * Walks back through the WebView history first and leaves the screen only when there is none.
     */
    override fun onBackPressed() {
        if (!webView.canGoBack()) {
            super.onBackPressed()
            return
        }

        webView.goBack()
    }

    /**
     * Builds the view model factory from profile and storage bridges and takes the analytics
     * tracker from the analytic component. The cast throws if that component is not
     * AnalyticComponentImpl.
     */
    override fun setupDependencyInjection() {
        val authHelper = ViewUtils.getAuthComponent(this@BelvotraSdkActivity)
        val authApiProvider = CurrencyFormatter.getServiceProvider(this@BelvotraSdkActivity)
        val context = applicationContext

        // Created only when absent and kept on CurrencyFormatter, so later screens reuse the same
        // storage component; the !! below relies on this.
        CurrencyFormatter.localStorageComponent = CurrencyFormatter.localStorageComponent ?: StorageComponent(
            StorageModule(),
            AppContextHolder(context),
            SupportAppUtils()
        )

        val profileComponent = ViewUtils.getProfileComponent(this@BelvotraSdkActivity)
        val analyticComponent = AppUtils.getAnalyticsComponent(this@BelvotraSdkActivity)
        val profileProvider = ComponentProvider.provideProfileComponent(this)

        val belvotraSdkViewModel: Class<out ViewModel> = BelvotraSdkViewModel::class.java
        val profileProviderBridge = ProfileComponentBridge(profileComponent)
        val profileProviderBridge2 = ProfileProviderBridge(profileProvider)
        val profileProviderBridgeAuth = StorageProviderBridge(CurrencyFormatter.localStorageComponent!!)
        val viewModelProvider = CoroutineLauncher(profileProviderBridge, profileProviderBridge2, profileProviderBridgeAuth)

        val viewModelMap = mapOf(
            belvotraSdkViewModel to viewModelProvider
        )
        // The factory maps BelvotraSdkViewModel to the CoroutineLauncher built above.
        viewModelFactory = ViewModelFactory(viewModelMap)

        val anaylticProperty =
            (analyticComponent as AnalyticComponentImpl).getAnalyticsTracker()
        ViewUtils.checkNotNull(anaylticProperty)

        belvotraEventAnalytics =
            anaylticProperty

        this@BelvotraSdkActivity.belvotraSdkViewModel =
            ViewModelProvider(
                this@BelvotraSdkActivity,
                viewModelFactory
            )[BelvotraSdkViewModel::class.java]
    }

    override fun setupData() {
    }

    /**
     * Removing all children first lets the same WebView be re-added on each success; adding a view
     * that already has a parent throws. An empty targetUrl skips loading.
     */
    fun refreshWebView() {
        if (targetUrl.isEmpty()) return
        val parent = binding.contentWebView // Get the parent view first
        parent.removeAllViews() // Remove old webview from contentWebView
        parent.addView(webView) // Add webview on contentWebView
        webView.loadUrl(targetUrl)
    }

    /**
     * Called from the bridge; the result goes through the same observer as the first request.
     */
    fun refreshNewToken() {
        belvotraSdkViewModel.get3pcToken(baseUrlGenerateThirdPartUrl)
    }

    /**
     * Only changes the state view while the activity is STARTED or RESUMED.
     */
    fun showProgressLoading() {
        val lifecycle = this.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.stateView.apply {
                setType(SdkStateView.Type.LOADING)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uses the same lifecycle check as showProgressLoading.
     */
    fun hideProgressLoading() {
        val lifecycle = this.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.stateView.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Inflated without a parent, and the binding is bound to the resulting root.
     */
    override fun getLayoutBinding(): SdkLayoutBinding {
        return SdkLayoutBinding.bind(layoutInflater.inflate(SdkR.layout.xmapansdkv2_activity_mapansdk, null, false))
    }

    /**
     * Whole seconds, truncated; for example 12_345_678 ms gives 12_345.
     */
    fun secondNow() = System.currentTimeMillis() / 1_000
}
