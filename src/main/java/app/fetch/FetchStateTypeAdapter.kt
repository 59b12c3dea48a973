/*
 * Wraps a FetchState as a list item: its view type comes from DiscussionViewHolderFactory, which
 * the cast requires, and its id is the state itself.
 */
package app.fetch

import viewholder.DiscussionViewHolderFactory

open class FetchStateTypeAdapter(open val fetchState: FetchState) : DisplayableItem<Any> {

    final override fun type(typeFactory: Any): Int {
        return (typeFactory as DiscussionViewHolderFactory).getItemViewType(this)
    }

    final override fun id(): Any? {
        return fetchState
    }
}
