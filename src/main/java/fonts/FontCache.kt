package fonts

import android.content.Context
import android.graphics.Typeface

// The regular and bold faces of the app, looked up once for one view.
class FontCache(private val context: Context) {
    private val regularFace: Typeface? by lazy { getNormalTypeface(context) }
    private val boldFace: Typeface? by lazy { getBoldTypeface(context) }

    fun getRegular(): Typeface? = regularFace

    fun getBold(): Typeface? = boldFace
}
