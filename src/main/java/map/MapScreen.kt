package map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.map.MapViewProvider

/** Lifecycle wiring shared by the screens that show a map. */
object MapScreen {

    /**
     * Forwards each fragment's lifecycle to the MapView it provides, as a MapView requires; fragments
     * that provide no map are left alone.
     */
    val mapFragment: FragmentManager.FragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        private fun Fragment.map() = (this as? MapViewProvider)?.mapView

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            f.map()?.onCreate(savedInstanceState)
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            f.map()?.onStart()
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            f.map()?.onResume()
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            f.map()?.onPause()
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            f.map()?.onStop()
        }

        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
            f.map()?.onSaveInstanceState(outState)
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            f.map()?.onDestroy()
        }
    }
}
