/*
 * One referred entry in ResultZalvatroList.referredList. It holds personal fields, a status and
 * its display string, a point total, and a list of Payment entries. Every property is nullable, so
 * missing keys leave null.
 */
package id.belvotra.arisanclientlibrary.model.response.zalvatro

import com.google.gson.annotations.SerializedName

class ReferredList(
    @SerializedName("zalvatro_id")
    private val zalvatroId: Long?,

    @SerializedName("is_paid")
    private val isPaid: Boolean?,

    private val name: String?,
    private val payments: List<Payment>?,

    @SerializedName("phone_number")
    private val phoneNumber: String?,

    @SerializedName("register_time")
    private val registerTime: String?,

    private val status: String?,

    @SerializedName("status_str")
    private val statusStr: String?,

    @SerializedName("total_point")
    private val totalPoint: Long?
)
