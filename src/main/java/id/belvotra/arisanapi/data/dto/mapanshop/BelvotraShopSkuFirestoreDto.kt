/*
 * Holds one SKU's lowest price, shop link and availability; all fields default to null, so a
 * no-argument constructor exists.
 */
package id.belvotra.arisanapi.data.dto.mapanshop

import androidx.annotation.Keep

@Keep
data class BelvotraShopSkuFirestoreDto(
        val sku: String? = null,
        val lowest_price: Long? = null,
        val belvotra_shop_url: String? = null,
        var available_on_garvero: Boolean? = null
)
