/*
 * Gathers static helpers that other code calls through the companion object: colour math, date and
 * calendar checks, map camera moves, animator timing, Rx error routing, okio buffer masking, jsoup
 * tree walking, reflection lookups, content-URI caching and precondition checks. Most helpers are
 * independent and keep no state. The shared state is a set of mutable companion fields. One pair
 * caches the instant-app answer. The others hold the dependency components that
 * getAnalyticsComponent, getVoucherApiComponent and getReferralDashboardComponent build on first
 * use, together with holders on other classes, so later calls and the other getters reuse the same
 * instances. The reflection helpers form a chain: invokeMethod and its variants resolve their
 * target through findMethod before calling it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import app.analytic.di.AnalyticComponent
import app.analytic.di.AnalyticComponentImpl
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.config2.ConfigHolder
import app.logging.ViewUtils
import app.logging.getAuthComponent
import okio.Buffer
import com.google.android.gms.maps.CameraUpdate
import androidx.core.graphics.ColorUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.FacebookException
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareOpenGraphContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideoContent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.common.base.VerifyException
import com.google.gson.internal.ObjectConstructor
import core.ApplicationComponent
import env.EnvComponent
import rx.functions.Func1
import format.CurrencyFormatter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.nodes.Node
import com.google.android.gms.common.util.PlatformVersion
import di.providers.AppContextHolder
import rx.Observer
import rx.Subscription
import app.referral.di2.ReferralComponent
import app.referral.di2.ReferralModuleFactory
import app.remoteconfig.RemoteConfigModule
import app.common.ComponentProvider
import rx.plugins.RxJavaPlugins
import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import rx.exceptions.OnErrorThrowable
import storage.StorageComponent
import app.prefs.AppUtils as PrefsAppUtils
import app.support.AppUtils as SupportAppUtils
import com.google.common.base.Strings
import kotlinx.coroutines.internal.Symbol
import com.google.android.material.resources.MaterialAttributes
import org.jsoup.select.NodeVisitor
import app.voucher.di.VoucherComponentApi
import app.voucher.di.VoucherComponent

/**
 * Acts as an Rx Func1 that passes its argument through as a Subscription and as a Gson
 * ObjectConstructor that makes empty TreeMaps; every other helper lives in the companion.
 */
class AppUtils() : Func1<Any?, Any?>, ObjectConstructor<Any> {

    /**
     * Delegates to the no-argument constructor; the view group and stub are not stored.
     */
    constructor(viewGroup: ViewGroup, viewStub: ViewStub) : this()

    /**
     * Casts the argument to a nullable Subscription and returns it, so null passes through and any
     * non-null value that is not a Subscription throws ClassCastException.
     */
    override fun call(o: Any?): Any? {
        val subscription = o as Subscription?
        RxJavaPlugins.getInstance().observableExecutionHook.javaClass
        return subscription
    }

    /**
     * Returns a new empty TreeMap on every call, so callers never share a map; with no comparator,
     * keys must be mutually Comparable once inserted.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    companion object {
        /**
         * One shared instance for callers that need the Func1 or ObjectConstructor without
         * allocating a new one.
         */
        @JvmField
        val INSTANCE = AppUtils()

        /**
         * Together with isInstantApp below, caches the last answer of isInstantApp(Context); the
         * stored flag is reused only while callers pass the same application context object.
         */
        @JvmField
        var appContext: Context? = null

        @JvmField
        var isInstantApp: Boolean? = null

        /**
         * envComponent and remoteConfigComponent are created lazily by whichever component getter
         * needs them first and are then shared by all of them, so that first call decides the
         * instance every later getter sees.
         */
        @JvmField
        var envComponent: EnvComponent? = null

        @JvmField
        var remoteConfigComponent: RemoteConfigModule.RemoteConfigComponent? = null

        /**
         * The three lateinit components are built once by their getters; reading one directly
         * before its getter has run throws UninitializedPropertyAccessException.
         */
        lateinit var voucherApiComponent: VoucherComponent

        lateinit var analyticsComponent: AnalyticComponentImpl

        lateinit var referralDashboardComponent: ReferralModuleFactory

        /** Firebase user property names, index-aligned with [userPropertyShortNames]. */
        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        /**
         * Short codes aligned by index with userPropertyNames, e.g. index 1 pairs first_open_time
         * with _fot. The last two entries repeat _sno and _sid, so session_number and session_id
         * map to the same codes as ga_session_number and ga_session_id.
         */
        @JvmField
        val userPropertyShortNames = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        /**
         * Returns true if the color's relative luminance is below 50%.
         * @param[color] color to check
         */
        private val tempArray = ThreadLocal<DoubleArray>()

