/*
 * Reads and writes the layout width of indicator.x as a Float: q truncates the value to Int (12.7
 * becomes 12) and requests a new layout, and g returns the current width as a Float.
 */
package indicator

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormWidthProperty(val indicator: WormDotsIndicator)
    : d9.a_2<View>() {
    override fun q(movingDot: View, width: Float) {
        indicator.x!!.layoutParams.width = width.toInt()
        indicator.x!!.requestLayout()
    }

    override fun g(movingDot: View): Float {
        return indicator.x!!.layoutParams.width.toFloat()
    }
}
