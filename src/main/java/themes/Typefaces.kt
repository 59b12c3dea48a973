package themes

import android.content.Context
import android.graphics.Typeface
import fonts.getBoldTypeface
import fonts.getNormalTypeface

// The app's accent (bold) and primary (regular) faces; the platform faces when the app's fonts
// are not set up.
fun accentTypeface(context: Context): Typeface = getBoldTypeface(context) ?: Typeface.DEFAULT_BOLD

fun primaryTypeface(context: Context): Typeface = getNormalTypeface(context) ?: Typeface.DEFAULT
