/*
 * Shows a blocking update screen. It binds the inflated layout, fills the description from the
 * injected checker's message and wires the update button. It also keeps an app link that a
 * launching intent may replace. Leaving the screen resets the network interceptor's phase to
 * NORMAL, and pressing back ends the whole process.
 */
package id.belvotra.social.view.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import forceupdate.ForceUpdateChecker
import id.belvotra.network.utils.NetworkPhase
import id.belvotra.social.R
import app.network5.NetworkPhaseInterceptor
import app.di.address.ActionClickListener
import dagger.android.AndroidInjection
import app.binding4.AppUpdateBinding
import kotlin.system.exitProcess

internal class ForceUpdateActivity : AppCompatActivity() {

    private companion object {
        private const val defaultCode = 0
    }

    // Set by injectActivity() in onCreate
    lateinit var getForceUpdateConfigUseCase: ForceUpdateChecker

    lateinit var authInterceptor: NetworkPhaseInterceptor

    private lateinit var binding: AppUpdateBinding

    internal var appLink: String = "https://play.google.com/store/apps/details?id=com.example.app"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except Android 8.0 (API 26), where the requested
        // orientation is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_force_update)

        // setContentView must run first, because the binding wraps the first child of the content
        // frame (index defaultCode, 0), which is the root of the layout just inflated.
        binding = AppUpdateBinding.bind(
            window.decorView
                .findViewById<View>(android.R.id.content)
                .let { it as ViewGroup }
                .getChildAt(defaultCode)
        )

        // Injection fills the lateinit fields, so reading getForceUpdateConfigUseCase before this
        // call would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)

        intent?.apply {
            // A missing extra keeps the current link, so the default survives an intent without
            // EXTRA_APP_LINK.
            appLink = getStringExtra("EXTRA_APP_LINK") ?: appLink
        }

        binding.updateNow.setOnClickListener(ActionClickListener(this, 6))

        binding.description.text = getForceUpdateConfigUseCase.getMessage()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only the link is refreshed here, and the description text set in onCreate stays as it
        // was.
        intent?.apply {
            appLink = getStringExtra("EXTRA_APP_LINK") ?: appLink
        }
    }

    /**
     * Runs only when the activity handles configuration changes itself instead of being recreated.
     * Any orientation other than landscape or portrait leaves the image as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(newConfig.orientation) {
            if (this == Configuration.ORIENTATION_LANDSCAPE) {
                binding.image.visibility = View.GONE
            } else if (this == Configuration.ORIENTATION_PORTRAIT) {
                binding.image.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        authInterceptor.phase = NetworkPhase.NORMAL
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Ends the whole process with status 0 after the default back handling, rather than
        // returning to any screen below.
        exitProcess(status = 0)
    }
}
