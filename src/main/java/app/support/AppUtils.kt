/*
 * Collects static helpers in one companion object: lazy builders for dependency components,
 * Crashlytics logging, LiveData transforms, media-store image helpers, intent lists for
 * navigation, Room dispatchers and color math. Each component getter builds its object on the
 * first call, stores it in a static field and returns that same object afterwards. The getters
 * also create shared pieces kept on ViewUtils, CurrencyFormatter and Util4AppUtils when those are
 * still null, so whichever getter runs first creates them and the rest reuse them. The color
 * helpers share the white point and matrices declared at the top, with linear values on a 0..100
 * scale.
 */
package app.support

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.RemoteException
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ContextModule
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.room.RoomDatabase
import core.ApplicationComponent
import app.balance2.BelvotraBalanceComponent
import app.di.module.ChatFeatureModule
import com.google.android.material.color.utilities.ColorUtils as ColorConversions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.ComponentProvider
import app.support.StorageModule
import kotlinx.coroutines.asCoroutineDispatcher
import env.EnvComponent
import font.FontSupplier
import functional.Consumer
import format.CurrencyFormatter
import fraud2.FraudDetectionRepository
import fraud2.FraudRepository as FraudDetectionRepositoryApi
import app.di.velraRio.VelraRioComponent
import app.di.velraRio.VelraRioApi as VelraRioComponentApi
import app.di.home.HomeComponent
import app.di.home.HomeComponentApi
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.model.MarketingChannel
import id.belvotra.analytic.repository.marketing_channel.MarketingChannelRepositoryImpl
import id.belvotra.analytic.repository.marketing_channel.marketingChannelJson
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.model.PaymentResultParam
import id.belvotra.network.utils.parseRequestBody as bodyAsString
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.navigation2.createIntentIfClassExists
import okio.Buffer as ByteBufferSource
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.mapping.ApiResult
import okhttp3.Request
import app.prefs.AppUtils as PrefsAppUtils
import app.velrario.di.VelraRioComponent as VelraRioDiComponent
import di.providers.AppContextHolder
import push.PushNotificationListener
import referral.ReferralDependencies
import referral.ReferralDependenciesImpl
import app.referral.di2.ReferralComponentImpl
import app.remoteconfig.RemoteConfigModule
import storage.StorageComponent
import symbols.Symbol
import androidx.arch.core.util.Function as MapFunction
import app.util4.AppUtils as Util4AppUtils

import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * All behavior lives in the companion; instances carry nothing beyond StorageModule and are
 * created as the third StorageComponent argument and for the instance fields below.
 */
class AppUtils : StorageModule() {

