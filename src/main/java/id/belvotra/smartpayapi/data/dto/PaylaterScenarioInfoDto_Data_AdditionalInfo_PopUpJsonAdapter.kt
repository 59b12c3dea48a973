/*
 * Converts a JSON object with the string keys title and body to and from
 * PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp. While reading, a bit mask records which of
 * the two keys appeared. The plain constructor is used when both keys appeared; otherwise a cached
 * reflective constructor substitutes defaults for the missing ones. Writing always emits title
 * then body.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaylaterScenarioInfoDto_Data_AdditionalInfo_PopUpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp>() {
    /**
     * selectName returns 0 for title and 1 for body, and these indexes pick the branch in
     * fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "body",
        )

    /**
     * Used for both title and body, although it is requested under the name "title".
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    // Looked up once and shared across threads
    @Volatile
    var constructorRef: Constructor<PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp>? = null
    /**
     * Bit 0 of mask tracks title and bit 1 tracks body. A bit is cleared as soon as its key is
     * read, even when the value read is null.
     */
    override fun fromJson(reader: JsonReader): PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp {
        var title: String? = null
        var body: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so mask keeps only the two
                    // tracked bits meaningful.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. With only body present, mask is -1 and not 2, which
        // is -3, so title falls back to its default via the else branch.
        if (mask == -4) {
                    return PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp(
                        title = title,
                        body = body,
                    )
        } else {
            // Not every field was read: the synthetic constructor fills in defaults by mask
            val localConstructor: Constructor<PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp> =
                this.constructorRef ?:
                        PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The arguments follow the parameter order of the lookup above: the two strings, then
            // the Int mask, then null for the marker.
            return localConstructor.newInstance(
                    title,
                    body,
                    mask,
                    null,
                )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Both keys are written on every call, so a parsed object that lacked one comes back out
        // with that key present.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.name("body")
        stringAdapter.toJson(
            writer,
            value_.body,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaylaterScenarioInfoDto.Data.AdditionalInfo.PopUp)"
}
