/*
 * Moshi JsonAdapter for the innermost object types, ScenarioDescription and, through a delegate,
 * its Punishment child. fromJson maps card, description, punishment and suspend by their option
 * index, skips any other key, and marks each key read in a four-bit mask. A complete set goes
 * straight to the constructor, and a partial one goes through the lazily cached default-arguments
 * constructor. toJson writes the four keys in fixed order.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class
PaylaterInfoResponseDto_DataInfo_ScenarioDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaylaterInfoResponseDto.DataInfo.ScenarioDescription>() {
    // The index order here must stay in step with the when branches in fromJson: 0 card, 1
    // description, 2 punishment, 3 suspend.
    val options: JsonReader.Options = JsonReader.Options.of("card", "description",
        "punishment", "suspend")

    // card and description share this one String adapter, since both are nullable strings.
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "card")

    val punishmentAdapter: JsonAdapter<PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment?> = moshi.adapter(PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment::class.java, emptySet(), "punishment")

    // The boxed Boolean type lets suspend stay null when the JSON value is null.
    val suspendAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "suspend")

    @Volatile
    var constructorRef: Constructor<PaylaterInfoResponseDto.DataInfo.ScenarioDescription>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterInfoResponseDto.DataInfo.ScenarioDescription)"

    override fun fromJson(reader: JsonReader): PaylaterInfoResponseDto.DataInfo.ScenarioDescription {
        var card: String? = null
        var description: String? = null
        var punishment: PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment? = null
        var suspend: Boolean? = null
        // Each branch clears one bit of this mask, bits 0 to 3 in the order of options, whether
        // the value decoded is null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    card = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    punishment = punishmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    suspend = suspendAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys leave the mask untouched, so extra fields never push parsing
                    // onto the default-constructor path.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all four keys were read is the mask 0xfffffff0. For example,
        // {"card":"a","description":"b","punishment":null,"suspend":null} still takes this branch.
        // An empty object {} keeps mask0 at -1 and goes to the else branch.
        return if (mask0 == 0xfffffff0.toInt()) {
            PaylaterInfoResponseDto.DataInfo.ScenarioDescription(
                card,
                description,
                punishment,
                suspend
            )
        } else {
            // The cached reflective constructor expects the four properties, then the mask as a
            // primitive Int, then the marker, passed as null below.
            val localConstructor: Constructor<PaylaterInfoResponseDto.DataInfo.ScenarioDescription> =
                this.constructorRef ?:
                PaylaterInfoResponseDto.DataInfo.ScenarioDescription::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                PaylaterInfoResponseDto.DataInfo.ScenarioDescription.Punishment::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask's set bits select which parameters take their declared default of null, in
            // place of the unread locals.
            localConstructor.newInstance(
                card,
                description,
                punishment,
                suspend,
                mask0,
                null
            )
        }
    }

    // A null argument throws, and wrapping with nullSafe() handles null. Otherwise all four names
    // are written, with null properties passed to their adapters.
    override fun toJson(writer: JsonWriter,
                        value: PaylaterInfoResponseDto.DataInfo.ScenarioDescription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        stringAdapter.toJson(writer, value.card)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("punishment")
        punishmentAdapter.toJson(writer, value.punishment)
        writer.name("suspend")
        suspendAdapter.toJson(writer, value.suspend)
        writer.endObject()
    }
}
