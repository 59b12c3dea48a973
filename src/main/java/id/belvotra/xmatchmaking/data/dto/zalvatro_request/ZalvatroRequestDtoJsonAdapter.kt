/*
 * Reads and writes ZalvatroRequestDto as a JSON object with result and meta keys, delegating each
 * to the adapter Moshi supplies for its nested type. fromJson records in a bit mask which keys
 * appeared, then calls the primary constructor or, when a key was absent, the Kotlin
 * default-argument constructor so its default applies; that constructor is found by reflection
 * once and cached.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZalvatroRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ZalvatroRequestDto>() {
    val options = JsonReader.Options.of("result", "meta")
    val resultAdapter = moshi.adapter<ZalvatroRequestDto.Result>(ZalvatroRequestDto.Result::class.java, emptySet(), "result")
    val metaAdapter = moshi.adapter<ZalvatroRequestDto.Meta>(ZalvatroRequestDto.Meta::class.java, emptySet(), "meta")
    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile var constructorRef: Constructor<ZalvatroRequestDto>? = null

    override fun fromJson(reader: JsonReader): ZalvatroRequestDto {
        var result: ZalvatroRequestDto.Result? = null
        var meta: ZalvatroRequestDto.Meta? = null
        // Bits still set mark properties left to their default values
        var mask = -1

        // Begin the JSON object
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Bit 0 tracks result and bit 1 tracks meta; a JSON null for either throws instead
                // of using the default.
                0 -> { result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader); mask = mask and (1).inv() }
                1 -> { meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader); mask = mask and (2).inv() }
                // Unknown name: skip it and its value
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        // End the JSON object
        reader.endObject()

        // Starting from -1, clearing bit 0 gives -2 and clearing bit 1 as well gives -4, so -4
        // means both keys were read and the casts hold.
        return if (mask == -4) {
            ZalvatroRequestDto(result as ZalvatroRequestDto.Result, meta as ZalvatroRequestDto.Meta)
        } else {
            val ctor = constructorRef ?: ZalvatroRequestDto::class.java.getDeclaredConstructor(
                ZalvatroRequestDto.Result::class.java, ZalvatroRequestDto.Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With only result present the mask is -2; bit 1 still set makes the constructor
            // substitute Meta() for the null meta passed here.
            ctor.newInstance(result, meta, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ZalvatroRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result"); resultAdapter.toJson(writer, value.result)
        writer.name("meta"); metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
    override fun toString() = "GeneratedJsonAdapter(ZalvatroRequestDto)"
}
