/*
 * Turns a click into a page change: each call reads the section holder's bindingAdapterPosition at
 * click time, not bind time, and passes it to onPageChanged, so a detached holder reports
 * NO_POSITION.
 */
package id.belvotra.dailycontent.presentation.dashboard.list

import android.view.View
import dailycontent.SectionViewHolder as CollectionSectionViewHolder
import dailycontent.DailyContentListener

class CollectionSectionClickListener(
        private val listener: DailyContentListener,
        private val collectionHolder: CollectionSectionViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onPageChanged(collectionHolder.bindingAdapterPosition)
    }
}
