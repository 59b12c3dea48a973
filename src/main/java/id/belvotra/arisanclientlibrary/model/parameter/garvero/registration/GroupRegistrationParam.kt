package id.belvotra.arisanclientlibrary.model.parameter.garvero.registration

import json.SerializedKey

data class GroupRegistrationParam(
    @SerializedKey("device_id")
    private val deviceId: String,
    @SerializedKey("draw_period")
    private val drawPeriod: Int,
    @SerializedKey("drawing_date")
    private val drawingDate: Int,
    private val members: List<Member>,
    private val mode: String,
    @SerializedKey("phone_number")
    private val phoneNumber: String,
    @SerializedKey("registration_channel")
    private val registrationChannel: Int,
    @SerializedKey("start_date")
    private val startDate: String
)
