/*
 * One page of a category's product listing. pageCurrent, pageTotal and hasMore describe paging,
 * minPriceRange and maxPriceRange carry the price range sent with the page, and productList holds
 * the rows. Any key missing from the JSON leaves its property null, including the list itself.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog.productlist

import com.google.gson.annotations.SerializedName

class ResultProductList(
    private val category: String?,

    @SerializedName("has_more")
    private val hasMore: Boolean?,

    @SerializedName("max_price_range")
    private val maxPriceRange: Long?,

    private val member: Long?,

    @SerializedName("min_price_range")
    private val minPriceRange: Long?,

    @SerializedName("page_current")
    private val pageCurrent: Long?,

    @SerializedName("page_total")
    private val pageTotal: Long?,

    private val period: Long?,

    @SerializedName("period_str")
    private val periodStr: String?,

    @SerializedName("product_list")
    private val productList: List<ProductList>?
)
