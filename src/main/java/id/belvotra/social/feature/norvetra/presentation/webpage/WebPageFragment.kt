/*
 * Shows a web page in a WebView inside a fragment and lets the page call back into the app.
 * setupUi configures the WebView, registers a JavaScript bridge and a custom client, then loads
 * the URL from the ParamUrl argument or a default. The client switches the state view between
 * loading, hidden and network error, and hands non-http links to other apps via intents. The
 * bridge lets page scripts close the activity and forward named events to the injected analytics
 * tracker.
 */
package id.belvotra.social.feature.norvetra.presentation.webpage

import analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import animation.inject
import databinding.FragmentWebPageBinding
import id.belvotra.analytic.model.Event
import id.belvotra.toolkit.extension.parseParams
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment

class WebPageFragment : BaseViewBindingFragment<FragmentWebPageBinding>() {

    /**
     * Set in setupUi before the first load and updated by shouldOverrideUrlLoading, so a retry
     * reloads the last page navigated to.
     */
    private lateinit var url: String

    /**
     * Populated by inject() in onAttach and must be set before the bridge records any event.
     */
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    override val _vbInflater = FragmentWebPageBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun setupUi() {
        val userAgentStr = binding.webView.settings.userAgentString + "Webapp/"
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.userAgentString = userAgentStr
        // Page scripts reach the JsBridge methods through the global BelvotraInterface object.
        binding.webView.addJavascriptInterface(JsBridge(), "BelvotraInterface")
        binding.webView.webViewClient = BelvotraWebViewClient()

        val extraUrl = arguments?.getString("ParamUrl")
        url = extraUrl ?: "https://www.webapp.example/"

        loadUrl()
    }

    override fun setupToolbar() = Unit

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) = Unit

    private fun loadUrl() {
        // An empty url skips loading entirely, leaving the state view unchanged.
        if (url.isNotEmpty()) {
            binding.stateView.setType(MsStateView.Type.LOADING)
            binding.stateView.visibility = View.VISIBLE
            binding.webView.loadUrl(url)
        }
    }

    inner class JsBridge {
        @JavascriptInterface
        fun closeView() {
            activity?.finish()
        }

        @JavascriptInterface
        fun recordAnalyticEvent(
            eventName: String?,
            parameters: String?,
        ) {
            // Events without a name are dropped, and a null parameters string is parsed as empty.
            if (eventName.isNullOrBlank()) {
                return
            }

            val belvotraEventParameters = parseParams(parameters ?: "")

            val belvotraEvent = Event(eventName, belvotraEventParameters)
            belvotraEventAnalytics.trackEvent(belvotraEvent)
        }

        @JavascriptInterface
        fun recordAppsFlyerEvent(
            eventName: String?,
            parameters: String?,
        ) {
            // Routes into the same tracker as recordAnalyticEvent, so both entry points produce
            // identical events.
            recordAnalyticEvent(eventName, parameters)
        }
    }

    inner class BelvotraWebViewClient : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)

            // Runs on every navigation, not only the first load, so link loads inside the page
            // also show the loading state.
            binding.stateView.setType(MsStateView.Type.LOADING)
            binding.stateView.visibility = View.VISIBLE
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)

            binding.stateView.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            // Retry calls loadUrl, which reloads the url field, the last URL accepted by
            // shouldOverrideUrlLoading.
            binding.stateView.setType(MsStateView.Type.ERROR_NETWORK)
            binding.stateView.setOnRetryCallback {
                loadUrl()
            }
            binding.stateView.visibility = View.VISIBLE
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String,
        ): Boolean {
            val isPageLoaded =
                !(TextUtils.isEmpty(url) || (!url.startsWith("http") && !url.startsWith("https")))

            if (isPageLoaded) {
                // Remembered so a retry after an error reloads this page.
                this@WebPageFragment.url = url

                // Returning false lets the WebView load the URL itself.
                return false
            }

            if (TextUtils.isEmpty(url)) {
                // An empty URL closes the screen.
                activity?.finish()
            }

            try {
                // URI_INTENT_SCHEME parses intent: URIs with their extras, and other schemes
                // become a VIEW intent for that URI.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // Links from web content must not target a specific component
                intent.component = null
                intent.selector = null
                startActivity(intent)
                // The screen closes only if starting the intent did not throw.
                activity?.finish()
            } catch (e: Exception) {
                // No app can handle the link; stay on the page
            }

            // Returning true stops the WebView from loading non-http links itself, whether or not
            // an app took them.
            return true
        }
    }
}
