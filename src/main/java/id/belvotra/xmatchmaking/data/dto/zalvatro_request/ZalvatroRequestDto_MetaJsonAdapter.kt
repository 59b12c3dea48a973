/*
 * Reads and writes ZalvatroRequestDto.Meta as a JSON object with one pagination key, using Moshi's
 * adapter for Pagination. fromJson clears bit 0 of a mask when pagination is read; if the key
 * never appears it falls back to the Kotlin default-argument constructor, found by reflection on
 * first need and cached in constructorRef, so the default Pagination applies.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZalvatroRequestDto_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<ZalvatroRequestDto.Meta>() {
    val options = JsonReader.Options.of("pagination")
    val paginationAdapter = moshi.adapter<ZalvatroRequestDto.Meta.Pagination>(ZalvatroRequestDto.Meta.Pagination::class.java, emptySet(), "pagination")
    @Volatile var constructorRef: Constructor<ZalvatroRequestDto.Meta>? = null

    override fun fromJson(reader: JsonReader): ZalvatroRequestDto.Meta {
        var pagination: ZalvatroRequestDto.Meta.Pagination? = null
        // Bits still set mark properties left to their default values
        var mask = -1
        // Begin the JSON object
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name other than pagination, index 0 in options, is skipped along with its value;
            // a JSON null for pagination throws.
            if (reader.selectName(options) == 0) {
                pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                mask = mask and (1).inv()
            } else {
                // Unknown name: skip it and its value
                reader.skipName()
                reader.skipValue()
            }
        }
        // End the JSON object
        reader.endObject()
        // -2 means bit 0 was cleared, so pagination was read and the cast holds; an empty object
        // leaves the mask at -1.
        return if (mask == -2) ZalvatroRequestDto.Meta(pagination as ZalvatroRequestDto.Meta.Pagination) else {
            val ctor = constructorRef ?: ZalvatroRequestDto.Meta::class.java.getDeclaredConstructor(
                ZalvatroRequestDto.Meta.Pagination::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Mask -1 has bit 0 set, so the null pagination is replaced by Pagination(), whose
            // fields are zero and false.
            ctor.newInstance(pagination, mask, null)
        }
    }
    override fun toJson(writer: JsonWriter, value: ZalvatroRequestDto.Meta?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("pagination"); paginationAdapter.toJson(writer, value.pagination); writer.endObject()
    }
    override fun toString() = "GeneratedJsonAdapter(ZalvatroRequestDto.Meta)"
}
