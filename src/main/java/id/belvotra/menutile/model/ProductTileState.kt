package id.belvotra.menutile.model

/**
 * Parcels store the constant name and restore it with valueOf, so renaming a constant makes
 * reading a parcel written under the old name throw IllegalArgumentException.
 */
enum class ProductTileState {
    /**
     * Product tile will be shown in menu.
     */
    SHOWN,
    /**
     * Product tile did not meet the minimum version requirement.
     */
    NOT_FULFILLED_MIN_VERSION,
    /**
     * Product tile has been excluded.
     */
    EXCLUDED,
    /**
     * Product tile is hidden.
     */
    HIDDEN,
    /**
     * Product tile for an unfamiliar/unknown type.
     */
    PRODUCT_TYPE_UNKNOWN,
    /**
     * Web based product tile with empty URL.
     */
    PRODUCT_TYPE_WEB_BASED_WITH_EMPTY_URL,
    /**
     * SDK product tile with empty partner.
     */
    PRODUCT_TYPE_BELVOTRA_SDK_WITH_EMPTY_PARTNER,
    /**
     * Experiment active and tile is shown explicitly.
     */
    FORCE_TO_SHOW_BY_EXPERIMENT,
    /**
     * Experiment active and tile is hidden explicitly.
     */
    FORCE_TO_HIDE_BY_EXPERIMENT,
    /**
     * Experiment not active, default shown tile value shown explicitly.
     */
    FORCE_TO_SHOW_BY_DEFAULT_VALUE,
    /**
     * Experiment not active, default shown tile value hidden explicitly.
     */
    FORCE_TO_HIDE_BY_DEFAULT_VALUE,
    /**
     * States that experiments leave unchanged (SetExperimentsCommand skips them).
     */
    ALREADY_PURCHASED,
    ALREADY_PURCHASED_PRE_ORDER_TICKER,
    ALREADY_PURCHASED_UNAVAILABLE,
    FORCE_PURCHASE_TABLE,
    HIDE_BY_QUANTITY,
}
