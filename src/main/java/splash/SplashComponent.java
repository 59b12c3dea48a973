/*
 * Exposes the CoroutineScope, DispatcherProvider and PermissionRequester used by the splash
 * screen, and fills a SplashActivity's fields through injectMembers.
 */
package splash;

import app.dispatch.DispatcherProvider;
import kotlinx.coroutines.CoroutineScope;
import id.belvotra.main.SplashActivity;
import id.belvotra.toolkit.helper.permission.PermissionRequester;

public interface SplashComponent {

    CoroutineScope getCoroutineScope();
    DispatcherProvider getDispatcherProvider();
    PermissionRequester getPermissionHelper();
    void injectMembers(SplashActivity splashActivity);
}
