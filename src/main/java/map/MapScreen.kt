package map

import androidx.fragment.app.FragmentManager
import app.ui.support2.MapLifecycleCallbacks

/** Lifecycle wiring shared by the screens that show a map. */
object MapScreen {

    /**
     * Forwards each fragment's lifecycle to the MapView it provides, as a MapView requires; fragments
     * that provide no map are left alone.
     */
    val mapFragment: FragmentManager.FragmentLifecycleCallbacks = MapLifecycleCallbacks
}
