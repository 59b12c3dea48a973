/*
 * Describes a group registration request: device, draw schedule, contact phone, channel, start
 * date and the Member list.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero.registration

import com.google.gson.annotations.SerializedName

/**
 * SerializedName gives the camelCase fields snake_case JSON keys. The members and mode fields have
 * no annotation, so Gson uses their property names as keys.
 */
data class GroupRegistrationParam(
    @SerializedName("device_id")
    private val deviceId: String,
    @SerializedName("draw_period")
    private val drawPeriod: Int,
    @SerializedName("drawing_date")
    private val drawingDate: Int,
    private val members: List<Member>,
    private val mode: String,
    @SerializedName("phone_number")
    private val phoneNumber: String,
    @SerializedName("registration_channel")
    private val registrationChannel: Int,
    @SerializedName("start_date")
    private val startDate: String
)
