package component

import android.view.View
import android.widget.LinearLayout

/**
 * One section of a dynamic page, built from its state: it adds its view to the page's container,
 * and says whether it is the one the page scrolls to.
 */
interface ComponentView<T> {
    fun createView(viewGroup: LinearLayout): View

    fun isExpanded(): Boolean
}