    companion object {

        /**
         * Null until getNetworkServiceComponent first runs; from then on that getter returns this
         * object unchanged.
         */
        @JvmField
        var networkServiceComponent: HomeComponent? = null

        // Set by app.util4.AppUtils.getAnalyticsComponent from the analytics component.
        @JvmField
        var tracker: analytics2.AnalyticsTracker? = null

        /**
         * Cache for getSessionComponent; createUploadComponent reaches it only through that
         * getter, so both share one session component.
         */
        @JvmField
        var sessionComponent: VelraRioComponent? = null

        @JvmField
        var belvotraBalanceComponent: BelvotraBalanceComponent? = null

        @JvmField
        var referralApiComponent: ReferralComponentImpl? = null

        /**
         * Cache for getProfileComponent; once set, later calls ignore their context argument.
         */
        @JvmField
        var profileComponent: FraudDetectionRepository? = null

        /**
         * Cache for getAppComponent; the ContextModule inside wraps whichever context the first
         * call passed.
         */
        @JvmField
        var appComponent: ReferralDependenciesImpl? = null

        @JvmField
        var configComponent: ChatFeatureModule? = null

        /**
         * Read by trackMarketingEvent; while it is null, that method does nothing.
         */
        @JvmField
        var marketingComponent: PushNotificationListener? = null

        @JvmField
        var initialized: Boolean = false

        @JvmField
        val cat02Matrix =
            arrayOf(floatArrayOf(0.401288f, 0.650173f, -0.051461f),
                floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
                floatArrayOf(-0.002079f, 0.048952f, 0.953127f))

        @JvmField
        val cat02InverseMatrix =
            arrayOf(floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
                floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
                floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

        /**
         * Divides the X, Y, Z scale; the Y entry of 100 matches the 0..100 range that linearized
         * produces, and argbFromLstar multiplies normalized X, Y, Z by these entries.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Each row summed gives the row's value for linear white (all channels 100):
         * 0.41233894+0.35762063+0.18051042 ≈ 0.95047, then 0.2126+0.7152+0.0722 = 1.0, then ≈
         * 1.08883. These match whitePointD65 once scaled by 100.
         */
        @JvmField
        val rgbToXyzMatrix =
            arrayOf(floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
                floatArrayOf(0.2126f, 0.7152f, 0.0722f),
                floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f))

        @JvmField
        val dynamicLinkHosts: Array<String> = arrayOf("https://nonprod.links.example",
            "http://nonprod.links.example",
            "https://prod.links.example",
            "http://prod.links.example")

        /**
         * A separate object from fallbackInstance; each is built once when the companion loads.
         */
        @JvmField
        val instance = AppUtils()

        @JvmField
        val fallbackInstance = AppUtils()

        @JvmField
        val NONE = Symbol("NONE")

        @JvmField
        val pendingSentinel = Symbol("PENDING")

        // Looks at up to 16 code points of the first 64 bytes and rejects control characters.
        @JvmStatic
        fun isProbablyUtf8(buffer: ByteBufferSource): Boolean {
            try {
                // Reads from a copy, so the caller's buffer keeps its bytes and read position.
                val prefix = ByteBufferSource()
                // 64 bytes are enough for 16 code points even if each takes the longest UTF-8 form
                // of 4 bytes (16 × 4 = 64).
                buffer.copyTo(prefix, 0L, buffer.size.coerceAtMost(64L))
                for (i in 0 until 16) {
                    // An empty or short buffer ends the loop early and counts as text, so an empty
                    // buffer returns true.
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so they pass; a NUL byte fails.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }

        /**
         * Builds the FraudDetectionRepository once from the application, auth, storage and
         * remote-config components and returns the cached object on every later call.
         */
        @JvmStatic
        fun getProfileComponent(context: Context): FraudDetectionRepositoryApi {
            if (profileComponent == null) {
                // Built from the application context, so the shared component does not hold the
                // Activity or other context passed in.
                if (ViewUtils.applicationComponent == null) ViewUtils.applicationComponent =
                    ApplicationComponent(ViewUtils(), context.applicationContext)
                val appComponent = ViewUtils.applicationComponent
                val authComponent = ViewUtils.getAuthComponent(context)

                // The same lazy check appears in the other getters, so whichever runs first
                // creates the one StorageComponent that all of them share.
                if (CurrencyFormatter.localStorageComponent == null) {
                    CurrencyFormatter.localStorageComponent = StorageComponent(
                        PrefsAppUtils(),
                        AppContextHolder(context),
                        AppUtils()
                    )
                }
                val localStorageComponent =
                    CurrencyFormatter.localStorageComponent

                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val remoteConfigComponent = Util4AppUtils.remoteConfigComponent
                profileComponent = FraudDetectionRepository(
                    CurrencyFormatter(),
                    appComponent,
                    authComponent,
                    localStorageComponent,
                    remoteConfigComponent
                )
            }

            // Not null here, because the branch above assigns it whenever it was null.
            return profileComponent!!
        }

        @JvmStatic
        fun openImagePicker(activity: AppCompatActivity, allowMultiple: Boolean) {
            // ACTION_PICK over external images; the extra lets the picker return several images
            // when allowMultiple is true.
            val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple)
            // Request code 1: the activity's result handler must check for 1 to receive the picked
            // images.
            activity.startActivityForResult(intent, 1)
        }

        /**
         * Sets the key and user id before recording, so the non-fatal report carries both; the
         * exception message is the fixed event name, and errorLog appears only in the custom key.
         * logRegisterUserFail and logUploadProfilePicFail follow the same order.
         */
        @JvmStatic
        fun logLinkCoachApprenticeFail(userId: String, errorLog: String) {
            FirebaseCrashlytics.getInstance().setCustomKey("LinkCoachApprenticeFail", errorLog)
            setCrashlyticsUserId(userId)
            FirebaseCrashlytics.getInstance().recordException(Exception("LinkCoachApprenticeFail"))
        }

        @JvmStatic
        fun logNetworkRequest(event: String, request: Request) {
            // Logs the URL, only the header names (no values) and only the body length, never the
            // body text.
            val url = request.url.toString()
            val headers = request.headers.names().toString()
            val body = bodyAsString(request)
            // When bodyAsString returns null, the length prints as "null".
            val log = "$event: \nNetwork request URL:$url\nHeader:$headers\nBody length:${body?.length}"
            // Only sets a key, which is then attached to the next crash or non-fatal report; a
            // later call with the same event name overwrites it.
            FirebaseCrashlytics.getInstance().setCustomKey(event, log)
        }

        @JvmStatic
        fun logRegisterUserFail(userId: String, errorLog: String) {
            FirebaseCrashlytics.getInstance().setCustomKey("RegisterUserFail", errorLog)
            setCrashlyticsUserId(userId)
            FirebaseCrashlytics.getInstance().recordException(Exception("RegisterUserFail"))
        }

        @JvmStatic
        fun logResourceStateFailure(state: ApiResult.Failure<*>) {
            // Each key is set only when its field is present; the failure's throwable becomes the
            // cause of the recorded exception.
            state.responseCode?.let { FirebaseCrashlytics.getInstance().setCustomKey("response_code", it.toInt()) }
            state.message?.let { FirebaseCrashlytics.getInstance().setCustomKey("message", it) }
            state.errorJsonObj?.let { FirebaseCrashlytics.getInstance().setCustomKey("raw_response_json", it.toString()) }

            FirebaseCrashlytics.getInstance().recordException(Exception("ResourceStateFailure", state.throwable))
        }

        @JvmStatic
        fun logUploadProfilePicFail(userId: String, errorLog: String) {
            FirebaseCrashlytics.getInstance().setCustomKey("UploadProfilePicFail", errorLog)
            setCrashlyticsUserId(userId)
            FirebaseCrashlytics.getInstance().recordException(Exception("UploadProfilePicFail"))
        }

        @JvmStatic
        fun setCrashlyticsUserId(userId: String) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }

        /**
         * Every value from source, null included, passes through function; MediatorLiveData
         * observes source only while result itself has an active observer.
         */
        @JvmStatic
        fun map(source: LiveData<Any?>, function: MapFunction<Any?, Any?>): MediatorLiveData<Any?> {
            val result = MediatorLiveData<Any?>()
            result.addSource(source, Observer { result.value = function.apply(it) })
            return result
        }

        @JvmStatic
        fun distinctUntilChanged(source: MediatorLiveData<Any?>): MediatorLiveData<Any?> {
            val result = MediatorLiveData<Any?>()
            var firstTime = true
            // The first value is always passed on, even if it equals the current null value; later
            // values pass only when not equal. Source values null, A, A, B come out as null, A, B.
            // firstTime belongs to this one result.
            result.addSource(source, Observer { if (firstTime || result.value != it) { firstTime = false; result.value = it } })
            return result
        }

        @JvmStatic
        fun trackMarketingEvent(eventName: String) {
            val marketingComponent = marketingComponent
            if (marketingComponent != null) {
                // channelSource.target must be a MarketingChannelRepositoryImpl; any other type
                // throws ClassCastException at the cast below.
                val channelSource = marketingComponent.channelSource
                // Clears the stored channel after reading it, so the channel's properties go on
                // only this one event. Events after it take the EventAndMoshiHelpers.trackEvent path
                // until a channel is stored again.
                val repository = channelSource.target as MarketingChannelRepositoryImpl
                val channelJson = repository.marketingChannelPrefManager.marketingChannelJson
                val channel =
                    if (channelJson != null) {
                        val builder = repository.marketingChannelMoshiBuilder
                        // Adapters are added to the stored builder before build, so the
                        // MarketingChannel adapter can use them.
                        builder.addAdapters()
                        val adapter = builder.build().adapter(MarketingChannel::class.java)
                        // fromJson may return null, which leads to the plain tracking path below.
                        adapter.fromJson(channelJson)
                    }
                    else null
                (channelSource.target as MarketingChannelRepositoryImpl).marketingChannelPrefManager
                    .marketingChannelJson = null
                if (channel == null) {
                    EventAndMoshiHelpers.trackEvent(eventName, null, 2, null, marketingComponent.analyticsTracker)
                } else {
                    // The channel's properties go on an Event sent straight to the component's
                    // tracker.
                    val properties = channel.generateEventAnalyticsProperties()
                    marketingComponent.analyticsTracker.trackEvent(Event(eventName, properties))
                }
            }
        }

        @JvmStatic
        fun mapValue(value: String?, keys: Array<String?>, values: Array<String?>): String? {
            // Keys and values are parallel arrays; pairs past the shorter length are ignored. With
            // 3 keys and 2 values, the third key is never checked.
            val count = Math.min(keys.size, values.size)
            for (i in 0 until count) {
                val key = keys[i]
                // A null value matches a null key, and the first match wins: mapValue("b",
                // ["a","b"], ["1","2"]) returns "2". A null result means either no match or a
                // matched null value.
                if (value == null && key == null || value != null && value == key) {
                    return values[i]
                }
            }
            return null
        }

        @JvmStatic
        fun createFontSupplier(className: String): FontSupplier {
            // The named class needs an accessible no-argument constructor; each failure is wrapped
            // with the class name or the found object in its message.
            val supplierClass = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GBaseFontSupplier implementation", e)
            }
            val supplier: Any = try {
                supplierClass.newInstance()
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unable to instantiate GBaseFontSupplier implementation for $supplierClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Unable to instantiate GBaseFontSupplier implementation for $supplierClass", e)
            }
            // A class that loads and instantiates but does not implement FontSupplier is rejected
            // here.
            if (supplier !is FontSupplier) {
                throw RuntimeException("Expected instanceof GBaseFontSupplier, but found: $supplier")
            }
            return supplier
        }

