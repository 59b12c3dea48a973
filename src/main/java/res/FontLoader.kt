package res

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** Resource look-ups without a theme. */
object FontLoader {
    @JvmStatic
    fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)
}
