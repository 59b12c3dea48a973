// Members of app.util4.AppUtils moved here unchanged: copies of library
// internals merged into the class by the optimizer (measurement flag supplier, paging multicast
// collector, material-dialogs text helper, Facebook share bundle builders, coroutines mutex lock
// states and undispatched thread-context runner). No caller in the app uses any of them. This file
// is kept out of the build (build-excluded.txt).

package app.util4

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.FacebookException
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareOpenGraphContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideoContent
import injection.Injector
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import org.json.JSONException
import org.json.JSONObject

import androidx.paging.multicast.ChannelManager
import collector.ItemCollector
import continuations.ContextContinuation
import flags.FlagRegistry
import flags.FlagSupplier
import locks.LockState
import share.ShareHelper
import sharing.BundleUtils
import sharing.Validate

/**
 * The collector side holds nothing: onItem ignores its argument and items always returns an empty
 * list.
 */
class AppUtilsLibraryCopies : ItemCollector, FlagSupplier {

    override fun get(): Any? {
        FlagRegistry.flags
        return com.google.android.gms.internal.measurement.l_2.r.zza().e()
    }

    override fun onItem(item: ChannelManager.b_2.b_3.c_2) {
    }

    override fun items(): Collection<*> {
        return Collections.emptyList<Any>()
    }

    /**
     * Follows items(), so it is true for as long as items() returns the empty list.
     */
    override fun isEmpty(): Boolean {
        return items().isEmpty()
    }

    companion object {
        /**
         * Shows view and its parent with the resolved text, or hides view when there is no text;
         * an explicit text wins over textRes, and textRes over defaultTextRes.
         */
        @JvmStatic
        fun setDialogText(
            dialog: MaterialDialog,
            view: TextView,
            textRes: Int? = null,
            text: CharSequence? = null,
            defaultTextRes: Int = 0,
            typefaceProvider: Typeface?,
            fontColor: Int? = null
        ) {
            val resolveText = if (text == null) {
                // Resource id 0 means no text: with text and textRes null and defaultTextRes 0 the
                // view is hidden, while a non-zero defaultTextRes supplies the text when textRes
                // is null.
                val resId = textRes ?: defaultTextRes
                if (resId != 0) dialog.windowContext.resources.getText(resId) else null
            } else text
            if (resolveText != null) {
                (view.parent as View).visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                view.text = resolveText
                // A null typeface leaves the view's current typeface unchanged.
                if (typefaceProvider != null) {
                    view.typeface = typefaceProvider
                }
                // Text color is set only on this shown path, through the dialog's window context.
                Injector.applyTextColor(view, dialog.windowContext, fontColor)
            } else {
                // Only the view is hidden; its parent keeps whatever visibility it had.
                view.visibility = View.GONE
            }
        }

        /**
         * Sets some initial data in the intent.
         *
         * @param shareContent       the content to share
         * @param shouldFailOnDataError whether data failures are fatal
         * @return the bundle
         */
        @JvmStatic
        fun createBaseBundle(shareContent: ShareContent<*, *>, shouldFailOnDataError: Boolean): Bundle {
            // The Bundle gets the content's values under the extra LINK, PLACE and REF keys, then
            // the data-failures flag.
            val intent = Bundle()
            BundleUtils.putUri(
                intent,
                "com.facebook.platform.extra.LINK",
                shareContent.c
            )
            BundleUtils.putNonEmptyString(
                "com.facebook.platform.extra.PLACE",
                shareContent.s,
                intent
            )
            BundleUtils.putNonEmptyString(
                "com.facebook.platform.extra.REF",
                shareContent.u,
                intent
            )
            intent.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", shouldFailOnDataError)
            val peopleIds = shareContent.r
            // The FRIENDS list is copied into a new ArrayList and written only when it is neither
            // null nor empty; otherwise the key stays absent.
            if (!BundleUtils.isNullOrEmpty(peopleIds)) {
                intent.putStringArrayList(
                    "com.facebook.platform.extra.FRIENDS",
                    ArrayList(peopleIds)
                )
            }
            return intent
        }

        @JvmStatic
        fun createNativeShareBundle(
            appCallId: UUID,
            shareContent: ShareContent<*, *>,
            shouldFailOnDataError: Boolean
        ): Bundle? {
            // Checks both arguments, then builds by content type: photo and link content get the
            // base bundle, photos adding PHOTOS; open graph content adds preview property, action
            // type and action JSON; video and any other type give null.
            var intent: Bundle?

            Validate.notNull(shareContent, "shareContent")
            Validate.notNull(appCallId, "callId")

            when (shareContent) {
                is SharePhotoContent -> {
                    // Photo URLs are worked out from the content and appCallId before the base
                    // bundle exists, and are written as a fresh ArrayList.
                    val photoIds = ShareHelper.photoUrls(shareContent, appCallId)
                    intent = createBaseBundle(shareContent, shouldFailOnDataError)

                    intent.putStringArrayList(
                        "com.facebook.platform.extra.PHOTOS",
                        ArrayList<String>(photoIds)
                    )
                }
                is ShareVideoContent -> {
                    intent = null
                }
                is ShareOpenGraphContent -> {
                    val openGraphContent =
                        shareContent
                    // A JSONException from anything in this block becomes a FacebookException
                    // carrying its message, so no partly filled bundle is returned.
                    try {
                        val openGraphAction: JSONObject = ShareHelper.openGraphActionJson(appCallId, openGraphContent)
                        intent = createBaseBundle(openGraphContent, shouldFailOnDataError)

                        val previewPropertyName =
                            openGraphContent.x
                        BundleUtils.putNonEmptyString(
                            "com.facebook.platform.extra.PREVIEW_PROPERTY_NAME",
                            previewPropertyName,
                            intent
                        )
                        val actionType: String? =
                            openGraphContent.w.c.getString("og:type")
                        BundleUtils.putNonEmptyString(
                            "com.facebook.platform.extra.ACTION_TYPE",
                            actionType,
                            intent
                        )
                        // The whole action JSON object is stored as one string.
                        BundleUtils.putNonEmptyString(
                            "com.facebook.platform.extra.ACTION",
                            openGraphAction.toString(),
                            intent
                        )
                    } catch (e: JSONException) {
                        throw FacebookException(
                            StringBuilder()
                                .append("Unable to create a JSON Object from the provided ShareOpenGraphContent: ")
                                .append(e.message).toString()
                        )
                    }
                }
                is ShareLinkContent -> {
                    intent = createBaseBundle(shareContent, shouldFailOnDataError)

                }
                else -> {
                    intent = null
                }
            }

            return intent
        }

        /**
         * One LockState for each of the two states, created once with the companion and shared by
         * all callers.
         */
        @JvmField
        val lockedState = LockState(locked)

        @JvmField
        val unlockedState = LockState(unlocked)

        /** Runs [block] undispatched in [context], with its thread context elements applied. */
        @JvmStatic
        suspend fun withThreadContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend (Any?) -> Any?
        ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldValue = updateThreadContext(context, countOrElement)
            // The context's thread values are set before block starts without dispatch on the
            // current thread, wrapped in a ContextContinuation over continuation and context; its
            // direct result, or the suspension marker, is returned.
            try {
                block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
            } finally {
                // Runs as soon as block returns or throws, suspension included, so the thread's
                // earlier values are back before the caller continues.
                restoreThreadContext(context, oldValue)
            }
        }

    }
}
