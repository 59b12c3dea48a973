/*
 * Converts a reward description JSON object with three required string fields to and from the
 * nested RewardDescription value, using one shared String adapter for every field. fromJson
 * accepts the keys in any order and builds the object only after the closing brace, once all three
 * are known. toJson writes them back in the fixed order description, summary, type.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class SummaryMissionResponse_MissionWrapper_MissionResponse_RewardDescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryMissionResponse.MissionWrapper.MissionResponse.RewardDescription>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match: 0 is description, 1 is summary, 2 is type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "summary", "type")

    /**
     * One adapter serves all three fields because they share the String type; "description" is
     * only the property name passed along with the request.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("SummaryMissionResponse.MissionWrapper.MissionResponse.RewardDescription").append(')') }

    override fun fromJson(reader: JsonReader): SummaryMissionResponse.MissionWrapper.MissionResponse.RewardDescription {
        var description: String? = null
        var summary: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options yields -1, so an extra key such as "id" is skipped. If a
            // known key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once, rather than leaving the
                // local unset.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description", "description", reader)
                1 -> summary = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("summary", "summary", reader)
                2 -> type =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                -1 -> {
                    // Both the key and its value must be consumed so the reader lands on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks catch absent keys: {"description":"x","type":"y"} passes the loop but fails
        // here on summary.
        description ?: throw missingProperty("description", "description", reader)
        summary ?: throw missingProperty("summary", "summary", reader)
        type ?: throw missingProperty("type", "type", reader)
        return SummaryMissionResponse.MissionWrapper.MissionResponse.RewardDescription(
            description = description,
            summary = summary,
            type = type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SummaryMissionResponse.MissionWrapper.MissionResponse.RewardDescription?,
    ) {
        // Null values are rejected; callers that need null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
