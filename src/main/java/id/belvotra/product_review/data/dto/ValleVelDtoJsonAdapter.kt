/*
 * Converts a ValleVelDto to and from a JSON object whose only recognised key is "result", passing
 * that value to the adapter the Moshi instance supplies for Result. fromJson records in a bitmask
 * whether the key was seen and uses it to pick either the plain constructor or the one that fills
 * in defaults. toJson writes the key on every call. The reflective constructor is looked up once
 * and then kept in constructorRef.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.product_review.data.dto.ValleVelDto.Result
import java.lang.reflect.Constructor

class ValleVelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValleVelDto>() {
    private val options = JsonReader.Options.of("result")

    private val resultAdapter = moshi.adapter<Result?>(Result::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): ValleVelDto {
        var result: Result? = null
        // Starts with every bit set. Clearing bit 0 marks "result" as read even when the value
        // read is null, so an explicit null replaces the property default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                   result = resultAdapter.fromJson(reader)
                   mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -2 is every bit set except bit 0, which means "result" appeared. An object without
        // "result" leaves mask0 at -1 and takes the constructor that applies the default.
        return if (mask0 == -0x00000002) {
            ValleVelDto(
               result = result
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ValleVelDto> = this.constructorRef ?: ValleVelDto::class.java.getDeclaredConstructor(Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(result, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ValleVelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ValleVelDto").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ValleVelDto>? = null
}