        @JvmStatic
        fun saveBitmapToGallery(activity: Activity, bitmap: Bitmap, fileName: String): Uri? {
            // Each character other than ASCII letters, digits and space becomes an underscore:
            // "my-photo.v2" becomes "my_photo_v2.jpg".
            val displayName = Regex("[^A-Za-z0-9 ]").replace(fileName, "_") + ".jpg"
            val values = ContentValues()
            values.put("_display_name", displayName)
            values.put("mime_type", "image/jpg")
            val sdkInt = Build.VERSION.SDK_INT
            // From Android Q on, the row is created as pending under Pictures, so other apps do
            // not see it until the write below finishes.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                values.put("is_pending", 1)
                values.put("relative_path", Environment.DIRECTORY_PICTURES)
            }
            val insertedUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (insertedUri != null) {
                try {
                    val descriptor = activity.contentResolver.openFileDescriptor(insertedUri, "w", null)
                        ?: return null
                    var result: Uri? = insertedUri
                    descriptor.use {
                        if (it.fileDescriptor != null) {
                            val stream = FileOutputStream(it.fileDescriptor)
                            // JPEG at quality 100; the stream is flushed and closed before the
                            // pending flag is cleared.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            stream.flush()
                            stream.close()
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                values.clear()
                                // Clearing the pending flag publishes the finished image.
                                values.put("is_pending", 0)
                                activity.contentResolver.update(insertedUri, values, null, null)
                            }
                        } else {
                            // With no underlying file descriptor, nothing is written and the
                            // method returns null.
                            result = null
                        }
                    }
                    return result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        @JvmStatic
        fun formatServerDate(serverDate: String): String {
            // Parses in the default time zone; text after the date is ignored, and unparseable
            // input throws ParseException. Style 1 is DateFormat.LONG, in the device locale.
            return DateFormat.getDateInstance(1, Locale.getDefault())
                .format(SimpleDateFormat("yyyy-MM-dd").parse(serverDate))
        }

        @JvmStatic
        fun getAppComponent(context: Context): ReferralDependencies {
            // Returns the cached dependencies; the context is used only on the first call.
            if (appComponent != null) {
                return appComponent as ReferralDependencies
            }

            if (ViewUtils.applicationComponent == null) ViewUtils.applicationComponent =
                ApplicationComponent(ViewUtils(), context.applicationContext)
            val applicationComponent = ViewUtils.applicationComponent

            val contextModule = ContextModule(context)
            val authComponent = ViewUtils.getAuthComponent(context)

            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent = StorageComponent(
                    PrefsAppUtils(),
                    AppContextHolder(context),
                    AppUtils()
                )
            }
            val localStorageComponent = CurrencyFormatter.localStorageComponent

            // EnvComponent needs remote config, so remote config is created first if it is still
            // missing.
            if (Util4AppUtils.envComponent == null) {
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                Util4AppUtils.envComponent =
                    EnvComponent(ComponentProvider(), Util4AppUtils.remoteConfigComponent)
            }
            val envComponent = Util4AppUtils.envComponent

            appComponent = ReferralDependenciesImpl(
                contextModule,
                applicationComponent,
                authComponent,
                localStorageComponent,
                envComponent
            )

            return appComponent as ReferralDependenciesImpl
        }

