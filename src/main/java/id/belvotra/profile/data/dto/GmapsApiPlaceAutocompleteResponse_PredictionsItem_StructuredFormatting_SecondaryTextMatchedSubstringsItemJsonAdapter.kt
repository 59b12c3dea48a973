/*
 * Reads and writes one matched-substring entry, a JSON object with integer "offset" and "length"
 * fields, through Moshi. fromJson walks the object once and matches each name against the prebuilt
 * options. It decodes both values through the one shared Int adapter and records which names it
 * saw in a bit mask. When both names appeared it calls the primary constructor; otherwise it looks
 * up the defaults-aware constructor once, caches it in constructorRef and passes the mask so
 * absent fields get their declared defaults. toJson always emits both names in a fixed order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiPlaceAutocompleteResponse_PredictionsItem_StructuredFormatting_SecondaryTextMatchedSubstringsItemJsonAdapter(moshi: Moshi) : JsonAdapter<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem>() {
    /**
     * Option indexes follow this order, so selectName returns 0 for "offset" and 1 for "length";
     * reordering the strings would swap which field each branch below fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "length")

    /**
     * Serves both fields, because each is decoded as a nullable Int.
     */
    private val offsetAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; if two threads race,
     * each does the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem>? = null

    override fun fromJson(reader: JsonReader):
            GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem {
        reader.beginObject()
        var offset: Int? = null
        var length: Int? = null
        // Each bit cleared marks a field that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offset = offsetAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    length = offsetAdapter.fromJson(reader)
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
        // The mask stays -1 with bits 0 and 1 cleared, binary ...11111100, which is -4, only when
        // both fields were present. For example, JSON with just "offset" leaves the mask at -2 and
        // takes the reflective path.
        if (mask0 == -4) {
            return GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem(
                    offset = offset,
                    length = length
                    )
        } else {
            // Missing fields take their defaults through the synthetic constructor.
            val localConstructor: Constructor<GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem> =
                    this.constructorRef ?: GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem::class.java
                            .getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            return localConstructor.newInstance(offset, length, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem?) {
        if (value_ == null) {
            // Nulls are rejected here; a caller that needs to write a null entry must use the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written on every call, in the same order the options list uses.
        writer.name("offset")
        offsetAdapter.toJson(writer, value_.offset)
        writer.name("length")
        offsetAdapter.toJson(writer, value_.length)
        writer.endObject()
    }

    override fun toString(): String = buildString(104) {
        append("GeneratedJsonAdapter(").append("GmapsApiPlaceAutocompleteResponse.PredictionsItem.StructuredFormatting.SecondaryTextMatchedSubstringsItem").append(')')
    }
}
