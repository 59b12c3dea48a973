package font

import android.content.Context
import android.graphics.Typeface

/**
 * Loads the typeface that a font attribute value names (app.font.FontAssets is the bundled one;
 * app.support.AppUtils.createFontSupplier makes one from a class named in the manifest).
 */
interface FontSupplier {
    fun loadTypeface(attrValue: Int, context: Context): Typeface
}
