/*
 * Shows a single web page under a titled toolbar. The page URL comes from urlConfig.getCountry().
 * The screen is tracked again on every resume.
 */
package id.belvotra.social.view

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.WebViewClient
import app.logging.ViewUtils
import app.prefs.AppUtils
import app.settings.SettingsStore
import app.binding4.WebContentBinding
import app.ui.listener.WebViewKeyListener
import id.belvotra.social.R
import tracking.ScreenTrackingEvents

@Deprecated("Seems only used on old zalvatro recommendation feature")
class BonusBravomexWebViewActivity : BaseNavigationActivity() {

    /**
     * This is never assigned here, so it must be set before onCreate reaches loadUrl; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var urlConfig: SettingsStore

    lateinit var binding: WebContentBinding

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            // Below API 25 the night-mode bits are cleared. This leaves the night mode undefined,
            // so the configuration carries no night setting.
            overrideConfiguration.uiMode = overrideConfiguration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebContentBinding.bind(layoutInflater.inflate(R.layout.web_view, null, false))
        setContentView(binding.root)
        val toolbar = binding.toolbar
        val text = resources.getString(R.string.bonum_bravomex_program)
        AppUtils.setupToolbar(
            toolbar,
            this,
            text
        )

        val webSettings = binding.webContentView.settings
        webSettings.builtInZoomControls = true
        webSettings.javaScriptEnabled = true
        // Zero is View.SCROLLBARS_INSIDE_OVERLAY.
        binding.webContentView.scrollBarStyle = 0
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webContentView.webViewClient = WebViewClient()
        binding.webContentView.loadUrl(urlConfig.getCountry())
        binding.webContentView.setOnKeyListener(WebViewKeyListener(this))
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.trackScreen(this@BonusBravomexWebViewActivity, ScreenTrackingEvents.OrderItemTrackingDeps)
    }
}
