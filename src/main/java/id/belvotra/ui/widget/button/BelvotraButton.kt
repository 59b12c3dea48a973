/*
 * Turns a button label into a spinning progress indicator and back, and applies fonts through a
 * shared TypefaceManager. showLoading saves the current text, text color and enabled flag into
 * normalStyle, applies loadingStyle, and shows a CircularProgressDrawable placed as a span on a
 * one-space string. restoreNormalStyle puts the saved values back and stops that drawable.
 * isLoading guards both calls, so repeated calls are ignored and the two must alternate. The
 * constructors and setTextAppearance all go through initAttributes, which creates the
 * TypefaceManager on first use and keeps the style id it returns.
 */
package id.belvotra.ui.widget.button

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.Xml
import androidx.appcompat.widget.AppCompatButton
import app.font.TextViewStyler
import app.font.TypefaceManager
import id.belvotra.ui.R
import loading.DrawableCallback
import loading.DrawableSpan
import loading.TextStyle
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import org.xmlpull.v1.XmlPullParser
import uppercase.UppercaseTransformationMethod

abstract class BelvotraButton : AppCompatButton
{
    // Passed into applyFont and replaced by its result, so each later call starts from the last
    // returned id; it becomes 0 if no manager exists.
    var styleId = 1

    // Set only by showLoading and cleared only by restoreNormalStyle; without this guard a second
    // showLoading would overwrite the saved label with the loading values.
    var isLoading = false
    // The progress drawable animated by showLoading, stopped again in restoreNormalStyle.
    private var activeLoadingDrawable: CircularProgressDrawable? = null
    // Filled in by showLoading just before the loading look is applied, and read back by
    // restoreNormalStyle.
    private val normalStyle by lazy { TextStyle(0) }
    // Lazy, so the accent color is read from resources only when showLoading first runs.
    private val loadingStyle by lazy {
        TextStyle(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent), false, " ")
    }

    constructor(context: Context) : super(context)
    {
        initAttributes(context,null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        initAttributes(context,attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)
    {
        initAttributes(context,attrs)
    }

    // Does nothing unless loading. It stops the drawable and clears its callback so the view no
    // longer receives the drawable's redraw requests.
    fun restoreNormalStyle()
    {
        if (!isLoading)
        {
            return
        }

        normalStyle.let {
            isEnabled = it.isEnabled
            text = it.text
            setTextColor(it.textColor)
        }

        activeLoadingDrawable?.let {
            it.stop()
            it.callback = null
        }
        activeLoadingDrawable = null

        isLoading = false
    }

    // Skipped in the layout editor. The manager is created under a lock on TextViewStyler with a
    // second null check, so concurrent first calls build only one instance.
    fun initAttributes(context: Context, set: AttributeSet?)
    {
        if (!isInEditMode) {
                // Create the shared typeface manager once
                if (TypefaceManager.instance == null) {
                    synchronized(TextViewStyler::class.java) {
                        if (TypefaceManager.instance == null) {
                            TypefaceManager.instance = TypefaceManager(context)
                        }
                    }
                }
                styleId = TypefaceManager.instance?.applyFont(this, context, set, styleId) ?: 0
        }
    }

    fun showLoading()
    {
        if (isLoading)
        {
            return
        }

        // Captured before loadingStyle overwrites them.
        normalStyle.also {
            it.textColor = currentTextColor
            it.text = text
            it.isEnabled = isEnabled
        }

        loadingStyle.let {
            isEnabled = it.isEnabled
            text = it.text
            setTextColor(it.textColor)
        }

        isLoading = true

        val loadingDrawable = CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            // currentTextColor already holds the loading color here, so the spinner matches it.
            setColorSchemeColors(currentTextColor)
            invalidateSelf()
        }

        // From M on, the size is the spinner's diameter, with truncation before doubling: radius
        // 7.6 plus stroke 2.5 gives 10.1, then 10, then 20 px. Older versions use the text size.
        val dimension =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                loadingDrawable.let { it.centerRadius + it.strokeWidth }.toInt() * 2
            } else {
                textSize.toInt()
            }

        // A span drawable needs bounds, or it has no size to draw in.
        loadingDrawable.setBounds(0, 0, dimension, dimension)

        val span = DrawableSpan(loadingDrawable)
        val ss = SpannableString(" ").apply {
            setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Drawable.Callback receives the drawable's invalidate requests while it animates; this
        // one is built from this view and the drawable.
        loadingDrawable.callback = DrawableCallback(this, loadingDrawable)

        loadingDrawable.start()
        activeLoadingDrawable = loadingDrawable

        // An all-caps transformation is swapped for UppercaseTransformationMethod before the
        // spanned text is set. The framework class is matched by name. restoreNormalStyle does not
        // switch it back.
        if (
            transformationMethod?.javaClass?.name == "android.text.method.AllCapsTransformationMethod" ||
            transformationMethod is androidx.appcompat.text.AllCapsTransformationMethod
        ) {
            transformationMethod = UppercaseTransformationMethod()
        }

        text = ss
    }

    // After super applies the appearance, the same style resource is read again as an AttributeSet
    // so initAttributes can apply its font. Any parse failure passes null instead.
    override fun setTextAppearance(id: Int)
    {
        super.setTextAppearance(id)
        val attrs = try {
            val parser = context.resources.getXml(id)
            // Advance to the first start tag or the end of the document
            while (true) {
                // Stops at the first start tag so the attribute set points at the style's
                // attributes.
                when (parser.next()) {
                    XmlPullParser.START_TAG, XmlPullParser.END_DOCUMENT -> break
                }
            }
            Xml.asAttributeSet(parser)
        } catch (e: Exception) {
            null
        }
        initAttributes(context, attrs)
        (attrs as? XmlResourceParser)?.close()
    }

    // Uses the same lazy manager setup as initAttributes. A null typeface is passed on to
    // TextViewStyler unchanged.
    fun setTypeface(font: Int)
    {
        if (TypefaceManager.instance == null) {
            synchronized(TextViewStyler::class.java) {
                if (TypefaceManager.instance == null) {
                    TypefaceManager.instance = TypefaceManager(context)
                }
            }
        }
        val typeface =
            TypefaceManager.instance?.getTypeface(font, context)

        TextViewStyler.applyTypeface(this, typeface)
    }
}
