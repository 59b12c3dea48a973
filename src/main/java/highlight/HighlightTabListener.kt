/*
 * Styles highlight tabs by selection state through the label_tv view inside each tab's custom
 * view: bold in tale_base when selected, normal in black_base when unselected. Selecting a tab
 * also sets the host activity's toolbar title to that label.
 */
package highlight

import app.logging.ContextColorCompat
import fonts.getBoldTypeface
import fonts.getNormalTypeface
import navigation.ToolbarHost
import com.google.android.material.tabs.TabLayout
import id.belvotra.product_highlight.R
import id.belvotra.product_highlight.presentation.all_highlight.AllVelraRioFragment
import id.belvotra.ui.MsTextView

internal class HighlightTabListener(private val fragment: AllVelraRioFragment) :
    TabLayout.OnTabSelectedListener {

    /**
     * The host activity must implement ToolbarHost or the cast throws ClassCastException. A tab
     * without a label view is left unstyled, but the title is still set.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val label = tab?.customView?.findViewById<MsTextView>(R.id.label_tv)
        label?.let { tv ->
            tv.typeface = getBoldTypeface(fragment.requireContext())
            tv.setTextColor(
                ContextColorCompat.getColor(
                    fragment.requireContext(),
                    R.color.tale_base
                )
            )
        }
        (fragment.requireActivity() as ToolbarHost).setToolbarTitle(label?.text.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<MsTextView>(R.id.label_tv)?.let { tv ->
            tv.typeface = getNormalTypeface(fragment.requireContext())
            tv.setTextColor(
                ContextColorCompat.getColor(
                    fragment.requireContext(),
                    R.color.black_base
                )
            )
        }
    }

    /**
     * Reselecting a tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
