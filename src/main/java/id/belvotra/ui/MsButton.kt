package id.belvotra.ui

import android.content.Context
import android.util.AttributeSet
import id.belvotra.ui.widget.button.BelvotraButton

/**
 * Thin subclass that only forwards the three standard view constructors to BelvotraButton.
 */
class MsButton : BelvotraButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

}
