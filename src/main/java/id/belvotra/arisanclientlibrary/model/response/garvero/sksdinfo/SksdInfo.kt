/*
 * Location fields (province, city, subdistrict) and per-weekday fields nested under sksd_info in
 * ResultSksdInfo. saturday and sunday are read as numbers while the other five weekdays are
 * booleans, so a true under saturday fails to parse.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.sksdinfo

import com.google.gson.annotations.SerializedName

class SksdInfo(
    @SerializedName("available_days")
    private val availableDays: List<Long>?,

    @SerializedName("available_days_str")
    private val availableDaysStr: List<String>?,

    private val city: String?,
    private val friday: Boolean?,
    private val monday: Boolean?,
    private val province: String?,
    private val saturday: Long?,
    private val subdistrict: String?,
    private val sunday: Long?,
    private val thursday: Boolean?,
    private val tuesday: Boolean?,
    private val wednesday: Boolean?
)
