// Members of app.util.AppUtils moved here unchanged: copies of library
// internals merged into the class by the optimizer (EGL config chooser and gesture lookup of the
// camera view, a JS engine's array filter/reduce, okio buffer factory, a location client call, a
// value mapper, measurement flag supplier, split-install dex helpers). The class implemented
// BufferFactory, ValueMapper, FlagSupplier, DexInstaller, PathElementsFactory, ImageHandler and
// RemoteCall<Any, Any> for them; no app caller uses any of these. Kept out of the build
// (build-excluded.txt).

package app.util

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.os.RemoteException
import app.common.ComponentProvider
import app.logging.ViewUtils
import app.util4.AppUtils as Util4AppUtils
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.tasks.TaskCompletionSource
import com.otaliastudios.cameraview.gesture.GestureAction
import java.io.File
import java.util.Arrays
import buffering.BufferFactory
import egl.EglConfigHolder
import egl.EglConstants
import egl.EglDisplay
import features.LocationFeatures
import imaging.ImageHandler
import jsengine.JsArgs
import jsengine.JsArray
import jsengine.JsCallable
import jsengine.JsFunction
import jsengine.JsNumber
import jsengine.JsScope
import jsengine.JsUndefined
import jsengine.JsValue
import location.LastLocationCallback
import location.LocationClientImpl
import location.LocationService
import mapping.MappedValue
import mapping.ValueMapper
import measurement.FlagRegistry
import measurement.FlagSupplier
import screen.ScreenComponent
import okio.SegmentPool
import services.PlatformRegistry
import splitinstall.DexInstaller
import splitinstall.PathElementsFactory
import app.remoteconfig.RemoteEnvModule

/**
 * No override below reads or writes state of this class, and the companion's helpers need no
 * instance, so each member can be changed on its own.
 */
