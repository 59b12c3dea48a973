/*
 * Gathers app-wide static helpers in the companion of one open class, whose instances only act as
 * a Gson ObjectConstructor and an OkHttp Authenticator. Dependency graphs are created lazily.
 * getLocalComponent, getSplashComponent and buildMainComponent check shared static fields here and
 * in other utility holders, and create any component that is missing. The first two cache their
 * result for later calls. The other helpers map feed domain models into post and media UI objects,
 * build OkHttp and Retrofit clients, write header-prefixed fields into a Parcel, check indexes and
 * arguments with lenient message formatting, and pack bits into codewords for Aztec-style
 * Reed-Solomon encoding.
 */
package app.prefs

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

import app.logging.ViewUtils
import app.remoteconfig.RemoteConfigModule
import app.settings.di.SettingsComponent
import app.settings.di.SettingsRoot
import app.util4.AppUtils as Util4AppUtils
import app.dispatch.DispatcherProviderImpl
import app.logging.getAuthComponent
import app.productreview2.ProductReviewComponent
import id.belvotra.socialproduct.di.SocialProductMainComponent
import javax.inject.Provider
import missiondi.MissionComponent
import scope.appScope
import service.ServiceModule
import share.SocmedShareHolder
import core.ApplicationComponent
import config.ConfigComponent
import di.providers.AppContextHolder
import format.CurrencyFormatter
import storage.StorageComponent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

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


import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.leaderprofiledata.data.dto.briteria.LeaderIdAndName
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.application.MSAApplication
import app.di.dependencies.PostFeedComponentImpl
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


import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

import kotlinx.coroutines.ensureActive


import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.ImageProductRecommendationMediaDataUiModel
import app.media.ui.MediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.media.ui.SimpleProductMediaDataUiModel
import app.media.ui.UnsupportedProductRecommendationMediaDataUiModel
import app.media.ui.FullWidthImageProductRecommendationMediaDataUiModel

/**
 * Instances serve two library hooks: as a Gson ObjectConstructor each construct call yields a
 * fresh empty ArrayDeque, and as an OkHttp Authenticator it never supplies credentials; everything
 * else is static in the companion.
 */
open class AppUtils() : ObjectConstructor<Any>, okhttp3.Authenticator {

    /**
     * Accepts the application but stores nothing from it, so it behaves like the no-argument
     * constructor.
     */
    constructor(app: MSAApplication) : this()

    /**
     * Writes its arguments into companion fields, not instance fields, so each construction
     * through this path replaces the values that buildInsiderJson reads for every caller;
     * insiderHandler is left untouched.
     */
    constructor(insider: h1_2?, config: o_2?, context: Context?) : this() {
        insiderInstance = insider
        insiderConfig = config
        appContext = context
    }

    open fun openLink(link: Uri?, shopOrigin: Boolean) {
        throw NullPointerException()
    }

    /**
     * Returning null tells OkHttp not to retry, so a 401 or 407 response goes back to the caller
     * unchanged.
     */
    override fun authenticate(route: okhttp3.Route?, response: okhttp3.Response): okhttp3.Request? = null

    /**
     * Callers get a new, empty deque on every call, so no two constructed objects share one
     * collection.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    companion object {

        /**
         * Read by buildInsiderJson; within this class only the three-argument constructor assigns
         * it.
         */
        @JvmField
        var insiderConfig: o_2? = null

        @JvmField
        var insiderHandler: n_2? = null

        @JvmField
        var appContext: Context? = null

        /**
         * Created by the first buildMainComponent call that finds it null and reused by every
         * later call, including for the share holder.
         */
        @JvmField
        var configComponent: ConfigComponent? = null

        /**
         * Cache for getSplashComponent; once set, that method returns it without touching storage
         * or remote config again.
         */
        @JvmField
        var splashComponent: SettingsComponent? = null

        /** The social post-feed API component that MSAApplication builds once and hands to AppComponentImpl. */
        @JvmField
        var profileApiComponent: PostFeedComponentImpl? = null

