package id.belvotra.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import app.deeplink.DeepLinkFailureHandler
import app.deeplink.DeepLinkHelper
import app.deeplink.DynamicLinkListener
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl

/**
 * Every entry point silently does nothing while deepLinkHelper is null, so it must be assigned
 * before any link arrives.
 */
object DeepLinkHandler {
    @JvmStatic
    var deepLinkHelper: DeepLinkHelper? = null

    /**
     * JvmOverloads gives Java callers overloads that fill in the trailing defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun handleDeeplink(
        deeplinkUrl: String,
        context: Context,
        checkDynamicLink: Boolean = true,
        callbackIfNoDynamicLink: () -> Unit = { }
    ) {
        deepLinkHelper?.apply {
            // Unchecked cast: a helper of any other DeepLinkHelper type throws ClassCastException
            // here.
            this as MsaDeepLinkHelperImpl
            this.handleDeeplink(
                deeplinkUrl,
                context,
                checkDynamicLink,
                // Outside an activity (a tapped notification's receiver) the screen needs a new task.
                context !is Activity,
                callbackIfNoDynamicLink
            )
        }
    }

    fun handleDynamicLink(
        intent: Intent,
        context: Context,
        callbackIfNoDynamicLink: () -> Unit,
        callbackIfDynamicLinkHandled: () -> Unit
    ) {
        // The completion listener also runs when the task fails, so a failed lookup reaches both
        // listeners.
        deepLinkHelper?.apply {
            this as MsaDeepLinkHelperImpl
            // Trigger dynamic link handling via a utility class and handler.
            Firebase.dynamicLinks
                .getDynamicLink(intent) // Process the incoming dynamic link intent.
                .addOnCompleteListener(
                    DynamicLinkListener(
                        this,
                        context,
                        callbackIfDynamicLinkHandled,
                        callbackIfNoDynamicLink
                    )
                ) // Handle the result of the link processing.
                .addOnFailureListener(
                    DeepLinkFailureHandler(
                        this,
                        context
                    )
                ) // Handle any failures during link processing.
        }
    }

    fun handleIntent(
        intent: Intent,
        context: Context,
        callbackIfEmpty: () -> Unit
    ) {
        deepLinkHelper?.apply {
            this as MsaDeepLinkHelperImpl
            // This path always lets the helper resolve dynamic links as well.
            this.handleIntent(intent, context, handleDynamicLink = true, callbackIfEmpty)
        }
    }

    /**
     * Hands [callbackIfContainDeepLink] the deep link behind [shortLink]; a blank link, or no
     * context, goes to [callbackIfNoDynamicLink] instead.
     */
    fun resolveDynamicLink(
        context: Context?,
        shortLink: String,
        callbackIfContainDeepLink: (String) -> Unit,
        callbackIfNoDynamicLink: (String) -> Unit
    ) {
        if (context == null || shortLink.isBlank()) {
            callbackIfNoDynamicLink(shortLink)
            return
        }
        deepLinkHelper?.apply {
            this as MsaDeepLinkHelperImpl
            this.resolveDynamicLink(context, shortLink, callbackIfContainDeepLink, handleDynamicLink = true)
        }
    }

}
