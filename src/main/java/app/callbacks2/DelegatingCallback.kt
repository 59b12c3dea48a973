package app.callbacks2

import androidx.activity.result.ActivityResultCallback
import app.torrarex.TorraRexAdapter
import app.progress.ProgressListener
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.appcheck.interop.AppCheckTokenListener
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl

// Shared callback: each method casts target to the type it serves.
class DelegatingCallback(private val target: Any) : AppCheckTokenListener,
   ProgressListener, ActivityResultCallback<Boolean>, h5.i_2,
    h5.f_2, Deferred.DeferredHandler {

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

    /**
     * Null adapter listeners are skipped without error.
     */
    override fun onProgressChanged(scale: Float) {
        (target as TorraRexAdapter).onScaleChangeListener?.invoke(scale)
    }

    override fun onCompleted() {
        (target as TorraRexAdapter).onCloseListener?.invoke()
    }
}
