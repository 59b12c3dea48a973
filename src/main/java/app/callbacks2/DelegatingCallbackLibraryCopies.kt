// Members R8 merged into DelegatingCallback from Firebase internals (App Check, In-App Messaging) and
// from PermissionHelperImpl's own permission-result lambda, which PermissionHelperImpl still holds.
// Nothing in the app calls them through DelegatingCallback; kept here, unchanged, out of the build.
package app.callbacks2

import androidx.activity.result.ActivityResultCallback
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.appcheck.interop.AppCheckTokenListener
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl

class DelegatingCallbackLibraryCopies(private val target: Any) : AppCheckTokenListener,
    ActivityResultCallback<Boolean>, Deferred.DeferredHandler {

    /**
     * Each override is valid only for its own target type; calling it with another type throws
     * ClassCastException.
     */
    override fun apply(value: Any?): Any {
        return RateLimiterClient.g(target as RateLimiterClient, value as RateLimitProto.RateLimit)
    }

    override fun handle(provider: Provider<*>?) {
        FirebaseAppCheckTokenProvider.b(target as FirebaseAppCheckTokenProvider, provider)
    }

    override fun onAppCheckTokenChanged(result: AppCheckTokenResult) {
        FirebaseAppCheckTokenProvider.c(target as FirebaseAppCheckTokenProvider, result)
    }

    /**
     * Maps the permission result to onGranted or onDenied on the same PermissionHelperImpl.
     */
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            (target as PermissionHelperImpl).onGranted()
        } else {
            (target as PermissionHelperImpl).onDenied()
        }
    }

}
