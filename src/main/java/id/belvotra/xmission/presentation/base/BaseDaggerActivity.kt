package id.belvotra.xmission.presentation.base

import common.coreComponent
import common.mainComponent
import component.MissionComponent
import id.belvotra.ui.base.BaseActivity
import module.MissionModule
import providers.getAnalyticsComponent
import providers.getRemoteConfigFacade
import remoteconfig.RemoteConfigHolder
import storage.LocalStorageInjector
import androidx.viewbinding.ViewBinding

abstract class BaseDaggerActivity<T : ViewBinding> : BaseActivity<T>() {
    /**
     * Built on first access, so the component is created at most once per activity and only when a
     * subclass actually reads it.
     */
    protected val _missionDaggerComponent by lazy {
        MissionComponent(
            MissionModule(),
            RemoteConfigHolder.remoteConfig,
            this.coreComponent(),
            mainComponent,
            LocalStorageInjector.getLocalStorageComponent(this),
            this.getRemoteConfigFacade(),
            this.getAnalyticsComponent(),
        )
    }
}
