package styling

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import fonts.getBoldTypeface

// The app's bold face, for spans that stress part of a text; the platform bold when the app's
// fonts are not set up.
fun loadTypeface(context: Context): Typeface = getBoldTypeface(context) ?: Typeface.DEFAULT_BOLD

// The colour value of a colour resource.
fun resolveColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
