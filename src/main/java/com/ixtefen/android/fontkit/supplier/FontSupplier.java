package com.ixtefen.android.fontkit.supplier;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Supplies the typeface for each value of the `typeface` attribute of the fontkit widgets.
 */
public abstract class FontSupplier {

    public abstract Typeface getTypeface(Context context, int attributeValue);

    protected abstract int getTypefaceCount();

    protected abstract String lightFontPath();

    protected abstract String regularFontPath();

    protected abstract String blackFontPath();
}
