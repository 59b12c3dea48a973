/*
 * One product row in a ResultProductList page. Unlike the detail Data, prices here are Long, so a
 * fractional price such as 9999.5 fails to parse while 9999.0 reads as 9999.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog.productlist

import com.google.gson.annotations.SerializedName

class ProductList(
    @SerializedName("img_url")
    private val imgUrl: String?,

    private val member: Long?,
    private val name: String?,

    @SerializedName("per_member_price")
    private val perMemberPrice: Long?,

    @SerializedName("per_member_price_str")
    private val perMemberPriceStr: String?,

    private val period: Long?,

    @SerializedName("period_str")
    private val periodStr: String?,

    private val price: Long?,

    @SerializedName("price_str")
    private val priceStr: String?,

    private val sku: String?
)
