/*
 * One page of search results. searchQuery holds the search_query key, pageCurrent and pageTotal
 * give paging, and searchResult holds the hits; unlike the product list, it has no has_more flag.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog.search

import com.google.gson.annotations.SerializedName

class ResultProductSearchList(
    private val member: Long?,

    @SerializedName("page_current")
    private val pageCurrent: Long?,

    @SerializedName("page_total")
    private val pageTotal: Long?,

    private val period: Long?,

    @SerializedName("period_str")
    private val periodStr: String?,

    @SerializedName("search_query")
    private val searchQuery: String?,

    @SerializedName("search_result")
    private val searchResult: List<ProductSearchList>?
)
