package font

import android.content.Context
import android.graphics.Typeface
import styling.loadTypeface

/**
 * The semi-bold face that stresses a prefix in the product page's texts: the app's bold face
 * (platform bold when the app's fonts are not set up).
 */
fun Context.montserratSemiBold(): Typeface = loadTypeface(this)
