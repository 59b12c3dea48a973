/*
 * JvmStatic lets Java call loadFont directly. The result is nullable, so callers must handle a
 * missing typeface.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (res/font). */
object FontLoader {
    @JvmStatic
    fun loadFont(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
