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

open class AppUtils() : ub0.c_2, ObjectConstructor<Any>, e2_2, t9.c_2, okhttp3.Authenticator {

    constructor(app: MSAApplication) : this()

    /**
     * Assigns the shared companion fields, so each instance built this way replaces the values
     * buildInsiderJson reads, null values included.
     */
    constructor(insider: h1_2?, config: o_2?, context: Context?) : this() {
        insiderInstance = insider
        insiderConfig = config
        appContext = context
    }

    // Packs the remaining C40 values into triplets and pads the symbol at the end of the data
    open fun finishEncoding(context: t9.d_2, buffer: StringBuilder) {
        // Each full triplet of C40 values becomes two codewords; e.g. a buffer of 7 values gives 2
        // triplets, 4 codewords and a remainder of 1.
        val unwritten = (buffer.length / 3) shl 1
        val rest = buffer.length % 3
        val curCodewordCount = context.a() + unwritten
        context.d(curCodewordCount)
        val available = context.h.b - curCodewordCount
        // Two leftover values are completed with a zero value so they still form a whole triplet.
        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            if (context.c()) {
                context.e('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            if (context.c()) {
                context.e('\u00fe')
            }
            context.f--
        } else {
            // A remainder of 0 passes. Any other remainder reaching this branch throws, such as 1
            // with more than one codeword of room.
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            // With no room left and no input pending, nothing is appended after the last triplet.
            if (available > 0 || context.c()) {
                context.e('\u00fe')
            }
        }
        // context.g is reset on every path that returns normally.
        context.g = 0
    }

    /**
     * error must be a non-null Throwable; anything else makes the cast throw before cc0.n_2.f.c()
     * runs. The same object is returned.
     */
    override fun b(error: Any?): Any? {
        val throwable = error as Throwable
        cc0.n_2.f.c()
        return throwable
    }

