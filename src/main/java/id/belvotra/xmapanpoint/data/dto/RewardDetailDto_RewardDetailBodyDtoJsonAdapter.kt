/*
 * Parses and writes a reward's body, which has eight required fields, sharing one String adapter
 * and one primitive Int adapter across them. fromJson collects each field into a nullable local
 * while reading keys in any order. It then builds the object and throws for any field it never
 * saw. toJson writes all eight keys in the declared order.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class RewardDetailDto_RewardDetailBodyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDetailDto.RewardDetailBodyDto>() {
    /**
     * Positions in this list are the indexes matched by the when branches in fromJson, so
     * reordering keys here requires reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "point_value", "category", "redemption_sla", "image", "terms_and_conditions")

    /**
     * A single adapter serves all five String fields, even though it is labelled id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by pointValue and redemptionSla.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pointValue")

    override fun fromJson(reader: JsonReader): RewardDetailDto.RewardDetailBodyDto {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var description: String? = null
        // Nullable Int locals let null mean the key was not seen, so a real 0 is not mistaken for
        // a missing key.
        var pointValue: Int? = null
        var category: String? = null
        var redemptionSla: Int? = null
        var image: String? = null
        var termsAndCondition: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch throws unexpectedNull for an explicit JSON null, which is separate
                // from the missingProperty error thrown later for an absent key. Both errors carry
                // the Kotlin name and then the JSON name, for example pointValue and point_value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> pointValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointValue", "point_value", reader)
                4 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                5 -> redemptionSla = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redemptionSla", "redemption_sla", reader)
                6 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                7 -> termsAndCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndCondition", "terms_and_conditions", reader)

            }
        }
        reader.endObject()
        // The checks run in constructor argument order, so when several keys are absent the error
        // names the first one, for example id before name.
        return RewardDetailDto.RewardDetailBodyDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                pointValue ?: throw Util.missingProperty("pointValue", "point_value", reader),
                category ?: throw Util.missingProperty("category", "category", reader),
                redemptionSla ?: throw Util.missingProperty("redemptionSla", "redemption_sla", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                termsAndCondition ?: throw Util.missingProperty("termsAndCondition", "terms_and_conditions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardDetailDto.RewardDetailBodyDto?) {
        // Only non-null input is accepted; every field is written unconditionally because the data
        // class lets none of them be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("point_value")
        intAdapter.toJson(writer, value.pointValue)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("redemption_sla")
        intAdapter.toJson(writer, value.redemptionSla)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("terms_and_conditions")
        stringAdapter.toJson(writer, value.termsAndCondition)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardDetailDto.RewardDetailBodyDto)"
}
