/*
 * Collects a handful of helpers around diagnostics, measurement, dex loading and Google Maps
 * setup. The error consumer only fetches the diagnostics reporter, the measurement read first
 * touches the flag list, the name lookup always answers null, and both dex methods hand their work
 * to library installers with fresh helper objects. The companion finds the google_app_id string
 * resource for a package and sets up the maps delegates once. That setup writes
 * CurrencyFormatter.mapsDelegate and Util4AppUtils.streetViewDelegate and is guarded by the
 * AppUtils class lock together with the initialized flag.
 */
package app.support

// Members the optimizer merged into AppUtils from libraries (multidex, Play services measurement and
// maps, RxJava's error consumer), with no caller in the app; the served libraries provide them. Moved
// here unchanged from AppUtils.kt and kept out of the build (build-excluded.txt). In AppUtils the
// instance members implemented Consumer<Throwable>, DexHook, NameLookup and ValueSupplier.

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
import app.di5.AppComponent
import app.di5.AppComponentApi
import core.ApplicationComponent
import app.balance2.BelvotraBalanceComponent
import app.di.module.ChatFeatureModule
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.color.utilities.ColorUtils as ColorConversions
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.ComponentProvider
import app.support.StorageModule
import common.Diagnostics
import kotlinx.coroutines.asCoroutineDispatcher
import dex.DexHook
import dex.DexLoaderUtils
import dexpath.DexPathHandler
import dexutils.DexInstaller
import env.EnvComponent
import font.FontSupplier
import fraud2.FraudDetectionRepository
import fraud2.FraudRepository as FraudDetectionRepositoryApi
import functional.Consumer
import format.CurrencyFormatter
import app.di.velraRio.VelraRioComponent
import app.di.velraRio.VelraRioApi as VelraRioComponentApi
import app.di.home.HomeComponent
import app.di.home.HomeComponentApi
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.model.MarketingChannel
import id.belvotra.analytic.repository.marketing_channel.MarketingChannelRepositoryImpl
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.model.PaymentResultParam
import id.belvotra.network.utils.parseRequestBody as bodyAsString
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.navigation2.createIntentIfClassExists
import okio.Buffer as ByteBufferSource
import app.logging.ViewUtils
import app.mapping.ApiResult
import maps.MapsSdkProvider
import measurement.MeasurementFlags
import measurement.NameLookup
import measurement.PackageResolver
import measurement.ValueSupplier
import okhttp3.Request
import app.prefs.AppUtils as PrefsAppUtils
import app.velrario.di.VelraRioComponent as VelraRioDiComponent
import di.providers.AppContextHolder
import pushnotif.PushNotificationListener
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

class AppUtilsLibraryCopies {

    override fun accept(error: Throwable) {
        // The throwable itself is not passed on; the call only fetches the shared reporter.
        Diagnostics.instance.reporter()
    }

    /**
     * Returns whatever the chained measurement call yields, as Any?, so callers must cast the
     * result themselves.
     */
    override fun zza(): Any? {
        // reads the flag list so that it is initialized first
        MeasurementFlags.flags
        return l_2.r.zza().zzc()
    }

    /**
     * Always null, whatever the value and field name are, so no name is ever resolved through this
     * method.
     */
    override fun lookupName(
        value: String?,
        fieldName: String?
    ): String? = null

    /**
     * The result is the Boolean from DexLoaderUtils.installDexes, returned unchanged. A new
     * DexPathHandler and a new ViewUtils are built on every call, so no helper state carries over
     * from one install to the next.
     */
    override fun addDexFiles(
        classLoader: ClassLoader,
        sourceDex: File,
        optimizedDirectory: File,
        useStrongReference: Boolean
    ): Boolean = DexLoaderUtils.installDexes(
        classLoader,
        sourceDex,
        optimizedDirectory,
        useStrongReference,
        DexPathHandler(),
        "path",
        ViewUtils()
    )

    /**
     * Passes the set on as given, with a new CurrencyFormatter each time; the set's element type
     * is not checked here.
     */
    override fun installExtraDexes(classLoader: ClassLoader, dexFiles: HashSet<*>) {
        DexInstaller.addExtraDexes(classLoader, dexFiles, CurrencyFormatter())
    }

    companion object {

        /**
         * Returns null when the resource is absent or cannot be read, and never throws for a
         * missing name.
         */
        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            Preconditions.checkNotNull(context)
            val resources = context.resources
            // A null or empty packageName falls back to the context's package, so "" and null both
            // look in the app itself. getIdentifier answers 0 for an unknown name.
            val identifier = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(packageName)) PackageResolver.getPackageName(context) else packageName
            )
            if (identifier != 0) {
                // The identifier can exist and still fail to resolve; that NotFoundException is
                // swallowed, so the method yields null.
                try {
                    return resources.getString(identifier)
                } catch (e: Resources.NotFoundException) {
                    // falls through to null
                }
            }
            return null
        }

        /**
         * Sets up the maps delegates at most once. Later calls return at the flag check, and a
         * failed or skipped setup leaves the flag false, so the next call retries.
         */
        @JvmStatic
        fun initGoogleServices(context: Context?) {
            // Throws before the lock is taken, so a null context never holds up other callers.
            context ?: throw NullPointerException("Context is null")
            // The class lock and the flag together let only one call finish setup. The flag is set
            // last, so a throw leaves it false.
            synchronized(AppUtils::class.java) {
                if (initialized) {
                    return
                }
                // Only a missing Play services install is caught, and returning here leaves
                // initialized false; any other exception from create propagates.
                val mapsSdk = try {
                    MapsSdkProvider.create(context)
                } catch (ignored: GooglePlayServicesNotAvailableException) {
                    return
                }
                try {
                    // checkNotNull throws when the delegate is null, which leaves initialized
                    // false.
                    val mapsDelegate = mapsSdk.mapsDelegate()
                    Preconditions.checkNotNull(mapsDelegate)
                    CurrencyFormatter.mapsDelegate = mapsDelegate
                    val streetViewDelegate = mapsSdk.streetViewDelegate()
                    // The street view delegate is kept once set, while the maps delegate is
                    // replaced on every setup that gets this far.
                    if (Util4AppUtils.streetViewDelegate == null) {
                        Preconditions.checkNotNull(streetViewDelegate)
                        Util4AppUtils.streetViewDelegate = streetViewDelegate
                    }
                } catch (e: RemoteException) {
                    // RemoteException is checked, so it is rethrown wrapped in an unchecked type,
                    // and initialized stays false.
                    throw RuntimeRemoteException(e)
                }
                // Reached only after the maps delegate is stored and the street view delegate is
                // set or already present.
                initialized = true
            }
        }

    }
}
