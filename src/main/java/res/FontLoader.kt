package res

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Resource look-ups without a theme. */
object FontLoader {
    @JvmStatic
    fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)

    /** The font resource [id], or null when it can't be loaded. */
    @JvmStatic
    fun getFont(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)

    /** Drawable look-ups, as callers take them: FontLoader.DrawableLoader.getDrawable(...). */
    object DrawableLoader {
        fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): android.graphics.drawable.Drawable? =
            ResourcesCompat.getDrawable(resources, id, theme)
    }

    @JvmStatic
    fun getColorStateList(resources: Resources, id: Int, theme: Resources.Theme?): ColorStateList? =
        ResourcesCompat.getColorStateList(resources, id, theme)
}
