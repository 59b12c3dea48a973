/*
 * Builds a MissionComponent from four shared components and then, before returning it, fills two
 * use-case providers from the finance component of the same context.
 */
package injection

import android.content.Context
import animation.MissionComponent
import app.common.ComponentProvider as ConfigComponentProvider
import coredi.CoreComponentProvider
import localstorage.LocalStorageComponentProvider
import app.di14.AppComponents

/** Builds a mission screen's component on the shared auth, local storage, remote config and env components. */
object MissionComponentFactory {
    fun create(context: Context): MissionComponent = MissionComponent(
        CoreComponentProvider.provide(context),
        LocalStorageComponentProvider.provide(context),
        ConfigComponentProvider.provideRemoteConfigComponent(),
        ConfigComponentProvider.provideEnvComponent()
    ).apply {
        // The finance component is looked up with the same context, so both fields are set on the
        // component before create returns it.
        val sessionComponent = AppComponents.getFinanceComponent(context)
        getSavedResourceFloatingButtonUseCaseProvider = sessionComponent.featureFlags
        countNudgeFloatingButtonUseCaseProvider = sessionComponent.settingsStore
    }
}
