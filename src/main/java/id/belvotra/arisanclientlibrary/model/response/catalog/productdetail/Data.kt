/*
 * Holds the product detail payload that ResultProductDetail wraps, with one constructor property
 * per JSON key. @SerializedName maps the snake_case keys, and unannotated names such as afs or
 * specs are matched by their own spelling under Gson's default naming. Every property is nullable,
 * so a key absent from the JSON leaves null rather than failing. Image variants arrive as a nested
 * list of ImageList objects.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog.productdetail

import com.google.gson.annotations.SerializedName

/**
 * Integer-typed fields such as weight or period reject fractional JSON: 250 and 250.0 both read as
 * 250, but 250.5 throws during parsing. Double fields such as price accept either form, so 150000
 * becomes 150000.0. modifiedByUser is typed Any?, so Gson builds a String, Double, map or list
 * depending on the JSON it meets.
 */
class Data(
    private val afs: Long?,

    @SerializedName("alert_level")
    private val alertLevel: Long?,

    @SerializedName("availability_str")
    private val availabilityStr: String?,

    private val bonus: Double?,

    @SerializedName("bonus_str")
    private val bonusStr: String?,

    private val classification: String?,
    private val code: String?,

    @SerializedName("created_by")
    private val createdBy: Long?,

    @SerializedName("created_by_user")
    private val createdByUser: String?,

    @SerializedName("created_time")
    private val createdTime: String?,

    private val description: String?,

    @SerializedName("full_price")
    private val fullPrice: Double?,

    @SerializedName("full_price_str")
    private val fullPriceStr: String?,

    private val height: Double?,
    private val id: Long?,
    private val image: String?,

    @SerializedName("image_list")
    private val imageList: List<ImageList>?,

    @SerializedName("is_active")
    private val isActive: Boolean?,

    @SerializedName("is_deleted")
    private val isDeleted: Boolean?,

    @SerializedName("is_weekly")
    private val isWeekly: Boolean?,

    private val length: Double?,
    private val member: String?,

    @SerializedName("modified_by")
    private val modifiedBy: Long?,

    @SerializedName("modified_by_user")
    private val modifiedByUser: Any?,

    @SerializedName("modified_time")
    private val modifiedTime: String?,

    private val name: String?,

    @SerializedName("need_address")
    private val needAddress: Boolean?,

    @SerializedName("per_member_price")
    private val perMemberPrice: Double?,

    @SerializedName("per_member_price_str")
    private val perMemberPriceStr: String?,

    private val period: Long?,

    @SerializedName("period_str")
    private val periodStr: String?,

    private val price: Double?,
    private val purchasable: Boolean?,
    private val specs: String?,
    private val status: String?,

    @SerializedName("stop_level")
    private val stopLevel: Long?,

    private val url: String?,
    private val weight: Long?,
    private val width: Double?
)
