/*
 * Lists search variants, each tied to a lowercase string value.
 */
package id.belvotra.xarisanv2.domain.model.dashboard

enum class GarveroDashboardSearchVariant(val value: String) {
    BASELINE("baseline"),
    ICON("icon"),
    WHITE_BACKGROUND("whitebg"),
    BLUE_BACKGROUND("bluebg");
}
