package id.belvotra.navigation.helpers

import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.deeplink.DeepLinkErrorHandler
import app.deeplink.DeepLinkHelper
import app.deeplink.DynamicLinkHandler
import app.prefs.PreferenceStore
import app.prefs.SharedPrefsPreferenceStore
import app.support.AppUtils
import catalog2.CatalogInspirationCollections
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import config.RemoteConfig
import id.belvotra.navigation.R

/**
 * Routes the app's deep links and dynamic links: a link is resolved through Firebase Dynamic
 * Links and DynamicLinkHandler opens the screen its path names. Built once in
 * BelvotraApplication and held by DeepLinkHandler.
 */
class MsaDeepLinkHelperImpl(
    val userUseCase: PreferenceStore,
    val settingsStore: SharedPrefsPreferenceStore,
    val remoteConfig: RemoteConfig,
    val belvotraEventAnalytics: AnalyticsTracker,
) : DeepLinkHelper {

    /**
     * With [checkDynamicLink] the link is resolved as a dynamic link first; a link that is none
     * (or resolving is off) goes to [callbackIfNoDynamicLink].
     */
    fun handleDeeplink(
        deeplinkUrl: String,
        context: Context,
        checkDynamicLink: Boolean,
        newTask: Boolean,
        callbackIfNoDynamicLink: () -> Unit,
    ) {
        if (!checkDynamicLink) {
            callbackIfNoDynamicLink()
            return
        }
        Firebase.dynamicLinks
            .getDynamicLink(Uri.parse(deeplinkUrl))
            .addOnCompleteListener(
                DynamicLinkHandler(this, context, newTask, { callbackIfNoDynamicLink() }, deeplinkUrl)
            )
            .addOnFailureListener(DeepLinkErrorHandler(this, context))
    }

    override fun getGarveroCatalogueDeeplink(
        name: String,
        code: String,
        defaultCollection: CatalogInspirationCollections?,
    ): String {
        if (defaultCollection != null) return defaultCollection.bannerDeeplink
        return Uri.parse(AppUtils.dynamicLinkHosts.first()).buildUpon()
            .appendEncodedPath("app/garvero-collection")
            .appendQueryParameter("code", code)
            .appendQueryParameter("name", name)
            .build()
            .toString()
    }

    /** Handles the link an intent carries; an intent without one goes to [callbackIfEmpty]. */
    fun handleIntent(
        intent: Intent,
        context: Context,
        handleDynamicLink: Boolean,
        callbackIfEmpty: () -> Unit,
    ) {
        val url = intent.data?.toString()
        if (url.isNullOrEmpty()) {
            callbackIfEmpty()
        } else {
            handleDeeplink(url, context, handleDynamicLink, false, callbackIfEmpty)
        }
    }

    /**
     * Hands [onDeeplink] the deep link behind [url]: with [handleDynamicLink] one of the app's
     * dynamic links is resolved first; any other link is handed on as it is.
     */
    fun resolveDynamicLink(
        context: Context,
        url: String,
        onDeeplink: (String) -> Unit,
        handleDynamicLink: Boolean,
    ) {
        if (!handleDynamicLink || !isBelvotraDynamicLink(url)) {
            onDeeplink(url)
            return
        }
        Firebase.dynamicLinks
            .getDynamicLink(Uri.parse(url))
            .addOnSuccessListener { data -> onDeeplink(data?.link?.toString() ?: url) }
            .addOnFailureListener(DeepLinkErrorHandler(this, context))
    }

    /** Recorded when a link's path leads to no screen of this build. */
    class NavigationException : Exception("No screen for the deep link")

    /** A partner link's product type and partner id. */
    data class PartnerRoute(val type: String, val partner: String)

    companion object {
        /** The app's version code: links that ask for a newer app open the store instead. */
        @JvmStatic
        val maxAmv: Int = 2069002

        /** Whether [url] is under one of the app's own dynamic-link hosts. */
        @JvmStatic
        fun isBelvotraDynamicLink(url: String): Boolean =
            AppUtils.dynamicLinkHosts.any { url.startsWith(it) }

        /** The query parameter [key] of [url], or "" when it is absent. */
        @JvmStatic
        fun getDeeplinkParam(url: String, key: String): String =
            Uri.parse(url).getQueryParameter(key).orEmpty()

        @JvmStatic
        fun parsePartnerDeeplink(url: String): PartnerRoute =
            PartnerRoute(type = getDeeplinkParam(url, "type"), partner = getDeeplinkParam(url, "partner"))

        @JvmStatic
        fun parseMissionParams(url: String): Map<String, String> =
            listOf("mission-id", "sequence-number").associateWith { getDeeplinkParam(url, it) }

        /** Starts the intents as one back stack, the last on top. */
        @JvmStatic
        fun startActivities(context: Context, intents: List<Intent?>) {
            val stack = intents.filterNotNull()
            if (stack.isEmpty()) return
            if (context !is Activity) stack.first().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivities(stack.toTypedArray())
        }

        /** Records the failure, tells the user the link is invalid and closes the routing screen. */
        @JvmStatic
        fun showErrorAndFinish(context: Context, e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(context, R.string.dialog_message_intent_action_invalid, Toast.LENGTH_LONG).show()
            (context as? Activity)?.finish()
        }
    }
}
