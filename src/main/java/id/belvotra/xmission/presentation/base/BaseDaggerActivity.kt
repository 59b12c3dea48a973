package id.belvotra.xmission.presentation.base

import id.belvotra.ui.base.BaseActivity
import injection.MissionComponentFactory
import androidx.viewbinding.ViewBinding

abstract class BaseDaggerActivity<T : ViewBinding> : BaseActivity<T>() {
    /**
     * Built on first access, so the component is created at most once per activity and only when a
     * subclass actually reads it.
     */
    protected val _missionDaggerComponent by lazy {
        // The mission graph on the shared core, local storage, remote config and env components.
        MissionComponentFactory.create(this)
    }
}
