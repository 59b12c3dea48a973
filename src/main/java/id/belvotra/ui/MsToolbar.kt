package id.belvotra.ui

import android.content.Context
import android.util.AttributeSet
import id.belvotra.ui.widget.BelvotraToolbar

/**
 * Only forwards constructors to BelvotraToolbar; the deprecation steers callers to MsCompoundToolbar.
 */
@Deprecated("Deprecated, replace with MsCompoundToolbar")
class MsToolbar : BelvotraToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
