/*
 * Paged list response. pageCurrent, pageTotal, pageHasMore and itemPerPage describe paging,
 * alongside month and year, and referredList holds the entries. Each entry has its own payments
 * list, so Gson fills three nested levels in one pass.
 */
package id.belvotra.arisanclientlibrary.model.response.zalvatro

import com.google.gson.annotations.SerializedName

/**
 * Counters such as totalReferred, referredPaid and groupToPaid are Long, so fractional JSON like
 * 3.5 fails to parse while 3.0 reads as 3. Absent keys stay null.
 */
class ResultZalvatroList(
    @SerializedName("group_paid")
    private val groupPaid: Long?,

    @SerializedName("group_to_paid")
    private val groupToPaid: Long?,

    @SerializedName("item_per_page")
    private val itemPerPage: Long?,

    @SerializedName("ka_id")
    private val kaId: Long?,

    private val month: Long?,
    private val name: String?,

    @SerializedName("page_current")
    private val pageCurrent: Long?,

    @SerializedName("page_has_more")
    private val pageHasMore: Boolean?,

    @SerializedName("page_total")
    private val pageTotal: Long?,

    @SerializedName("phone_number")
    private val phoneNumber: String?,

    @SerializedName("referred_get")
    private val referredGet: Long?,

    @SerializedName("referred_list")
    private val referredList: List<ReferredList>?,

    @SerializedName("referred_paid")
    private val referredPaid: Long?,

    @SerializedName("referred_to_paid")
    private val referredToPaid: Long?,

    private val status: String?,

    @SerializedName("total_referred")
    private val totalReferred: Long?,

    @SerializedName("total_referred_by_filter")
    private val totalReferredByFilter: Long?,

    private val year: Long?
)
