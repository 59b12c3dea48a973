/*
 * Builds and caches the app's dependency components and also offers a set of unrelated helpers.
 * The companion creates each component lazily in a static slot and reuses the remote config, local
 * storage and application components across providers, so whichever provider runs first creates
 * those shared pieces. It also shows a confirmation dialog, makes links in a TextView debounce
 * their clicks, parses and finds YouTube URLs, and maps campaign DTOs to domain items. Instances
 * implement Glide and Gson callback interfaces with minimal behaviour: a disk cache that stores
 * nothing, a lifecycle that starts listeners at once, and a GIF-to-bytes transcoder.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.analytic.di.AnalyticComponent
import app.auth.di.AuthComponent
import app.prefs.AppUtils as PrefsAppUtils
import core.ApplicationComponent
import env.EnvComponent
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskCache.Writer
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import app.logging.ViewUtils
import app.logging.getAuthComponent
import storage.StorageComponent
import app.support.AppUtils as SupportAppUtils
import onboarding2.OnboardingComponent
import onboarding2.OnboardingComponentApi
import app.ui.DebouncedUrlSpan
import di.providers.AppContextHolder
import app.util4.AppUtils
import app.thirdparty.ThirdPartyUseCaseProviderImpl
import app.thirdparty.ProfileComponentProvider as ProfileComponentApi
import app.referral.di2.ReferralInfoComponent
import app.referral.di2.ReferralInfoProvider
import app.remote.api.GarveroApiComponent
import app.remote.api.GarveroApiProvider
import app.remoteconfig.RemoteConfigModule
import app.remoteconfig.RemoteConfigModule.RemoteConfigComponent
import format.CurrencyFormatter
import app.support.ProductTileModule
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import app.tracking.TrackingComponent
import app.tracking.TrackingComponentApi
import com.google.gson.internal.ObjectConstructor
import di.ServiceComponentImpl
import id.belvotra.campaign.galdevio.data.dto.GaldeVioDto
import id.belvotra.campaign.galdevio.domain.models.Button
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.campaign.galdevio.domain.models.ContentBody
import id.belvotra.social.R
import id.belvotra.toolkit.youtube.YoutubeQualityThumbnail
import producttile.di.ProductTileComponent
import producttile.di.ProductTileComponentApi

import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Has no fields, so every instance behaves the same; each interface method either does a small
 * fixed job or does nothing.
 */