        /**
         * Builds the social product module's main component, a new one on each call, from the
         * shared analytics, config, storage, env and remote config components (each created here
         * when still missing). The product review component, and with it the review delete use
         * case, is first built when the review view model is.
         */
        @JvmStatic
        fun buildMainComponent(context: Context): SocialProductMainComponent {
            // The shared remote config component is created on first use; the same instance then
            // feeds the config, env, service and mission components below.
            if (Util4AppUtils.remoteConfigComponent == null) {
                Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfig = Util4AppUtils.remoteConfigComponent!!
            val analytics = Util4AppUtils.getAnalyticsComponent(context)
            // Only the first call builds configComponent, so the analytics component from that
            // call stays inside it even if later calls pass another context.
            if (configComponent == null) {
                configComponent = ConfigComponent(analytics, remoteConfig)
            }
            if (Util4AppUtils.envComponent == null) {
                Util4AppUtils.envComponent = env.EnvComponent(app.common.ComponentProvider(), remoteConfig)
            }
            // getSplashComponent builds StorageComponent the same way, and whichever of the two
            // runs first creates the shared instance.
            if (CurrencyFormatter.localStorageComponent == null) {
                CurrencyFormatter.localStorageComponent =
                    StorageComponent(AppUtils(), AppContextHolder(context), app.support.AppUtils())
            }
            // The Retrofit instance from the network service component backs ServiceModule.
            val feed = app.support.AppUtils.getNetworkServiceComponent(context).retrofit
            // Only this outer component is new per call; its dependencies are the shared ones
            // above, and the scope Provider calls appScope again on every get.
            return SocialProductMainComponent(
                analytics,
                SocmedShareHolder(analytics, configComponent!!),
                ServiceModule(feed, remoteConfig.remoteConfig(), DispatcherProviderImpl()),
                Provider {
                    (app.util.AppUtils.getProductReviewComponent(context) as ProductReviewComponent).likesSupplier.get()
                },
                MissionComponent(
                    ViewUtils.getAuthComponent(context),
                    CurrencyFormatter.localStorageComponent!!,
                    remoteConfig,
                    Util4AppUtils.envComponent!!
                ),
                Provider { appScope() },
            )
        }

        @JvmField
        var sharedExecutor: ThreadPoolExecutor? = null

        @JvmField
        var flag: Boolean = false

        @JvmField
        var primaryCount: Int = 0

        @JvmField
        var secondaryCount: Int = 0

        @JvmField
        var cachedJson: JSONObject? = null

        /**
         * Read by buildInsiderJson, which returns an empty JSONObject while this is null.
         */
        @JvmField
        var insiderInstance: h1_2? = null

        /**
         * Created when the companion is initialized, through the no-argument constructor, so it
         * leaves the companion fields alone.
         */
        @JvmField
        val instance = AppUtils()

        /**
         * Holds 33 entries in non-decreasing order, each one of the word sizes 4, 6, 8, 10 and 12
         * that encodeWithReedSolomon accepts.
         */
        @JvmField
        val codewordSizes = intArrayOf(
            4, 6, 6,
            8, 8, 8, 8, 8, 8,
            10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12,
            12, 12, 12, 12, 12
        )

        /**
         * Interceptors run in the order added: logging, the JSON header interceptor, the optional
         * extra one, then Chucker last, so Chucker sees the request as the earlier interceptors
         * left it.
         */
        @JvmStatic
        fun createHttpClient(context: Context, extraInterceptor: okhttp3.Interceptor?): okhttp3.OkHttpClient {
            val interceptor = HttpLoggingInterceptor()
            // At level NONE the logging interceptor passes calls through without logging anything.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            val builder = okhttp3.OkHttpClient.Builder()
            builder.addInterceptor(interceptor)
            builder.addInterceptor(app.network4.JsonHeaderInterceptor())
            if (extraInterceptor != null) {
                builder.addInterceptor(extraInterceptor)
            }
            builder.addInterceptor(com.chuckerteam.chucker.api.ChuckerInterceptor(context))
            // Read, write and connect each time out after 10 seconds, and OkHttp may silently
            // retry after certain connection failures.
            val unit = TimeUnit.SECONDS
            builder.readTimeout(10L, unit)
            builder.writeTimeout(10L, unit)
            builder.connectTimeout(10L, unit)
            builder.retryOnConnectionFailure(true)
            return builder.build()
        }

        @JvmStatic
        fun setupToolbar(toolbar: MsCompoundToolbar, activity: AppCompatActivity, title: String) {
            toolbar.setToolbarTitle(title)
            toolbar.setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            // The back arrow routes to onBackPressed, so the activity's own back handling decides
            // what happens.
            toolbar.setNavigationClickListener { activity.onBackPressed() }
            toolbar.attachToActivity(activity)
        }

        @JvmStatic
        fun removeAllItemDecorations(view: RecyclerView) {
            if (view.itemDecorationCount == 0) {
                return
            }
            // The count is read once, and index 0 is removed on each pass because every removal
            // shifts the remaining decorations down; removing at i would skip every other one.
            val itemDecorationCount = view.itemDecorationCount
            for (i in 0 until itemDecorationCount) {
                view.removeItemDecorationAt(0)
            }
        }

        @JvmStatic
        fun fromHtml(html: String): Spanned {
            // The flags overload exists from API 24; FROM_HTML_MODE_COMPACT separates block
            // elements with single line breaks, and older versions fall back to the deprecated
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                return Html.fromHtml(html)
            }
        }

        /**
         * Builds Retrofit on the given client with a default Gson converter for request and
         * response bodies; the base URL first passes through backendUrl.
         */
        @JvmStatic
        fun createRetrofit(baseUrl: String, client: okhttp3.OkHttpClient): retrofit2.Retrofit {
            val instanceCreators = HashMap<Type, InstanceCreator<*>>()
            val factories = ArrayList<TypeAdapterFactory>()
            val hierarchyFactories = ArrayList<TypeAdapterFactory>()
            val allFactories = ArrayList<TypeAdapterFactory>(hierarchyFactories.size + factories.size + 3)
            allFactories.addAll(factories)
            Collections.reverse(allFactories)
            val reversedHierarchyFactories = ArrayList<TypeAdapterFactory>(hierarchyFactories)
            Collections.reverse(reversedHierarchyFactories)
            allFactories.addAll(reversedHierarchyFactories)
            // Gson's full constructor is not public; the lists above are empty and every setting is
            // Gson's default, so the default instance is the same configuration.
            val gson = Gson()
            val builder = retrofit2.Retrofit.Builder()
            builder.baseUrl(id.belvotra.network.backendUrl(baseUrl))
            builder.client(client)
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            return builder.build()
        }

