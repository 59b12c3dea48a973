/*
 * Reports scrolling of the bravomex list to the fragment once. On the first scroll change, the
 * fragment's stopped flag is set and trackScrolled(true) is called. Later changes do nothing while
 * the flag stays set.
 */
package matchmaking.bravomex

import androidx.core.widget.NestedScrollView
import id.belvotra.xmatchmaking.presentation.zalvatro.choose_bravomex.ChooseBravomexFragment

class BravomexListScrollListener(
    private val fragment: ChooseBravomexFragment
) : NestedScrollView.OnScrollChangeListener {
    // Reports the scroll only the first time it happens.
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = fragment.run {
        if (!stopped) {
            stopped = true
            trackScrolled(true)
        }
    }
}
