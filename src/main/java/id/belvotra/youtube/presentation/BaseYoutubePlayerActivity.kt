/*
 * Shows a YouTube video in an activity that is set up entirely from intent extras written by the
 * nested builder under the same keys. onCreate applies the requested orientation, sets the layout,
 * starts the page timer and reads the close-button behavior. setupView makes the status bar
 * transparent, fills the player view from Content, lets the subclass adjust it, starts the player
 * and sends a page-open event. When playback ends, or on back with MIRROR_CTA_BUTTON,
 * handleAfterPlayback opens a deep link or an action, or finishes. onStop reports the time spent
 * on the page.
 */
package id.belvotra.youtube.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.analytic.di.AnalyticComponentImpl
import app.util4.AppUtils as ComponentLookup
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.youtube.Content
import id.belvotra.ui.widget.youtube.BelvotraYoutubePlayerView
import id.belvotra.youtube.domain.model.YoutubePlayerActivityCloseButtonBehavior
import id.belvotra.youtube.domain.model.YoutubeSpec
import id.belvotra.youtube.domain.model.analytics.PageOpenEvent
import id.belvotra.youtube.domain.model.analytics.YoutubeEvent
import app.navigation2.createIntentIfClassExists
import playerlistener.YoutubePlayerListener
import analytics2.AnalyticsTracker
import youtubeanalytics.YoutubeEventAnalytics
import youtubebinding.YoutubeActivityBinding

abstract class BaseYoutubePlayerActivity: BaseActivity<YoutubeActivityBinding>() {

    /**
     * Set in setupDependencyInjection. The youtubeEventAnalytics lazy captures it on first read,
     * so it must be assigned before that read.
     */
    lateinit var eventTracker: AnalyticsTracker
    /**
     * Assigned in onCreate and read by onBackPressed; it falls back to DISMISS when the intent has
     * no such extra.
     */
    private lateinit var closeButtonBehavior: YoutubePlayerActivityCloseButtonBehavior
    /**
     * Null when the intent carries no content; player setup is then skipped and
     * handleAfterPlayback does nothing.
     */
    private val content by lazy { intent.getParcelableExtra<Content>(EXTRA_CONTENT) }
    private val youtubeEventAnalytics by lazy {
        // Null when the builder had no events, because createIntent leaves out this extra for an
        // empty list.
        val event = intent.getParcelableArrayListExtra<YoutubeEvent>(EXTRA_ANALYTIC)

        YoutubeEventAnalytics(event, eventTracker)
    }
    /**
     * Set in onCreate; onStop subtracts it from the current time to get whole seconds on the page.
     */
    private var startTimeMillis: Long = 0

    companion object {
        internal const val DEFAULT_VALUE = 0

        /**
         * The builder's createIntent writes these keys and the activity reads them, so both sides
         * must keep using the same constants.
         */
        private const val EXTRA_SPEC = "EXTRA_SPEC"
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"
        private const val EXTRA_CLOSE_BUTTON_BEHAVIOR = "EXTRA_CLOSE_BUTTON_BEHAVIOR"
        private const val EXTRA_ANALYTIC = "EXTRA_ANALYTIC"
    }

    final override fun getLayoutBinding() = YoutubeActivityBinding.inflate(layoutInflater)

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()

