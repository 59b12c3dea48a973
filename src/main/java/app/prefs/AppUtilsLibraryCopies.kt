/*
 * Encodes text into Data Matrix C40 codewords, beside a few unrelated helpers. e reads characters
 * from the context and turns each into one to four C40 values with encodeChar. When input ends, e
 * trims values that cannot fill whole triplets, then passes the buffer to finishEncoding.
 * finishEncoding writes triplets through writeNextTriplet and handles the leftover values, and the
 * shared buffer shrinks by three values for each triplet written. The companion also tests whether
 * the theme's primary text colour is dark, resumes a continuation with a task's outcome, and
 * lazily builds a single-thread executor.
 */
package app.prefs

// Members the optimizer merged into AppUtils from libraries (ZXing's Data Matrix C40 encoder, Play
// services measurement, coroutines internals, Material, AndroidX), with no caller in the app; the
// served libraries provide them. Moved here unchanged from AppUtils.kt and kept out of the build
// (build-excluded.txt).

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

// In AppUtils these members implemented ub0.c_2, k7.e2_2 and t9.c_2 (ZXing Encoder).
open class AppUtilsLibraryCopies {

    // Packs the remaining C40 values into triplets and pads the symbol at the end of the data
    open fun finishEncoding(context: t9.d_2, buffer: StringBuilder) {
        // Each full triplet of C40 values becomes two codewords; a buffer of 7 values holds 2
        // triplets, so unwritten is 4 and rest is 1.
        val unwritten = (buffer.length / 3) shl 1
        val rest = buffer.length % 3
        val curCodewordCount = context.a() + unwritten
        context.d(curCodewordCount)
        // available is context.h.b minus the current codeword count; together with rest it picks
        // the tail case below.
        val available = context.h.b - curCodewordCount
        // Two leftover values get one zero value so they form a last triplet; for example, 8
        // values become 9 and three triplets are written.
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
            // Any other leftover, such as one value with available 3, throws
            // IllegalStateException, so e has to trim the buffer before this point.
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            if (available > 0 || context.c()) {
                context.e('\u00fe')
            }
        }
        // context.g is set to 0 after every tail case, as it also is before the early break in e.
        context.g = 0
    }

    /**
     * Casts error to Throwable, so any other type throws ClassCastException, then calls
     * cc0.n_2.f.c() and returns the same throwable.
     */
    override fun b(error: Any?): Any? {
        val throwable = error as Throwable
        cc0.n_2.f.c()
        return throwable
    }

    /**
     * Reads characters while context.c() holds, counting each one in context.f and appending its
     * C40 values; after each character, the codeword count is passed to context.d.
     */
    override fun e(context: t9.d_2) {
        val buffer = StringBuilder()
        while (context.c()) {
            val c = context.b()
            context.f++
            var lastCharSize = encodeChar(buffer, c)
            val unwritten = (buffer.length / 3) shl 1
            val curCodewordCount = context.a() + unwritten
            context.d(curCodewordCount)
            val available = context.h.b - curCodewordCount
            // Input has ended, so values beyond whole triplets are taken back; each removed
            // character is re-encoded into the scratch builder only to learn its size for the next
            // check.
            if (!context.c()) {
                // Step back over characters that do not fit into complete triplets
                val removed = StringBuilder()
                // With two spare values, the last character is dropped unless available is exactly
                // 2; for example, 5 values with available 3 drop it.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.f--
                    lastCharSize = encodeChar(removed, context.b())
                    context.h = null
                }
                // With one spare value, characters keep being dropped while the last size is at
                // most 3 and available is not 1, or while the size is above 3.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.f--
                    lastCharSize = encodeChar(removed, context.b())
                    context.h = null
                }
                break
            }
            // At a triplet boundary, the loop stops early once y80.n_2.S, given context.a and
            // context.f, returns a mode other than defaultMode.
            if (buffer.length % 3 == 0 && y80.n_2.S(context.a, context.f, defaultMode) != defaultMode) {
                context.g = 0
                break
            }
        }
        // Both the early break and the end of input reach this call, so the remaining buffer is
        // flushed either way.
        finishEncoding(context, buffer)
    }

    // Appends the C40 values of one character and returns how many values were written
    open fun encodeChar(builder: StringBuilder, c: Char): Int {
        // Space maps to 3, digits to 4 to 13 and capitals to 14 to 39; for example, '5' gives 53 −
        // 48 + 4 = 9 and 'C' gives 16.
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
        // Control characters, punctuation and lowercase letters take two values, a set value 0, 1
        // or 2 followed by an offset; for example, ':' gives 1 then 15, and 'a' gives 2 then 1.
        if (c < ' ') {
            builder.append('\u0000')
            builder.append(c)
            return 2
        }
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
        if (c >= '`' && c <= '\u007f') {
            builder.append('\u0002')
            builder.append((c.code - 96).toChar())
            return 2
        }
        // Characters from 128 up get the pair 1, 30 followed by the values of c − 128; 'é' (233)
        // becomes 'i' (105), giving 1, 30, 2, 9 and a size of 4.
        builder.append("\u0001\u001e")
        return encodeChar(builder, (c.code - 128).toChar()) + 2
    }

    override fun zza(): Any? {
        return l_2.r.zza().zzj()
    }

    /**
     * The value 1 that e compares each next mode against before stopping early.
     */
    open val defaultMode: Int
        get() {
            return 1
        }

    companion object {

        @JvmField
        var secondaryComponent: tw.a_2? = null

        @JvmField
        var storageComponent: yk.a_2? = null

        @JvmField
        var sharedModule: an.a_2? = null

        @JvmField
        val primarySupplier = b7.e8_2()

        @JvmField
        val secondarySupplier = b7.f8_2()

        @JvmStatic
        fun isPrimaryTextColorDark(context: Context): Boolean {
            // Passes android.R.attr.textColorPrimary to c6.t_2.G; a result of 0 leaves the answer
            // false.
            val color = c6.t_2.G(context, null, android.R.attr.textColorPrimary, null, 10)
            var isDark = false
            if (color != 0) {
                // Red, green and blue are weighted 0.299, 0.587 and 0.114; white gives 1 − 255/255
                // = 0, not dark, while opaque black gives 1, dark.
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
        fun awaitSuspendWithResult(task: i0_2<*>, continuation: Continuation<Any?>, undispatched: Boolean) {
            // The outcome is a failure when task.g(state) yields an exception, and otherwise a
            // success holding task.h(state).
            val state = task.j()
            val exception = task.g(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.h(state))
            }
            // The undispatched path needs continuation to be a g_2, else the cast throws
            // ClassCastException; it resumes the inner delegate on the current thread with the
            // delegate's thread context installed.
            if (undispatched) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = continuation as g_2<Any?>
                val delegate = dispatched.u
                val countOrElement = dispatched.w
                val context = delegate.context
                val oldValue = updateThreadContext(context, countOrElement)
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    delegate.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.u.resumeWith(result)
                } finally {
                    // The old thread context is restored unless an undispatched completion exists
                    // and its clearThreadContext returns false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Otherwise the continuation is resumed directly with the same Result.
                continuation.resumeWith(result)
            }
        }

        // Packs three C40 values into two codewords
        @JvmStatic
        fun writeNextTriplet(context: t9.d_2, buffer: StringBuilder) {
            val first = buffer[0]
            // value is 1600a + 40b + c + 1 over the three values; 'AB1' gives 14, 15, 5, so 22400
            // + 600 + 5 + 1 = 23006, written as 89 and 222.
            val value = buffer[1].code * 40 + first.code * 1600 + buffer[2].code + 1
            val high = (value / 256).toChar()
            val low = (value % 256).toChar()
            val codewords = String(charArrayOf(high, low))
            context.e.append(codewords)
            // The three packed values leave the front of the buffer, so callers loop while at
            // least three remain.
            buffer.delete(0, 3)
        }

        @JvmStatic
        fun getExecutor(): ThreadPoolExecutor {
            // Built on the first call with one core and one maximum thread, an unbounded queue and
            // a 10-second keep-alive; later calls return that same executor.
            if (sharedExecutor == null) {
                val executor = ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), s8.d_2())
                sharedExecutor = executor
                // Because the core thread may time out, the pool holds no thread after 10 idle
                // seconds.
                executor.allowCoreThreadTimeOut(true)
            }
            return sharedExecutor!!
        }

        @JvmStatic
        fun wrapViewGroup(viewGroup: ViewGroup): n0.h0_2 {
            // Each call wraps the view group in a new n0.h0_2.
            return n0.h0_2(viewGroup)
        }

    }
}
