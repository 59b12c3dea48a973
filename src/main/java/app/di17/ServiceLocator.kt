package app.di17

import android.content.Context
import analytics2.AnalyticsTracker
import app.di13.AppComponent
import app.prefs.AppUtils
import app.verification.api.SessionTokenSource
import app.common.ComponentProvider
import coredi.CoreComponentProvider
import kotlinx.coroutines.CoroutineScope
import localstorage.LocalStorageComponentProvider
import missiondi.MissionComponent

internal class ServiceLocator(context: Context) {
    var eventAnalytics: AnalyticsTracker
    var dataStore: SessionTokenSource
    var sessionStore: CoroutineScope

    init {
        // The analytics and the coroutine scope come from one new scope. This throws ClassCastException if the
        // local component is not an AppComponent.
        val applicationComponent = (AppUtils.getLocalComponent(context) as AppComponent).newScope().component
        eventAnalytics = applicationComponent.analyticsTracker.analyticsTracker
        // The session token source is the mission graph's task event use case, built as the
        // mission event worker builds it.
        dataStore = MissionComponent(
            CoreComponentProvider.provide(context),
            LocalStorageComponentProvider.provide(context),
            ComponentProvider.provideRemoteConfigComponent(),
            ComponentProvider.provideEnvComponent()
        ).postMissionTaskEventUseCaseProvider.get()
        sessionStore = applicationComponent.networkClient.getCoroutineScope()
    }
}
