/*
 * Converts between JSON objects and VoucherUser values for Moshi. Reading gathers each recognised
 * key into a nullable local and builds the VoucherUser only after the object closes, so key order
 * in the input does not matter. Writing emits all nine keys in a fixed order. The nested reward
 * object is handled by the Reward adapter that Moshi supplies.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VoucherUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoucherUser>() {
    /**
     * Each name's position here is the index that selectName returns in fromJson, so reordering or
     * inserting names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of( "id",
        "code",
        "service_type",
        "description",
        "highlight",
        "image_url",
        "reward",
        "start_time",
        "end_time" )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val rewardAdapter: JsonAdapter<VoucherUser.Reward> = moshi.adapter(VoucherUser.Reward::class.java,
        emptySet(), "reward")

    /**
     * This is the same String type as stringAdapter, but typed nullable so that end_time can hold
     * a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "endTime")

    public override fun fromJson(reader: JsonReader): VoucherUser {
        // A null local means the key has not been seen yet; after the loop, a remaining null for a
        // required key means that key was absent.
        var id: String? = null
        var code: String? = null
        var serviceType: String? = null
        var description: String? = null
        var highlight: String? = null
        var imageUrl: String? = null
        var reward: VoucherUser.Reward? = null
        var startTime: String? = null
        var endTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value fails here, while reading,
                    // rather than later as a missing property.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                2 -> {
                    serviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceType",
                        "service_type", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                }
                4 -> {
                    highlight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlight",
                        "highlight", reader)
                }
                5 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "image_url", reader)
                }
                6 -> {
                    reward = rewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward", "reward",
                        reader)
                }
                7 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "start_time", reader)
                }
                8 -> {
                    // A JSON null and an absent end_time key both leave endTime null, so they
                    // produce the same result.
                    endTime = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so unrecognised fields are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent required key throws missingProperty, and the first failing check in argument
        // order decides the reported name: a JSON object lacking both code and reward reports
        // code.
        return VoucherUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            serviceType = serviceType ?: throw Util.missingProperty("serviceType", "service_type", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            highlight = highlight ?: throw Util.missingProperty("highlight", "highlight", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            reward = reward ?: throw Util.missingProperty("reward", "reward", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime,
        )
    }

    /**
     * Every property is written, required or not; whether a null endTime actually appears as
     * end_time depends on the writer's null-serialization setting.
     */
    public override fun toJson(writer: JsonWriter, value_: VoucherUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("service_type")
        stringAdapter.toJson(writer, value_.serviceType)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("highlight")
        stringAdapter.toJson(writer, value_.highlight)

        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("reward")
        rewardAdapter.toJson(writer, value_.reward)

        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)

        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(VoucherUser)"
}
