/*
 * Builds the analytics AppComponent on first request and caches it in a static field. It gathers
 * five parts: the auth component, the remote-config component, the local storage component, the
 * moshi component and the env component. Each shared holder in Util4AppUtils or CurrencyFormatter
 * is created only while it is still null, so the holders are reused across calls. The
 * remote-config holder must exist before the env component is built, because EnvComponent takes it
 * as an argument.
 */
package app.support

// App component holders merged into AppUtils with no caller in the app, whose component types are not
// in the sources (app.di5.AppComponentApi, fraud2.FraudRepository, AuthComponent). Moved here
// unchanged from AppUtils.kt and kept out of the build (build-excluded.txt) until those components exist.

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
import com.google.android.material.color.utilities.ColorUtils as ColorConversions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.ComponentProvider
import app.support.StorageModule
import kotlinx.coroutines.asCoroutineDispatcher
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

class AppUtilsMissingComponents {
    companion object {

        @JvmField
        var analyticsComponent: AppComponent? = null

        /**
         * Later calls skip the build and return the cached component, whatever context they pass.
         */
        @JvmStatic
        fun getAnalyticsComponent(context: Context): AppComponentApi {
            if (analyticsComponent == null) {
                val authComponent = ViewUtils.getAuthComponent(context)
                // Created once and then shared: the env component below reads the same holder.
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val remoteConfigComponent = Util4AppUtils.remoteConfigComponent
                // Storage is built from fresh PrefsAppUtils, AppContextHolder and AppUtils objects
                // only when the holder is empty, so the context from the first call is the one
                // kept.
                if (CurrencyFormatter.localStorageComponent == null) {
                    CurrencyFormatter.localStorageComponent = StorageComponent(
                        PrefsAppUtils(),
                        AppContextHolder(context),
                        AppUtils()
                    )
                }
                val localStorageComponent = CurrencyFormatter.localStorageComponent
                // This is Util4AppUtils' own getAnalyticsComponent, not the method being defined
                // here.
                val moshiComponent = Util4AppUtils.getAnalyticsComponent(context)
                if (Util4AppUtils.envComponent == null) {
                    // EnvComponent is built from the shared remote-config holder, so that holder
                    // is filled first if it is still null.
                    if (Util4AppUtils.remoteConfigComponent == null) {
                        Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                    }
                    Util4AppUtils.envComponent =
                        EnvComponent(ComponentProvider(), Util4AppUtils.remoteConfigComponent)
                }
                val envComponent = Util4AppUtils.envComponent
                // All five parts are read or created before this construction, so the cached field
                // is assigned only once the parts have been fetched.
                analyticsComponent = AppComponent(
                    authComponent,
                    remoteConfigComponent,
                    localStorageComponent,
                    moshiComponent,
                    envComponent
                )
            }

            // On a single call the branch above assigns the field whenever it was null, so the
            // assertion holds on that path.
            return analyticsComponent!!
        }
    }
}
