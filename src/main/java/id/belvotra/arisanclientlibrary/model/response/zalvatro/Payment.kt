/*
 * One entry of ReferredList.payments, pairing a paid flag with a sequence number.
 */
package id.belvotra.arisanclientlibrary.model.response.zalvatro

import com.google.gson.annotations.SerializedName

class Payment(
    @SerializedName("is_paid")
    private val isPaid: Boolean?,

    private val sequence: Long?
)
