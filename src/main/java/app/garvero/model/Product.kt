/*
 * Describes a shop product with price, promotion and selection state, and maps its uiType text to
 * a UiType.
 */
package app.garvero.model

import id.belvotra.xarisanv2.domain.model.UiType
import java.util.Locale
import shop.ShopSku

data class Product(
    val imgUrl: String,
    val name: String,
    val price: Long,
    val sku: String,
    val perMemberPrice : Long,
    val member: Int,
    val uiType: String?,
    val promotion: Promotion,
    val belvotraShopSkuDomainModel: ShopSku?
){

    /**
     * Declared outside the constructor, so isSelected is left out of equals, hashCode and copy.
     */
    var isSelected = false

    /**
     * A null or empty uiType gives PRODUCT, and a value that matches no enum name gives
     * NOT_SUPPORTED.
     */
    fun toUiType(): UiType = if (uiType?.isNotEmpty() == true) {
        // Uppercased with the root locale before matching enum names.
        val uiTypeConvert = uiType.uppercase(Locale.ROOT)
        UiType.values().firstOrNull { it.name == uiTypeConvert } ?: UiType.NOT_SUPPORTED
    } else UiType.PRODUCT

    data class Promotion(
        val isActive: Boolean,
        val normalPrice: Long,
        val discountPercentage: Int,
    )
}