        @JvmStatic
        fun getNetworkServiceComponent(context: Context): HomeComponentApi {
            // Built once from the auth and env components; later calls return the same
            // HomeComponent.
            if (networkServiceComponent == null) {
                val authComponent = ViewUtils.getAuthComponent(context)
                if (Util4AppUtils.envComponent == null) {
                    if (Util4AppUtils.remoteConfigComponent == null) {
                        Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                    }
                    Util4AppUtils.envComponent =
                        EnvComponent(ComponentProvider(), Util4AppUtils.remoteConfigComponent)
                }
                val envComponent = Util4AppUtils.envComponent
                networkServiceComponent = HomeComponent(authComponent, envComponent)
            }

            return networkServiceComponent!!
        }

        @JvmStatic
        fun getSessionComponent(context: Context): VelraRioComponentApi {
            if (sessionComponent != null) {
                return sessionComponent as VelraRioComponentApi
            }

            val authComponent = ViewUtils.getAuthComponent(context)
            // Its return value is not used; only the call's effect matters here.
            Util4AppUtils.getAnalyticsComponent(context)

            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent = StorageComponent(
                    PrefsAppUtils(),
                    AppContextHolder(context),
                    AppUtils()
                )
            }

            if (Util4AppUtils.remoteConfigComponent == null) {
                Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfigComponent = Util4AppUtils.remoteConfigComponent

            if (Util4AppUtils.envComponent == null) {
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                Util4AppUtils.envComponent =
                    EnvComponent(ComponentProvider(), Util4AppUtils.remoteConfigComponent)
            }
            val envComponent = Util4AppUtils.envComponent
            // Fetched on each build, but the build happens only while sessionComponent is null.
            val garveroApi =
                ComponentProvider.provideGarveroApi(context)

            sessionComponent = VelraRioComponent(
                authComponent,
                remoteConfigComponent,
                envComponent,
                garveroApi
            )
            return sessionComponent as VelraRioComponent
        }

