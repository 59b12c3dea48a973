/*
 * Shows a help page in a WebView inside an activity, with a state view that covers loading and
 * error screens. onCreate injects dependencies and gets the SessionViewModel before calling
 * super.onCreate, then shows the loading state and starts a session fetch. refreshWebView asks the
 * view model's address provider to turn the two intent paths into an address, then loads it with
 * that address's headers. showErrorView swaps the WebView for an error state view whose retry
 * callback calls refreshWebView again.
 */
package id.belvotra.help.page

import app.help2.UserHelpAddress
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import helpui.HelpWebViewBinding
import app.di6.FeatureComponent
import id.belvotra.help.R
import id.belvotra.help.utils.TokenNotAvailableException
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.ui.MsStateView
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.logging.ViewUtils
import app.logging.componentOf
import app.help.SessionViewModel
import tracking.ScreenTrackingEvents

class HelpMenuActivity : WebViewActivity() {

    private val injector = ViewUtils
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var helpMenuViewModel: SessionViewModel
    /**
     * Inflated once on first use with no parent; NONE mode skips locking, so it must only be read
     * from the UI thread.
     */
    private val helpWebViewBinding: HelpWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        HelpWebViewBinding.bind(layoutInflater.inflate(R.layout.activity_help_menu, null, false))
    }

    override fun initContentView() {
        setContentView(getViewBinding().root)
    }

    /**
     * Injection and the view model come first because refreshWebView reads the lateinit
     * helpMenuViewModel, which throws if read before it is assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (injector.componentOf(this) as FeatureComponent).inject(this)
        helpMenuViewModel =
            ViewModelProvider(this, viewModelFactory).get(SessionViewModel::class.java)
        super.onCreate(savedInstanceState)
        // The loading state stays visible until hideProgressLoading sets it to GONE.
        getViewBinding().stateView.setType(MsStateView.Type.LOADING)
        getViewBinding().stateView.visibility = View.VISIBLE
        // Runs in the view model's scope, so the fetch is cancelled when the view model is
        // cleared, not when the activity is recreated.
        helpMenuViewModel.viewModelScope.launch {
            helpMenuViewModel.setMumSessionUseCase.fetch()
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.logScreen(this, ScreenTrackingEvents.HelpMenu)
    }

    override fun refreshWebView() {
        // Clearing first drops any error view added by showErrorView, and frees the WebView from
        // its old parent before it is added again.
        getViewBinding().contentFrame.removeAllViews()
        getViewBinding().contentFrame.addView(webView)
        // Either extra may be null; the provider decides which of the two paths to use.
        val resolvedPath = intent.getStringExtra("HELP_PATH")
        val legacyPath = intent.getStringExtra("HELP_PATH_LEGACY")
        val addressToUse = helpMenuViewModel.helpAddressProvider.create(
            resolvedPath, legacyPath
        )
        // A user address with a null or empty token is reported to Crashlytics as a non-fatal
        // exception, but the page still loads.
        if (addressToUse is UserHelpAddress) {
            if (addressToUse.token.isNullOrEmpty()) {
                FirebaseCrashlytics.getInstance()
                    .recordException(TokenNotAvailableException(addressToUse.toString()))
            }
        }
        webView.loadUrl(
            addressToUse.name,
            addressToUse.headers
        )
    }

    override fun showErrorView(view: WebView?) {
        // A new error view is built on each failure and sits in contentFrame until refreshWebView
        // clears it on retry.
        val stateView = MsStateView(this, null)
        stateView.setType(MsStateView.Type.ERROR_NETWORK)
        getViewBinding().contentFrame.removeView(view)
        getViewBinding().contentFrame.addView(stateView)
        stateView.setOnRetryCallback {
            refreshWebView()
        }
    }

    override fun showProgressLoading() {
        getViewBinding().stateView.setType(MsStateView.Type.LOADING)
        getViewBinding().stateView.visibility = View.VISIBLE
    }

    fun getViewBinding(): HelpWebViewBinding = helpWebViewBinding

    override fun hideProgressLoading() {
        getViewBinding().stateView.visibility = View.GONE
    }

}
