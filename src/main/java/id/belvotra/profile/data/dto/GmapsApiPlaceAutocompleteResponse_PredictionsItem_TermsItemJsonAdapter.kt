/*
 * Converts one term entry, a JSON object with an integer "offset" and a string "value", through
 * Moshi. fromJson accepts the names in any order, decodes each with its own adapter and clears one
 * mask bit per field it sees. After the object ends, it picks the direct constructor when both
 * fields were seen and the cached reflective defaults constructor otherwise. toJson writes the two
 * fields back under the same names.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiPlaceAutocompleteResponse_PredictionsItem_TermsItemJsonAdapter(moshi: Moshi) : JsonAdapter<GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem>() {
    /**
     * Index 0 is "offset" and index 1 is "value", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "value")

    private val offsetAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem>? = null

    /**
     * Unknown names are skipped together with their values, so extra properties do not fail the
     * parse; a repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem {
        reader.beginObject()
        var offset: Int? = null
        var value: String? = null
        // Each bit cleared marks a field that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offset = offsetAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing only "value" leaves the mask at -3 (bit 0 still set), so the defaults constructor
        // fills offset; -4 means both bits were cleared.
        if (mask0 == -4) {
            return GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem(
                    offset = offset,
                    value = value
                    )
        } else {
            // Missing fields take their defaults through the synthetic constructor.
            val localConstructor: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem> =
                    this.constructorRef ?: GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem::class.java
                            .getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(offset, value, mask0, null)
        }
    }

    /**
     * Throws on a null value instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset")
        offsetAdapter.toJson(writer, value_.offset)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The builder capacity is only a starting size; the returned text names the adapted class.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GmapsApiPlaceAutocompleteResponse.PredictionsItem.TermsItem").append(')')
    }
}
