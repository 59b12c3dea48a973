package id.belvotra.xarisanv2.domain.model

/** Represents the different types of UI that can be rendered. */
enum class UiType {
    NOT_SUPPORTED,
    PRODUCT,
    WISHLIST,
    GENERAL_INFO
}