        /**
         * Uses reflection on NumberPicker's private mSelectionDivider field. If that field is
         * absent or cannot be set, the exception is swallowed and the picker keeps its stock
         * divider.
         */
        @JvmStatic
        fun tintNumberPickerDivider(numberPicker: NumberPicker?) {
            if (numberPicker == null) return

            try {
                val dividerField = numberPicker.javaClass.getDeclaredField("mSelectionDivider")
                dividerField.isAccessible = true

                val typedValue = TypedValue()
                // The colorPrimary resolved from the picker's theme becomes a flat ColorDrawable,
                // and invalidate redraws the picker with it.
                numberPicker.context.theme?.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                val primaryColor = typedValue.data

                dividerField.set(numberPicker, ColorDrawable(primaryColor))
                numberPicker.invalidate()
            } catch (ignored: Exception) { }
        }

        // Splits the bits into words, stuffing a bit into words that are all zeros or all ones
        @JvmStatic
        fun splitIntoWords(dataBits: Int, data: BitArray): BitArray {
            // Reads the input dataBits at a time, most significant bit first, and writes each word
            // to a new array.
            val newData = BitArray()
            val dataSize: Int = data.size
            // mask covers every bit of a word but the lowest; with dataBits 6 it is 62, binary
            // 111110.
            val mask = (1 shl dataBits) - 2
            var read = 0
            while (read < dataSize) {
                var word = 0
                for (i in 0 until dataBits) {
                    // Positions at or past data.size count as set, so the last word is padded with
                    // ones.
                    if (read + i >= dataSize || data.get(read + i)) {
                        word = word or (1 shl (dataBits - 1 - i))
                    }
                }
                // If the top dataBits-1 bits are all ones, the low bit is forced to 0 and only
                // dataBits-1 input bits are consumed, so the bit that sat there starts the next
                // word; with 6, input 111111 becomes 111110 and reading advances by 5.
                if ((word and mask) == mask) {
                    newData.appendBits(word and mask, dataBits)
                    read += dataBits - 1
                } else if ((word and mask) == 0) {
                    // When the top bits are all zero, a 1 is forced into the low bit, again
                    // consuming dataBits-1 bits: input 000000 and 000001 both yield 000001 and
                    // advance by 5.
                    newData.appendBits(word or 1, dataBits)
                    read += dataBits - 1
                } else {
                    // A mixed word is copied unchanged and uses all dataBits input bits.
                    newData.appendBits(word, dataBits)
                    read += dataBits
                }
            }
            return newData
        }

        @JvmStatic
        fun toBriteRia(model: BriteRiaModel): BriteRia {
            return BriteRia(model.id, model.name, model.title, model.profileImageURL, model.badgeImageURL)
        }

        /**
         * Maps a feed domain model into the UI Post, recursing into sharedPostData so a shared
         * post carries its original as a nested Post, one level per share in the chain.
         */
        @JvmStatic
        fun toPost(postModel: FeedModel): Post {
            val imageUrls = postModel.imageURLs.toTypedArray()
            // An image info without an index gets -1.
            val imageUrlInfos = postModel.imageURLInfo.map { info ->
                ImageUrlInfo(info.url, info.index ?: -1)
            }.toTypedArray()
            // Each latest comment keeps its tags in order; CommentContentType.valueOf matches by
            // enum name and throws IllegalArgumentException when the domain type has a name the UI
            // enum lacks.
            val latestComments = postModel.latestComments.map { latest ->
                val tags = latest.commentWithTags.map { tag ->
                    CommentWithTag(
                        tag.tagBriteRia?.let { toBriteRia(it) },
                        tag.text,
                        CommentContentType.valueOf(tag.type.name)
                    )
                }.toTypedArray()
                Comment(latest.commentId, latest.textContent, toBriteRia(latest.briteRia), latest.time, tags)
            }.toTypedArray()
            val originalPost = postModel.sharedPostData?.let { toPost(it) }
            val taggedUsers = postModel.postTitleUsers.map { user ->
                LeaderIdAndName(user.id, user.name)
            }.toTypedArray()
            val postTitle = PostTitle(taggedUsers, postModel.postTitleReactionCount, postModel.postTitleReactionType)
            val metaData = postModel.metaData?.let { toMetaData(it) }
            // Two argument slots get an empty string, postModel.id is passed twice, and score and
            // riskFactor are converted to Float.
            val post = Post(
                postModel.actorId,
                postModel.id,
                "",
                postModel.textContent,
                imageUrls,
                imageUrlInfos,
                toBriteRia(postModel.briteRia),
                "",
                postModel.time,
                postModel.score.toFloat(),
                postModel.likeReactionId,
                postModel.likeReactionCount,
                postModel.commentReactionCount,
                postModel.shareReactionCount,
                latestComments,
                postModel.sharedByMe,
                originalPost,
                postModel.reportReactionId,
                postModel.reportReactionCount,
                postModel.riskFactor.toFloat(),
                postModel.isSpam,
                postModel.isDeleted,
                postModel.communityName,
                postTitle,
                postModel.id,
                postModel.communityId,
                metaData,
                postModel.originalPostedTime
            )
            post.event = postModel.event
            post.label = postModel.label
            // Each media item is re-serialized into a JSON string. Strings go through
            // JSONObject.quote, which adds the quotes and escapes special characters. A null
            // string becomes "", and a null number becomes 0.0, so a null mediaPrice is written as
            // "price": 0.0.
            post.media = postModel.media.map { media ->
                val data = """
            {
               "image": ${JSONObject.quote(media.mediaImage ?: "")},
               "shareable_image": ${JSONObject.quote(media.mediaSharableImage ?: "")},
               "background_text_image": ${JSONObject.quote(media.mediaBgTextImage ?: "")},
               "highlight_image": ${JSONObject.quote(media.mediaHighlightImage ?: "")},
               "price": ${media.mediaPrice ?: 0.0},
               "discount_price": ${media.mediaDiscountPrice ?: 0.0},
               "name": ${JSONObject.quote(media.mediaName ?: "")},
               "is_promotion": ${media.isPromotionMedia},
               "discount_percentage": ${media.mediaDiscountPercentage ?: 0.0},
               "sku": ${JSONObject.quote(media.mediaSku ?: "")},
               "url": ${JSONObject.quote(media.mediaUrl ?: "")}
            }
        """.trimIndent()
                // A null mediaType becomes an empty type string on the DTO.
                ProductRecommendationMediaDto(media.mediaType ?: "", data)
            }.toTypedArray()
            post.postActionURL = postModel.postActionUrl
            return post
        }

