/*
 * Holds a product object read by Gson; each private nullable field is set by reflection, keyed by
 * its own name or by its @SerializedName value, and stays null when the key is absent.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

class Product {
    private var bonus: Long? = null
    /**
     * Typed Any? so Gson takes whatever JSON value arrives here, giving a map, list, string,
     * number or boolean.
     */
    private var classification: Any? = null
    private var code: String? = null
    @SerializedName("created_by")
    private var createdBy: Long? = null
    @SerializedName("created_time")
    private var createdTime: String? = null
    private var description: String? = null
    /**
     * The numeric price arrives beside a separate string form in full_price_str, and both are read
     * independently, so nothing here keeps them in step.
     */
    @SerializedName("full_price")
    private var fullPrice: Long? = null
    @SerializedName("full_price_str")
    private var fullPriceStr: String? = null
    private var height: Long? = null
    private var id: Long? = null
    private var image: String? = null
    @SerializedName("image_list")
    private var imageList:  List<ImageList>?  = null
    @SerializedName("is_active")
    private var isActive: Boolean? = null
    @SerializedName("is_deleted")
    private var isDeleted: Boolean? = null
    @SerializedName("is_weekly")
    private var isWeekly: Boolean? = null
    private var length: Long? = null
    @SerializedName("modified_by")
    private var modifiedBy: Any? = null
    @SerializedName("modified_time")
    private var modifiedTime: String? = null
    private var name: String? = null
    @SerializedName("need_address")
    private var needAddress: Boolean? = null
    @SerializedName("per_member_price")
    private var perMemberPrice: Long? = null
    @SerializedName("per_member_price_str")
    private var perMemberPriceStr: String? = null
    private var price: Long? = null
    private var purchasable: Boolean? = null
    private var specs: String? = null
    private var status: String? = null
    @SerializedName("stop_level")
    private var stopLevel: Long? = null
    private var weight: Long? = null
    private var width: Long? = null
    @SerializedName("availability_str")
    private var availabilityStr: String? = null
    @SerializedName("bonus_str")
    private var bonusStr: String? = null
    @SerializedName("alert_level")
    private var alertLevel: Long? = null
}
