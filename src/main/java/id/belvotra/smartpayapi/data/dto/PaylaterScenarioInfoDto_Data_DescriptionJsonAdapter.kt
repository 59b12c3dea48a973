/*
 * Converts a JSON object with the keys suspend, description and card to and from
 * PaylaterScenarioInfoDto.Data.Description. A boxed Boolean adapter handles suspend, and one
 * shared string adapter handles the other two keys. fromJson clears one mask bit per key found. It
 * then uses the plain constructor when all three keys are present, and otherwise a cached
 * reflective constructor that fills defaults. toJson writes the three keys in a fixed order.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaylaterScenarioInfoDto_Data_DescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaylaterScenarioInfoDto.Data.Description>() {
    /**
     * Index 0 is suspend, 1 description and 2 card. Here description is a plain string, unlike the
     * nested object of the same key in Data.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "suspend",
            "description",
            "card",
        )

    /**
     * The boxed Boolean type matches the Boolean object parameter used in the constructor lookup
     * below.
     */
    val suspendAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "suspend",
        )

    /**
     * Serves both description and card.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    // Looked up once and shared across threads
    @Volatile
    var constructorRef: Constructor<PaylaterScenarioInfoDto.Data.Description>? = null
    /**
     * Bits 0, 1 and 2 of mask stand for suspend, description and card. Each bit is cleared when
     * its key is read, regardless of the value.
     */
    override fun fromJson(reader: JsonReader): PaylaterScenarioInfoDto.Data.Description {
        var suspend: Boolean? = null
        var description: String? = null
        var card: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    suspend = suspendAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    card = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means all three low bits are cleared. If only suspend arrived, mask is -1 and not 1,
        // which is -2; bits 1 and 2 stay set, so description and card get their defaults on the
        // reflective path.
        if (mask == -8) {
                    return PaylaterScenarioInfoDto.Data.Description(
                        suspend = suspend,
                        description = description,
                        card = card,
                    )
        } else {
            // Not every field was read: the synthetic constructor fills in defaults by mask
            val localConstructor: Constructor<PaylaterScenarioInfoDto.Data.Description> =
                this.constructorRef ?:
                        PaylaterScenarioInfoDto.Data.Description::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The boxed suspend value, the two strings and the mask are passed in the order of the
            // lookup, with null last for the marker slot.
            return localConstructor.newInstance(
                    suspend,
                    description,
                    card,
                    mask,
                    null,
                )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaylaterScenarioInfoDto.Data.Description?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All three keys are written on every call, suspend first.
        writer.beginObject()
        writer.name("suspend")
        suspendAdapter.toJson(
            writer,
            value_.suspend,
        )
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value_.description,
        )
        writer.name("card")
        stringAdapter.toJson(
            writer,
            value_.card,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterScenarioInfoDto.Data.Description)"
}
