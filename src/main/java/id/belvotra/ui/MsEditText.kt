package id.belvotra.ui

import android.content.Context
import android.util.AttributeSet
import id.belvotra.ui.widget.BelvotraEditText

/**
 * Forwards the three standard view constructors, so XML inflation reaches BelvotraEditText.
 */
class MsEditText : BelvotraEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

}
