/*
 * Edit text field whose font comes from FontManager, both at construction and after each
 * setTextAppearance call. The style resource is opened as an XML parser and its first tag's
 * attributes go to FontManager.apply. The style number that call returns is stored in fontStyle
 * for the next call, and setTypeface(int) offers a direct switch by style number.
 */
package com.ixtefen.android.fontkit.widgets;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Xml;

import com.ixtefen.android.fontkit.core.FontManager;
import com.ixtefen.android.fontkit.core.FontUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * {@link AppCompatEditText} extended for font support.
 */
public class GEditText extends AppCompatEditText {

    /**
     * Style number handed to FontManager.apply. It starts at 1 and is overwritten with whatever
     * apply returns.
     */
    private int fontStyle = 1;

    public GEditText(Context context) {
        this(context, null);
    }

    public GEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public GEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        // The font lookup is skipped in edit mode, meaning layout editor previews.
        if (!isInEditMode()) {
            fontStyle = FontManager.getInstance(context)
                    .apply(this, context, attrs, fontStyle);
        }
    }

    /**
     * Fetches the typeface for the style and applies it through FontUtils, without changing
     * fontStyle.
     */
    public void setTypeface(int style) {
        Typeface typeface = FontManager.getInstance(getContext())
                .getTypeface(getContext(), style);
        FontUtils.applyTypeface(this, typeface);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // A null result, from a parse error, still reaches applyFont, which then gets no
        // attributes from the resource.
        AttributeSet attrs = readAttributes(context, resid);
        try {
            applyFont(context, attrs);
        } finally {
            // The parser opened by readAttributes is released here even if applyFont throws. A
            // failed read already closed it and returned null, which fails this test.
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
                // Skips the prolog, whitespace and similar events. If the resource has no element,
                // the loop stops at END_DOCUMENT and the set still wraps the parser.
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

}
