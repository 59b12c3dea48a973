/*
 * Maps a font attribute value from 0 to 6 to a Source Sans Pro asset file and builds a Typeface
 * from the app's assets. It serves as TypefaceManager's fallback FontSupplier.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import font.FontSupplier

/**
 * Loads the Source Sans Pro font family from /assets/fonts/.
 */
class FontAssets : FontSupplier {
    override fun loadTypeface(attrValue: Int, context: Context): Typeface {
        val path: String
        path = when (attrValue) {
            0 -> "fonts/source-sans-pro-regular.ttf"
            1 -> "fonts/source-sans-pro-semibold.ttf"
            2 -> "fonts/source-sans-pro-bold.ttf"
            3 -> "fonts/source-sans-pro-italic.ttf"
            4 -> "fonts/source-sans-pro-semibold-italic.ttf"
            5 -> "fonts/source-sans-pro-bold-italic.ttf"
            6 -> "fonts/source-sans-pro-black.ttf"
            else -> throw IllegalArgumentException("Unknown typeface attribute value $attrValue")
        }
        // A new Typeface is created on every call, so callers such as TypefaceManager cache the
        // result themselves.
        return Typeface.createFromAsset(context.assets, path)
    }
}
