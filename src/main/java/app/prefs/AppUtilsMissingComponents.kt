/*
 * Assembles composite component holders from shared singletons that are created on first need and
 * then kept in static fields of ViewUtils, the util4 AppUtils, AppUtils and b90.h_2.
 * createCompositeComponent builds a new bx.a_2 on every call, while getModuleComponent builds its
 * ws.a_2 once and caches it in moduleComponent. Both paths create the remote config component
 * before the config and env components, because those constructors take it.
 */
package app.prefs

// App component holders merged into AppUtils whose component classes (bx.a_2, ws.a_2, ws.c_2, ss.a_2,
// b90.h_2) are not in the sources; no caller in the app. Moved here unchanged from AppUtils.kt and kept
// out of the build (build-excluded.txt) until those components exist.

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Toast

import app.common.ComponentProvider
import app.logging.ViewUtils
import app.remoteconfig.RemoteConfigModule
import app.settings.di.SettingsComponent
import app.settings.di.SettingsRoot
import app.util4.AppUtils as Util4AppUtils
import core.ApplicationComponent
import config.ConfigComponent
import di.providers.AppContextHolder
import env.EnvComponent
import format.CurrencyFormatter
import storage.StorageComponent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.l_2
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.InstanceCreator
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import com.google.gson.internal.ObjectConstructor
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import com.useinsider.insider.h1_2
import com.useinsider.insider.n_2
import com.useinsider.insider.o0_2
import com.useinsider.insider.o_2

import coroutine.i0_2

import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.leaderprofiledata.data.dto.briteria.LeaderIdAndName
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.PostTitle
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.models.post.reaction.CommentContentType
import id.belvotra.social.models.post.reaction.CommentWithTag
import id.belvotra.social_api.domain.model.FeedMediaModel
import id.belvotra.social_api.domain.model.FeedMetaDataModel
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.social_api.domain.model.BriteRiaModel
import id.belvotra.ui.R
import id.belvotra.ui.widget.appbar.MsCompoundToolbar

import io.github.ponnamkarthik.richlinkpreview.MetaData

import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import k7.e2_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

import na0.g_2

import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.ImageProductRecommendationMediaDataUiModel
import app.media.ui.MediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.media.ui.SimpleProductMediaDataUiModel
import app.media.ui.UnsupportedProductRecommendationMediaDataUiModel
import app.media.ui.YoutubeMediaDataUiModel

/**
 * Holds no instance state; every member lives in the companion object and works on static fields,
 * so calls from anywhere in the process share the same components.
 */
