/*
 * Maps the Result object to and from JSON with its single key, role, and hands that value to a
 * Role adapter from Moshi. It is reached through the outer adapter's resultAdapter, so parsing
 * goes from the outer object to result and then to role. Each adapter consumes only its own
 * object's braces.
 */
package id.belvotra.xmatchmaking.data.dto.participations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto.Result
import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto.Result.Role

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ParticipationDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    /**
     * selectName gives 0 for role and -1 for anything else, and the loop skips both the name and
     * the value of a -1 key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role")

    private val roleAdapter: JsonAdapter<Role> = moshi.adapter(Role::class.java, emptySet(),
            "role")

    override fun toString(): String = "GeneratedJsonAdapter(ParticipationDto.Result)"

    override fun fromJson(reader: JsonReader): Result {
        var role: Role? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A role given as JSON null throws unexpectedNull at once rather than waiting for
                // the missing-property check.
                0 -> role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                        "role", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Result(
            role = role ?: throw Util.missingProperty("role", "role", reader)
        )
    }

    /**
     * Output is always an object with one role key, and the Role adapter writes the inner object
     * between these braces.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.endObject()
    }
}
