package animation

import app.logging.ViewUtils
import app.logging.mainComponent as viewUtilsMainComponent
import splash.SplashComponentImpl

/**
 * The app's main component: the splash screen's component under the name the start builds it
 * with (application component, splash settings, analytics, onboarding).
 */
typealias MainComponent = SplashComponentImpl

/** The main component that BelvotraApplication.onCreate assigns to ViewUtils.mainComponent. */
val mainComponent: MainComponent
    get() = ViewUtils.viewUtilsMainComponent
        ?: throw UninitializedPropertyAccessException("lateinit property mainComponent has not been initialized")