    override fun e(context: t9.d_2) {
        // Collects C40 values until input ends, or until a whole-triplet point where S returns a
        // value other than defaultMode. finishEncoding then writes and pads them.
        val buffer = StringBuilder()
        while (context.c()) {
            val c = context.b()
            // context.f advances once per character consumed; the trimming below steps it back
            // once per character removed.
            context.f++
            var lastCharSize = encodeChar(buffer, c)
            val unwritten = (buffer.length / 3) shl 1
            val curCodewordCount = context.a() + unwritten
            context.d(curCodewordCount)
            val available = context.h.b - curCodewordCount
            if (!context.c()) {
                // Step back over characters that do not fit into complete triplets
                val removed = StringBuilder()
                // The condition is the same as available != 2: a two-value remainder is kept only
                // when exactly two codewords are left for it.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.f--
                    lastCharSize = encodeChar(removed, context.b())
                    context.h = null
                }
                // Keeps removing characters while one value is left over. It stops early only when
                // the last character took at most 3 values and exactly one codeword remains.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.f--
                    lastCharSize = encodeChar(removed, context.b())
                    context.h = null
                }
                break
            }
            // Checked only when the buffer length is a multiple of three, so leaving here hands
            // finishEncoding a remainder of zero.
            if (buffer.length % 3 == 0 && y80.n_2.S(context.a, context.f, defaultMode) != defaultMode) {
                context.g = 0
                break
            }
        }
        finishEncoding(context, buffer)
    }

    // Appends the C40 values of one character and returns how many values were written
    open fun encodeChar(builder: StringBuilder, c: Char): Int {
        // Single values: space is 3, '0'..'9' are 4..13 and 'A'..'Z' are 14..39. E.g. '5' gives 53
        // - 48 + 4 = 9, and 'A' gives 14.
        if (c == ' ') {
            builder.append('\u0003')
            return 1
        }
        if (c >= '0' && c <= '9') {
            builder.append((c.code - 48 + 4).toChar())
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            builder.append((c.code - 65 + 14).toChar())
            return 1
        }
        // Control characters below space take a 0 prefix followed by the character's own code
        // (0..31).
        if (c < ' ') {
            builder.append('\u0000')
            builder.append(c)
            return 2
        }
        // Punctuation uses prefix 1: '!'..'/' map to 0..14, ':'..'@' to 15..21 and '['..'_' to
        // 22..26. E.g. '?' gives 63 - 58 + 15 = 20.
        if (c >= '!' && c <= '/') {
            builder.append('\u0001')
            builder.append((c.code - 33).toChar())
            return 2
        }
        if (c >= ':' && c <= '@') {
            builder.append('\u0001')
            builder.append((c.code - 58 + 15).toChar())
            return 2
        }
        if (c >= '[' && c <= '_') {
            builder.append('\u0001')
            builder.append((c.code - 91 + 22).toChar())
            return 2
        }
        // '`' through DEL take prefix 2 and map to 0..31; e.g. 'a' gives 1.
        if (c >= '`' && c <= '\u007f') {
            builder.append('\u0002')
            builder.append((c.code - 96).toChar())
            return 2
        }
        // Above DEL, the values 1 and 30 are written and the code minus 128 is encoded again. For
        // 128..255 the total is 3 or 4: 0xC1 gives 2 + 1 (for 'A') = 3, and 0xE1 gives 2 + 2 = 4.
        builder.append("\u0001\u001e")
        return encodeChar(builder, (c.code - 128).toChar()) + 2
    }

    override fun zza(): Any? {
        return l_2.r.zza().zzj()
    }

    open val defaultMode: Int
        get() {
            return 1
        }

    open fun openLink(link: Uri?, shopOrigin: Boolean) {
        throw NullPointerException()
    }

    override fun authenticate(route: okhttp3.Route?, response: okhttp3.Response): okhttp3.Request? = null

    override fun construct(): Any {
        // Each call returns a new, empty ArrayDeque.
        return ArrayDeque<Any>()
    }

    companion object {

        @JvmField
        var insiderConfig: o_2? = null

        @JvmField
        var insiderHandler: n_2? = null

        @JvmField
        var appContext: Context? = null

        @JvmField
        var configComponent: ConfigComponent? = null

        @JvmField
        var splashComponent: SettingsComponent? = null

        @JvmField
        var secondaryComponent: tw.a_2? = null

        @JvmField
        var moduleComponent: ws.a_2? = null

        @JvmField
        var storageComponent: yk.a_2? = null

        @JvmField
        var sharedExecutor: ThreadPoolExecutor? = null

        @JvmField
        var sharedModule: an.a_2? = null

        @JvmField
        var flag: Boolean = false

        @JvmField
        var primaryCount: Int = 0

        @JvmField
        var secondaryCount: Int = 0

        @JvmField
        var cachedJson: JSONObject? = null

        @JvmField
        var insiderInstance: h1_2? = null

        @JvmField
        val primarySupplier = b7.e8_2()

        @JvmField
        val secondarySupplier = b7.f8_2()

        @JvmField
        val instance = AppUtils()

        @JvmField
        val codewordSizes = intArrayOf(
            4, 6, 6,
            8, 8, 8, 8, 8, 8,
            10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12,
            12, 12, 12, 12, 12
        )

        @JvmStatic
        fun createHttpClient(context: Context, extraInterceptor: okhttp3.Interceptor?): okhttp3.OkHttpClient {
            val interceptor = HttpLoggingInterceptor()
            // Level.NONE keeps the interceptor in the chain but logs nothing.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            val builder = okhttp3.OkHttpClient.Builder()
            builder.addInterceptor(interceptor)
            builder.addInterceptor(app.network4.JsonHeaderInterceptor())
            if (extraInterceptor != null) {
                builder.addInterceptor(extraInterceptor)
            }
            builder.addInterceptor(com.chuckerteam.chucker.api.ChuckerInterceptor(context))
            val unit = TimeUnit.SECONDS
            // All three timeouts set on the builder here are 10 seconds.
            builder.readTimeout(10L, unit)
            builder.writeTimeout(10L, unit)
            builder.connectTimeout(10L, unit)
            builder.retryOnConnectionFailure(true)
            return builder.build()
        }

        @JvmStatic
        fun isPrimaryTextColorDark(context: Context): Boolean {
            val color = c6.t_2.G(context, null, android.R.attr.textColorPrimary, null, 10)
            var isDark = false
            // A resolved color of 0 is reported as not dark.
            if (color != 0) {
                // Weights 0.299, 0.587 and 0.114. White gives 1 - 255/255 = 0 (not dark), gray 128
                // gives about 0.498 (not dark), and black gives 1 (dark).
                val red = Color.red(color) * 0.299
                val redAndGreen = Color.green(color) * 0.587 + red
                // A luminance of at most one half counts as a dark text color
                if (1 - (Color.blue(color) * 0.114 + redAndGreen) / 255 >= 0.5) {
                    isDark = true
                }
            }
            return isDark
        }

        @JvmStatic
        fun setupToolbar(toolbar: MsCompoundToolbar, activity: AppCompatActivity, title: String) {
            toolbar.setToolbarTitle(title)
            toolbar.setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            // The navigation icon behaves like the system back action.
            toolbar.setNavigationClickListener { activity.onBackPressed() }
            toolbar.attachToActivity(activity)
        }

        @JvmStatic
        fun removeAllItemDecorations(view: RecyclerView) {
            if (view.itemDecorationCount == 0) {
                return
            }
            val itemDecorationCount = view.itemDecorationCount
            // Index 0 is removed each time because the remaining decorations shift down after
            // every removal. The count is read once, before the loop.
            for (i in 0 until itemDecorationCount) {
                view.removeItemDecorationAt(0)
            }
        }

        @JvmStatic
        fun fromHtml(html: String): Spanned {
            // FROM_HTML_MODE_COMPACT exists only from API 24; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                return Html.fromHtml(html)
            }
        }

        @JvmStatic
        fun awaitSuspendWithResult(task: i0_2<*>, continuation: Continuation<Any?>, undispatched: Boolean) {
            val state = task.j()
            val exception = task.g(state)
            // An exception from the task becomes a failed Result; otherwise the result wraps the
            // value from task.h(state).
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.h(state))
            }
            if (undispatched) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = continuation as g_2<Any?>
                val delegate = dispatched.u
                val countOrElement = dispatched.w
                val context = delegate.context
                // On the undispatched path, the delegate's thread-context elements are installed
                // for the resume. They are restored in finally, so they are put back even if
                // resumeWith throws.
                val oldValue = updateThreadContext(context, countOrElement)
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    delegate.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.u.resumeWith(result)
                } finally {
                    // Restoring is skipped when the undispatched completion reports that it does
                    // not clear the context itself.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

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

        @JvmStatic
        fun tintNumberPickerDivider(numberPicker: NumberPicker?) {
            if (numberPicker == null) return

            try {
                // Reads a private field by reflection. If the field is missing or inaccessible,
                // the exception is swallowed and the picker keeps its current divider.
                val dividerField = numberPicker.javaClass.getDeclaredField("mSelectionDivider")
                dividerField.isAccessible = true

                val typedValue = TypedValue()
                numberPicker.context.theme?.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                val primaryColor = typedValue.data

                dividerField.set(numberPicker, ColorDrawable(primaryColor))
                numberPicker.invalidate()
            } catch (ignored: Exception) { }
        }

        // Splits the bits into words, stuffing a bit into words that are all zeros or all ones
        @JvmStatic
        fun splitIntoWords(dataBits: Int, data: BitArray): BitArray {
            val newData = BitArray()
            val dataSize: Int = data.size
            // mask has every bit set except the lowest; e.g. dataBits 6 gives 62 (111110 in
            // binary).
            val mask = (1 shl dataBits) - 2
            var read = 0
            while (read < dataSize) {
                var word = 0
                for (i in 0 until dataBits) {
                    // Positions at or past data.r count as set, so the last word is padded with
                    // ones.
                    if (read + i >= dataSize || data.get(read + i)) {
                        word = word or (1 shl (dataBits - 1 - i))
                    }
                }
                // If the upper dataBits-1 bits are all ones, the low bit is forced to 0 and only
                // dataBits-1 bits are consumed, so the bit read last starts the next word. E.g.
                // with dataBits 4, both 1110 and 1111 are written as 1110.
                if ((word and mask) == mask) {
                    newData.appendBits(word and mask, dataBits)
                    read += dataBits - 1
                } else if ((word and mask) == 0) {
                    newData.appendBits(word or 1, dataBits)
                    read += dataBits - 1
                } else {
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

        @JvmStatic
        fun toPost(postModel: FeedModel): Post {
            val imageUrls = postModel.imageURLs.toTypedArray()
            val imageUrlInfos = postModel.imageURLInfo.map { info ->
                ImageUrlInfo(info.url, info.index ?: -1)
            }.toTypedArray()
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
            // The embedded post is converted with toPost as well, so nested posts recurse to any
            // depth.
            val originalPost = postModel.sharedPostData?.let { toPost(it) }
            val taggedUsers = postModel.postTitleUsers.map { user ->
                LeaderIdAndName(user.id, user.name)
            }.toTypedArray()
            val postTitle = PostTitle(taggedUsers, postModel.postTitleReactionCount, postModel.postTitleReactionType)
            val metaData = postModel.metaData?.let { toMetaData(it) }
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
            post.media = postModel.media.map { media ->
                val data = """
            {
               "image": "${media.mediaImage ?: ""}",
               "shareable_image": "${media.mediaSharableImage ?: ""}",
               "background_text_image": "${media.mediaBgTextImage ?: ""}",
               "highlight_image": "${media.mediaHighlightImage ?: ""}",
               "price": ${media.mediaPrice ?: 0.0},
               "discount_price": ${media.mediaDiscountPrice ?: 0.0},
               "name": "${media.mediaName ?: ""}",
               "is_promotion": ${media.isPromotionMedia},
               "discount_percentage": ${media.mediaDiscountPercentage ?: 0.0},
               "sku": "${media.mediaSku ?: ""}",
               "url": "${media.mediaUrl ?: ""}"
            }
        """.trimIndent()
                ProductRecommendationMediaDto(media.mediaType ?: "", data)
            }.toTypedArray()
            post.postActionURL = postModel.postActionUrl
            return post
        }

        @JvmStatic
        fun toProductRecommendationMedia(
            model: FeedMediaModel,
        ): ProductRecommendationMediaUiModel {
            val mediaType = ProductRecommendationMediaUiModel.Type.UNSUPPORTED
            // The type is matched by its upper-cased name; a null or unknown name resolves to
            // UNSUPPORTED.
            val typeName = (model.mediaType ?: "").uppercase(Locale.getDefault())
            val resolvedType = ProductRecommendationMediaUiModel.Type.values().find {
                it.name == typeName
            } ?: mediaType
            val mediaDataUiModel: MediaDataUiModel = when (resolvedType) {
                ProductRecommendationMediaUiModel.Type.IMAGE -> {
                    // Each branch falls back to the unsupported model when none of the fields it
                    // shows are present.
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
                    // isPromotion does not count toward this emptiness check.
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

                ProductRecommendationMediaUiModel.Type.PRODUCT_V2 -> {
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

                ProductRecommendationMediaUiModel.Type.YOUTUBE -> {
                    if (model.mediaImage.isNullOrBlank()) {
                        UnsupportedProductRecommendationMediaDataUiModel(0)
                    } else {
                        YoutubeMediaDataUiModel(
                            model.mediaImage ?: ""
                        )
                    }
                }

                ProductRecommendationMediaUiModel.Type.UNSUPPORTED -> {
                    UnsupportedProductRecommendationMediaDataUiModel(0)
                }
            }
            // The reported type is UNSUPPORTED whenever the data is, so type and data never
            // disagree.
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
            val data = MetaData()
            // Missing fields become empty strings.
            data.url = model.url ?: ""
            data.imageurl = model.imageUrl ?: ""
            data.title = model.title ?: ""
            data.description = model.description ?: ""
            data.favicon = model.favicon ?: ""
            return data
        }

        @JvmStatic
        fun writeBoolean(dest: Parcel, position: Int, `val`: Boolean) {
            // The upper 16 bits carry the payload size in bytes (4 for this int) and the lower 16
            // carry position, so position must fit in 16 bits. true is written as 1 and false as
            // 0.
            dest.writeInt(position or 0x00040000)
            dest.writeInt(if (`val`) 1 else 0)
        }

        @JvmStatic
        fun writeBundle(dest: Parcel, position: Int, bundle: Bundle?) {
            // A null bundle writes nothing, not even the header, so the field is absent rather
            // than null.
            if (bundle == null) return

            val i = beginObjectHeader(dest, position)
            dest.writeBundle(bundle)
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        fun writeByte(dest: Parcel, position: Int, `val`: Byte) {
            // The byte is widened to an int, so negative values are sign-extended; e.g. -1 is
            // written as 0xFFFFFFFF.
            dest.writeInt(position or 0x00040000)
            dest.writeInt(`val`.toInt())
        }

        @JvmStatic
        fun writeFloat(dest: Parcel, position: Int, `val`: Float) {
            dest.writeInt(position or 0x00040000)
            dest.writeFloat(`val`)
        }

        @JvmStatic
        fun writeFloatObject(dest: Parcel, position: Int, `val`: Float?) {
            // A null value writes nothing, so the field is absent rather than null.
            if (`val` == null) return

            dest.writeInt(position or 0x00040000)
            dest.writeFloat(`val`)
        }

        @JvmStatic
        fun writeIBinder(dest: Parcel, position: Int, binder: IBinder?) {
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
            if (intArray == null) return

            val i = beginObjectHeader(dest, position)
            dest.writeIntArray(intArray)
            finishObjectHeader(dest, i)
        }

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
                            // The ConcurrentHashMap constructor copies the entries, so the calls
                            // below work on a snapshot of insider.n.
                            val attributes = ConcurrentHashMap(insider.n)
                            insider.g(identifier, attributes)
                            insider.n()
                            h1_2.h(attributes)
                            json = o0_2.A(attributes)
                        } catch (e: Exception) {
                            // Failures are handed to insider.e, and the JSON built so far is
                            // returned: empty if the conversion did not finish.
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
            // Same header layout as writeInt, with 8 in the upper half for the eight-byte long.
            dest.writeInt(position or 0x00080000)
            dest.writeLong(`val`)
        }

        @JvmStatic
        fun formatIndexMessage(index: Int, size: Int, desc: String): String {
            // A negative index is reported first. For index >= 0, a negative size throws
            // IllegalArgumentException instead of returning a message.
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

        // Packs three C40 values into two codewords
        @JvmStatic
        fun writeNextTriplet(context: t9.d_2, buffer: StringBuilder) {
            // The buffer must hold at least three values; the three consumed are deleted from its
            // front.
            val first = buffer[0]
            // value = 1600*v1 + 40*v2 + v3 + 1, split into a high and a low byte. E.g. 14, 15, 16
            // give 22400 + 600 + 16 + 1 = 23017, so high is 89 and low is 233. With every value
            // below 40 the maximum is 64000, which fits in two bytes.
            val value = buffer[1].code * 40 + first.code * 1600 + buffer[2].code + 1
            val high = (value / 256).toChar()
            val low = (value % 256).toChar()
            val codewords = String(charArrayOf(high, low))
            context.e.append(codewords)
            buffer.delete(0, 3)
        }

        @JvmStatic
        fun writeParcelable(dest: Parcel, position: Int, parcelable: Parcelable?, parcelableFlags: Int) {
            if (parcelable == null) return

            val i = beginObjectHeader(dest, position)
            parcelable.writeToParcel(dest, parcelableFlags)
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        fun writeString(dest: Parcel, position: Int, `val`: String?) {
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
            // The element count comes first, then each element: 0 for null, otherwise its byte
            // length and contents.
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
                    // List elements are always written with flags 0, unlike writeParcelableArray.
                    writeParcelableWithLength(dest, parcelable, 0)
                }
            }
            finishObjectHeader(dest, i)
        }

        @JvmStatic
        suspend fun yieldNow() {

            // ensureActive throws CancellationException if the job is already cancelled, before
            // any yield happens.
            coroutineContext.ensureActive()

            return kotlinx.coroutines.yield()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes are 0 until size, so size itself is rejected, unlike in
            // checkPositionIndex.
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
            // An upper half of all ones marks a size held in the next int. 0 is a placeholder
            // until finishObjectHeader replaces it, and the returned position is just past it.
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // Each argument is replaced in the array by its string form before substitution, so a
            // failing toString is handled once, here.
            @Suppress("UNCHECKED_CAST")
            val formattedArgs = args as Array<Any?>
            for (i in formattedArgs.indices) {
                formattedArgs[i] = lenientToString(formattedArgs[i])
            }
            // template must be non-null or the !! throws NullPointerException. The capacity
            // estimate adds 16 characters per argument.
            val builder = StringBuilder(formattedArgs.size * 16 + template!!.length)
            var templateStart = 0
            var i = 0
            // Only "%s" is recognised, and surplus placeholders stay in the text: ("a %s b %s", 1)
            // gives "a 1 b %s".
            while (i < formattedArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(formattedArgs[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // Arguments left without a placeholder are appended in brackets: ("x %s", 1, 2, 3)
            // gives "x 1 [2, 3]".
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

        private fun lenientToString(o: Any?): String {
            // A toString that throws is logged and replaced with "<Name@hash threw
            // ExceptionName>", so building a message never fails on its arguments.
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

        @JvmStatic
        fun getExecutor(): ThreadPoolExecutor {
            // Created on first use with a single thread. allowCoreThreadTimeOut lets that thread
            // end after 10 idle seconds, and a new one starts with the next task.
            if (sharedExecutor == null) {
                val executor = ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), s8.d_2())
                sharedExecutor = executor
                executor.allowCoreThreadTimeOut(true)
            }
            return sharedExecutor!!
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The first problem found picks the message: a bad start, then a bad end, otherwise
            // end < start. E.g. (2, 1, 5) gives "end index (1) must not be less than start index
            // (2)".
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
            val endPos = parcel.dataPosition()
            // The placeholder sits in the four bytes before startPos. E.g. data from 108 to 140
            // writes 32 at 104, then the position returns to 140 so writing continues after the
            // data.
            parcel.setDataPosition(startPos - 4)
            parcel.writeInt(endPos - startPos)
            parcel.setDataPosition(endPos)
        }

        @JvmStatic
        fun writeParcelableWithLength(parcel: Parcel, item: Parcelable, parcelableFlags: Int) {
            val startPos = parcel.dataPosition()
            // 1 is a placeholder later overwritten with the item's byte length, measured from just
            // after this int.
            parcel.writeInt(1)
            val startContentPos = parcel.dataPosition()
            item.writeToParcel(parcel, parcelableFlags)
            val endPos = parcel.dataPosition()
            parcel.setDataPosition(startPos)
            parcel.writeInt(endPos - startContentPos)
            parcel.setDataPosition(endPos)
        }

        @JvmStatic
        fun createCompositeComponent(context: Context): bx.a_2 {
            if (ViewUtils.applicationComponent == null) {
                // The component is kept in a static field and outlives the caller, so it is built
                // from the application context.
                val applicationContext = context.applicationContext
                ViewUtils.applicationComponent = ApplicationComponent(ViewUtils(), applicationContext)
            }
            val coreComponent = ViewUtils.applicationComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            val applicationContext = context.applicationContext
            val dataComponent = b0.e_2.A(applicationContext)
            if (Util4AppUtils.remoteConfigComponent == null) {
                Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfigComponent = Util4AppUtils.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("lateinit property remoteConfigComponent has not been initialized")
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
            val feature = AppUtils.configComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            val sessionComponent = b0.e_2.C(context)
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
            val analyticsComponent = b0.e_2.z(context)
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

        @JvmStatic
        fun getSplashComponent(context: Context): SettingsRoot {
            // Built once and cached; contexts passed to later calls are ignored.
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
        fun getModuleComponent(context: Context): ws.c_2 {
            // Built once and cached; contexts passed to later calls are ignored.
            if (moduleComponent == null) {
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
                if (b90.h_2.B == null) {
                    val dataComponent = b0.e_2.A(context)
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
                    b90.h_2.B = ss.a_2(dataComponent, envComponent)
                }
                val serviceComponent = b90.h_2.B
                    ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
                val configComponent = Util4AppUtils.getAnalyticsComponent(context)
                val analyticsComponent = b0.e_2.z(context)
                moduleComponent = ws.a_2(
                    coreComponent,
                    remoteConfigComponent,
                    serviceComponent,
                    configComponent,
                    analyticsComponent
                )
            }
            return moduleComponent
                ?: throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // Uses the system display metrics; e.g. 480 dpi and 16 dp give 480 / 160 * 16 = 48 px.
            return (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * dp).roundToInt()
        }

        // Draws the concentric squares around the center and the orientation marks at the corners
        @JvmStatic
        fun drawAlignmentPattern(baseMatrix: BitMatrix, center: Int, size: Int) {
            // i steps by 2, so the outlines drawn have half-widths 0, 2, 4, ... below size; e.g.
            // size 5 draws half-widths 0, 2 and 4.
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
            // Marks sit at center ± size: three cells at the low-low corner, two at the high-low
            // corner and one beside high-high.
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
            // Counts whole ecSize-bit words in data; trailing bits that do not fill a word are not
            // read.
            val nbBits: Int = data.size / ecSize
            // Only word sizes 4, 6, 8, 10 and 12 are accepted; any other throws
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
            // layers must be at least nbBits * ecSize, or the array is too small for the data
            // words and indexing throws.
            val ecData_words = layers / ecSize
            val ecData_codewords = IntArray(ecData_words)
            for (i in 0 until nbBits) {
                var data_codeword = 0
                // Bits are packed most significant first: bit j of the word lands at position
                // ecSize - j - 1.
                for (j in 0 until ecSize) {
                    if (data.get(i * ecSize + j)) {
                        data_codeword = data_codeword or (1 shl (ecSize - j - 1))
                    }
                }
                ecData_codewords[i] = data_codeword
            }
            rs.encode(ecData_codewords, ecData_words - nbBits)

            // Bits of layers left over after whole words become leading zeros; e.g. layers 100
            // with ecSize 8 gives 4 zero bits, then 12 words.
            val modeDataSize: Int = layers % ecSize
            val newData = BitArray()
            newData.appendBits(0, modeDataSize)

            for (i in 0 until ecData_words) {
                newData.appendBits(ecData_codewords[i], ecSize)
            }
            return newData
        }

        @JvmStatic
        fun wrapViewGroup(viewGroup: ViewGroup): n0.h0_2 {
            return n0.h0_2(viewGroup)
        }

        @JvmStatic
        fun setImageFromResource(imageView: ImageView, resId: Int) {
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

        @JvmStatic
        fun checkArgument(p1: Int, errorMessageTemplate: String?, expression: Boolean) {
            // The message is formatted only on failure.
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(errorMessageTemplate, p1)
                )
            }
        }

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

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                // A null errorMessage becomes the text "null" instead of failing.
                throw NullPointerException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Accepts 0..size inclusive, so size itself is a valid position.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun addSuppressedSafely(caught: Throwable?, suppressed: Throwable?) {
            try {
                // Invoked by reflection. Any failure is swallowed and leaves caught unchanged,
                // including a null caught.
                Throwable::class.java.getDeclaredMethod(
                    "addSuppressed",
                    Throwable::class.java
                ).invoke(caught, suppressed)
            } catch (ignored: Exception) {
            }
        }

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

        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }
    }
}
