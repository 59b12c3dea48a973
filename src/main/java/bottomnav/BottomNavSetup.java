/*
 * Declares one operation that installs bottom navigation into an activity from a layout binding, a
 * motion icons binding, a config, an index, analytics, an intent error handler, remote config and
 * a callback. The nested Installer forwards every argument unchanged and supplies null as the
 * callback, so callers can skip it.
 */
package bottomnav;

import androidx.appcompat.app.AppCompatActivity;

import analytics2.AnalyticsTracker;
import app.binding2.BottomNavBinding;
import app.binding2.MotionIconsBinding;
import app.intent.IntentErrorHandler;
import id.belvotra.bottomnav.model.CenterBottomNavigationConfig;
import config.RemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BottomNavSetup {
    /**
     * Implementations must accept a null callback, because installDefault always passes null. When
     * a callback is given, it is a Kotlin no-argument function returning Unit.
     */
    void install(
            AppCompatActivity appCompatActivity,
            BottomNavBinding bottomNavBinding,
            MotionIconsBinding motionIconsBinding,
            CenterBottomNavigationConfig config,
            int index,
            AnalyticsTracker analyticsTracker,
            IntentErrorHandler intentErrorHandler,
            RemoteConfig remoteConfig,
            Function0<Unit> callback
    );

    /**
     * Holds only a static helper and keeps no state of its own.
     */
    final class Installer {

        /**
         * Calls install without a callback.
         */
        public static void installDefault(BottomNavSetup setup,
                                          AppCompatActivity appCompatActivity,
                                          BottomNavBinding bottomNavBinding,
                                          MotionIconsBinding motionIconsBinding,
                                          CenterBottomNavigationConfig config,
                                          int index,
                                          AnalyticsTracker analyticsTracker,
                                          IntentErrorHandler intentErrorHandler,
                                          RemoteConfig remoteConfig) {
            // The arguments go in the same order as install's parameters, and the trailing null
            // takes the callback's place.
            setup.install(appCompatActivity,bottomNavBinding,motionIconsBinding,config,index,analyticsTracker,intentErrorHandler,remoteConfig, null);
        }
    }
}
