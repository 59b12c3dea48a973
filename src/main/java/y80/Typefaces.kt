package y80

import android.content.Context
import android.graphics.Typeface
import fonts.getBoldTypeface
import fonts.getNormalTypeface
import fonts.getSemiBoldTypeface

// The faces a BelvotraRollingTextView line can take (its typeface attribute 0, 1 and 2): the app's
// regular, semibold and bold fonts, or the platform's when the app's fonts are not set up.

fun typefaceDefault(context: Context): Typeface = getNormalTypeface(context) ?: Typeface.DEFAULT

fun typefaceFirst(context: Context): Typeface = getSemiBoldTypeface(context) ?: Typeface.DEFAULT_BOLD

fun typefaceSecond(context: Context): Typeface = getBoldTypeface(context) ?: Typeface.DEFAULT_BOLD