        /**
         * Not cached: each call returns a new component, but all of them share the one session
         * component from getSessionComponent.
         */
        @JvmStatic
        fun createUploadComponent(context: Context): VelraRioDiComponent {
            val analyticsComponent = Util4AppUtils.getAnalyticsComponent(context)
            ViewUtils.getAuthComponent(context)

            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent = StorageComponent(
                    PrefsAppUtils(),
                    AppContextHolder(context),
                    AppUtils()
                )
            }
            val localStorage = CurrencyFormatter.localStorageComponent

            if (Util4AppUtils.remoteConfigComponent == null) {
                Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfig = Util4AppUtils.remoteConfigComponent
            // Builds the session component first if needed, which also creates the shared pieces
            // it depends on.
            val sessionComponent = getSessionComponent(context)
            val garveroApi =
                ComponentProvider.provideGarveroApi(context)

            return VelraRioDiComponent(
                analyticsComponent,
                localStorage,
                remoteConfig,
                sessionComponent,
                garveroApi
            )
        }

        @JvmStatic
        fun resumeAndThrow(continuation: Continuation<Any?>, e: Throwable) {
            // Resumes the continuation with the failure and then throws the same throwable, so
            // both the resumed coroutine and this method's caller receive e.
            continuation.resumeWith(Result.failure(e))
            throw e
        }

