/*
 * Keeps the custom tab labels' font weight and color in line with which tab is selected, working
 * on the labelTv view inside each tab. Each handler returns early when that label is missing, so
 * such tabs are left untouched.
 */
package app.mission4

import com.ixtefen.ruma.xmission.R
import com.google.android.material.tabs.TabLayout
import id.belvotra.ui.MsTextView
import id.belvotra.xmission.presentation.detail.MissionDetailFragment
import app.logging.ContextColorCompat
import fonts.getBoldTypeface
import fonts.getNormalTypeface

class MissionTabSelectionListener(private val fragment: MissionDetailFragment) : TabLayout.OnTabSelectedListener {
    // Selected tab: bold label in the accent color
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab is nullable here, unlike in onTabUnselected, so a null tab and a missing label
        // both end the call.
        val tabView = tab?.view ?: return
        val textView = tabView.findViewById<MsTextView>(R.id.labelTv) ?: return

        val context = fragment.requireContext()

        textView.typeface = getBoldTypeface(context)
        textView.setTextColor(
            ContextColorCompat.getColor(fragment.requireContext(), com.ixtefen.ruma.R.color.tale_base)
        )
    }

    // Unselected tab: regular label in black
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val textView = tab.view.findViewById<MsTextView>(R.id.labelTv) ?: return

        val context = fragment.requireContext()

        textView.typeface = getNormalTypeface(context)
        textView.setTextColor(
            ContextColorCompat.getColor(fragment.requireContext(), com.ixtefen.ruma.R.color.black_base)
        )
    }

    /**
     * Reselecting leaves the current style as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
