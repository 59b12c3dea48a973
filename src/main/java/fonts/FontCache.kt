package fonts

import android.content.Context
import android.graphics.Typeface

// The regular and bold faces of the app, looked up once for one view.
class FontCache(private val context: Context) {
    private val regular: Typeface? by lazy { getNormalTypeface(context) }
    private val bold: Typeface? by lazy { getBoldTypeface(context) }

    fun getRegular(): Typeface? = regular

    fun getBold(): Typeface? = bold
}
