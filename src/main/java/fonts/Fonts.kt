package fonts

import android.content.Context
import android.graphics.Typeface
import app.font.TypefaceManager

// The app's regular, semibold and bold faces (font values 0, 1 and 2 of app.font.FontAssets).

fun getNormalTypeface(context: Context): Typeface? = TypefaceManager.init(context)?.getTypeface(0, context)

fun getSemiBoldTypeface(context: Context): Typeface? = TypefaceManager.init(context)?.getTypeface(1, context)

fun getBoldTypeface(context: Context): Typeface? = TypefaceManager.init(context)?.getTypeface(2, context)
