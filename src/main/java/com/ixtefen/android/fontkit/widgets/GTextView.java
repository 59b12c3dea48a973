/*
 * Text view that takes its font from FontManager at construction and after setTextAppearance, and
 * can switch fonts by style number. It also passes every setText call through the transformer that
 * FontUtils.getTransformer returns, if there is one. The style resource is parsed into an
 * AttributeSet, handed to applyFont together with the stored fontStyle, and the value
 * FontManager.apply returns becomes the new fontStyle.
 */
package com.ixtefen.android.fontkit.widgets;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Xml;

import com.ixtefen.android.fontkit.core.FontManager;
import com.ixtefen.android.fontkit.core.FontUtils;
import com.ixtefen.android.fontkit.core.TextTransformer;

import org.xmlpull.v1.XmlPullParser;

public class GTextView extends AppCompatTextView {

    /**
     * Last style number returned by FontManager.apply. It is 1 before the first apply.
     */
    private int fontStyle = 1;

    public GTextView(Context context) {
        this(context, null);
    }

    public GTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public GTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    /**
     * Immediate typeface change for a style number. fontStyle is left as it was.
     */
    public void setTypeface(int style) {
        Typeface typeface = FontManager.getInstance(getContext())
                .getTypeface(getContext(), style);
        FontUtils.applyTypeface(this, typeface);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // Attributes of the appearance resource, or null if it could not be read. The finally
        // block below closes the parser when the set is one.
        AttributeSet attrs = readAttributes(context, resid);
        try {
            applyFont(context, attrs);
        } finally {
            if (attrs instanceof XmlResourceParser) {
                ((XmlResourceParser) attrs).close();
            }
        }
    }

    private AttributeSet readAttributes(Context context, int resid) {
        AttributeSet attr = null;
        XmlResourceParser xmlTextColor = null;
        try {
            xmlTextColor = context.getResources().getXml(resid);
            // advance to the first start tag (or the end of the document)
            while (true) {
                // Parsing stops at the first START_TAG, so asAttributeSet exposes the attributes
                // of the root element of the style resource.
                int parserState = xmlTextColor.next();
                if (parserState == XmlPullParser.END_DOCUMENT || parserState == XmlPullParser.START_TAG) {
                    break;
                }
            }
            attr = Xml.asAttributeSet(xmlTextColor);
        } catch (Exception e) {
            if (xmlTextColor != null) {
                xmlTextColor.close();
            }
        }
        return attr;
    }

    @Override
    public void setText(final CharSequence text, BufferType type) {
        // The transformer is fetched on every call, so changing it affects later setText calls but
        // leaves text already shown as it is. With no transformer, the text passes through
        // unchanged.
        TextTransformer transformer = FontUtils.getTransformer();
        super.setText(transformer != null ? transformer.transform(text) : text, type);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        // Edit mode here means a layout editor preview. FontManager is never called there.
        if (!isInEditMode()) {
            fontStyle = FontManager.getInstance(context)
                    .apply(this, context, attrs, fontStyle);
        }
    }
}
