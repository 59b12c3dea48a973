package id.belvotra.ui.utils

import android.view.View
import id.belvotra.ui.utils.DebouncedClickListener as ViewDebouncedClickListener

/**
 * Holder of the kit's debounced click listener under the name some screens use
 * (ViewClickUtils.DebouncedClickListener).
 */
object ViewClickUtils {

    /** Drops clicks within [coolDownTimeMs] ms of the last handled one, then runs [onClick]. */
    class DebouncedClickListener(
        coolDownTimeMs: Long,
        onClick: (View) -> Unit
    ) : View.OnClickListener by ViewDebouncedClickListener(coolDownTimeMs, onClick)
}
