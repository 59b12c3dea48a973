package com.ixtefen.android.fontkit.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import com.ixtefen.android.fontkit.supplier.FontSupplier;
import com.ixtefen.ruma.widget.RTFontSupplier;

/**
 * Resolves the `typeface` attribute of the fontkit widgets to a typeface from the app's
 * FontSupplier (RTFontSupplier) and applies it. Typefaces are loaded once per style; a style
 * whose font can't be loaded keeps the platform font.
 */
public final class FontManager {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private static FontManager instance;

    private final FontSupplier supplier = new RTFontSupplier();
    private final SparseArray<Typeface> typefaces = new SparseArray<>();

    private FontManager() {
    }

    public static synchronized FontManager getInstance(Context context) {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * Applies the style named by the `typeface` attribute, or the current style when the
     * attributes name none, and returns the style applied.
     */
    public int apply(TextView view, Context context, AttributeSet attrs, int currentStyle) {
        int style = attrs != null ? attrs.getAttributeIntValue(APP_NAMESPACE, "typeface", currentStyle) : currentStyle;
        FontUtils.applyTypeface(view, getTypeface(context, style));
        return style;
    }

    public synchronized Typeface getTypeface(Context context, int style) {
        Typeface typeface = typefaces.get(style);
        if (typeface == null) {
            try {
                typeface = supplier.getTypeface(context, style);
            } catch (RuntimeException e) {
                return null;
            }
            typefaces.put(style, typeface);
        }
        return typeface;
    }
}
