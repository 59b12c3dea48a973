/*
 * Lists the SLA description layouts a product detail page can show, with a lowercase name helper.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants

enum class SlaDescriptionVariants {
    LIVELIER_NO_DROPDOWN,
    CHIP_NO_DROPDOWN,
    LIVELIER_DROPDOWN,
    LESS_LIVELIER_DROPDOWN,
    DEFAULT;

    fun lowercaseName(): String {
        return name.lowercase()
    }
}
