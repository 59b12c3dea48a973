/*
 * Holds process-wide singletons and static helpers, with a few instance methods that plug into
 * Gson and Glide. The companion lazily assembles a product review component from components cached
 * in other holders' static fields, creating any that are still null so every caller shares them.
 * The other helpers are stateless: date, number and duration formatting with an Indonesian locale,
 * sRGB colour blending, and two reflective writers for hidden View members that cache their lookup
 * in companion fields. Instance members act as a Gson object constructor, an identity transcoder
 * and a GIF encoder that writes the drawable's source bytes.
 */
package app.util

import android.content.Context
import fonts.getBoldTypeface
import fonts.getNormalTypeface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.os.Build
import android.os.Looper
import android.os.RemoteException
import android.support.v4.media.session.BlendLogAndViewModelHelpers
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.location.LastLocationRequest
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.otaliastudios.cameraview.gesture.GestureAction
import id.belvotra.ui.MsTextView
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.analytic.di.AnalyticComponent
import app.catalog.CatalogComponent
import app.common.ComponentProvider
import app.dependency.ScreenDependencies
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.logging.getProfileComponent
import app.productreview2.ProductReviewApi
import app.productreview2.ProductReviewComponent
import app.remoteconfig.RemoteConfigModule
import app.dispatch.DispatcherProviderImpl
import service.ServiceModule
import app.shop.ShopRepositoryImpl
import app.auth.di.AuthComponent
import com.bumptech.glide.util.ByteBufferUtil
import app.prefs.AppUtils as PrefsAppUtils
import com.google.android.gms.common.api.internal.RemoteCall
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import config.ConfigComponent
import core.ApplicationComponent
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import env.EnvComponent
import fonts.FontLoader
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.support.AppUtils as SupportAppUtils
import app.di.home.HomeComponentApi
import app.util4.AppUtils as Util4AppUtils
import format.CurrencyFormatter
import analytics.otp.ResendOtpTracker
import di.providers.AppContextHolder
import app.holder.ProviderHolder
import com.bumptech.glide.load.engine.Resource
import com.google.android.material.shape.ShapePath
import app.text.TypefaceSpan
import storage.StorageComponent
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

/**
 * A single instance serves three roles: a Gson ObjectConstructor, a Glide ResourceTranscoder that
 * passes resources through, and a Glide ResourceEncoder for GIF drawables.
 */
