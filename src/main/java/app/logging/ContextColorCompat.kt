package app.logging

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Colors, color state lists and permission checks through androidx ContextCompat. */
object ContextColorCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
