package id.belvotra.ui.utils

import android.view.View
import id.belvotra.ui.utils.DebouncedClickListener as ViewDebouncedClickListener

/**
 * Holder of the kit's debounced click listener, as callers name it (ClickUtils.DebouncedClickListener).
 */
object ClickUtils {

    /** Drops clicks within [durationInMillis] ms of the last handled one, then runs [block]. */
    class DebouncedClickListener(
        durationInMillis: Long,
        block: (View) -> Unit
    ) : View.OnClickListener by ViewDebouncedClickListener(durationInMillis, block)
}