class AppUtils() : ObjectConstructor<Any>, ResourceTranscoder<Any, Any>,
    ResourceEncoder<GifDrawable> {

    /**
     * The argument is discarded, so this builds the same object as the no-argument constructor.
     */
    constructor(ignored: Int) : this()

    /**
     * Companion state is plain mutable static fields with no locking; only remoteConfig is marked
     * volatile.
     */
    companion object{
        @JvmField
        val mainInstance = AppUtils()
        @JvmField
        val scrollInstance = AppUtils()
        @JvmField
        val utilInstance = AppUtils()

        // Compares Looper identity, so on a thread that never prepared a Looper myLooper() is null
        // and the result is false.
        @JvmStatic
        val isMainThread
            inline get () = Looper.myLooper() === Looper.getMainLooper()

        @JvmField
        var serviceComponent: ScreenDependencies? = null
        // Assigned only inside getProductReviewComponent; reading it before that first call throws
        // UninitializedPropertyAccessException.
        lateinit var productReviewComponent: ProductReviewComponent
        @JvmField
        var statusComponent: ShopRepositoryImpl? = null
        @JvmField
        var cacheComponent: CatalogComponent? = null

        // Volatile makes a write from one thread visible to reads on others, but gives no atomic
        // check-then-create.
        @Volatile
        @JvmField
        var remoteConfig: RemoteConfigModule? = null

        // Builds the component graph on the first call and caches it; later calls return the
        // cached graph and ignore their context argument. Each dependency is read from another
        // holder's static field and created there first if null, so other code that reads those
        // fields gets the same instances.
        @JvmStatic
        fun getProductReviewComponent(context: Context): ProductReviewApi {
            if (!::productReviewComponent.isInitialized) {
                val authComponent: AuthComponent = ViewUtils.getAuthComponent(context)
                val profileComponent = ViewUtils.getProfileComponent(context)
                // Creating the storage component here also publishes it in CurrencyFormatter for
                // every later reader.
                if (CurrencyFormatter.localStorageComponent == null) {
                    CurrencyFormatter.localStorageComponent =
                        StorageComponent(PrefsAppUtils(), AppContextHolder(context), SupportAppUtils())
                }
                // The elvis turns the nullable static into a non-null value, and the thrown
                // message matches the one a lateinit property would give.
                val storageComponent: StorageComponent = CurrencyFormatter.localStorageComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property localStorageComponent has not been initialized")
                val analyticsComponent: AnalyticComponent = Util4AppUtils.getAnalyticsComponent(context)
                val providerHolder = ProviderHolder(ResendOtpTracker(context))
                // All components built below receive this same RemoteConfigComponent, because each
                // branch creates it only when the shared field is still null.
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val remoteConfig: RemoteConfigModule.RemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                val serviceComponent = ComponentProvider.provideAppEnv(context)
                val homeComponent: HomeComponentApi = SupportAppUtils.getNetworkServiceComponent(context)
                // The social product module reads the social backend's Retrofit from the home component.
                val cache = ServiceModule(homeComponent.retrofit, remoteConfig.remoteConfig(), DispatcherProviderImpl())
                // The config component is built from the analytics component and the shared remote
                // config only when no earlier caller has stored one.
                if (PrefsAppUtils.configComponent == null) {
                    val configAnalytics: AnalyticComponent = Util4AppUtils.getAnalyticsComponent(context)
                    if (Util4AppUtils.remoteConfigComponent == null) {
                        Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                    }
                    val configRemote: RemoteConfigModule.RemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                        ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                    PrefsAppUtils.configComponent = ConfigComponent(configAnalytics, configRemote)
                }
                val configComponent: ConfigComponent = PrefsAppUtils.configComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
                // The env component is created the same way: only when absent, and from the shared
                // remote config.
                if (Util4AppUtils.envComponent == null) {
                    if (Util4AppUtils.remoteConfigComponent == null) {
                        Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                    }
                    val envRemote: RemoteConfigModule.RemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                        ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                    Util4AppUtils.envComponent = EnvComponent(ComponentProvider(), envRemote)
                }
                val envComponent: EnvComponent = Util4AppUtils.envComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property envComponent has not been initialized")
                // Arguments are positional, so their order must match the ProductReviewComponent
                // constructor's parameter order.
                productReviewComponent = ProductReviewComponent(
                    authComponent,
                    profileComponent,
                    storageComponent,
                    cache,
                    analyticsComponent,
                    providerHolder,
                    remoteConfig,
                    serviceComponent,
                    homeComponent,
                    configComponent,
                    envComponent
                )

            }
            return productReviewComponent
        }

        // Bridges a GMS Status to a Task: a status code of zero or below counts as success and
        // completes with resultValue. Any positive code fails the task, with
        // ResolvableApiException when the status carries a resolution, so the caller can start it,
        // and ApiException otherwise.
        @JvmStatic
        fun completeFromStatus(status: Status, resultValue: Any?, source: TaskCompletionSource<Any?>) {
            if (status.statusCode <= 0) {
                source.setResult(resultValue)
            } else {
                val resolution = status.resolution
                source.setException(
                    if (resolution == null) ApiException(status) else ResolvableApiException(
                        status
                    )
                )
            }
        }

        // The message is left-aligned and padded to 22 characters so task names line up in the
        // log. Logging is at FINE level, so nothing appears unless that logger is enabled for it.
        @JvmStatic
        fun logTask(task: Task, queue: TaskQueue, message: String) {
            TaskRunner.logger.fine(queue.toString() + " " + String.format("%-22s", message) + ": " + task.name)
        }

        // Dots and commas are both removed as if they were grouping separators, so "1.250.000"
        // gives 1250000 and "12,50" gives 1250. Null, blank, non-numeric or overflowing input
        // gives 0, because toLongOrNull returns null.
        @JvmStatic
        fun parseFormattedLong(input: String?): Long {
            return (input?.trim() ?: "")
                .replace(".", "")
                .replace(",", "")
                .toLongOrNull() ?: 0L
        }



        // Uses the system display metrics rather than a Context's and truncates the result; at
        // density 2.75, 10 dp gives 27.5, returned as 27.
        @JvmStatic
        fun Int.dpToPx() : Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }

        // Every date helper here builds through this, so month names use the Indonesian locale.
        // Each call returns a new SimpleDateFormat, so no formatter instance is shared between
        // threads.
        @JvmStatic
        fun createLocaleDateFormat(pattern: String): SimpleDateFormat {
            return SimpleDateFormat(pattern, Locale("in", "ID"))
        }

        // Unpadded day, full Indonesian month name and four-digit year, in the default time zone.
        @JvmStatic
        fun formatLongDate(date: Date): String {
            val dateFormat = createLocaleDateFormat("d MMMM yyyy")
            return dateFormat.format(date)
        }

        @JvmStatic
        fun formatIsoDate(date: Date): String {
            val dateFormat = createLocaleDateFormat("yyyy-MM-dd")
            return dateFormat.format(date)
        }

        // The timestamp is in seconds and is multiplied by 1000 before formatting in the default
        // time zone.
        @JvmStatic
        fun formatTimestamp(timestamp: Long, pattern: String): String {
            return try{
                val dateFormat = createLocaleDateFormat(pattern)
                dateFormat.format(Date(timestamp*1000))
            }catch (e: ParseException){
                ""
            }
        }

        // Uses the grouping of the "ID" locale, so 1250000 becomes "1.250.000", which
        // parseFormattedLong turns back into the same number; a null value gives an empty string.
        @JvmStatic
        fun formatNumberId(value: Long?): String {
            if (value != null) {
                val decimalFormat = NumberFormat.getInstance(Locale("ID")) as DecimalFormat
                return decimalFormat.format(value)
            }
            return ""
        }

        // Same output as formatLongDate, but from epoch milliseconds.
        @JvmStatic
        fun formatLongDateMillis(milis: Long): String {
            return try{
                val dateFormat = createLocaleDateFormat("d MMMM yyyy")
                dateFormat.format(Date(milis))
            }catch (e: ParseException){
                ""
            }
        }

        // Parsing uses the default time zone, so the Calendar holds local midnight of that day;
        // malformed text throws ParseException to the caller.
        @JvmStatic
        fun parseDateToCalendar(stringDate: String): Calendar {
            val dateFormat = createLocaleDateFormat("yyyy-MM-dd")
            val date = dateFormat.parse(stringDate) as Date
            return Calendar.getInstance().also {
                it.time = date
            }
        }

        // Reads a timestamp with milliseconds; the trailing Z is matched as literal text, so the
        // time is read in the default time zone. Any ParseException leaves the empty string as the
        // result.
        @JvmStatic
        fun toLongDateString(
            serverDate: String
        ): String {
            var dateString =""
            try {
                val sourceFormat = createLocaleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS'Z'")
                val date = sourceFormat.parse(serverDate)
                val targetFormat = createLocaleDateFormat("d MMMM yyyy")
                dateString = date?.let { targetFormat.format(it) } ?: ""
            } catch (e: ParseException) {

            }
            return dateString
        }

        // Same as toLongDateString for timestamps without a milliseconds part.
        @JvmStatic
        fun toDateStringTz(serverDate: String):String {
            var dateString = ""
            try {
                val sourceFormat = createLocaleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'")
                val date = sourceFormat.parse(serverDate)
                val targetFormat = createLocaleDateFormat("d MMMM yyyy")
                dateString = date?.let { targetFormat.format(it) } ?: ""
            } catch (e: ParseException) {}
            return dateString
        }

        // Returns a new UTC formatter on every call, using the same time zone as getUtcTimeZone.
        @JvmStatic
        fun createUtcDateFormat(): SimpleDateFormat {
            // Both patterns stop at whole seconds and work in UTC: S is milliseconds, so six S
            // letters would write 123 ms as ".000123" and read six-digit microseconds as
            // milliseconds. parse(String) ignores the fraction that follows the seconds.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                return createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                    timeZone = getUtcTimeZone()
                }
            } else {
                return createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                    timeZone = getUtcTimeZone()
                }
            }
        }

        // Converts seconds to milliseconds and formats in the device's default zone; the Calendar
        // only carries the Date to the formatter.
        @JvmStatic
        fun formatUnixTime(timeInSeconds: Long, pattern: String): String {
            val cal = Calendar.getInstance()
            cal.time = Date(timeInSeconds * 1000)
            val dateFormat = createLocaleDateFormat(pattern).apply {
                timeZone = TimeZone.getDefault()
            }
            return dateFormat.format(cal.time)
        }

        @JvmStatic
        fun getUtcTimeZone(): TimeZone
            = TimeZone.getTimeZone("UTC")

        // Adds the server-side time left until expiry to the client offset. Server 10:00:00 and
        // expiry 10:05:00 add 300000 ms. If either string fails to parse, offset stays 0 and
        // offsetClient is returned unchanged.
        @JvmStatic
        fun getExpirationOffset(
                currentSeverTime: String,
                expirationDateStr: String,
                offsetClient: Long): Long{
            var offset = 0L
            try {
                val sdf = createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val tsServer = sdf.parse(currentSeverTime).time
                val tsExpiration = sdf.parse(expirationDateStr).time
                offset = tsExpiration - tsServer
            }catch (e: ParseException){ }
            return offsetClient + offset
        }

        // Leaves the view untouched unless both indices fall inside text. startFontBold must not
        // exceed endFontBold, otherwise setSpan throws. The !! operators throw if either typeface
        // cannot be loaded.
        @JvmStatic
        fun setTypefaceSpans(view: MsTextView, text: String, startFontBold: Int, endFontBold: Int){
            if (startFontBold in 0..(text.length - 1) && endFontBold in 0..(text.length - 1)){
                val fontBold: Typeface = getBoldTypeface(view.context)!!
                val fontReguler: Typeface = getNormalTypeface(view.context)!!

                val boldString = SpannableStringBuilder(text)

                if (startFontBold > 0) {
                    boldString.setSpan(
                            TypefaceSpan(fontReguler),
                            0,
                            startFontBold - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                boldString.setSpan(TypefaceSpan(fontBold), startFontBold, endFontBold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                if (endFontBold < text.length - 1) {
                    boldString.setSpan(
                            TypefaceSpan(fontReguler),
                            endFontBold + 1,
                            text.length - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                view.text = boldString
            }
        }

        // Lowercasing with Locale.ENGLISH keeps the comparison independent of the device language.
        @JvmStatic
        fun isLgeOrSamsung() = Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "lge"
                || Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "samsung"

        // fontRes is a theme attribute, not a font resource. It is resolved against the dialog
        // window's theme, and 0 means the attribute is unset, so the result is null. Loader
        // failures are printed and also give null. The finally block recycles the TypedArray even
        // on the early return.
        @JvmStatic
        fun resolveFont(dialog: MaterialDialog, fontRes: Int?): Typeface? {
            if (fontRes == null) {
                throw IllegalArgumentException("font: You must specify a resource ID or literal value")
            }

            val attrs = dialog.windowContext.getTheme().obtainStyledAttributes(
                    intArrayOf(fontRes)
            )

            try {
                val fontRes = attrs.getResourceId(0, 0)

                if (fontRes != 0) {
                    val context = dialog.windowContext

                    return try{
                        FontLoader.loadFont(fontRes, context)
                    }catch (e: Throwable){
                        e.printStackTrace()
                        null
                    }
                }
            } finally {
                attrs.recycle()
            }
            return null
        }

        // Returns the first colour when both are equal. Otherwise the three colour channels go
        // through toLinearChannel, are passed with alpha to BlendLogAndViewModelHelpers.blend, and
        // are converted back with toSrgbChannel. The result is packed as ARGB with alpha in bits
        // 24 to 31, red at 16, green at 8 and blue at 0.
        @JvmStatic
        fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
            if (color1 == color2) {
                return color1
            }
            // Alpha is interpolated as is, the color channels in linear space
            val startAlpha = Color.alpha(color1) / 255f
            val startRed = toLinearChannel(Color.red(color1) / 255f)
            val startGreen = toLinearChannel(Color.green(color1) / 255f)
            val startBlue = toLinearChannel(Color.blue(color1) / 255f)
            val endRed = toLinearChannel(Color.red(color2) / 255f)
            val endGreen = toLinearChannel(Color.green(color2) / 255f)
            val endBlue = toLinearChannel(Color.blue(color2) / 255f)
            val a = BlendLogAndViewModelHelpers.blend(Color.alpha(color2) / 255f, startAlpha, ratio, startAlpha)
            val r = BlendLogAndViewModelHelpers.blend(endRed, startRed, ratio, startRed)
            val g = BlendLogAndViewModelHelpers.blend(endGreen, startGreen, ratio, startGreen)
            val b = BlendLogAndViewModelHelpers.blend(endBlue, startBlue, ratio, startBlue)
            val finalR = Math.round(toSrgbChannel(r) * 255f) shl 16
            val finalG = Math.round(toSrgbChannel(g) * 255f) shl 8
            val finalB = Math.round(toSrgbChannel(b) * 255f)
            return (Math.round(a * 255f) shl 24) or finalR or finalG or finalB
        }

        // sRGB decoding: values up to 0.04045 are on the linear segment, and larger ones use the
        // 2.4 power curve. 0.5 becomes (0.555 / 1.055)^2.4 ≈ 0.214.
        @JvmStatic
        fun toLinearChannel(c: Float): Float {
            return when {
                c <= 0.04045f -> c / 12.92f
                else -> Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }
        }

        // Inverse of toLinearChannel: 0.214 gives 0.214^(1/2.4) × 1.055 − 0.055 ≈ 0.5, so a round
        // trip returns the input.
        @JvmStatic
        fun toSrgbChannel(c: Float): Float {
            return when {
                c <= 0.0031308f -> c * 12.92f
                else -> (Math.pow(c.toDouble(), (1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
            }
        }

        // Computes (duration − absoluteStart) × 1000 + nanosecond; duration 5, start 2 and
        // nanosecond 7 give 3007.
        @JvmStatic
        fun combineTimestamps(nanosecond: Long, absoluteStart: Long, duration: Long): Long {
            return (duration * 1000 - absoluteStart * 1000) + nanosecond
        }

        // Picks seconds, milliseconds or microseconds by magnitude and rounds half away from zero
        // by adding or subtracting half a unit before the integer division. 1_499_999 gives
        // (1_499_999 + 500000) / 1_000_000 = 1, shown as "  1 ms". The 999_500 bound makes 999.5
        // µs print as 1 ms rather than 1000 µs. The seconds text carries a trailing space so every
        // unit is two characters wide before the "%6s" right-alignment.
        @JvmStatic
        fun Long.toFormatTimestamp(): String {
            val formatted = when {
                this <= -999_500_000 -> "${(this - MILLIS_500_IN_NANOS) / 1_000_000_000} s "
                this <= -999_500 -> "${(this - MICROS_500_IN_NANOS) / 1_000_000} ms"
                this <= 0 -> "${(this - NANOS_500) / 1_000} \u00b5s"
                this < 999_500 -> "${(this + NANOS_500) / 1_000} \u00b5s"
                this < 999_500_000 -> "${(this + MICROS_500_IN_NANOS) / 1_000_000} ms"
                else -> "${(this + MILLIS_500_IN_NANOS) / 1_000_000_000} s "
            }
            return String.format("%6s", formatted)
        }

        // Half of each unit in nanoseconds; the two Int constants widen to Long in the arithmetic
        // above.
        private const val NANOS_500: Long = 500
        private const val MICROS_500_IN_NANOS = 500000
        private const val MILLIS_500_IN_NANOS = 500000000

        // Maps a zero-based index to its one-based value, falling back to 1
        @JvmStatic
        fun valueForIndex(index: Int): Int {
            // Index 0 gives 1 and index 2 gives 3; any index outside 0..2, such as −1 or 5, falls
            // through to 1.
            val list = intArrayOf(1, 2, 3)
            for (value in list) {
                if (value - 1 == index) return value
            }
            return 1
        }

        // Shared mutable counter; the only change made in this class is the clamped decrement
        // below.
        @JvmField
        var depth: Int = 0

        // Never takes depth below zero, so surplus calls are no-ops.
        @JvmStatic
        fun decrementDepth() {
            if (depth > 0) depth--
        }

        // The returned scope belongs to the owner's Lifecycle and is cancelled when that lifecycle
        // is destroyed.
        @JvmStatic
        fun getLifecycleScope(coroutine: LifecycleOwner) : LifecycleCoroutineScope{
            return coroutine.lifecycle.coroutineScope
        }

        // Each looked-up flag tells "not tried yet" apart from "tried and not found", so a failed
        // reflective lookup is not repeated.
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameLookedUp = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsLookedUp = false
    }

    /**
     * Calls View's non-public setFrame through reflection. If the method cannot be found or
     * accessed, the call does nothing. An exception thrown inside setFrame is rethrown as a
     * RuntimeException wrapping its cause.
     */
    @Suppress("BanUncheckedReflection","DiscouragedPrivateApi")
    fun setFrameCompat(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameLookedUp) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).apply {
                    isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            // Set even after a failed lookup, so the search happens at most once per process.
            setFrameLookedUp = true
        }
        setFrameMethod?.let {
            try {
                it.invoke(view, left, top, right, bottom)
            } catch (_: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    /**
     * Writes mViewFlags directly. Bits of the old value inside the 0xC mask are cleared, all other
     * old bits are kept, and flags is OR-ed in unmasked. For example, old 0x400C with flags 0x4
     * gives 0x4004. When the field is missing the call does nothing.
     */
    fun setViewFlagsCompat(
        flags: Int,
        view:View
    ) {
        if (!viewFlagsLookedUp) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (_: NoSuchFieldException) {
                Log.i("ViewUtilsBase","fetchViewFlagsField: ")
            }
            viewFlagsLookedUp = true
        }
        viewFlagsField?.let {
            try {
                val oldFlags: Int = it.getInt(view)
                // 0xC masks the visibility bits
                it.setInt(view, flags or (oldFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    fun getCornerPath(angle: Float, interpolation: Float, shapePath: ShapePath) {
        throw NullPointerException()
    }

    /**
     * Copies the GIF's source bytes to file through a read-only view of the buffer, which has its
     * own position, so the drawable's buffer position is left as it was. An IOException makes the
     * method return false.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = data.get()
        var encoded = false
        try {
            ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            encoded = true
        } catch (e: IOException) {
        }
        return encoded
    }

    /**
     * SOURCE tells Glide to cache the original data, matching encode, which writes the raw GIF
     * bytes.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Identity transcoder: returns the same Resource without conversion.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<Any> {
        return resource
    }

    /**
     * Gives Gson a new insertion-ordered LinkedTreeMap for each object it deserialises through
     * this constructor.
     */
    override fun construct(): Any {
        return LinkedTreeMap<String, Any>()
    }
}
