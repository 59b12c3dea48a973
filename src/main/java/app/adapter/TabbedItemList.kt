package app.adapter

import adapter2.BaseRecyclerViewAdapter
import app.events.AppEventListener
import app.events.LeaderTrxViewHolderFactory
import app.fetch.FetchState
import app.fetch.FetchStateTypeAdapter

/**
 * Starts with an empty item list; rows appear only when showFetchState is called.
 */
class TabbedItemList constructor(
    itemTypeFactory: LeaderTrxViewHolderFactory
) :
    BaseRecyclerViewAdapter<AppEventListener, Any>(
        itemTypeFactory,
        arrayListOf()
    ) {

    /**
     * Both state items are built once per adapter, so every show call reuses these same instances.
     */
    val primaryItems = FetchStateTypeAdapter(FetchState.ItemKind)
    val secondaryItems = FetchStateTypeAdapter(FetchState.EmptyFooterType)

    // The argument is ignored; the adapter's own stored item is shown.
    fun showSecondaryList(x: FetchStateTypeAdapter?) {
        showFetchState(secondaryItems)
    }

    // The argument is ignored; the adapter's own stored item is shown.
    fun showPrimaryList(x: FetchStateTypeAdapter?) {
        showFetchState(primaryItems)
    }

}