        @JvmStatic
        fun toProductRecommendationMedia(
            model: FeedMediaModel,
        ): ProductRecommendationMediaUiModel {
            // UNSUPPORTED is both the fallback for an unknown type and the type reported whenever
            // the chosen branch yields unsupported data.
            val mediaType = ProductRecommendationMediaUiModel.Type.UNSUPPORTED
            // Upper-casing with Locale.ROOT makes matching case-insensitive and independent of the
            // device locale, so "full_width_image" matches FULL_WIDTH_IMAGE; null or unknown
            // strings fall back to UNSUPPORTED.
            val typeName = (model.mediaType ?: "").uppercase(Locale.ROOT)
            val resolvedType = ProductRecommendationMediaUiModel.Type.values().find {
                it.name == typeName
            } ?: mediaType
            // The when has no else, so every Type constant needs its own branch, and adding one to
            // the enum will not compile until it gets one.
            val mediaDataUiModel: MediaDataUiModel = when (resolvedType) {
                ProductRecommendationMediaUiModel.Type.IMAGE -> {
                    // IMAGE needs at least one of the highlight or shareable images; the other may
                    // then be passed on blank, or as "" when null.
                    if (model.mediaHighlightImage.isNullOrBlank() &&
                        model.mediaSharableImage.isNullOrBlank()
                    ) {
                        UnsupportedProductRecommendationMediaDataUiModel(0)
                    } else {
                        ImageProductRecommendationMediaDataUiModel(
                            model.mediaHighlightImage ?: "",
                            model.mediaSharableImage ?: ""
                        )
                    }
                }

                ProductRecommendationMediaUiModel.Type.PRODUCT -> {
                    // PRODUCT counts as empty only when every text field is blank and every number
                    // is null; any one present field is enough, and the missing ones default to ""
                    // or 0.
                    if (model.mediaName.isNullOrBlank() &&
                        model.mediaSku.isNullOrBlank() &&
                        model.mediaImage.isNullOrBlank() &&
                        model.mediaUrl.isNullOrBlank() &&
                        model.mediaPrice == null &&
                        model.mediaDiscountPrice == null &&
                        model.mediaDiscountPercentage == null &&
                        model.mediaBgTextImage.isNullOrBlank()
                    ) {
                        UnsupportedProductRecommendationMediaDataUiModel(0)
                    } else {
                        // toInt drops the fraction, so a price of 12999.9 becomes 12999.
                        ProductDetailProductRecommendationMediaDataUiModel(
                            model.mediaName ?: "",
                            model.mediaSku ?: "",
                            model.mediaImage ?: "",
                            model.mediaUrl ?: "",
                            model.mediaPrice?.toInt() ?: 0,
                            model.isPromotionMedia,
                            model.mediaDiscountPrice?.toInt() ?: 0,
                            model.mediaDiscountPercentage?.toInt() ?: 0,
                            false,
                            model.mediaBgTextImage ?: "",
                        )
                    }
                }

                ProductRecommendationMediaUiModel.Type.SIMPLE_PRODUCT -> {
                    // SIMPLE_PRODUCT ignores the price fields and needs only one of name, SKU,
                    // image or URL.
                    if (model.mediaName.isNullOrBlank() &&
                        model.mediaSku.isNullOrBlank() &&
                        model.mediaImage.isNullOrBlank() &&
                        model.mediaUrl.isNullOrBlank()
                    ) {
                        UnsupportedProductRecommendationMediaDataUiModel(0)
                    } else {
                        SimpleProductMediaDataUiModel(
                            model.mediaName ?: "",
                            model.mediaSku ?: "",
                            model.mediaImage ?: "",
                            model.mediaUrl ?: "",
                        )
                    }
                }

                ProductRecommendationMediaUiModel.Type.COMMUNITY_PROFILE -> {
                    // COMMUNITY_PROFILE needs either the image or the URL.
                    if (model.mediaImage.isNullOrBlank() &&
                        model.mediaUrl.isNullOrBlank()
                    ) {
                        UnsupportedProductRecommendationMediaDataUiModel(0)
                    } else {
                        CommunityProfileMediaDataUiModel(
                            model.mediaImage ?: "", model.mediaUrl ?: ""
                        )
                    }
                }

                ProductRecommendationMediaUiModel.Type.FULL_WIDTH_IMAGE -> {
                    if (model.mediaImage.isNullOrBlank()) {
                        UnsupportedProductRecommendationMediaDataUiModel(0)
                    } else {
                        FullWidthImageProductRecommendationMediaDataUiModel(
                            model.mediaImage ?: ""
                        )
                    }
                }

                ProductRecommendationMediaUiModel.Type.UNSUPPORTED -> {
                    UnsupportedProductRecommendationMediaDataUiModel(0)
                }
            }
            // The data model decides the reported type: a resolved IMAGE whose two images are both
            // blank comes back as UNSUPPORTED, so type and data always agree.
            return ProductRecommendationMediaUiModel(
                if (mediaDataUiModel !is UnsupportedProductRecommendationMediaDataUiModel) {
                    resolvedType
                } else {
                    mediaType
                },
                mediaDataUiModel
            )
        }

