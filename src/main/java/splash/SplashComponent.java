package splash;

import app.dispatch.DispatcherProvider;
import coroutine.b0_2;
import id.belvotra.main.SplashActivity;
import id.belvotra.toolkit.helper.permission.PermissionRequester;

/**
 * injectMembers fills an existing activity; the other three return single dependencies.
 */
public interface SplashComponent {

    b0_2 getDataStore();
    DispatcherProvider getSettings();
    PermissionRequester getPermissionHelper();
    void injectMembers(SplashActivity splashActivity);
}
