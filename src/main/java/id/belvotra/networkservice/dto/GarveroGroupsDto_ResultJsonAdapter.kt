/*
 * Converts the Result wrapper, whose only field is the group list under the JSON key data. Reading
 * passes the whole array to a list adapter obtained from Moshi, so each Group entry is parsed by
 * whatever adapter Moshi supplies for that type. Writing puts the list back under the same key.
 */
package id.belvotra.networkservice.dto


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [GarveroGroupsDto.Result]
 */
class GarveroGroupsDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroGroupsDto.Result>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds the List<Group> type so Moshi can find an adapter for the
     * element type; List::class.java alone would not carry it.
     */
    val groupsAdapter: JsonAdapter<List<GarveroGroupsDto.Result.Group>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        GarveroGroupsDto.Result.Group::class.java), emptySet(), "groups")

    override fun toString(): String = "GeneratedJsonAdapter(GarveroGroupsDto.Result)"

    override fun fromJson(reader: JsonReader): GarveroGroupsDto.Result {
        var groups: List<GarveroGroupsDto.Result.Group>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groups = groupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty data array gives an empty list, but a missing data key throws here.
        return GarveroGroupsDto.Result(
            groups = groups ?: throw Util.missingProperty("groups", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GarveroGroupsDto.Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        groupsAdapter.toJson(writer, value.groups)
        writer.endObject()
    }
}