        // The cast throws ClassCastException if the lookup returns any other component type.
        val analyticComponent = ComponentLookup.getAnalyticsComponent(this) as AnalyticComponentImpl
        val eventAnalyticsComponent = analyticComponent.analyticsTracker
        eventTracker = eventAnalyticsComponent
    }

    final override fun setupView(savedInstanceState: Bundle?) {
        // On Lollipop and later the status bar is drawn transparent. From M on, the layout also
        // extends beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = this.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            window.statusBarColor = Color.TRANSPARENT
        }
        // Without content no player is created, but the page-open event below is still sent.
        content?.let { content ->
            val afterPlayback = content.afterPlayback
            val youtubePlayerView = binding.youtubePlayerView.apply {
                setVideoId(content.youtubeVideoId)
                setTitle(content.videoTitleOverlay)
                setUrl(content.videoBackgroundOverlay)
                setTitleEnd(afterPlayback.titleEnd)
                setLabel(afterPlayback.btnLabel)
                setAfterPlaybackEnabled(afterPlayback.isBtnNextVisible)
                youTubePlayer = YoutubePlayerListener(this@BaseYoutubePlayerActivity)
            }
            // The subclass hook runs after every setter above, so its changes win over the intent
            // values. initPlayer then ties the player to this activity's lifecycle.
            configurePlayerView(youtubePlayerView).initPlayer(this@BaseYoutubePlayerActivity.lifecycle, true)
        }

        // This is the first read of youtubeEventAnalytics, so eventTracker must already be set.
        youtubeEventAnalytics.sendPageOpen(PageOpenEvent::class.java)
    }

    // Lets subclasses adjust the player view before the player is started
    abstract fun configurePlayerView(youtubePlayerView: BelvotraYoutubePlayerView): BelvotraYoutubePlayerView

    /**
     * A deep link takes priority over an action name. For example, deepLink "a" with action "b"
     * opens only the link and never launches "b".
     */
    internal fun handleAfterPlayback() {
        val content = content ?: return
        val afterPlayback = content.afterPlayback
        val actionIntent = afterPlayback?.destinationActionName
        val actionUrl = afterPlayback?.deepLink
        // A null afterPlayback or keepInBackStack returns here, so the activity stays open.
        val isKeepInBackStack = afterPlayback?.keepInBackStack ?: return
        // With no target at all, the screen simply closes.
        if (actionIntent.isNullOrEmpty() && actionUrl.isNullOrEmpty()) {
            finish()
            return
        }

        // finish is called only inside the success callback. If that callback never runs, or the
        // helper is null, the activity stays open, and the return below still skips the action
        // name.
        if (!actionUrl.isNullOrEmpty()) {
            (DeepLinkHandler.deepLinkHelper as MsaDeepLinkHelperImpl?)?.resolveDynamicLink(
                this,
                actionUrl,
                success@ { deepLink ->
                    // Falls back to the web view when the link is no dynamic link
                    val intent = createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
                    // If the web view class is absent, the intent is null and nothing starts, but
                    // the finish below still runs.
                    intent?.putExtra("ParamUrl", deepLink)
                    intent?.let { startActivity(it) }

                    if (!isKeepInBackStack) {
                        finish()
                    }
                },
                handleDynamicLink = true
            )

            return
        }

        // Both branches launch the action; only false also closes this screen, even when no
        // activity could handle the action.
        when (isKeepInBackStack) {
            true -> launchAction(actionIntent)
            false -> {
                launchAction(actionIntent)
                finish()
            }
        }
    }

    /**
     * The package restriction limits the lookup to the app's own package. A null name or
     * ActivityNotFoundException launches nothing and does not stop the caller from finishing.
     */
    private fun launchAction(actionName: String?) {
        if (actionName == null) return

        try {
            startActivity(Intent().apply {
                action = actionName
                setPackage(MsaNavigation.packageName)
            })
        } catch (e: ActivityNotFoundException) {
            // No activity handles the action; nothing is launched
        }
    }

    final override fun onBackPressed() {
        when (closeButtonBehavior) {
            YoutubePlayerActivityCloseButtonBehavior.DISMISS -> super.onBackPressed()
            // Back is handled first, then the same routing as the end-of-playback button.
            YoutubePlayerActivityCloseButtonBehavior.MIRROR_CTA_BUTTON -> {
                super.onBackPressed()
                handleAfterPlayback()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is applied before the content view is set; any other orientation value
        // keeps the default.
        intent.getParcelableExtra<YoutubeSpec>(EXTRA_SPEC)?.let { spec ->
            when (spec.orientation) {
                YoutubeSpec.Orientation.Portrait -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                YoutubeSpec.Orientation.Landscape -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                else -> Unit
            }
        }
        setContentView(binding.root)
        startTimeMillis = System.currentTimeMillis()
        closeButtonBehavior = intent.getSerializableExtra(EXTRA_CLOSE_BUTTON_BEHAVIOR) as YoutubePlayerActivityCloseButtonBehavior?
            ?: YoutubePlayerActivityCloseButtonBehavior.DISMISS
    }

    final override fun setupData() {
    }

    override fun setupListener() {
    }

    final override fun onStop() {
        super.onStop()

        // Integer division truncates; for example, 65,900 ms gives 65.
        val duration = (System.currentTimeMillis() - startTimeMillis) / 1000
        val seekBarProgress = binding.youtubePlayerView.seekBarProgress
        val params = mapOf(
            "time_in_page" to duration,
            "time_on_player" to seekBarProgress,
            "video_src" to (content?.youtubeVideoId.orEmpty()),
        )

        eventTracker.trackEvent(
            Event("VideoPlayerExited", params)
        )
    }

    /**
     * Setters change the builder's own Content and return the builder, so calls can be chained.
     * The subclass chooses the target activity. No setter here touches spec, so subclasses may
     * change it, since it is protected.
     */
    abstract class BaseIntentBuilder {
        protected val content = Content()
        protected val spec = YoutubeSpec()
        val analyticEvents = ArrayList<YoutubeEvent>()
        var closeButtonBehavior: YoutubePlayerActivityCloseButtonBehavior = YoutubePlayerActivityCloseButtonBehavior.DISMISS

        fun setId(id: String) = apply {
            content.youtubeVideoId = id
        }

        fun setTitle(title: String) = apply {
            content.videoTitleOverlay = title
        }

        fun setUrl(url: String) = apply {
            content.videoBackgroundOverlay = url
        }

        fun setTitleEnd(titleEnd: String) = apply {
            content.afterPlayback.titleEnd = titleEnd
        }

        fun setLabel(label: String) = apply {
            content.afterPlayback.btnLabel = label
        }

        /** Whether the player shows its button once the video has ended. */
        fun setShouldCloseAndPostoneButton(enabled: Boolean) = apply {
            content.afterPlayback.isBtnNextVisible = enabled
        }

        fun setAnalyticEvents(vararg events: YoutubeEvent) = apply {
            // Events accumulate across calls, and duplicates are kept.
            analyticEvents.addAll(events)
        }

        fun setCloseButtonBehavior(behavior: YoutubePlayerActivityCloseButtonBehavior) = apply {
            closeButtonBehavior = behavior
        }

        /**
         * Same as createIntent; each call builds a fresh intent from the builder's current state.
         */
        fun build(context: Context) = createIntent(context)

        fun createIntent(context: Context) = newActivityIntent(context).apply {
            putExtra(EXTRA_SPEC, spec)
            putExtra(EXTRA_CONTENT, content)
            putExtra(EXTRA_CLOSE_BUTTON_BEHAVIOR, closeButtonBehavior)
            if (analyticEvents.isNotEmpty()) putParcelableArrayListExtra(EXTRA_ANALYTIC, analyticEvents)
        }

        protected abstract fun newActivityIntent(context: Context): Intent
    }
}
