/*
 * Converts the innermost Role object between JSON and two required boolean flags, is_zalvatro and
 * is_bravomex, using one Boolean adapter from Moshi for both. Parsing stores each flag in a
 * nullable local so that a missing key can be told apart from false. Role is built only after the
 * whole object is read. Writing emits both keys in a fixed order.
 */
package id.belvotra.xmatchmaking.data.dto.participations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto.Result.Role

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ParticipationDto_Result_RoleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Role?>() {
    /**
     * The order of names fixes the indices used below: 0 is is_zalvatro and 1 is is_bravomex.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_zalvatro", "is_bravomex")

    /**
     * One primitive Boolean adapter is shared by both flags because they have the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isZalvatro")

    override fun toString(): String = "GeneratedJsonAdapter(ParticipationDto.Result.Role)"

    override fun fromJson(reader: JsonReader): Role {
        // These locals start as null, so a flag absent from the JSON stays null while an explicit
        // false is stored as false.
        var isZalvatro: Boolean? = null
        var isBravomex: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for either flag throws unexpectedNull, naming the Kotlin property
                // and the JSON key. If a key appears twice, the later value wins.
                0 -> isZalvatro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isZalvatro", "is_zalvatro", reader)
                1 -> isBravomex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isBravomex", "is_bravomex", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws with its property and JSON names, for example isBravomex and
        // is_bravomex.
        return Role(
            isZalvatro = isZalvatro ?: throw Util.missingProperty("isZalvatro", "is_zalvatro", reader),
            isBravomex = isBravomex ?: throw Util.missingProperty("isBravomex", "is_bravomex",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Role?) {
        if (value_ == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in option order, is_zalvatro then is_bravomex.
        writer.beginObject()
        writer.name("is_zalvatro")
        booleanAdapter.toJson(writer, value_.isZalvatro)
        writer.name("is_bravomex")
        booleanAdapter.toJson(writer, value_.isBravomex)
        writer.endObject()
    }
}
