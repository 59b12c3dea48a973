/*
 * Hosts the shared web view inside an SDK layout and shows loading and error states on the
 * layout's state view. The binding is inflated lazily and installed by initContentView, which the
 * base activity calls. The view model is created lazily through a factory on first access. Loading
 * changes are ignored while the activity is below STARTED, and refreshWebView reattaches the web
 * view and reloads the stored URL.
 */
package id.belvotra.mapansdk.main

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.binding3.HelpWebBinding
import id.belvotra.mapansdk.R
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.mapansdk.ui.SdkStateView
import app.sdk.ActivityViewModelFactory
import id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkViewModel

class BelvotraSdkActivity : WebViewActivity() {

  /**
   * Inflated with no parent, so the root is attached only by setContentView; NONE skips locking,
   * so access it from the main thread.
   */
  val sdkBinding by lazy(LazyThreadSafetyMode.NONE) { HelpWebBinding.bind(layoutInflater.inflate(R.layout.sdk_activity_main_mapansdk, null, false)) }
  /**
   * Read by the retry callback set in MultiTargetObserver, so it must be assigned before that
   * callback runs.
   */
  internal lateinit var belvotraSdkUrlConfig: String
  private var webViewUrl: String = ""

  val sdkViewModel by lazy { ViewModelProvider(this, ActivityViewModelFactory(this)).get(BelvotraSdkViewModel::class.java) }

// Observer at create

  private val liveReferralStateObserver = MultiTargetObserver(this, 0)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    parseIntentExtras()
  }

  override fun initContentView() {
    setContentView(sdkBinding.root)
  }

  fun parseIntentExtras() {
    val extras = intent.extras
    val webViewTypeString = extras?.getString("BelvotraSdkActivity_webViewType")
    when (webViewTypeString) {
      "Internal" -> Unit
      "CustomTab" -> Unit
    }
    extras?.getBoolean("BelvotraSdkActivity_isDebug")
    extras?.getString("BelvotraSdkActivity_msaAccessToken")
    extras?.getString("BelvotraSdkActivity_msaProfileId")
    extras?.getString("BelvotraSdkActivity_partner")
    if (::belvotraSdkUrlConfig.isInitialized) belvotraSdkUrlConfig
  }

// Binding > View

  override fun showProgressLoading() {
    // With the lifecycle at CREATED, isAtLeast(STARTED) is false, so the call returns without
    // touching the state view.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) return
    sdkBinding.stateView.apply {
      setType(SdkStateView.Type.LOADING)
      visibility = View.VISIBLE
    }
  }

  override fun hideProgressLoading() {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) return
    sdkBinding.stateView.visibility = View.GONE
  }

  override fun showErrorView(view: WebView?) {
    sdkBinding.stateView.apply {
      setType(SdkStateView.Type.ERROR_NETWORK)
      visibility = View.VISIBLE
    }
  }

  override fun refreshWebView() {
    if (webViewUrl.isEmpty()) return
    sdkBinding.contentHelpWebView.apply {
      // Detaches webView if it is already a child here, because addView throws for a view that
      // still has a parent.
      removeAllViews()
      addView(webView)
    }.also {
      webView.loadUrl(webViewUrl)
    }
  }
}