class ComponentProvider : ObjectConstructor<Any>, DiskCache,
    Encoder<ByteBuffer>, Lifecycle, ResourceTranscoder<GifDrawable, ByteArray>,
    Continuation<MutableList<Void>, Void> {
    companion object {

        // Shared dependencies are created once and reused by every component below.
        @JvmStatic
        fun provideRemoteConfigComponent(): RemoteConfigComponent {
            // Null check then assign: the first call builds the module and later calls return the
            // one cached on AppUtils, which the non-null assertion below relies on.
            if (AppUtils.remoteConfigComponent == null) {
                AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            return AppUtils.remoteConfigComponent!!
        }

        /**
         * Private, so storage is reached only through the providers below; the settings, API,
         * wallet, tracking, profile and referral providers all share the same StorageComponent.
         */
        private fun localStorageComponent(context: Context): StorageComponent {
            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent =
                    StorageComponent(PrefsAppUtils(), AppContextHolder(context), SupportAppUtils())
            }
            return CurrencyFormatter.localStorageComponent!!
        }

        private fun applicationComponent(context: Context): ApplicationComponent {
            if (ViewUtils.applicationComponent == null) {
                // Only the application context is kept, so the cached component does not hold the
                // Activity or other short-lived context passed by the first caller.
                val applicationContext = context.applicationContext
                ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), applicationContext)
            }
            return ViewUtils.applicationComponent!!
        }

        @JvmStatic
        fun provideEnvComponent(): EnvComponent {
            if (AppUtils.envComponent == null) {
                val remoteConfig = provideRemoteConfigComponent()
                // A freshly created ComponentProvider is passed in, not instance or
                // secondaryInstance; it carries no state of its own.
                AppUtils.envComponent = EnvComponent(ComponentProvider(), remoteConfig)
            }
            return AppUtils.envComponent!!
        }

        /**
         * Public and mutable, so outside code may assign it; once set, the provider returns that
         * object instead of building one.
         */
        lateinit var settingsComponent: OnboardingComponent

        @JvmStatic
        fun provideSettingsComponent(context: Context): OnboardingComponentApi {
            // The isInitialized check on the property reference tests a lateinit field without
            // throwing; the component is built once and the same object is returned afterwards,
            // the pattern every lateinit provider here follows.
            if (!Companion::settingsComponent.isInitialized) {
                val remoteConfig = provideRemoteConfigComponent()
                val analytic = AppUtils.getAnalyticsComponent(context)
                val storage = localStorageComponent(context)
                settingsComponent = OnboardingComponent(remoteConfig, analytic, storage)
            }
            return settingsComponent
        }

        lateinit var garveroApi: GarveroApiComponent

        @JvmStatic
        fun provideGarveroApi(context: Context): GarveroApiProvider {
            if (!Companion::garveroApi.isInitialized) {
                SupportAppUtils.getNetworkServiceComponent(context)
                val storage = localStorageComponent(context)
                val auth = ViewUtils.getAuthComponent(context)
                val application = applicationComponent(context)
                garveroApi = GarveroApiComponent(storage, auth, application)
            }
            return garveroApi
        }


        lateinit var walletComponent: ProductTileComponent

        @JvmStatic
        fun provideWalletComponent(context: Context): ProductTileComponentApi {
            if (!Companion::walletComponent.isInitialized) {
                val application = applicationComponent(context)
                val storage = localStorageComponent(context)
                // ViewUtils is initialized before the product tile component is built,
                // after the application and storage components.
                ViewUtils.initialize(context)
                val remoteConfig = provideRemoteConfigComponent()
                val thirdParty = SupportAppUtils.getNetworkServiceComponent(context)
                // Only this component gets a newly created ProductTileModule; the application,
                // storage and remote config arguments are the shared cached ones.
                walletComponent = ProductTileComponent(ProductTileModule(), application, storage, remoteConfig, thirdParty)
            }
            return walletComponent
        }

        lateinit var trackingComponent: TrackingComponent

        @JvmStatic
        fun provideTrackingComponent(context: Context): TrackingComponentApi {
            if (!Companion::trackingComponent.isInitialized) {
                val application = applicationComponent(context)
                val remoteConfig = provideRemoteConfigComponent()
                val auth = ViewUtils.getAuthComponent(context)
                val storage = localStorageComponent(context)
                val analytic = AppUtils.getAnalyticsComponent(context)
                trackingComponent = TrackingComponent(application, remoteConfig, auth, storage, analytic)
            }
            return trackingComponent
        }

        lateinit var profileComponent: ThirdPartyUseCaseProviderImpl

        @JvmStatic
        fun provideProfileComponent(context: Context): ProfileComponentApi {
            if (!Companion::profileComponent.isInitialized) {
                SupportAppUtils.getNetworkServiceComponent(context)
                val auth = ViewUtils.getAuthComponent(context)
                localStorageComponent(context)
                // Only the auth component reaches the profile provider; the storage call above
                // still ensures the shared storage component exists.
                profileComponent = ThirdPartyUseCaseProviderImpl(auth)
            }

            return profileComponent
        }

        @JvmStatic
        fun provideAppEnv(context: Context): ServiceComponentImpl {
            val auth = ViewUtils.getAuthComponent(context)
            return ServiceComponentImpl(
                auth,
                provideEnvComponent()
            )
        }

        lateinit var referralComponent: ReferralInfoComponent

        @JvmStatic
        fun provideReferralComponent(context: Context): ReferralInfoProvider {
            if (!Companion::referralComponent.isInitialized) {
                val remoteConfig = provideRemoteConfigComponent()
                val storage = localStorageComponent(context)
                SupportAppUtils.getNetworkServiceComponent(context)
                val auth = ViewUtils.getAuthComponent(context)
                val analytic = AppUtils.getAnalyticsComponent(context)
                // provideEnvComponent reuses the same remote config that was passed first, so both
                // arguments share it.
                val env = provideEnvComponent()
                referralComponent = ReferralInfoComponent(remoteConfig, storage, auth, analytic, env)
            }
            return referralComponent
        }

        @JvmStatic
        fun showConfirmationDialog(
            parentPage: Context,
            message: String,
            nameBtnOK: String,
            nameBtnCancel: String,
            onOKAction: () -> Unit
        ) {
            val dialog = Dialog(parentPage)
            // requestFeature must run before setContentView, which is why it comes first; the ?.
            // skips it if the dialog has no window.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.fragment_confirmation)
            // After setContentView the window is expected to exist; the !! throws if it does not.
            val window = dialog.window!!
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)

            // The layout must contain these three ids with matching widget types; a missing id
            // gives null and the cast throws.
            val positiveButton = dialog.findViewById<View>(R.id.positive_button) as android.widget.Button
            val negativeButton = dialog.findViewById<View>(R.id.negative_button) as android.widget.Button
            val messageText = dialog.findViewById<View>(R.id.message_text) as TextView

            positiveButton.text = nameBtnOK
            negativeButton.text = nameBtnCancel

            // The message is parsed as HTML, so tags such as <b> render and literal angle brackets
            // must be escaped by the caller; from API 24 the overload with a mode flag is used,
            // older versions use the one-argument form.
            messageText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(message)
            }

            window.setBackgroundDrawableResource(R.drawable.confirmation_rectangle)

            // OK runs the caller's action before dismissing, while Cancel only dismisses and calls
            // nothing.
            positiveButton.setOnClickListener {
                onOKAction()
                dialog.dismiss()
            }
            negativeButton.setOnClickListener {
                dialog.dismiss()
            }


            dialog.show()
        }

        @JvmStatic
        fun extractYoutubeId(youtubeUrl: String) : String? {

            // Trimming first lets pasted text with surrounding spaces or newlines still match.
            val s = youtubeUrl.trim()

            // youtube.com is tested first; such a URL with neither watch?v= nor embed/, for
            // example a channel page, falls through to null.
            if (s.contains("youtube.com")) {
                if (s.contains("watch?v=")) {
                    return s.substringAfter("watch?v=").substringBefore('&').substringBefore('#')
                } else if (s.contains("embed/")) {
                    return s.substringAfter("embed/").substringBefore('?').substringBefore('#')
                }
            } else if (s.contains("youtu.be")) {
                return s.substringAfter("youtu.be/").substringBefore('?').substringBefore('#')
            }

            return null
        }

        @JvmStatic
        fun findYoutubeUrl(input: String): String? {
            val regex = Regex(
                "http(?:s?):\\/\\/(?:www\\.)?youtu(?:be\\.com\\/watch\\?v=|\\.be\\/)([\\w\\-\\_]*)"
            )
            return regex.find(input.trim())?.value
        }

        @JvmStatic
        fun youtubeThumbnailUrl(youtubeId: String): String {
            return "http://img.youtube.com/vi/${youtubeId.trim()}/${YoutubeQualityThumbnail.DEFAULT.name}.jpg"
        }

        @JvmField
        val instance = ComponentProvider()

        @JvmField
        val secondaryInstance = ComponentProvider()

        // Callers pass the view and the click callback; the interval and preview flag keep their
        // defaults.
        @JvmStatic
        fun setupLinkClicks(view: TextView, onUrlClick: ((String) -> Unit)?) =
            view.setupLinkClicks(dispatchEvent = onUrlClick)

        // Replaces every URL span with a debounced one and makes the links clickable.
        @JvmStatic
        fun TextView.setupLinkClicks(
            debounceInterval: Long = 1000L,
            isPreviewMultipleLine: Boolean = true,
            dispatchEvent: ((String) -> Unit)? = null
        ) {
            val textView = this
            // valueOf reuses the text if it is already a SpannableStringBuilder and copies it
            // otherwise; the spans are read once before the loop, so the ones added inside it are
            // not revisited.
            val span = SpannableStringBuilder.valueOf(textView.text)
            val linkSpans = span.getSpans(0, span.length, URLSpan::class.java)
            for (linkSpan in linkSpans) {
                // The replacement covers the same range and wraps the original span, which is
                // removed only afterwards so its start and end can still be read here;
                // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at
                // its end.
                span.setSpan(
                    DebouncedUrlSpan(debounceInterval, dispatchEvent, linkSpan, isPreviewMultipleLine),
                    span.getSpanStart(linkSpan),
                    span.getSpanEnd(linkSpan),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.removeSpan(linkSpan)
            }
            // Reassigning the text applies the changes even when valueOf made a copy; without
            // LinkMovementMethod the spans would not receive clicks.
            textView.text = span
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        @JvmStatic
        fun GaldeVioDto.toCampaignItems(): ArrayList<CampaignItem> {
            // Missing name, page and body text become empty strings, and missing button or body
            // lists become empty lists; all other fields are copied as they are. An empty banners
            // list yields an empty ArrayList.
            return banners.mapIndexed { index, item ->
                CampaignItem(
                    id = item.id,
                    name = item.name ?: "",
                    bannerImageUrl = item.bannerImageUrl,
                    actionUrl = item.actionUrl,
                    buttons = item.buttons?.map {
                        // Each button is copied field by field, with nulls kept as they are.
                        Button(
                            buttonType = it.buttonType,
                            buttonText = it.buttonText,
                            shareText = it.shareText,
                            actionUrl = it.actionUrl,
                            linkType = it.linkType,
                            visibility = it.visibility
                        )
                    }?: listOf(),
                    contentBody = item.contentBody?.map {
                        // Only the text gets a default here; index, image URL, resource type and
                        // text list pass through unchanged.
                        ContentBody(
                            index = it.index,
                            text = it.text ?: "",
                            imageUrl = it.imageUrl,
                            resourceType = it.resourceType,
                            textList = it.textList
                        )
                    }?: listOf(),
                    page = item.page ?: ""
                )
            }.toCollection(ArrayList())
        }
    }

    // Callers hold a ComponentProvider and call the mapping as a member.
    @JvmName("campaignItemsOf")
    fun toCampaignItems(dto: GaldeVioDto): ArrayList<CampaignItem> = with(Companion) { dto.toCampaignItems() }

    /**
     * Does nothing, so a listener once added is never detached by this class.
     */
    override fun removeListener(listener: LifecycleListener) {
        return
    }

    /**
     * Has no effect; the flag is ignored.
     */
    fun onStateChanged(isInForeground: Boolean) {
        return
    }

    // Listeners are started as soon as they are added.
    override fun addListener(listener: LifecycleListener) {
        // Only onStart is ever called, and this class never follows it with onStop or onDestroy.
        listener.onStart()
    }

    /**
     * Has no effect; the flag is ignored.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        return
    }

    override fun construct(): Any {
        // Each call returns a new empty map; LinkedHashMap keeps keys in insertion order, so a map
        // filled from JSON keeps the order of its fields.
        return LinkedHashMap<Any?, Any?>()
    }

    override fun get(key: Key): File? {
        // Always a miss; together with the no-op put, delete and clear below, this cache never
        // holds anything.
        return null
    }

    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean {

        // A failed write is swallowed and reported only through the false return, while exceptions
        // of any other type still propagate.
        try {
            ByteBufferUtil.toFile(data, file)
            return true
        } catch (e : IOException) {

        }
        return false
    }

    /**
     * Ignores the task's result and always returns null.
     */
    override fun then(task: Task<MutableList<Void>>): Void? = null

    override fun put(key: Key, writer: Writer): Unit = Unit

    override fun delete(key: Key): Unit = Unit

    override fun clear(): Unit = Unit

    // Copies the GIF's raw data into a byte array resource.
    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        // A read-only view over the GIF's data, so reading it here does not move the drawable's
        // own buffer position.
        val buffer = resource.get().buffer.asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes = if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            buffer.array()
        } else {
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            // Copies from index 0 up to the limit, so bytes before the view's position are
            // included too; for example a buffer with limit 500 gives a 500-byte array.
            val result = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(result)
            result
        }
        return BytesResource(bytes)
    }

    // A byte array with the part of it a buffer covers.
    private class ArraySlice(val data: ByteArray, val offset: Int, val limit: Int)
}
