/*
 * Text view that, on creation, replaces its typeface with the source_sans_pro_fontfamily font when
 * FontLoader returns one, and otherwise keeps the default.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import fonts.FontLoader
import id.belvotra.ui.R

class MsTextView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

  init {
    FontLoader.loadFont(R.font.source_sans_pro_fontfamily, context)?.let {
      typeface = it
    }
  }

}
