/*
 * Applies a custom typeface through TypefaceManager whenever the edit text is built from
 * attributes or given a text appearance. Each path initializes TextViewStyler before it touches
 * TypefaceManager. The style number that the manager returns is stored in fontStyle and passed
 * back in on the next application.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import androidx.appcompat.widget.AppCompatEditText
import app.font.TextViewStyler
import app.font.TypefaceManager
import org.xmlpull.v1.XmlPullParser

open class BelvotraEditText : AppCompatEditText {

    /**
     * Starts at 1 and is passed to applyFont as the current style. It becomes 0 if no
     * TypefaceManager instance exists.
     */
    var fontStyle: Int = 1

    private val originalBackground: Drawable = background

    /**
     * Unlike the other two constructors, this one applies no font attributes.
     */
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?):
            super(context, attrs) {
        val paddingLeft: Int = paddingLeft
        val paddingTop: Int = paddingTop
        val paddingRight: Int = paddingRight
        val paddingBottom: Int = paddingBottom
        applyFontAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr) {
        val paddingLeft: Int = paddingLeft
        val paddingTop: Int = paddingTop
        val paddingRight: Int = paddingRight
        val paddingBottom: Int = paddingBottom
        applyFontAttributes(context, attrs)
    }

    fun applyFontAttributes(context: Context, attrs: AttributeSet?) {
        // This step is skipped in the layout editor preview.
        if (!isInEditMode()) {
            TextViewStyler.init(context)
            fontStyle = TypefaceManager.instance?.applyFont(this, context, attrs, fontStyle) ?: 0
        }
    }

    // Re-applies the font attributes read from the given style resource.
    override fun setTextAppearance(styleId : Int) {
        super.setTextAppearance(styleId)
        var attributeSet: AttributeSet? = null
        try {
            val parser: XmlPullParser = getContext().getResources().getXml(styleId)
            var type: Int
            // Advances past the prolog events to the first start tag, so the attribute set reads
            // the attributes of the root element.
            do
                type = parser.next()
            while(type != XmlPullParser.END_DOCUMENT && type != XmlPullParser.START_TAG)
            attributeSet = Xml.asAttributeSet(parser)
        } catch (e: Exception) {
            //oh well, no attributes then...
        }
        // This runs even if parsing failed, in which case the attributes are null.
        applyFontAttributes(getContext(), attrs = attributeSet)
        (attributeSet as? XmlResourceParser)?.close()
    }

    fun setTypeface(typefaceValue:Int) {
        TextViewStyler.init(context)
        val t = TypefaceManager.instance?.getTypeface(
            typefaceValue,
            context
        )
        TextViewStyler.applyTypeface(this, t)
    }

}
