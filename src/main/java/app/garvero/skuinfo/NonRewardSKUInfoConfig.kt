/*
 * Texts, expanded flag and SKU codes for a non-reward SKU info section.
 */
package app.garvero.skuinfo

data class NonRewardSKUInfoConfig(
    val titleExpand: String,
    val titleCollapse: String,
    val prefixBodyText: String,
    val bodyText: String,
    val isExpanded: Boolean,
    val skuList: List<String>
)
