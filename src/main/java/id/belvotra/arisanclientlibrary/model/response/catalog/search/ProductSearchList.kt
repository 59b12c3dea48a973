/*
 * A search hit, read from the searchResult list of ResultProductSearchList. It has the same keys
 * as ProductList plus category_name, but the two are separate classes, so code that handles one
 * does not accept the other.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog.search

import com.google.gson.annotations.SerializedName

class ProductSearchList(
    @SerializedName("category_name")
    private val categoryName: String?,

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