open class AppUtilsMissingComponents {
    companion object {

        /**
         * Cache filled by getModuleComponent and null until its first call; once set it is
         * returned as it is, and only setting it back to null makes the next call rebuild it.
         */
        @JvmField
        var moduleComponent: ws.a_2? = null

        /**
         * Only the wrapper is new on each call; the application, remote config, config and env
         * components inside it are reused from their static fields once they exist.
         */
        @JvmStatic
        fun createCompositeComponent(context: Context): bx.a_2 {
            if (ViewUtils.applicationComponent == null) {
                // The component is kept in a static field and outlives the caller, so it is built
                // from the application context.
                val applicationContext = context.applicationContext
                ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), applicationContext)
            }
            // The elvis throw turns the nullable static into a non-null value; the field was
            // filled just above when it was empty, so this throws only if the field is cleared in
            // between.
            val coreComponent = ViewUtils.applicationComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            val applicationContext = context.applicationContext
            // Gets the application context, while the sessionComponent and analyticsComponent
            // calls below get the caller's context as passed.
            val dataComponent = b0.ComponentNullCheck.A(applicationContext)
            // Must run before the ConfigComponent and EnvComponent constructors, which both take
            // this remote config component.
            if (Util4AppUtils.remoteConfigComponent == null) {
                Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfigComponent = Util4AppUtils.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
            // Fetched again on every call and passed as its own argument. The instance wrapped
            // inside feature is whatever getAnalyticsComponent returned when ConfigComponent was
            // first built, so the two need not be the same object.
            val configComponent = Util4AppUtils.getAnalyticsComponent(context)
            // Built once; later calls reuse it whatever context they pass.
            if (AppUtils.configComponent == null) {
                val innerConfigComponent = Util4AppUtils.getAnalyticsComponent(context)
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val innerRemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                AppUtils.configComponent = ConfigComponent(innerConfigComponent, innerRemoteConfigComponent)
            }
            // feature is the shared ConfigComponent, which wraps the analytics component and the
            // remote config component.
            val feature = AppUtils.configComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            val sessionComponent = b0.ComponentNullCheck.C(context)
            // The env component gets a new ComponentProvider and the shared remote config. It is
            // stored once and then reused by both methods in this file.
            if (Util4AppUtils.envComponent == null) {
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val innerRemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                Util4AppUtils.envComponent = EnvComponent(ComponentProvider(), innerRemoteConfigComponent)
            }
            val envComponent = Util4AppUtils.envComponent
                ?: throw UninitializedPropertyAccessException("lateinit property envComponent has not been initialized")
            val analyticsComponent = b0.ComponentNullCheck.z(context)
            // The constructor arguments are positional: core, data, remote config, config,
            // feature, session, env and analytics, in that order. Reordering them changes which
            // component fills each slot.
            return bx.a_2(
                coreComponent,
                dataComponent,
                remoteConfigComponent,
                configComponent,
                feature,
                sessionComponent,
                envComponent,
                analyticsComponent
            )
        }

        /**
         * Builds ws.a_2 on the first call only. Every later call returns the same instance, even
         * when the shared components it was built from have since been replaced.
         */
        @JvmStatic
        fun getModuleComponent(context: Context): ws.c_2 {
            // Built once and cached; contexts passed to later calls are ignored.
            if (moduleComponent == null) {
                // Same lazy creation as in createCompositeComponent. Whichever method runs first
                // creates the application component, and the other one reuses it.
                if (ViewUtils.applicationComponent == null) {
                    val applicationContext = context.applicationContext
                    ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), applicationContext)
                }
                val coreComponent = ViewUtils.applicationComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val remoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                // The static b90.h_2.B is filled here only when it is null, so any value already
                // stored there is reused as it is.
                if (b90.h_2.B == null) {
                    // Unlike createCompositeComponent, this passes the caller's context, not its
                    // application context.
                    val dataComponent = b0.ComponentNullCheck.A(context)
                    if (Util4AppUtils.envComponent == null) {
                        if (Util4AppUtils.remoteConfigComponent == null) {
                            Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                        }
                        val innerRemoteConfigComponent = Util4AppUtils.remoteConfigComponent
                            ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                        Util4AppUtils.envComponent = EnvComponent(ComponentProvider(), innerRemoteConfigComponent)
                    }
                    val envComponent = Util4AppUtils.envComponent
                        ?: throw UninitializedPropertyAccessException("lateinit property envComponent has not been initialized")
                    // ss.a_2 takes the data component and the shared env component, which is
                    // created above if it does not exist yet.
                    b90.h_2.B = ss.a_2(dataComponent, envComponent)
                }
                val serviceComponent = b90.h_2.B
                    ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
                // Both this value and analyticsComponent come from the context of the first call
                // only, because the finished holder is cached.
                val configComponent = Util4AppUtils.getAnalyticsComponent(context)
                val analyticsComponent = b0.ComponentNullCheck.z(context)
                // Five positional arguments: core, remote config, service, config and analytics
                // components, in that order.
                moduleComponent = ws.a_2(
                    coreComponent,
                    remoteConfigComponent,
                    serviceComponent,
                    configComponent,
                    analyticsComponent
                )
            }
            // Returns the cached holder; the throw is reached only if moduleComponent is cleared
            // after the branch above has filled it.
            return moduleComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
        }

    }
}
