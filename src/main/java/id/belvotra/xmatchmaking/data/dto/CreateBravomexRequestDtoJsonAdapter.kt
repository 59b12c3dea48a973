/*
 * Converts CreateBravomexRequestDto to and from JSON with Moshi. It matches only the "result" key
 * and hands that key's object to the Result adapter that Moshi resolves at construction. While
 * reading, a bitmask records which constructor parameters were seen. A complete set calls the
 * ordinary constructor, and a missing key goes through a default-argument constructor found by
 * reflection and cached after its first use. Writing always emits "result".
 */
package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CreateBravomexRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBravomexRequestDto>() {
    /**
     * selectName returns 0 for "result" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<CreateBravomexRequestDto.Result> =
        moshi.adapter(CreateBravomexRequestDto.Result::class.java, emptySet(), "result")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads
     * racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateBravomexRequestDto>? = null

    override fun fromJson(reader: JsonReader): CreateBravomexRequestDto {
        var result: CreateBravomexRequestDto.Result? = null
        // Bits still set in the mask mark parameters that take their default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error here; it does not fall back to the default
                    // value.
                    result = resultAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 turns -1 into -2, which means result was read and the !! cannot fail.
        if (mask == -2) {
            return CreateBravomexRequestDto(result!!)
        }
        // Kotlin's default-argument constructor takes the parameter, the mask and a marker; when
        // bit 0 is still set, it builds Result() itself.
        val constructor = constructorRef ?: CreateBravomexRequestDto::class.java
            .getDeclaredConstructor(CreateBravomexRequestDto.Result::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return constructor.newInstance(result, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CreateBravomexRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateBravomexRequestDto)"
}
