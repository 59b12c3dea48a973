/*
 * Lists the entry routes CollectionFragment distinguishes when tagging its category-selected
 * event.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.collection

enum class CollectionFragmentNavigationIntent {
    INPUT_GARVERO_PRODUCT,
    BROWSE,
    NOT_DEFINED,
}
