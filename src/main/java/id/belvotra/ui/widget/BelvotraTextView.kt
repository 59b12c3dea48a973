/*
 * A text view that adds emoji handling and applies fonts from attributes through TypefaceManager.
 * Both constructors refresh the emoji transformation method and then call initEmojiCompat. That
 * method stores the mode returned by applyFont, or 0 when TypefaceManager.init yields null.
 * setAllCaps and setFilters pass through the emoji helper. setTextAppearance repeats the font
 * setup using attributes parsed from the style resource.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.util.Xml
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.font.TextViewStyler
import app.font.TypefaceManager
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

open class BelvotraTextView : AppCompatTextView {

    private var emojiHelperInstance: EmojiTextViewHelper? = null

    /**
     * Holds the value passed into and returned from applyFont. It starts at 1 and is set to 0 when
     * no manager is available.
     */
    var emojiMode = 1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        emojiTextViewHelper.updateTransformationMethod()
        emojiMode = 1
        initEmojiCompat(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        emojiTextViewHelper.updateTransformationMethod()
        emojiMode = 1
        initEmojiCompat(context, attrs)
    }

    // Created on first use, since the base constructor may already call setFilters or setAllCaps.
    private val emojiTextViewHelper: EmojiTextViewHelper
        get() {
            // The helper is created lazily here, so calls made during the base constructor still
            // find one.
            if (emojiHelperInstance == null) {
                emojiHelperInstance = EmojiTextViewHelper(this)
            }
            return emojiHelperInstance as EmojiTextViewHelper
        }

    fun initEmojiCompat(context: Context, attrs: AttributeSet?) {
        // In layout preview the font setup is skipped and emojiMode keeps its current value.
        if (!isInEditMode) {
            TypefaceManager.init(context)?.let {
                emojiMode = it.applyFont(this, context, attrs, emojiMode)
            } ?: run {
                emojiMode = 0
            }
        }
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        emojiTextViewHelper.setAllCaps(allCaps)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        super.setText(text, type)
    }

    override fun setTextAppearance(resid: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) super.setTextAppearance(resid)
        else TextViewCompat.setTextAppearance(this, resid)
        val context: Context = context
        var attrs: AttributeSet? = null
        try {
            var setupState: Int
            val parser: XmlResourceParser = context.resources.getXml(resid)
            // Advances the parser to the first start tag (2) or the end of the document (1), so
            // the attribute set reads the style's root element.
            do {
                setupState = parser.next()
            } while (setupState != 1 && setupState != 2)
            attrs = Xml.asAttributeSet(parser)
        } catch (_: Exception) { /* Ignore; */
        }
        // If reading the resource threw, attrs stays null and the font setup runs without style
        // attributes.
        initEmojiCompat(context, attrs)
        (attrs as? XmlResourceParser)?.close()
    }

    fun setTypeface(typefaceValue: Int) {
        val context = context
        // When TypefaceManager.init returns null, a null typeface is passed on to applyTypeface.
        val typeface = TypefaceManager.init(context)?.getTypeface(typefaceValue, context)
        TextViewStyler.applyTypeface(this, typeface)
    }

    override fun setFilters(filters: Array<InputFilter>) {
        // The emoji helper wraps the given filters before the base class stores them.
        super.setFilters(emojiTextViewHelper.getFilters(filters))
    }
}
