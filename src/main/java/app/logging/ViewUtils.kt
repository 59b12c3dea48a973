package app.logging

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import core.ApplicationComponent
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

/**
 * The app's own small helpers that the release build merged under this name: showing or hiding
 * views, hiding the keyboard, short view animations, text from HTML, screen tracking, and the
 * null checks that generated component code runs on provided values. An instance is the module
 * handed to the application component.
 */
class ViewUtils {

    /** Ignores clicks that come within [delay] ms of the last handled one. */
    class DebouncedClickListener(
        private val delay: Long,
        private val action: (View) -> Unit,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            action(view)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {

        /** The application component; [component] is the same value under a second name. */
        @JvmStatic
        var applicationComponent: ApplicationComponent? = null

        @JvmStatic
        var component: ApplicationComponent?
            get() = applicationComponent
            set(value) {
                applicationComponent = value
            }

        /** Builds the application component from the application context unless one is held. */
        @JvmStatic
        fun initialize(context: Context) {
            if (applicationComponent == null) {
                applicationComponent = ApplicationComponent(ViewUtils(), context.applicationContext)
            }
        }

        // Null checks of provided values. A @Provides method's result and a component getter's
        // result may not be null; each check returns the value or throws NullPointerException.

        private fun <T : Any> provided(value: T?): T =
            value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

        private fun <T : Any> fromComponent(value: T?): T =
            value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

        @JvmStatic
        fun <T : Any> checkNotNull(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> requireNonNull(value: T?): T = fromComponent(value)

        @JvmStatic
        fun <T : Any> requireNotNull(value: T?): T = fromComponent(value)

        @JvmStatic
        fun <T : Any> ensureNotNull(value: T?): T = fromComponent(value)

        @JvmStatic
        fun <T : Any> checkDependency(value: T?): T = fromComponent(value)

        @JvmStatic
        fun <T : Any> log(value: T?): T = fromComponent(value)

        @JvmStatic
        fun <T : Any> checkProvided(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> checkService(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> validateService(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> validate(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> register(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> logCreated(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> logService(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> configure(value: T?): T = provided(value)

        @JvmStatic
        fun <T : Any> setReferrerApi(value: T?): T = provided(value)

        @JvmStatic
        fun initialize(workManager: WorkManager?): WorkManager =
            provided(workManager)

        @JvmStatic
        fun <T : Any> logRemoteConfig(value: T?): T = fromComponent(value)

        @JvmStatic
        fun <T : Any> registerAnalytics(value: T?): T = fromComponent(value)

        @JvmStatic
        fun <T : Any> setTracker(tracker: T?): T = fromComponent(tracker)

        @JvmStatic
        fun <T : Any> bindTracker(tracker: T?): T = fromComponent(tracker)

        @JvmStatic
        fun <T : Any> initAnalytics(tracker: T?): T = fromComponent(tracker)

        @JvmStatic
        fun <T : Any> setAnalytics(tracker: T?): T = fromComponent(tracker)

        @JvmStatic
        fun <T : Any> setAnalyticsTracker(tracker: T?): T = fromComponent(tracker)

        @JvmStatic
        fun <T : Any> setupLogger(tracker: T?): T = fromComponent(tracker)

        // Visibility. true shows the view; false takes it out of the layout (GONE), except for
        // setVisibleOrInvisible, which keeps its space (INVISIBLE).

        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

        /**
         * A price with its thousands shortened, e.g. 1500000 gives "Rp1,5jt".
         */
        @JvmStatic
        fun formatPriceShort(price: Long): String = "Rp" + ReadableNumberFormatter.formatNumber(
            price.toDouble(), "%.1f%s", true, null, ReadableNumberFormatter.NominalUnit.THOUSAND
        )

        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun setViewVisibility(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun setVisibilityFlag(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun toggleVisibility(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun visible(view: View, visible: Boolean) = setVisible(view, visible)

        /** Shows the view when visible is true, else GONE. */
        @JvmStatic
        fun gone(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun View.visibleWhen(visible: Boolean) = setVisible(this, visible)

        @JvmStatic
        fun setVisibleOrInvisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

        @JvmStatic
        fun setViewEnabled(view: View, enabled: Boolean) {
            view.isEnabled = enabled
        }

        @JvmStatic
        fun setBold(view: TextView, bold: Boolean) {
            view.typeface = Typeface.create(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
        }

        @JvmStatic
        fun setDrawable(view: ImageView, drawableRes: Int) {
            view.setImageResource(drawableRes)
        }

        // Keyboard

        @JvmStatic
        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Hides the keyboard of the view that has the focus, if any. */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            activity.currentFocus?.let { hideKeyboard(it) }
        }

        @JvmStatic
        fun hideActivityKeyboard(activity: Activity) = hideKeyboard(activity)

        // Animations

        /** Fades the view in from transparent, then runs onCompletion. */
        @JvmStatic
        @JvmOverloads
        fun animateIn(view: View, onCompletion: () -> Unit = {}) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).withEndAction { onCompletion() }.start()
        }

        /** Slides the view up into place from its own height below, after delayMillis. */
        @JvmStatic
        fun slideUp(view: View, delayMillis: Long, onFinished: () -> Unit) {
            view.translationY = view.height.toFloat()
            view.visibility = View.VISIBLE
            view.animate().translationY(0f).setStartDelay(delayMillis)
                .withEndAction { onFinished() }.start()
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, expectedWidthPixel: Int, expectedHeightPixel: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(expectedWidthPixel, expectedHeightPixel, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        // Text from HTML markup; links become URL spans.

        @JvmStatic
        fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

        @JvmStatic
        fun formatText(html: String): Spanned = fromHtml(html)

        @JvmStatic
        fun messageFormatting(html: String): Spanned = fromHtml(html)

        @JvmStatic
        fun makeClickable(html: String): Spanned = fromHtml(html)

        // Coroutines

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        /** A scope on the main thread. */
        @JvmStatic
        fun scope(): CoroutineScope = MainScope()

        // Screen tracking: the shown screen is reported to Firebase Analytics under screenName.

        @JvmStatic
        fun trackScreen(activity: Activity, screenName: String) {
            FirebaseAnalytics.getInstance(activity.applicationContext).setCurrentScreen(activity, screenName, null)
        }

        @JvmStatic
        fun trackScreenView(activity: Activity, screenName: String) = trackScreen(activity, screenName)

        @JvmStatic
        fun trackScreenEvent(activity: Activity, screenName: String) = trackScreen(activity, screenName)

        @JvmStatic
        fun logScreen(activity: Activity, screenName: String) = trackScreen(activity, screenName)

        @JvmStatic
        fun setBackground(activity: Activity, screenName: String) = trackScreen(activity, screenName)

        @JvmStatic
        fun setScreenName(context: Activity, screenName: String) = trackScreen(context, screenName)

        /** Reports the activity under its class name. */
        @JvmStatic
        fun trackActivity(activity: Activity) = trackScreen(activity, activity.javaClass.simpleName)
    }
}
