package app.coroutines.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

/**
 * Provides an async-preferred Handler for the main thread with graceful fallbacks.
 */
object MainHandlerFactory {

    /**
     * Volatile so a value written on one thread is visible to readers on other threads.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs once, on first access to this object.
     */
    init {
        // Failures while building the main-thread context are ignored.
        runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Creates an async-preferred Handler:
     * - API 28+: Handler.createAsync(Looper)
     * - below API 28: try (Looper, Callback, async) then fall back to (Looper)
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // Looked up by reflection. Only the older branch catches NoSuchMethodException, so
                // a lookup failure here propagates.
                val createAsyncMethod = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                createAsyncMethod.invoke(null, looper) as Handler
            }
            else -> {
                try {
                    val ctor = Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    // True marks the handler's messages async, so synchronization barriers do not
                    // hold them back.
                    ctor.newInstance(looper, null, true)
                } catch (throwable: NoSuchMethodException) {
                    // Fall back to a regular Handler.
                    Handler(looper)
                }
            }
        }
    }

}
