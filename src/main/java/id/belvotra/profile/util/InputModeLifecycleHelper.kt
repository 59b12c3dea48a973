package id.belvotra.profile.util

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * While its owner is started, the window resizes for the soft keyboard instead of being covered;
 * the window's previous mode comes back on stop.
 */
class InputModeLifecycleHelper(private val window: Window?) : DefaultLifecycleObserver {
    private var previousMode: Int? = null

    override fun onStart(owner: LifecycleOwner) {
        val window = window ?: return
        previousMode = window.attributes.softInputMode
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop(owner: LifecycleOwner) {
        previousMode?.let { window?.setSoftInputMode(it) }
    }
}
