package collectionnav

import catalog.CollectionUiModel

/** Told which collection of the catalog list was tapped (CollectionFragment opens its products). */
interface CollectionSelectedListener {
    fun onCollectionSelected(collection: CollectionUiModel)
}