        // Distance from the point to the farthest corner of a width x height rectangle.
        @JvmStatic
        fun farthestCornerDistance(x: Float, y: Float, width: Float, height: Float): Float {
            // Works for points outside the rectangle too, since the differences may be negative.
            // At x=10, y=10 in 100×50: corners measure 14.14, 90.55, 98.49 (bottom right) and
            // 41.23, so 98.49 is returned.
            val dxLeft = (0.0f - x).toDouble()
            val dyTop = (0.0f - y).toDouble()
            val topLeft = Math.hypot(dxLeft, dyTop).toFloat()
            val dxRight = (width - x).toDouble()
            val topRight = Math.hypot(dxRight, dyTop).toFloat()
            val dyBottom = (height - y).toDouble()
            val bottomRight = Math.hypot(dxRight, dyBottom).toFloat()
            val bottomLeft = Math.hypot(dxLeft, dyBottom).toFloat()
            // Ties fall through to the later branches; any tied value is equal, so the result is
            // the same.
            return if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
                topLeft
            } else if (topRight > bottomRight && topRight > bottomLeft) {
                topRight
            } else if (bottomRight > bottomLeft) {
                bottomRight
            } else {
                bottomLeft
            }
        }

        // Orders NaN after every other value; equal values, including 0.0 and -0.0, compare as 0.
        @JvmStatic
        fun compareDoubles(first: Double, second: Double): Int {
            if (first < second) {
                return -1
            }
            if (first > second) {
                return 1
            }
            if (first == second) {
                return 0
            }
            // Reached only when at least one side is NaN: (NaN, 1.0) gives 1, (1.0, NaN) gives -1,
            // and (NaN, NaN) gives 0.
            if (!second.isNaN()) {
                return 1
            }
            if (!first.isNaN()) {
                return -1
            }
            return 0
        }

        @JvmStatic
        fun buildDeeplinkIntents(deeplinkSource: String): ArrayList<Intent> {
            // Order is home first, then the two screens with the source extra. Classes missing
            // from MsaNavigation.packageName are dropped, so the list holds 0 to 3 intents.
            val list = ArrayList<Intent>()
            val homeIntent = createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity", MsaNavigation.packageName)
            if (homeIntent != null) {
                list.add(homeIntent)
            }
            val briteRiaIntent = createIntentIfClassExists(
                "id.belvotra.social.view.leader_profile.BriteRiaActivity", MsaNavigation.packageName)
            briteRiaIntent?.putExtra("DEEPLINK_SOURCE", deeplinkSource)
            if (briteRiaIntent != null) {
                list.add(briteRiaIntent)
            }
            val inputDataIntent = createIntentIfClassExists(
                "id.belvotra.profile.page.inputprofile.InputPersonalDataActivity", MsaNavigation.packageName)
            inputDataIntent?.putExtra("DEEPLINK_SOURCE", deeplinkSource)
            if (inputDataIntent != null) {
                list.add(inputDataIntent)
            }
            return list
        }

        @JvmStatic
        fun createPaymentResultIntents(queryParam: PaymentResultParam): ArrayList<Intent> {
            // Same shape as buildDeeplinkIntents: home first, and any intent whose class is not
            // found is left out, so the list holds 0 to 3 intents.
            val list = ArrayList<Intent>()
            val homeIntent = createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity", MsaNavigation.packageName)
            if (homeIntent != null) {
                list.add(homeIntent)
            }
            val garveroIntent = createIntentIfClassExists(
                "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)
            // The first GarveroV2MainActivity intent gets an empty source and a null post id.
            garveroIntent?.putExtra("GARVERO_SOURCE_PARAM", "")
            garveroIntent?.putExtra("EXTRA_POST_ID", null as String?)
            if (garveroIntent != null) {
                list.add(garveroIntent)
            }
            // Targets the same activity class as garveroIntent but carries the payment entry point
            // and query param, so the list can hold two intents for one class.
            val paymentIntent = createIntentIfClassExists(
                "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)
            paymentIntent?.putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.PAYMENT_RESULT as android.os.Parcelable)
            paymentIntent?.putExtra("PAYMENT_QUERY_PARAM", queryParam)
            if (paymentIntent != null) {
                list.add(paymentIntent)
            }
            return list
        }

        @JvmStatic
        fun getQueryDispatcher(database: RoomDatabase): CoroutineDispatcher {
            // Stores the dispatcher in the database's backingFieldMap under "QueryDispatcher", so
            // every call for one database returns the same dispatcher wrapping its queryExecutor.
            val backingFieldMap = database.backingFieldMap
            var dispatcher = backingFieldMap["QueryDispatcher"]
            if (dispatcher == null) {
                dispatcher = database.queryExecutor.asCoroutineDispatcher()
                backingFieldMap["QueryDispatcher"] = dispatcher
            }
            return dispatcher as CoroutineDispatcher
        }

        @JvmStatic
        fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher {
            // Same caching as getQueryDispatcher, keyed "TransactionDispatcher" and wrapping the
            // transaction executor.
            val backingFieldMap = database.backingFieldMap
            var dispatcher = backingFieldMap["TransactionDispatcher"]
            if (dispatcher == null) {
                dispatcher = database.transactionExecutor.asCoroutineDispatcher()
                backingFieldMap["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as CoroutineDispatcher
        }

        /**
         * Returns a new formatter on each call; SimpleDateFormat holds parse state, so callers
         * should not share one across threads.
         */
        @JvmStatic
        fun createUtcDateFormat(): SimpleDateFormat {
            // Both patterns stop at whole seconds: S is milliseconds, so six S letters would write
            // 123 ms as "000123" and read six-digit microseconds as milliseconds. parse(String)
            // ignores the fraction that follows the seconds.
            val format = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            }
            // Times are read and written in UTC, not the device time zone.
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format
        }

        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            // Sums element hashes with null as 0, so the result does not depend on iteration
            // order; the empty set gives 0, and Int overflow wraps.
            var hash = 0
            for (element in set) {
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        // sRGB channel to linear value scaled to 0..100.
        @JvmStatic
        fun linearized(rgbComponent: Int): Float {
            // 255 gives 1.0, then (1.055/1.055)^2.4 × 100 = 100; 10 gives 0.0392, which is at most
            // 0.04045, so 0.0392/12.92 × 100 ≈ 0.30.
            val normalized = rgbComponent / 255.0f
            return (if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }) * 100.0f
        }

        // Relative luminance Y for L* = 50.
        @JvmStatic
        fun midGrayY(): Float {
            // (66/116)³ = 0.5690³ ≈ 0.1842, times 100 gives about 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        @JvmStatic
        fun <T> createStateFlow(value: T): MutableStateFlow<T> {
            // Each call returns a new flow holding value; collectors receive the current value at
            // once, and setting an equal value emits nothing.
            return MutableStateFlow(value)
        }

        // Gray ARGB color for the given L* (CIELAB lightness).
        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            if (lstar < 1.0f) {
                // -16777216 is 0xFF000000, opaque black; likewise -1 below is 0xFFFFFFFF, opaque
                // white.
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            val fy = (lstar + 16.0f) / 116.0f
            // Above L* 8 the cube of fy is used, and below it a linear form. L* = 50 gives fy
            // 0.5690 and Y 0.1842, matching midGrayY after scaling by 100.
            val yNormalized = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cubed = fy * fy * fy
            // A gray has no a* or b*, so X and Z use the same f as Y; this threshold picks between
            // the cube and the linear form for both.
            val cubeExceedsEpsilon = cubed > 0.008856452f
            val xNormalized = if (cubeExceedsEpsilon) cubed else (fy * 116.0f - 16.0f) / 903.2963f
            val zNormalized = if (!cubeExceedsEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cubed
            val whitePoint = whitePointD65
            // Scaling by the white point gives a gray with the white's chromaticity: at L* 50, X ≈
            // 0.1842 × 95.047 ≈ 17.51 and Z ≈ 0.1842 × 108.883 ≈ 20.05.
            return ColorConversions.argbFromXyz(
                (xNormalized * whitePoint[0]).toDouble(),
                (yNormalized * whitePoint[1]).toDouble(),
                (zNormalized * whitePoint[2]).toDouble()
            )
        }
    }
}
