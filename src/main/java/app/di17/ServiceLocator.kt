package app.di17

import android.content.Context
import analytics2.AnalyticsTracker
import app.di13.AppComponent
import app.prefs.AppUtils
import app.verification.api.SessionTokenSource
import kotlinx.coroutines.CoroutineScope

internal class ServiceLocator(context: Context) {
    var eventAnalytics: AnalyticsTracker
    var dataStore: SessionTokenSource
    var sessionStore: CoroutineScope

    init {
        // All three dependencies come from one new scope. This throws ClassCastException if the
        // local component is not an AppComponent.
        val applicationComponent = (AppUtils.getLocalComponent(context) as AppComponent).newScope().scope
        eventAnalytics = applicationComponent.analyticsProvider.analyticsTracker()
        dataStore = applicationComponent.sessionProvider.sessionTokenSource()
        sessionStore = applicationComponent.coroutineProvider.coroutineCallback()
    }
}
