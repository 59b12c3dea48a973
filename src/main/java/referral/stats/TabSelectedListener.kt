package referral.stats

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

/**
 * Shows the selected referral statistics tab's label in bold and the others in the regular face.
 */
class TabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) = setLabelStyle(tab, Typeface.BOLD)

    override fun onTabUnselected(tab: TabLayout.Tab) = setLabelStyle(tab, Typeface.NORMAL)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun setLabelStyle(tab: TabLayout.Tab, style: Int) {
        tab.view.children.filterIsInstance<TextView>().forEach { it.setTypeface(null, style) }
    }
}
