/*
 * Mutable iterator over a ViewGroup's children by index. remove deletes the last returned child
 * and steps the index back so no child is skipped.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val viewGroup: ViewGroup): MutableIterator<View> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    override fun next(): View = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        viewGroup.removeViewAt(--index)
    }
}
