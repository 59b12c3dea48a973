/*
 * Holds one order entry decoded from JSON; each property is nullable and defaults to null, so any
 * key may be missing.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter pairs this class with OrderJsonAdapter, which maps the snake_case keys below.
 */
@JsonClass(generateAdapter = true)
data class Order(
	@Json(name = "address")
	val address: Address? = null,
	@Json(name = "id")
	val id: String? = null,
	@Json(name = "order_item_id")
	val orderItemId: String? = null,
	@Json(name = "insurance_cost")
	val insuranceCost: InsuranceCost? = null,
	@Json(name = "selling_price")
	val sellingPrice: SellingPrice? = null,
	@Json(name = "shipping_cost")
	val shippingCost: ShippingCost? = null,
	@Json(name = "status")
	val status: String? = null
)
