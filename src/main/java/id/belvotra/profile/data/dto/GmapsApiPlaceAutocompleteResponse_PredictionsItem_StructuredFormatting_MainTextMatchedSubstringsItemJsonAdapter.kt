/*
 * Converts a main-text matched-substring entry, with integer offset and length keys, between JSON
 * and MainTextMatchedSubstringsItem. It mirrors the prediction-level matched-substring adapter:
 * each key read clears a bit in mask0 and unknown keys are skipped. A missing key routes
 * construction through a defaults constructor that is looked up once and kept in constructorRef.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class GmapsApiPlaceAutocompleteResponse_PredictionsItem_StructuredFormatting_MainTextMatchedSubstringsItemJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem>() {

    @Volatile
    private var constructorRef: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem>? = null

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("offset", "length")
    /**
     * Boxed Integer adapter shared by both keys, matching the Integer parameters in the
     * constructor lookup.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

    override fun toString(): String = "GeneratedJsonAdapter(GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem {
        var offset: Int? = null
        var length: Int? = null
        // Bit 0 tracks offset and bit 1 tracks length.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Drops keys other than offset and length, along with their values.
                    reader.skipValue()
                }
                0 -> {
                    offset = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    length = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every present property clears its bit; if any is missing, the defaults constructor fills it in.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Reached only when mask0 is 0xfffffffc, meaning both keys were read.
            GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem(offset, length)
        } else {
            // Example: {"length": 5} clears only bit 1, so mask0 is 0xfffffffd. The defaults
            // constructor gets offset as null with bit 0 set, so offset takes its default.
            val localConstructor: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem> = this.constructorRef
                ?: GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(offset, length, mask0, null)
        }
    }

    /**
     * Writes offset and then length under fixed keys; a null value throws.
     */
    override fun toJson(writer: JsonWriter, value_: GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.MainTextMatchedSubstringsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.endObject()
    }

}