        /**
         * Converts the colour to CIE XYZ in a per-thread scratch array and reports dark when
         * luminance Y is below 50. Alpha is ignored: only exactly Color.TRANSPARENT (0) returns
         * false early, so a fully transparent white such as 0x00FFFFFF is judged as white. Opaque
         * black gives Y = 0 and so true.
         */
        @JvmStatic
        fun isColorDark(color: Int): Boolean {
            if (color != Color.TRANSPARENT) {
                val threadLocal = tempArray
                // The array is kept per thread, so after the first call on each thread no further
                // allocation happens and threads never write to each other's array.
                var xyz = threadLocal.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    threadLocal.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Linearize the sRGB channels and convert to CIE XYZ
                val sr = red / 255.0
                // Channel values below 0.04045 lie on the linear toe of the sRGB curve and are
                // divided by 12.92; the rest use the 2.4 power curve. Channel 128 gives 0.502,
                // then ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
                val r = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                val sg = green / 255.0
                val g = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                val sb = blue / 255.0
                val b = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                // The three rows are the sRGB-to-XYZ matrix for the D65 white point, scaled to the
                // 0–100 range.
                xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
                xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
                xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
                // Only the Y (luminance) component decides the result. White gives Y = 100, so
                // false. Mid-grey 128 gives about 21.6, so true.
                if (xyz[1] / 100.0 < 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Composites `foregroundColor`, with its alpha scaled by `ratio`, over `backgroundColor`.
         */
        @JvmStatic
        fun blendColorWithAlpha(backgroundColor: Int, foregroundColor: Int, ratio: Float): Int {
            // The foreground's own alpha is scaled first: alpha 200 with ratio 0.5 becomes 100
            // before compositing over the background. A ratio that pushes alpha above 255 makes
            // setAlphaComponent throw IllegalArgumentException.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(
                    foregroundColor,
                    Math.round(Color.alpha(foregroundColor) * ratio)
                ), backgroundColor
            )
        }

        /**
         * Synchronized on the companion, so the read and the update of the two cache fields cannot
         * interleave between threads. A cache hit needs a stored flag and the identical
         * application context. On Android O and later the package manager answers. On earlier
         * versions the answer depends on whether the instant-apps runtime class loads through the
         * context's class loader.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            /**
             * Specify if the application is running as an Android Instant App.
             *
             * @param context The context of the application
             *
             * @return True if the app is running as an Android Instant App
             **/
            val applicationContext = context.applicationContext
            val cachedContext = appContext
            if (cachedContext != null) {
                val cached = isInstantApp
                if (cached != null && cachedContext === applicationContext) {
                    return cached
                }
            }
            // If the lookup below throws anything other than ClassNotFoundException, the flag
            // stays null and appContext keeps its old value, so the next call runs the lookup
            // again.
            isInstantApp = null
            if (PlatformVersion.isAtLeastO()) {
                isInstantApp = applicationContext.packageManager.isInstantApp
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    isInstantApp = true
                } catch (e: ClassNotFoundException) {
                    isInstantApp = false
                }
            }
            appContext = applicationContext
            // The !! holds because every branch above assigns a non-null value before reaching
            // here.
            return isInstantApp!!
        }

        @JvmStatic
        fun isSameDay(d1: Date?, d2: Date?): Boolean {
            // require throws IllegalArgumentException when either date is null, before any
            // Calendar is created.
            require(d1 != null && d2 != null) { "The date must not be null" }
            // Calendar fields are compared instead of millisecond distance, so 23:59 and 00:01 of
            // the next day are different days although two minutes apart, and 31 December versus 1
            // January differ by year.
            val firstDateCalendar = Calendar.getInstance()
            firstDateCalendar.time = d1
            val secondDateCalendar = Calendar.getInstance()
            secondDateCalendar.time = d2

            // Both calendars use the default time zone, so "same day" is judged in that zone.
            return firstDateCalendar.get(Calendar.ERA) == secondDateCalendar.get(Calendar.ERA) &&
                    firstDateCalendar.get(Calendar.YEAR) == secondDateCalendar.get(Calendar.YEAR) &&
                    firstDateCalendar.get(Calendar.DAY_OF_YEAR) == secondDateCalendar.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * Joins 2 strings by alternating their characters.
         *
         *
         * Example: s1 = "abc", s2 = "123" gives "a1b2c3".
         *
         * @return - concatenated string
         *
         * @throws IllegalArgumentException - If `s1` is not as long as `s2` or one character longer
         */
        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            // Only equal lengths or s1 longer by one pass; "ab" with "abc" gives -1, and "abcd"
            // with "ab" gives 2, so both throw.
            val lenDiff = s1.length - s2.length
            if (lenDiff < 0 || lenDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb: StringBuilder =
                StringBuilder(s1.length + s2.length)
            for (i in s1.indices) {
                sb.append(s1[i])
                // When s1 is one character longer, its last character is appended alone: "abc"
                // with "12" gives "a1b2c".
                if (s2.length > i) {
                    sb.append(s2[i])
                }
            }
            return sb.toString()
        }

        /**
         * Jumps the camera to the point at a fixed zoom of 15 without animation. A RemoteException
         * from building or applying the update is rethrown as the unchecked
         * RuntimeRemoteException.
         */
        @JvmStatic
        fun moveMapToLatLng(map: GoogleMap, latLng: LatLng) {
            val cameraUpdate: CameraUpdate
            try {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                map.moveCamera(cameraUpdate)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        /**
         * Works like moveMapToLatLng but takes the zoom from the caller and moves the camera with
         * animateCamera instead of jumping.
         */
        @JvmStatic
        fun moveMapToLatLngZoom(zoom: Float, map: GoogleMap, latLng: LatLng) {
            val cameraUpdate: CameraUpdate
            try {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                map.animateCamera(cameraUpdate)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        /**
         * Changes the caller's list: a ValueAnimator from 0 to 0 is inserted at index 0, lasting
         * as long as the longest start delay plus duration, and then all are played together. With
         * A at 300 ms after a 100 ms delay and B at 350 ms with no delay, the extra animator lasts
         * 400 ms. An empty list gets one zero-length animator.
         */
        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            var maxDuration = 0L

            for (i in 0 until animators.size) {
                val anim: Animator = animators[i]
                // Each child ends at its start delay plus its duration, so the running maximum is
                // the time the last child finishes.
                maxDuration = kotlin.math.max(maxDuration, anim.duration + anim.startDelay)
            }

            // Add a no-op animator that spans the longest start delay plus duration
            val dummy = ValueAnimator.ofInt(0, 0)
            dummy.duration = maxDuration
            animators.add(0, dummy)
            animatorSet.playTogether(animators)
        }

        /** Checks if a MotionEvent's source matches the specified source.  */
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            // True only when every bit of source is also set in the event's source. A touchscreen
            // event therefore matches SOURCE_CLASS_POINTER, since SOURCE_TOUCHSCREEN includes that
            // class bit.
            return (event.source and source) == source
        }

        @JvmStatic
        fun rotationForExifOrientation(exifOrientation: Int): Int {
            // Maps each EXIF orientation to degrees and drops the mirroring: transpose counts as
            // 90, flip-vertical as 180 and transverse as 270. Flip-horizontal, normal and unknown
            // values give 0.
            return when (exifOrientation) {
                ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_FLIP_VERTICAL, ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> 0
                else -> 0
            }
        }

        @JvmStatic
        fun getResourceId(resourceId: Int, view: View): Int {
            // Resolves the theme attribute against the view's own context; if the theme does not
            // define it, resolveOrThrow throws with the view's class name in the message.
            return MaterialAttributes.resolveOrThrow(
                view.context,
                resourceId,
                view.javaClass.canonicalName
            )
        }

        @JvmStatic
        fun resolveAttributeData(context: Context, resourceId: Int, defaultValue: Int): Int {
            // MaterialAttributes.resolve gives null when the theme lacks the attribute, which
            // falls back to defaultValue. Otherwise the raw TypedValue data is returned, whatever
            // type the attribute holds.
            val tv: TypedValue? = MaterialAttributes.resolve(context, resourceId)
            return tv?.data ?: defaultValue
        }

        /**
         * A null or empty list returns normally. A single error is rethrown as it is when
         * unchecked (RuntimeException or Error) and wrapped in RuntimeException when checked. Two
         * or more become one CompositeException that carries them all.
         */
        @JvmStatic
        fun throwCompositeErrors(errors: ArrayList<Throwable>?) {
            if (errors == null || errors.isEmpty()) return
            if (errors.size == 1) {
                val t: Throwable = errors[0]
                if (t is RuntimeException) {
                    throw t
                } else if (t is Error) {
                    throw t
                } else {
                    throw RuntimeException(t)
                }
            }
            throw CompositeException(errors)
        }

        /**
         * Rethrows the Rx delivery failures and JVM errors listed here; any other throwable
         * returns normally so the caller can route it.
         */
        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            if (e is OnErrorNotImplementedException) {
                throw e
            } else if (e is OnErrorFailedException) {
                throw e
            } else if (e is OnCompletedFailedException) {
                throw e
            } else if (e is VirtualMachineError) {
                throw e
            } else if (e is ThreadDeath) {
                throw e
            } else if (e is LinkageError) {
                throw e
            }
        }

        /**
         * Fatal throwables escape through rethrowFatal before the observer sees them. Any other
         * error gets the value attached as its last cause, so the observer's error shows which
         * item failed, and is then passed to onError.
         */
        @JvmStatic
        fun reportErrorToObserver(e: Throwable, observer: Observer<*>, value: Any?) {
            rethrowFatal(e)
            OnErrorThrowable.addValueAsLastCause(e, value)
            observer.onError(e)
        }

        /**
         * Returns an error message for unusable codes and null for usable ones. 999 and 5000 fail
         * the range check, 1005 and 2500 are reserved, and 1000 and 3000 return null.
         */
        @JvmStatic
        fun getReservedCodeMessage(code: Int): String? {
            if (code < 1000 || code >= 5000) {
                return "Code must be in range [1000,5000): $code"
            }
            // Codes 1004-1006 and 1015-2999 are reserved.
            if ((1004 <= code && 1006 >= code) || (1015 <= code && 2999 >= code)) {
                return "Code $code is reserved and may not be used."
            }
            return null
        }

        /**
         * XORs the key, repeated, over every byte from the cursor's current segment to the end of
         * its buffer, in place. keyCounter carries across segments, so the key resumes where the
         * previous segment stopped. The cursor must be attached to a buffer and not already at its
         * end, or the checks below throw.
         */
        @JvmStatic
        fun xorStreamWithKey(source: Buffer.UnsafeCursor, key: ByteArray) {
            val keyLength: Int = key.size
            var keyCounter: Int = 0
            do {
                val unsafeCursor: Buffer.UnsafeCursor = source
                val unsafeCursorData: ByteArray? = unsafeCursor.data
                val unsafeCursorStart: Int = unsafeCursor.start
                val unsafeCursorEnd: Int = unsafeCursor.end
                if (unsafeCursorData != null) {
                    // XOR each byte of the data block in a sliding fashion through the key block.
                    var i: Int = unsafeCursorStart
                    while (i < unsafeCursorEnd) {
                        // The modulo keeps the offset inside the key: with a 4-byte key,
                        // successive bytes use key[0], key[1], key[2], key[3], then key[0] again,
                        // even across segment boundaries.
                        val keyOffset: Int = keyCounter % keyLength
                        unsafeCursorData[i] = (unsafeCursorData[i].toInt() xor key[keyOffset].toInt()).toByte()
                        keyCounter = keyOffset + 1
                        i++
                    }
                }
                // These steps repeat UnsafeCursor.next(): fail when already at the end, seek to 0
                // when not yet positioned (offset -1), otherwise seek to the first byte after the
                // current segment. seek returns -1 once the offset reaches the buffer size, which
                // ends the loop.
                if (unsafeCursor.offset == unsafeCursor.buffer!!.size) {
                    throw IllegalStateException("no more bytes")
                }
                var desiredOffset: Long = unsafeCursor.offset
                if (desiredOffset == -1L) {
                    desiredOffset = 0
                } else {
                    desiredOffset += unsafeCursor.end - unsafeCursor.start
                }
            } while (source.seek(desiredOffset) != -1)
        }

        /**
         * Walks the subtree under root depth-first without recursion. It calls head on entering
         * each node and tail on leaving it, with depth 0 for root. Root's own siblings are never
         * visited.
         */
        @JvmStatic
        fun traverseNodes(visitor: NodeVisitor, root: Node) {
            val orig_root = root
            var depth = 0
            var node: Node? = root
            while (node != null) {
                visitor.head(node, depth)

                // Descend into child nodes:
                if (node.childNodeSize() > 0) {
                    node = node.childNode(0)
                    depth++
                    continue
                }

                // No child nodes: ascend while there is no next sibling, decrementing depth
                while (node!!.nextSibling() == null && depth > 0) {
                    visitor.tail(node, depth)
                    node = node.parentNode()
                    depth--
                }
                visitor.tail(node, depth)
                // Coming back to root means the whole subtree is done; this also ends the walk at
                // once when root has no children.
                if (node === orig_root)
                    break
                node = node.nextSibling()
            }
        }

        /**
         * return view with specified id as child int he view
         *
         * @param view   the view which contain the view with specified id
         * @param textId the text id of the view
         * @return the view with specified id
         */
        @JvmStatic
        fun findViewByIdRecursive(
            textId: Int,
            view: View
        ): View? {
            // Only descendants are searched: the view itself is not matched even if its id equals
            // textId. Each child's findViewById covers that child and its subtree, and the first
            // match in child order wins. A view that is not a ViewGroup gives null.
            if (view is ViewGroup) {
                val viewGroup = view
                for (index in 0 until viewGroup.childCount) {
                    val view: View? = viewGroup.getChildAt(index).findViewById(textId)
                    if (view != null) {
                        return view
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun findField(
            instance: Any,
            name: String
        ): Field {
            // Searches the instance's class and then each superclass, so a private field declared
            // on a parent is found. When names repeat, the most derived declaration wins. The
            // field is made accessible before it is returned, and if no class declares it, a zzbl
            // is thrown naming the field and the class.
            var classToInspect: Class<*>? = instance.javaClass
            while (classToInspect != null) {
                try {
                    val field: Field = classToInspect.getDeclaredField(name)
                    if (!field.isAccessible) {
                        field.isAccessible = true
                    }
                    return field
                } catch (ex: NoSuchFieldException) {
                }
                classToInspect = classToInspect.superclass
            }
            throw zzbl(
                String.format(
                    "Failed to find a field named %s on an object of " +
                            "instance %s",
                    name, instance.javaClass.name
                )
            )
        }

        @JvmStatic
        fun findMethod(
            type: Class<*>, name: String, vararg parameterTypes: Class<*>
        ): Method {
            // Walks the hierarchy the same way as findField, but for methods whose parameter types
            // match exactly; the search starts at the given type.
            var classToInspect: Class<*>? = type
            while (classToInspect != null) {
                try {
                    val method: Method = classToInspect.getDeclaredMethod(name, *parameterTypes)
                    if (!method.isAccessible) {
                        method.isAccessible = true
                    }
                    return method
                } catch (ex: NoSuchMethodException) {
                }
                classToInspect = classToInspect.superclass
            }
            throw zzbl(
                String.format(
                    "Could not find a method named %s with parameters %s in type %s",
                    name, Arrays.asList(*parameterTypes), type
                )
            )
        }

        @JvmStatic
        fun createReviewManager(context: Context): com.google.android.play.core.review.ReviewManager {
            // Falls back to the given context when it has no application context, so the factory
            // always receives a non-null context.
            val appContext = context.applicationContext
            val myApplication = appContext ?: context
            return com.google.android.play.core.review.ReviewManagerFactory.create(myApplication)
        }

        @JvmStatic
        fun invokeMethod(
            instance: Any,
            name: String,
            expectedReturnType: Class<*>?,
            paramOneType: Class<*>,
            paramOneValue: Serializable?
        ): Any? {
            // Lookup failures throw from findMethod before the try below, so they are not
            // rewrapped.
            val method: Method = findMethod(
                instance.javaClass, name, paramOneType
            )

            return try {
                // Any exception here is rethrown as zzbl with the original as cause. That includes
                // a NullPointerException from a null expectedReturnType, a ClassCastException from
                // the cast and an InvocationTargetException from the target.
                expectedReturnType!!.cast(method.invoke(instance, paramOneValue))
            } catch (ex: java.lang.Exception) { // Only safe for reference types (eg. Boolean), not for primitives (eg. boolean)
                throw zzbl(
                    String.format(
                        "Failed to invoke method %s on an object of type %s",
                        name, instance.javaClass
                    ), ex
                )
            }
        }

        @JvmStatic
        fun invokeMethodWithArrays(
            instance: Any,
            name: String,
            paramOneType: Class<*>,
            paramOneValue: ArrayList<*>?,
            paramTwoType: Class<*>,
            paramTwoValue: File?,
            paramThreeType: Class<*>,
            paramThreeValue: ArrayList<*>?,
        ): Any? {
            // Needs an exact three-parameter signature. The result must be an Object array or
            // null; any other value fails the cast and is rethrown wrapped in zzbl.
            val method: Method = findMethod(
                instance.javaClass, name, paramOneType, paramTwoType, paramThreeType
            )

            return try {
                Array<Any>::class.java.cast(
                    method.invoke(
                        instance, paramOneValue,
                        paramTwoValue,
                        paramThreeValue
                    )
                )
            } catch (ex: java.lang.Exception) {
                throw zzbl(
                    String.format(
                        "Failed to invoke method %s on an object of type %s",
                        name, instance.javaClass
                    ), ex
                )
            }
        }

        @JvmStatic
        fun invokeIsDexOptNeeded(
            expectedReturnType: Class<*>,
            paramOneValue: String?
        ): Any? {
            // expectedReturnType is the class searched for isDexOptNeeded(String). It is invoked
            // with a null receiver, so it has to be static. The result is cast to a boxed Boolean,
            // and null passes.
            val isDexOptNeededMethod: Method = findMethod(
                expectedReturnType, "isDexOptNeeded", String::class.java
            )
            return try {
                Boolean::class.javaObjectType.cast(
                    isDexOptNeededMethod.invoke(
                        null,
                        paramOneValue
                    )
                )
            } catch (ex: java.lang.Exception) { // Only safe for reference types (eg. Boolean), not for primitives (eg. boolean)
                throw zzbl(
                    String.format(
                        "Failed to invoke static method %s on type %s",
                        "isDexOptNeeded",
                        expectedReturnType
                    ), ex
                )
            }
        }

        /** Returns a fresh cache file for the image behind [uri]; any existing file is deleted. */
        @JvmStatic
        fun getCachedImageFile(context: Context, uri: Uri): File {
            // Files go under cacheDir/images/images; mkdirs creates both levels on first use and
            // just returns false when they already exist.
            val cachedImagesDir = File(context.cacheDir.path + File.separator + "images" + "/images")
            cachedImagesDir.mkdirs()

            val fileName: String = if (uri.authority.equals("com.google.android.apps.photos.contentprovider")) {
                uri.pathSegments.dropLast(1).joinToString("").hashCode().toString()
            } else {
                uri.toString().split("/")
                    .last()
            }

            // The file itself is not created here; any old file with the same name is deleted so
            // the caller writes fresh content.
            return File(cachedImagesDir, fileName).apply { if (this.exists()) delete() }
        }

        /**
         * Copies the content behind [uri] into the image cache and returns the cached file's path,
         * or null if it could not be copied.
         */
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {
            // path stays null when the URI has no authority, when the resolver gives no stream, or
            // when an exception is thrown.
            var path: String? = null
            if (uri.authority != null) {
                try {
                    // use closes the input stream even when copying throws, and it accepts a null
                    // stream.
                    context.contentResolver.openInputStream(uri).use { inputStream ->
                        val cachedImageFile = getCachedImageFile(context, uri)
                        val cachedFile: File? = if (inputStream == null) {
                            null
                        } else {
                            // Copies in 8 KB chunks until read returns -1, writing only the bytes
                            // each read returned.
                            val buf = ByteArray(8192)
                            FileOutputStream(cachedImageFile).use { fos ->
                                var count: Int
                                while (true) {
                                    count = inputStream.read(buf)
                                    if (count == -1) {
                                        break
                                    }
                                    fos.write(buf, 0, count)
                                }

                                fos.flush()
                            }
                            cachedImageFile
                        }
                        path = cachedFile?.path
                    }
                } catch (e: FileNotFoundException) {
                    // File-not-found and other I/O errors are swallowed, and null is returned.
                    e.toString()
                } catch (e: IOException) {
                    e.toString()
                }
            }
            return path
        }

        @JvmStatic
        fun getAnalyticsComponent(context: Context): AnalyticComponent {
            // Built once. Missing shared pieces are created first and stored where the other
            // getters look for them: the storage component on CurrencyFormatter, remote config
            // here and the application component on ViewUtils.
            if (!::analyticsComponent.isInitialized) {
                val sharedCommonComponent = CurrencyFormatter.getComponent(context)
                if (CurrencyFormatter.localStorageComponent == null) {
                    CurrencyFormatter.localStorageComponent =
                        StorageComponent(PrefsAppUtils(), AppContextHolder(context), SupportAppUtils())
                }
                val localStorageComponent = CurrencyFormatter.localStorageComponent!!
                if (remoteConfigComponent == null) {
                    remoteConfigComponent = RemoteConfigModule.create()
                }
                if (ViewUtils.applicationComponent == null) {
                    val applicationContext = context.applicationContext
                    ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), applicationContext)
                }
                val deviceComponent = ViewUtils.applicationComponent!!
                analyticsComponent = AnalyticComponentImpl(
                    PrefsAppUtils(),
                    deviceComponent,
                    sharedCommonComponent,
                    localStorageComponent,
                    remoteConfigComponent
                )
            }

            // Runs on every call, not only on the first build, so a tracker cleared elsewhere is
            // set again from the same component.
            if (SupportAppUtils.tracker == null) {
                SupportAppUtils.tracker = analyticsComponent.analyticsTracker
            }
            return analyticsComponent
        }

        @JvmStatic
        fun getVoucherApiComponent(context: Context): VoucherComponentApi {
            // Built once. ViewUtils.initialize runs before getAuthComponent, the same order
            // getReferralDashboardComponent uses.
            if (!::voucherApiComponent.isInitialized) {
                val apiModule = ConfigHolder(context, 2)
                ViewUtils.initialize(context)
                val sessionComponent = ViewUtils.getAuthComponent(context)
                // envComponent is built from remoteConfigComponent, so the latter is created first
                // if absent; both are then shared with the other getters.
                if (envComponent == null) {
                    if (remoteConfigComponent == null) {
                        remoteConfigComponent = RemoteConfigModule.create()
                    }
                    envComponent = EnvComponent(ComponentProvider(), remoteConfigComponent)
                }
                voucherApiComponent = VoucherComponent(apiModule, sessionComponent, envComponent)
            }

            return voucherApiComponent
        }

        @JvmStatic
        fun getReferralDashboardComponent(context: Context): ReferralComponent {
            // Reuses or creates each shared piece. Calling getAnalyticsComponent also builds the
            // analytics component and sets the tracker if that has not happened yet.
            if (!::referralDashboardComponent.isInitialized) {
                if (ViewUtils.applicationComponent == null) {
                    val applicationContext = context.applicationContext
                    ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), applicationContext)
                }
                val deviceComponent = ViewUtils.applicationComponent!!
                if (remoteConfigComponent == null) {
                    remoteConfigComponent = RemoteConfigModule.create()
                }
                if (CurrencyFormatter.localStorageComponent == null) {
                    CurrencyFormatter.localStorageComponent =
                        StorageComponent(PrefsAppUtils(), AppContextHolder(context), SupportAppUtils())
                }
                val localStorageComponent = CurrencyFormatter.localStorageComponent!!
                val analyticsComponent = getAnalyticsComponent(context)
                val sharedGoogleComponent = SupportAppUtils.getAppComponent(context)
                ViewUtils.initialize(context)
                val sessionComponent = ViewUtils.getAuthComponent(context)
                if (envComponent == null) {
                    if (remoteConfigComponent == null) {
                        remoteConfigComponent = RemoteConfigModule.create()
                    }
                    envComponent = EnvComponent(ComponentProvider(), remoteConfigComponent)
                }
                referralDashboardComponent = ReferralModuleFactory(
                    deviceComponent,
                    remoteConfigComponent,
                    localStorageComponent,
                    analyticsComponent,
                    sharedGoogleComponent,
                    sessionComponent,
                    envComponent
                )
            }

            return referralDashboardComponent
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes run from 0 to size - 1. Index 5 with size 3 gives "index (5) must be
            // less than size (3)", and index -1 gives "index (-1) must not be negative". A
            // negative size with a non-negative index throws IllegalArgumentException instead.
            if (index >= 0 && index < size) {
                return
            }
            val message: String = if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Valid when 0 ≤ start ≤ end ≤ size. A bad start is reported first, then a bad end,
            // then the ordering: start 2, end 1 and size 5 give "end index (1) must not be less
            // than start index (2)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Strings.lenientFormat(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        /**
         * A negative index is reported without looking at size. Otherwise index 7 with size 5 and
         * desc "end index" gives "end index (7) must not be greater than size (5)".
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * Each Symbol is a separate named object, so code that holds one can tell it apart from
         * any other value by identity.
         */
        @JvmField
        val conditionFalse: Any = Symbol("CONDITION_FALSE")

        @JvmField
        val listEmpty: Any = Symbol("LIST_EMPTY")

        /**
         * Sizes the table so expectedSize entries fit without rehashing at load factor 0.75: 12
         * gives floor(12 / 0.75 + 1) = 17, 2 gives 3, and 2^30 or more gives Int.MAX_VALUE. An
         * expectedSize of -2 or less gives a negative capacity, which LinkedHashMap rejects with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun <Key> createLinkedHashMap(expectedSize: Int): LinkedHashMap<Key, Any?> {
            return LinkedHashMap(
                if (expectedSize < 3) {
                    expectedSize + 1
                } else if (expectedSize < 1 shl 30) {
                    // 0.75 is the default load factor.
                    Math.floor((expectedSize / 0.75f + 1.0f).toDouble()).toInt()
                } else {
                    Int.MAX_VALUE
                }
            )
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * A null errorMessage is accepted and gives an exception with no message.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        /**
         * Only checks the reference; it returns nothing, so callers keep using their own reference
         * afterwards.
         */
        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * These empty arrays have length zero, so one shared instance can be handed to every
         * caller.
         */
        @JvmField
        val emptyIntArray = IntArray(0)

        @JvmField
        val emptyLongArray = LongArray(0)

        @JvmField
        val emptyObjectArray = arrayOf<Any?>()

        /**
         * Returns `true` if `a` and `b` are equal, with `null`
         * values being considered equal.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // The identity check covers both-null and the same instance; otherwise equals is
            // called on a non-null a. (null, null) gives true, and (null, "x") gives false.
            return a === b || a != null && a == b
        }

        /**
         * Searches for `value` in the first `size` elements of the sorted `array`.
         * If it is not found, the bitwise complement of the insertion point is returned.
         */
        @JvmStatic
        fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
            // Only the first size elements are searched, and they must be ascending. ushr keeps
            // the midpoint correct even when lo + hi overflows Int. With [1, 3, 5], size 3 and
            // value 4, lo ends at 2 and -3 is returned; inv() on it gives the insertion point
            // again. With duplicates, any matching index may be returned.
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid
                }
            }
            return lo.inv()
        }

        /**
         * Searches for `value` in the first `size` elements of the sorted `array`.
         * If it is not found, the bitwise complement of the insertion point is returned.
         */
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            // Same algorithm as binarySearchInts for long values; the returned index is still an
            // Int.
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid
                }
            }
            return lo.inv()
        }

        @JvmField
        val unlockFail: Any = Symbol("UNLOCK_FAIL")

        @JvmField
        val locked: Any = Symbol("LOCKED")

        @JvmField
        val unlocked: Any = Symbol("UNLOCKED")

        /**
         * Calendar field groups used for truncation, from the smallest unit to the largest.
         * 1001 stands for a half-month unit.
         */
        @JvmField
        val calendarFieldGroups: Array<IntArray> = arrayOf(
            intArrayOf(Calendar.MILLISECOND),
            intArrayOf(Calendar.SECOND),
            intArrayOf(Calendar.MINUTE),
            intArrayOf(Calendar.HOUR_OF_DAY, Calendar.HOUR),
            intArrayOf(Calendar.DATE, Calendar.DAY_OF_MONTH, Calendar.AM_PM),
            intArrayOf(Calendar.MONTH, 1001),
            intArrayOf(Calendar.YEAR),
            intArrayOf(Calendar.ERA)
        )

        /** Returns a copy of the calendar truncated to the start of its day. */
        @JvmStatic
        fun truncateCalendar(`val`: Calendar?): Calendar {
            // Null throws IllegalArgumentException. All work is done on a clone, so the caller's
            // calendar is not changed.
            if (`val` == null) {
                throw java.lang.IllegalArgumentException("The date must not be null")
            }

            val ret: Calendar = `val`.clone() as Calendar

            // Years above 280,000,000 are rejected with ArithmeticException before the millisecond
            // arithmetic below.
            val maxYears = 280000000
            if (ret[Calendar.YEAR] > maxYears) {
                throw java.lang.ArithmeticException("Calendar value too large for accurate calculations")
            }
            val t: Date = ret.time

            // truncate milliseconds, seconds and minutes
            val long = t.time - ret[Calendar.MILLISECOND] -
                    1000L * ret[Calendar.SECOND] -
                    60 * 1000L * ret[Calendar.MINUTE]
            // Milliseconds, seconds and minutes are removed by subtracting from the epoch time,
            // and the time is set only when it changed: 14:37:12.500 becomes 14:00:00.000.
            if (t.time != long) {
                t.time = long
                ret.time = t
            }

            // reset the remaining fields below the day to their minimum
            for (aField in calendarFieldGroups.indices) {
                // Groups are visited from the smallest unit. Each group without Calendar.DATE has
                // its first field set to its actual minimum, and the first group containing DATE
                // returns. With this table that resets milliseconds, seconds and minutes, which
                // are already 0, and then HOUR_OF_DAY to 0, so 14:37:12.500 ends at 00:00:00.000
                // of the same day.
                var ok = false
                for (field in calendarFieldGroups[aField]) {
                    if (field == Calendar.DATE) {
                        ok = true
                        break
                    }
                }
                if (!ok) {
                    val min = ret.getActualMinimum(calendarFieldGroups[aField][0])
                    val max = ret.getActualMaximum(calendarFieldGroups[aField][0])
                    val offset = ret[calendarFieldGroups[aField][0]] - min
                    val half = (max - min) / 2
                    if (offset != 0) {
                        ret[calendarFieldGroups[aField][0]] = ret[calendarFieldGroups[aField][0]] - offset
                    }
                } else {
                    return ret
                }
            }
            // Reached only when calendarFieldGroups has no group containing Calendar.DATE.
            throw IllegalArgumentException(
                "The field " +
                        Calendar.DATE + " is not supported"
            )
        }

        /**
         * The argument is the initial locked state, so the mutex starts unlocked.
         */
        @JvmStatic
        fun createMutex(): Mutex = MutexImpl(false)

        @JvmStatic
        fun multiplyAlpha(color: Int, alpha: Int): Int {
            // Scales the colour's alpha by alpha/255 with integer division: alpha 200 with 128
            // gives 25600 / 255 = 100. An alpha outside 0–255 can push the result out of range,
            // and then setAlphaComponent throws.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @JvmStatic
        fun verify(reference: Any?, errorMessageTemplate: String?, expression: Boolean) {
            // The message is built only on failure. lenientFormat puts reference in the first %s,
            // or appends it in square brackets when the template has none.
            if (!expression) {
                throw VerifyException(Strings.lenientFormat(errorMessageTemplate, reference))
            }
        }

        @JvmStatic
        fun priorityToString(priority: Int): String {
            // Any other priority value throws IllegalArgumentException with no message.
            return when (priority) {
                100 -> "HIGH_ACCURACY"
                102 -> "BALANCED_POWER_ACCURACY"
                104 -> "LOW_POWER"
                105 -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // Throws IllegalStateException when the fragment is not inside a NavHostFragment and
            // no navigation controller can be found for it.
            return NavHostFragment.findNavController(fragment)
        }
    }
}
