package contract

import androidx.annotation.DrawableRes
import id.belvotra.ui.widget.appbar.MsCompoundToolbar

/** A mission screen with its own compound toolbar. */
interface MissionActivityView {
    /** The screen's toolbar. */
    fun setToolbar(): MsCompoundToolbar

    /** A secondary screen's toolbar: a navigation (back) icon in front of the title. */
    fun MsCompoundToolbar.setupSecondaryToolbar(@DrawableRes navigationIconRes: Int) {
        setNavigationIconRes(navigationIconRes)
    }
}
