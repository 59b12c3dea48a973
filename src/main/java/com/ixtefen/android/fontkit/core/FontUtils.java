package com.ixtefen.android.fontkit.core;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Helpers the fontkit widgets share.
 */
public final class FontUtils {

    private static TextTransformer transformer;

    private FontUtils() {
    }

    /** Sets the typeface; a null typeface (none supplied) leaves the view's own font. */
    public static void applyTypeface(TextView view, Typeface typeface) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /** The global text transformer, or null when text is shown unchanged. */
    public static TextTransformer getTransformer() {
        return transformer;
    }
}
