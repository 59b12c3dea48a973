/*
 * Lets a ViewGroup's children be walked as a Sequence, with each iteration starting fresh.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

class ViewGroupSequence(val viewGroup: ViewGroup): Sequence<View> {
    override fun iterator(): Iterator<View>
            = ViewGroupIterator(viewGroup)
}