        @JvmStatic
        fun toMetaData(model: FeedMetaDataModel): MetaData {
            // Each of the five fields turns null into an empty string, so this mapping never
            // leaves them null.
            val data = MetaData()
            data.url = model.url ?: ""
            data.imageurl = model.imageUrl ?: ""
            data.title = model.title ?: ""
            data.description = model.description ?: ""
            data.favicon = model.favicon ?: ""
            return data
        }

        @JvmStatic
        fun writeBoolean(dest: Parcel, position: Int, `val`: Boolean) {
            // The header int is the field position OR 0x00040000, and the value follows as an int
            // 1 or 0.
            dest.writeInt(position or 0x00040000)
            dest.writeInt(if (`val`) 1 else 0)
        }

        @JvmStatic
        fun writeBundle(dest: Parcel, position: Int, bundle: Bundle?) {
            // A null bundle writes nothing, so the field is simply absent; otherwise the bundle
            // sits between a begin/finish header pair that records its byte length.
            if (bundle == null) return

            val i = beginObjectHeader(dest, position)
            dest.writeBundle(bundle)
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        fun writeByte(dest: Parcel, position: Int, `val`: Byte) {
            dest.writeInt(position or 0x00040000)
            // Same header form as writeBoolean; the byte is sign-extended, so (-1).toByte() is
            // written as the int -1.
            dest.writeInt(`val`.toInt())
        }

        @JvmStatic
        fun writeFloat(dest: Parcel, position: Int, `val`: Float) {
            dest.writeInt(position or 0x00040000)
            dest.writeFloat(`val`)
        }

        @JvmStatic
        fun writeFloatObject(dest: Parcel, position: Int, `val`: Float?) {
            // Null writes neither header nor value.
            if (`val` == null) return

            dest.writeInt(position or 0x00040000)
            dest.writeFloat(`val`)
        }

        @JvmStatic
        fun writeIBinder(dest: Parcel, position: Int, binder: IBinder?) {
            // A null binder writes nothing; otherwise writeStrongBinder runs inside a header pair.
            if (binder == null) return

            val i = beginObjectHeader(dest, position)
            dest.writeStrongBinder(binder)
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        fun writeInt(dest: Parcel, position: Int, `val`: Int) {
            dest.writeInt(position or 0x00040000)
            dest.writeInt(`val`)
        }

        @JvmStatic
        fun writeIntArray(dest: Parcel, position: Int, intArray: IntArray?) {
            // A null array writes nothing; otherwise Parcel.writeIntArray, which includes its own
            // count, runs inside a header pair.
            if (intArray == null) return

            val i = beginObjectHeader(dest, position)
            dest.writeIntArray(intArray)
            finishObjectHeader(dest, i)
        }

        /**
         * Returns an empty JSONObject when insiderInstance or insiderConfig is null. Otherwise it
         * copies insider.n into a new ConcurrentHashMap, hands the copy to the calls below and
         * converts it with o0_2.A. An exception in that inner block goes to insider.e and yields
         * the empty object; anything thrown outside it goes to b_2.c.g.
         */
        @JvmStatic
        fun buildInsiderJson(): JSONObject {
            try {
                val insider = insiderInstance
                if (insider != null) {
                    val config = insiderConfig
                    if (config != null) {
                        val identifier = config.i
                        var json = JSONObject()
                        try {
                            val attributes = ConcurrentHashMap(insider.n)
                            insider.g(identifier, attributes)
                            insider.n()
                            h1_2.h(attributes)
                            json = o0_2.A(attributes)
                        } catch (e: Exception) {
                            insider.e(e)
                        }
                        return json
                    }
                }
                return JSONObject()
            } catch (e: Exception) {
                com.useinsider.insider.b_2.c.g(e)
                return JSONObject()
            }
        }

        @JvmStatic
        fun writeLong(dest: Parcel, position: Int, `val`: Long) {
            // Long fields use a different constant in the header, 0x00080000, and the value
            // follows as a Parcel long.
            dest.writeInt(position or 0x00080000)
            dest.writeLong(`val`)
        }

        /**
         * Builds the message for a failed position check: index 7 with size 5 and desc "index"
         * gives "index (7) must not be greater than size (5)"; a non-negative index with a
         * negative size throws IllegalArgumentException instead.
         */
        @JvmStatic
        fun formatIndexMessage(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                "$desc ($index) must not be negative"
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                "$desc ($index) must not be greater than size ($size)"
            }
        }

        @JvmStatic
        fun writeLongObject(dest: Parcel, position: Int, `val`: Long?) {
            if (`val` == null) return

            dest.writeInt(position or 0x00080000)
            dest.writeLong(`val`)
        }

        @JvmStatic
        fun writeParcelable(dest: Parcel, position: Int, parcelable: Parcelable?, parcelableFlags: Int) {
            // The parcelable writes itself between the header pair, and the flags pass straight to
            // writeToParcel.
            if (parcelable == null) return

            val i = beginObjectHeader(dest, position)
            parcelable.writeToParcel(dest, parcelableFlags)
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        fun writeString(dest: Parcel, position: Int, `val`: String?) {
            // A null string writes nothing; otherwise Parcel.writeString runs inside a header
            // pair.
            if (`val` == null) return

            val i = beginObjectHeader(dest, position)
            dest.writeString(`val`)
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        fun writeStringList(dest: Parcel, position: Int, stringList: List<String>?) {
            if (stringList == null) return

            val i = beginObjectHeader(dest, position)
            dest.writeStringList(stringList)
            finishObjectHeader(dest, i)
        }

        /**
         * Inside one header pair, writes the element count, then for each slot either 0 for null
         * or a length-prefixed item from writeParcelableWithLength.
         */
        @JvmStatic
        fun writeParcelableArray(
            dest: Parcel,
            position: Int,
            parcelables: Array<Parcelable?>?,
            parcelableFlags: Int,
        ) {
            if (parcelables == null) return

            val i = beginObjectHeader(dest, position)
            val n = parcelables.size
            dest.writeInt(n)
            for (item in parcelables) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    writeParcelableWithLength(dest, item, parcelableFlags)
                }
            }
            finishObjectHeader(dest, i)
        }

        /**
         * Same layout as writeParcelableArray, but every item is written with flags 0.
         */
        @JvmStatic
        fun writeParcelableList(dest: Parcel, position: Int, parcelables: List<Parcelable?>?) {
            if (parcelables == null) return

            val i = beginObjectHeader(dest, position)
            val n = parcelables.size
            dest.writeInt(n)
            for (parcelable in parcelables) {
                if (parcelable == null) {
                    dest.writeInt(0)
                } else {
                    writeParcelableWithLength(dest, parcelable, 0)
                }
            }
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        suspend fun yieldNow() {

            // If the job is already cancelled, ensureActive throws CancellationException; yield
            // then lets other coroutines on the dispatcher run before this one resumes.
            coroutineContext.ensureActive()

            return kotlinx.coroutines.yield()
        }

        /**
         * Valid means 0 <= index < size. Index 5 with size 5 throws "index (5) must be less than
         * size (5)". Index 3 with size -1 throws IllegalArgumentException about the negative size
         * instead. A negative index is reported first, whatever the size.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = "index ($index) must be less than size ($size)"
            } else {
                message = "index ($index) must not be negative"
            }
            throw IndexOutOfBoundsException(message)
        }

        // Writes the header of a variable-length field and returns the start of its data
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // OR with -0x10000 sets all upper 16 bits, leaving id in the low 16 when it fits
            // there; the 0 that follows is a placeholder that finishObjectHeader overwrites.
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            // The returned position is just past the placeholder, where the field's data starts.
            return parcel.dataPosition()
        }

        /**
         * Replaces each %s in order with the next argument; arguments left over are appended in
         * brackets, and placeholders left over stay literal. Example: ("a %s b", 1, 2) gives "a 1
         * b [2]", and ("%s and %s", 1) gives "1 and %s".
         */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val formattedArgs = args as Array<Any?>
            // Arguments are stringified in place in the args array before any text is built.
            for (i in formattedArgs.indices) {
                formattedArgs[i] = lenientToString(formattedArgs[i])
            }
            // The capacity estimate allows 16 characters per argument; template!! throws
            // NullPointerException for a null template.
            val builder = StringBuilder(formattedArgs.size * 16 + template!!.length)
            var templateStart = 0
            var i = 0
            while (i < formattedArgs.size) {
                // Searching from templateStart skips text that is already copied; the loop stops
                // early once no placeholder remains.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(formattedArgs[i])
                // Adding 2 skips the two characters of %s.
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            if (i < formattedArgs.size) {
                builder.append(" [")
                builder.append(formattedArgs[i++])
                while (i < formattedArgs.size) {
                    builder.append(", ")
                        .append(formattedArgs[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * A toString that throws an Exception is replaced by "<ClassName@hexIdentityHash threw
         * ExceptionClass>" and logged as a warning under com.google.common.base.Strings, so a bad
         * argument does not break building the error message.
         */
        private fun lenientToString(o: Any?): String {
            return if (o == null) {
                "null"
            } else try {
                o.toString()
            } catch (e: Exception) {
                val objectToString =
                    o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))

                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        /**
         * Valid means 0 <= start <= end <= size, and the start index is reported first. Start 2,
         * end 1, size 5 passes both range checks and yields "end index (1) must not be less than
         * start index (2)". Start 6 with size 5 yields the start index message.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        formatIndexMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        formatIndexMessage(end, size, "end index")
                    } else {
                        lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        // Fills in the length of a field started with beginObjectHeader
        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, startPos: Int) {
            // startPos - 4 is the placeholder int from beginObjectHeader, and the length written
            // excludes the header: data from 8 to 28 writes 20 at position 4, then seeks back to
            // 28 so later writes append.
            val endPos = parcel.dataPosition()
            parcel.setDataPosition(startPos - 4)
            parcel.writeInt(endPos - startPos)
            parcel.setDataPosition(endPos)
        }

        @JvmStatic
        fun writeParcelableWithLength(parcel: Parcel, item: Parcelable, parcelableFlags: Int) {
            // Writes a provisional 1, lets the item write itself, then seeks back and overwrites
            // that int with the item's byte length, so an item writing 12 bytes ends up as 12
            // followed by its data.
            val startPos = parcel.dataPosition()
            parcel.writeInt(1)
            val startContentPos = parcel.dataPosition()
            item.writeToParcel(parcel, parcelableFlags)
            val endPos = parcel.dataPosition()
            parcel.setDataPosition(startPos)
            parcel.writeInt(endPos - startContentPos)
            parcel.setDataPosition(endPos)
        }

        /** The shop and important info graph (app.di13), built once by getLocalComponent. */
        @JvmField
        var localComponent: app.di13.AppComponent? = null

        /**
         * Built once and cached, on the shared application, remote config, shop, analytics and
         * local storage components (each created here when still missing).
         */
        @JvmStatic
        fun getLocalComponent(context: Context): app.di13.GarveroDetailDeps {
            if (localComponent == null) {
                // initialize runs before applicationComponent is read with !!, which throws
                // NullPointerException if it is still null.
                ViewUtils.initialize(context)
                // statusComponent is built from the auth and env components only while unset, and
                // is then shared through app.util.AppUtils.
                if (app.util.AppUtils.statusComponent == null) {
                    app.util.AppUtils.statusComponent = app.shop.ShopRepositoryImpl(
                        ViewUtils.getAuthComponent(context), app.common.ComponentProvider.provideEnvComponent()
                    )
                }
                localComponent = app.di13.AppComponent(
                    ViewUtils.applicationComponent!!,
                    app.common.ComponentProvider.provideRemoteConfigComponent(),
                    app.util.AppUtils.statusComponent!!,
                    Util4AppUtils.getAnalyticsComponent(context),
                    CurrencyFormatter.getLocalStorageComponent(context).getUserStore()
                )
            }
            return localComponent!!
        }

        @JvmStatic
        fun getSplashComponent(context: Context): SettingsRoot {
            // Storage and remote config are created when missing, as in buildMainComponent, then
            // wrapped in a SettingsComponent that stays cached in splashComponent.
            if (splashComponent == null) {
                if (CurrencyFormatter.localStorageComponent == null) {
                    val utils = AppUtils()
                    val storage = AppContextHolder(context)
                    CurrencyFormatter.localStorageComponent = StorageComponent(utils, storage, app.support.AppUtils())
                }
                val localStorageComponent = CurrencyFormatter.localStorageComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property localStorageComponent has not been initialized")
                if (Util4AppUtils.remoteConfigComponent == null) {
                    Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
                }
                val remoteConfigComponent = Util4AppUtils.remoteConfigComponent
                    ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
                splashComponent = SettingsComponent(localStorageComponent, remoteConfigComponent)
            }
            return splashComponent
                ?: throw UninitializedPropertyAccessException("lateinit property splashComponent has not been initialized")
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // Scales by densityDpi / 160 and rounds to the nearest pixel, so densityDpi 480 and 10
            // dp give 30 px, and densityDpi 420 and 1 dp give 2.625, rounded to 3; system
            // resources mean no Context is needed.
            return (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * dp).roundToInt()
        }

        // Draws the concentric squares around the center and the orientation marks at the corners
        @JvmStatic
        fun drawAlignmentPattern(baseMatrix: BitMatrix, center: Int, size: Int) {
            // i steps 0, 2, 4 while below size, each pass drawing a square ring of half-width i;
            // with size 5 that gives the center pixel, a 5x5 ring and a 9x9 ring, with unset rings
            // between them.
            for (i in 0 until size step 2) {
                val low = center - i
                val high = center + i
                for (j in low..high) {
                    baseMatrix.set(j, low)
                    baseMatrix.set(j, high)
                    baseMatrix.set(low, j)
                    baseMatrix.set(high, j)
                }
            }
            // The marks lie on the square at distance size: with center 5 and size 5 they set
            // (0,0), (1,0), (0,1), (10,0), (10,1) and (10,9), which is three at one corner, two at
            // the next and one at a third.
            val low = center - size
            baseMatrix.set(low, low)
            val next = low + 1
            baseMatrix.set(next, low)
            baseMatrix.set(low, next)
            val high = center + size
            baseMatrix.set(high, low)
            baseMatrix.set(high, next)
            baseMatrix.set(high, high - 1)
        }

        @JvmStatic
        fun encodeWithReedSolomon(
            data: BitArray, layers: Int, ecSize: Int,
        ): BitArray {
            // nbBits is the count of whole data words; trailing bits that do not fill a word are
            // not packed.
            val nbBits: Int = data.size / ecSize
            // Each supported word size selects its Aztec Galois field, and any other size throws
            // IllegalArgumentException.
            val field: GenericGF = when (ecSize) {
                4 -> GenericGF.AZTEC_PARAM
                6 -> GenericGF.AZTEC_DATA_6
                8 -> GenericGF.AZTEC_DATA_8
                10 -> GenericGF.AZTEC_DATA_10
                12 -> GenericGF.AZTEC_DATA_12
                else -> {
                    throw IllegalArgumentException(
                        "Unsupported word size $ecSize"
                    )
                }
            }
            val rs = ReedSolomonEncoder(field)
            // The layers argument acts as a total bit count: layers / ecSize words fit, data words
            // fill the front and the rest become check words. Example: 60 data bits at ecSize 6
            // give 10 data words, and layers 100 gives 16 words, so 6 check words.
            val ecData_words = layers / ecSize
            val ecData_codewords = IntArray(ecData_words)
            for (i in 0 until nbBits) {
                var data_codeword = 0
                for (j in 0 until ecSize) {
                    if (data.get(i * ecSize + j)) {
                        // Bits are packed most significant first, the same order splitIntoWords
                        // writes them.
                        data_codeword = data_codeword or (1 shl (ecSize - j - 1))
                    }
                }
                ecData_codewords[i] = data_codeword
            }
            // ReedSolomonEncoder writes the check words into the tail of the same array, after the
            // data words.
            rs.encode(ecData_codewords, ecData_words - nbBits)

            // layers % ecSize leading zero bits bring the result to exactly layers bits: 4 zeros
            // plus 16 six-bit words make 100 in the example above.
            val modeDataSize: Int = layers % ecSize
            val newData = BitArray()
            newData.appendBits(0, modeDataSize)

            for (i in 0 until ecData_words) {
                newData.appendBits(ecData_codewords[i], ecSize)
            }
            return newData
        }

        @JvmStatic
        fun setImageFromResource(imageView: ImageView, resId: Int) {
            // AppCompatResources can load vector drawables on older API levels, where the platform
            // loader cannot.
            imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.context, resId))
        }

        @JvmStatic
        fun showLongToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG)
                .show()
        }

        @JvmStatic
        fun showShortToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT)
                .show()
        }

        /**
         * The overloads differ in argument order, so each caller must match one exact signature;
         * here the value comes first and the condition last, and lenientFormat runs only when the
         * check fails.
         */
        @JvmStatic
        fun checkArgument(p1: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(errorMessageTemplate, p1)
                )
            }
        }

        /**
         * In this overload the condition sits between the value and the template.
         */
        @JvmStatic
        fun checkArgument(p1: Long, expression: Boolean, errorMessageTemplate: String?) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(errorMessageTemplate, p1)
                )
            }
        }

        @JvmStatic
        fun checkArgument(
            p1: Any?,
            errorMessageTemplate: String?,
            expression: Boolean,
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(errorMessageTemplate, p1)
                )
            }
        }

        /**
         * The message is used as given, with no %s formatting.
         */
        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The two values fill the first two %s in the template, in order.
         */
        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            p1: Any?,
            p2: Any?,
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(errorMessageTemplate, p1, p2)
                )
            }
        }

        /**
         * A null errorMessage still produces a message, the string "null", because toString on a
         * nullable reference returns that.
         */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        /**
         * Position checks allow index == size, unlike checkElementIndex: index 5 with size 5
         * passes.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
            }
        }

        /**
         * Calls addSuppressed through reflection; if caught is null or the call fails, the
         * exception is swallowed and nothing is recorded.
         */
        @JvmStatic
        fun addSuppressedSafely(caught: Throwable?, suppressed: Throwable?) {
            try {
                Throwable::class.java.getDeclaredMethod(
                    "addSuppressed",
                    Throwable::class.java
                ).invoke(caught, suppressed)
            } catch (ignored: Exception) {
            }
        }

        /**
         * The checkState overloads throw IllegalStateException where checkArgument throws
         * IllegalArgumentException, with the same formatting.
         */
        @JvmStatic
        fun checkState(p1: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(lenientFormat(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        fun checkState(p1: Any?, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(lenientFormat(errorMessageTemplate, p1))
            }
        }

        /**
         * A null errorMessage becomes the text "null" through toString.
         */
        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }
    }
}
