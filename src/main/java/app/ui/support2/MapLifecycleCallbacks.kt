/*
 * Forwards the lifecycle events of fragments that implement MapViewProvider to their MapView,
 * because a MapView only works if its host calls its lifecycle methods. Each callback checks the
 * fragment type, reads mapView and does nothing when it is null, so fragments without a map view
 * at that moment are ignored. The fragment manager sets the order of calls, and this object only
 * relays them. The start event is the one exception: it is relayed only once the map view has been
 * laid out.
 */
package app.ui.support2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.MapView
import app.map.MapViewProvider as MapFragment2

/** Forwards fragment lifecycle events to the MapView of map fragments. */
object MapLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                mapView.onDestroy()
            }
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                mapView.onPause()
            }
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                mapView.onResume()
            }
        }
    }

    /**
     * Map state goes into the fragment's own outState, so on recreation onFragmentViewCreated
     * passes it back to onCreate as savedInstanceState.
     */
    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                mapView.onSaveInstanceState(outState)
            }
        }
    }

    /**
     * A start that arrives before the view's first layout is skipped, so the map may miss the
     * first start after its view is created.
     */
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2 && f.mapView != null) {
            val view: View? = f.mapView
            if (view != null && view.isLaidOut) {
                val mapView: MapView? = f.mapView
                if (mapView != null) {
                    mapView.onStart()
                }
            }
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                mapView.onStop()
            }
        }
    }

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?
    ) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                mapView.onCreate(savedInstanceState)
            }
        }
    }
}
