/*
 * Converts a JSON object with the keys additional_info, name, description and id to and from
 * PaylaterScenarioInfoDto.Data, and hands the nested additional_info and description objects to
 * their own adapters taken from the Moshi instance. Reading walks the object once and records in a
 * bit mask which keys were present. If all four keys appeared, the plain constructor builds the
 * result; otherwise a reflective constructor lets the declared defaults fill the gaps. Writing
 * emits all four keys in a fixed order, and the cached constructor is the only state kept between
 * calls.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaylaterScenarioInfoDto_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaylaterScenarioInfoDto.Data>() {
    /**
     * The index of each string here is what selectName returns in fromJson: 0 additional_info, 1
     * name, 2 description, 3 id. Reordering these strings without changing the when branches would
     * send values into the wrong fields.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "additional_info",
            "name",
            "description",
            "id",
        )

    val additionalInfoAdapter: JsonAdapter<PaylaterScenarioInfoDto.Data.AdditionalInfo> =
        moshi.adapter(
            PaylaterScenarioInfoDto.Data.AdditionalInfo::class.java,
            emptySet(),
            "additionalInfo",
        )

    /**
     * One adapter serves both name and id, even though it is requested under the name "name".
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    val descriptionAdapter: JsonAdapter<PaylaterScenarioInfoDto.Data.Description> =
        moshi.adapter(
            PaylaterScenarioInfoDto.Data.Description::class.java,
            emptySet(),
            "description",
        )

    // Looked up once and shared across threads
    @Volatile
    var constructorRef: Constructor<PaylaterScenarioInfoDto.Data>? = null
    /**
     * Each known key clears one bit of mask. A key counts as supplied whatever value the adapter
     * reads for it, even a null, so an explicit null replaces the default, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PaylaterScenarioInfoDto.Data {
        var additionalInfo: PaylaterScenarioInfoDto.Data.AdditionalInfo? = null
        var name: String? = null
        var description: PaylaterScenarioInfoDto.Data.Description? = null
        var id: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, so extra fields
                    // in the payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additionalInfo = additionalInfoAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = descriptionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means every key was seen. If only name
        // and id arrived, mask is -1 and not 2 and not 8, which is -11; bits 0 and 2 stay set, so
        // the else path runs.
        if (mask == -16) {
                    return PaylaterScenarioInfoDto.Data(
                        additionalInfo = additionalInfo,
                        name = name,
                        description = description,
                        id = id,
                    )
        } else {
            // Not every field was read: the synthetic constructor fills in defaults by mask
            val localConstructor: Constructor<PaylaterScenarioInfoDto.Data> =
                this.constructorRef ?:
                        PaylaterScenarioInfoDto.Data::class.java.getDeclaredConstructor(
                            PaylaterScenarioInfoDto.Data.AdditionalInfo::class.java,
                            String::class.java,
                            PaylaterScenarioInfoDto.Data.Description::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // Each bit still set in mask makes the constructor use the declared default for that
            // parameter, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    additionalInfo,
                    name,
                    description,
                    id,
                    mask,
                    null,
                )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaylaterScenarioInfoDto.Data?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every key is written on each call whatever its value, so the output does not depend on
        // which keys the parsed input had.
        writer.beginObject()
        writer.name("additional_info")
        additionalInfoAdapter.toJson(
            writer,
            value_.additionalInfo,
        )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.name,
        )
        writer.name("description")
        descriptionAdapter.toJson(
            writer,
            value_.description,
        )
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value_.id,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterScenarioInfoDto.Data)"
}
