package app.ui.support2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.MapView
import s6.g_2
import s6.h_2

/** Forwards fragment lifecycle events to the MapView of map fragments. */
object MapLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // Only MapFragment2 instances with a non-null mapView are handled; every other callback
        // here uses the same guard.
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                val helper = mapView.c
                val delegate = helper.a
                // With helper.a null, the call goes to helper.c instead, and destroy, pause and
                // stop each pass their own argument.
                if (delegate != null) {
                    delegate.onDestroy()
                } else {
                    helper.c(1)
                }
            }
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                val helper = mapView.c
                val delegate = helper.a
                if (delegate != null) {
                    delegate.e()
                } else {
                    helper.c(5)
                }
            }
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                val helper = mapView.c
                // Resume is forwarded without the layout check that start applies.
                helper.d(null, h_2(helper))
            }
        }
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                val helper = mapView.c
                val delegate = helper.a
                if (delegate != null) {
                    delegate.f(outState)
                } else {
                    // With no delegate, the bundle held in helper.b, if any, is copied into
                    // outState so saved state is kept.
                    val savedState = helper.b
                    if (savedState != null) {
                        outState.putAll(savedState)
                    }
                }
            }
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2 && f.mapView != null) {
            val view: View? = f.mapView
            // Start is forwarded only once the view has been laid out; a fragment started before
            // layout skips it here.
            if (view != null && view.isLaidOut) {
                val mapView: MapView? = f.mapView
                if (mapView != null) {
                    val helper = mapView.c
                    helper.d(null, g_2(helper))
                }
            }
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        if (f is MapFragment2) {
            val mapView: MapView? = f.mapView
            if (mapView != null) {
                val helper = mapView.c
                val delegate = helper.a
                if (delegate != null) {
                    delegate.onStop()
                } else {
                    helper.c(4)
                }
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
                // savedInstanceState is null on first creation and is passed through as is.
                mapView.a(savedInstanceState)
            }
        }
    }
}
