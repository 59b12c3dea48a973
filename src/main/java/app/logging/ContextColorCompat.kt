/*
 * Static wrappers, callable from Java, that pass their arguments straight to ContextCompat and
 * return its results.
 */
package app.logging

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat

/** Colors, color state lists and permission checks through androidx ContextCompat. */
object ContextColorCompat {
    /**
     * Resolves the color against the context's theme; an unknown resource id throws instead of
     * returning a default.
     */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an Int, not a Boolean.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /** Starts an activity through ContextCompat.startActivity. */
    object ActivityStarter {
        // A null options bundle starts the activity with no extra options.
        @JvmStatic
        fun startActivity(context: Context, intent: Intent, options: Bundle?) =
            ContextCompat.startActivity(context, intent, options)
    }

    /** Loads a drawable through ContextCompat.getDrawable. */
    object DrawableLoader {
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }
}
