/*
 * Converts DeviceInfo to and from JSON using the snake_case keys device_id and fcm_token. Parsing
 * reads the names in any order into nullable locals and skips unknown keys. It fails if either
 * value is null or absent. Writing emits both keys in a fixed order.
 */
package id.belvotra.social.models.login.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfo>() {

    /**
     * Positions 0 and 1 select deviceID and fcmToken; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "fcm_token")

    /**
     * One String adapter is reused for both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceID")

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var deviceID: String? = null
        var fcmToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages report both the Kotlin property name and its JSON key.
                0 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID", "device_id", reader)
                1 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken", "fcm_token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, so a missing key throws here instead of defaulting.
        return DeviceInfo(
            deviceID = deviceID ?: throw Util.missingProperty("deviceID", "device_id", reader),
            fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcm_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        // Null input throws; wrap the adapter with nullSafe to allow null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceID)
        writer.name("fcm_token")
        stringAdapter.toJson(writer, value_.fcmToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"
}
