/*
 * Reads and writes a matched-substring entry of a prediction, an object with integer offset and
 * length keys. It follows the same bitmask scheme as the prediction adapter: each key read clears
 * one bit in mask0. A missing key sends construction through a cached defaults constructor instead
 * of the primary one.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class GmapsApiPlaceAutocompleteResponse_PredictionsItem_MatchedSubstringsItemJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem>() {

    @Volatile
    private var constructorRef: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem>? = null

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("offset", "length")
    /**
     * Boxed Integer adapter shared by offset and length. The boxed type matches the Integer
     * parameters of the constructors used below.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

    override fun toString(): String = "GeneratedJsonAdapter(GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem {
        var offset: Int? = null
        var length: Int? = null
        // Only the low two bits are tracked, and both keys present leaves 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys other than offset and length are skipped along with their values.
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
            GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem(offset, length)
        } else {
            val localConstructor: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem> = this.constructorRef
                ?: GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(offset, length, mask0, null)
        }
    }

    /**
     * Writes offset and then length; a null item throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GmapsApiPlaceAutocompleteResponse.PredictionsItem.MatchedSubstringsItem?) {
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
