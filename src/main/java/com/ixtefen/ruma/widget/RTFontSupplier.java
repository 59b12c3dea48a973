/*
 * Maps the integer typeface attribute values 0 to 5 to font asset paths and loads the chosen font
 * from the app's assets. getTypefaceCount reports how many values the switch accepts.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.ixtefen.android.fontkit.supplier.FontSupplier;

public class RTFontSupplier extends FontSupplier {

    @Override
    public Typeface getTypeface(Context context, int attributeValue) {
        String fontPath;
        // Values 0 to 5 select light, regular, bold, black, italic and handwriting in that order;
        // for example 2 gives "fonts/Lato-Bold.ttf". Any other value, including a negative one,
        // throws rather than falling back to a default.
        switch (attributeValue) {
            case 0:
                fontPath = lightFontPath();
                break;
            case 1:
                fontPath = regularFontPath();
                break;
            case 2:
                fontPath = boldFontPath();
                break;
            case 3:
                fontPath = blackFontPath();
                break;
            case 4:
                fontPath = italicFontPath();
                break;
            case 5:
                fontPath = handwritingFontPath();
                break;
            default:
                throw new IllegalArgumentException("Unknown `typeface` attribute value " + attributeValue);
        }
        // The path is relative to the root of the app's assets folder, so every path returned
        // below must name a file shipped there.
        return Typeface.createFromAsset(context.getAssets(), fontPath);
    }

    @Override
    protected int getTypefaceCount() {
        // Must match the switch in getTypeface, which accepts six values, 0 through 5.
        return 6;
    }

    @Override
    protected String lightFontPath() {
        return "fonts/Lato-Light.ttf";
    }

    @Override
    protected String regularFontPath() {
        return "fonts/Lato-Regular.ttf";
    }

    protected String boldFontPath() {
        return "fonts/Lato-Bold.ttf";
    }

    @Override
    protected String blackFontPath() {
        return "fonts/Lato-Black.ttf";
    }

    protected String italicFontPath() {
        return "fonts/Lato-Italic.ttf";
    }

    protected String handwritingFontPath() {
        return "fonts/Blokletters-Balpen.ttf";
    }
}