class AppUtilsLibraryCopies : BufferFactory, ValueMapper, FlagSupplier,
    DexInstaller, PathElementsFactory, ImageHandler, RemoteCall<Any, Any> {
    companion object {
        @JvmStatic
        fun chooseEglConfig(
            display: EglDisplay,
            glVersion: Int,
            recordable: Boolean
        ): EglConfigHolder? {
            // For glVersion 3 or higher the config must support both ES2 and ES3 rendering; for 2
            // or lower it needs only the ES2 bit.
            val renderableType =
                if (glVersion >= 3) EglConstants.OPENGL_ES2_BIT or EglConstants.OPENGL_ES3_BIT_KHR else EglConstants.OPENGL_ES2_BIT
            // The list is attribute/value pairs closed by NONE, and EGL stops reading at the first
            // NONE; when recordable is false the pair becomes NONE, 0, so the list ends there and
            // the trailing values are never read.
            val attribList = intArrayOf(
                EglConstants.RED_SIZE,
                8,
                EglConstants.GREEN_SIZE, 8, EglConstants.BLUE_SIZE, 8, EglConstants.ALPHA_SIZE, 8,
                EglConstants.SURFACE_TYPE, EglConstants.WINDOW_BIT or EglConstants.PBUFFER_BIT,
                EglConstants.RENDERABLE_TYPE, renderableType,
                // 12610 is EGL_RECORDABLE_ANDROID
                if (recordable) 12610 else EglConstants.NONE,
                if (recordable) 1 else 0, EglConstants.NONE
            )
            // One slot, so at most one matching config is requested; configs.size passes that
            // limit to EGL.
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfig = IntArray(1)
            // A false return means the call itself failed; a true return with no match leaves
            // configs[0] null, which the steps below carry through as a null result.
            if (!EGL14.eglChooseConfig(
                    display.handle,
                    attribList,
                    0,
                    configs,
                    0,
                    configs.size,
                    numConfig,
                    0
                )
            ) {
                return null
            }
            // Each EGLConfig is wrapped in an EglConfigHolder, and null slots stay null instead of
            // being wrapped.
            val configsWrapped: Array<EglConfigHolder?> = arrayOfNulls(configs.size)
            for (i in configsWrapped.indices) {
                configsWrapped[i] = configs[i]?.let { EglConfigHolder(it) }
            }
            return configsWrapped[0]
        }

        /**
         * Walks every GestureAction in declaration order and returns the first whose c equals
         * intCode; a code that no action has returns null.
         */
        @JvmStatic
        fun findActionByCode(intCode: Int): GestureAction? {
            for (action in GestureAction.values()) {
                if (action.c == intCode) return action
            }
            return null
        }

        /**
         * Calls callback with (element, index, array) for each present index and stores each kept
         * result at that same index of a new array; with matchValue true and results false, true,
         * true at indices 0 to 2, the new array holds indices 1 and 2.
         */
        @JvmStatic
        fun filterArray(
                array: JsArray,
                scope: JsScope,
                callback: JsCallable,
                stopValue: Boolean?,
                matchValue: Boolean?
        ): JsArray {
            val arr = JsArray()
            for (i in array.keys()) {
                // Every key is cast to Int, so a key of any other type throws ClassCastException.
                val index = i as Int
                // Indices listed in keys but holding no element are skipped without calling the
                // callback.
                if (!array.has(index)) continue
                val res: JsValue = callback.call(
                    scope, Arrays.asList<JsValue>(
                        array[index], JsNumber(index.toDouble()),
                        array
                    )
                )
                // A result equal to stopValue ends the scan at once and returns only what was kept
                // before it; the stopping result itself is not kept, and a null stopValue matches
                // a null result value.
                if (res.value() == stopValue) return arr
                // A null matchValue keeps every result that did not stop the scan; otherwise only
                // results whose value equals matchValue are kept.
                if (matchValue == null || res.value() == matchValue) {
                    arr.put(index, res)
                }
            }
            return arr
        }

        /**
         * Folds the array with args[0] as callback, left to right when forward is true and right
         * to left otherwise; args[1], if given, is the starting accumulator.
         */
        @JvmStatic
        fun reduce(
                array: JsArray,
                scope: JsScope,
                args: ArrayList<JsValue>,
                forward: Boolean
        ): JsValue? {
            // Together with the next check, exactly one or two arguments are accepted before
            // anything is resolved.
            JsArgs.checkMinArgs("reduce", 1, args)
            JsArgs.checkMaxArgs("reduce", 2, args)
            val func = scope.resolve(args[0])
            // args[0] must resolve to a JsFunction; anything else throws IllegalArgumentException.
            if (func !is JsFunction) throw IllegalArgumentException("Callback should be a method")
            var reduceResult: JsValue?
            if (args.size == 2) {
                reduceResult = scope.resolve(args[1])
                // A given initial value that resolves to undefined is refused, so a second
                // argument always seeds the fold.
                if (reduceResult is JsUndefined) throw IllegalArgumentException("Failed to parse initial value")
            } else {
                // Without an initial value the first visited element seeds the fold, which an
                // empty array cannot supply.
                if (array.size() == 0) throw IllegalStateException("Empty array with no initial value error")
                reduceResult = null
            }
            val function = func
            val length = array.size()
            // For length 4, forward walks indices 0 to 3 and backward walks 3 to 0.
            val first = if (forward) 0 else length - 1
            val last = if (forward) length - 1 else 0
            val step = if (forward) 1 else -1
            var i = first
            // Seeding from array[first] uses up that element, so the walk starts one step further;
            // backward on length 4 it starts at index 2.
            if (reduceResult == null) {
                reduceResult = array[i]
                i += step
            }
            // (last - i) * step stays non-negative until i passes last in the walking direction:
            // forward with last 3 the loop ends at i = 4, backward with last 0 it ends at i = -1.
            while ((last - i) * step >= 0) {
                if (array.has(i)) {
                    // Each call gets (accumulator, element, index, array), and its result becomes
                    // the accumulator for the next present index.
                    reduceResult = function.call(
                        scope, Arrays.asList<JsValue?>(
                            reduceResult,
                            array[i],
                            JsNumber(i.toDouble()),
                            array
                        )
                    )
                    // One undefined result from the callback aborts the whole reduce with
                    // IllegalStateException.
                    if (reduceResult is JsUndefined) throw IllegalStateException("Reduce operation failed")
                }
                i += step
            }
            return reduceResult
        }

    }

    /**
     * Each call builds a buffer over a new SegmentPool; a request of 100 gets capacity 4096, 50000
     * stays 50000, and 2000000 is cut to 1048576.
     */
    override fun create(size: Int): SizedBuffer {
        // Clamp the size between 4 KiB and 1 MiB
        val capacity = Math.min(1048576, Math.max(4096, size))
        return SizedBuffer(SegmentPool(), capacity)
    }

    /**
     * client and completion are cast, so other types throw ClassCastException; the task in
     * completion receives the last known location.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Any, completion: Any) {
        val locationClient = client as LocationClientImpl
        val source = completion as TaskCompletionSource<Any?>
        val request = LastLocationRequest.Builder().build()
        locationClient.context
        // With the lastLocationRequest feature the result reaches source later through
        // LastLocationCallback; without it the synchronous getLastLocation result is set on source
        // at once.
        if (locationClient.hasFeature(LocationFeatures.lastLocationRequest)) {
            (locationClient.service as LocationService).getLastLocationWithRequest(request, LastLocationCallback(source))
        } else {
            source.setResult((locationClient.service as LocationService).getLastLocation())
        }
    }

    /**
     * A null or non-MappedValue argument throws at the cast; a MappedValue is returned as the same
     * object.
     */
    override fun map(value: Any?): Any? {
        val mapped = value as MappedValue
        PlatformRegistry.instance.current()
        return mapped
    }

    override fun get(): Any? {
        val flags = FlagRegistry.flags
        return com.google.android.gms.internal.measurement.l_2.r.zza().a()
    }

    /**
     * Has Util4AppUtils invoke the method named makePathElements on dexPathList with parameter
     * types List, File, List and the three given values, then casts the result to an array; a null
     * dexPathList throws NullPointerException at the !!.
     */
    override fun makePathElements(
        dexPathList: Any?,
        files: ArrayList<*>?,
        optimizedDirectory: File?,
        suppressedExceptions: ArrayList<*>?
    ): Array<Any?>? {
        return Util4AppUtils.invokeMethodWithArrays(
            dexPathList!!,
            "makePathElements",
            List::class.java,
            files,
            File::class.java,
            optimizedDirectory,
            List::class.java,
            suppressedExceptions
        ) as Array<Any?>?
    }

    override fun loadDex(loader: ClassLoader, source: File, target: File, flag: Boolean): Boolean {
        return ViewUtils.loadDex(loader, source, target, flag)
    }

    override fun addNativeLibraryDirectories(loader: ClassLoader, directories: HashSet<*>) {
        // A new ComponentProvider is created for each call.
        ViewUtils.addNativeLibraryDirectories(loader, directories, ComponentProvider())
    }

}
