/*
 * A tracking message entry with a creation time string and an rc_note number, each null when
 * absent.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

data class TrackingList(
    @SerializedName("created_on")
    private val createdOn: String? = null,
    private val message: String? = null,
    @SerializedName("rc_note")
    private val rcNote: Long? = null
)
