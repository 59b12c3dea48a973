/*
 * Converts between SuggestedProductsDto and a JSON object with "metadata" and "result" keys,
 * passing each value to the adapter Moshi supplies for its nested type. Reading records which keys
 * appeared in a bit mask. When both appear it calls the two-argument constructor; otherwise it
 * calls a cached reflective constructor that receives the mask so defaults apply. Writing always
 * emits both keys in a fixed order.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedProductsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestedProductsDto>() {
    /**
     * selectName returns the index into this list, so this order must match the when branches in
     * fromJson: 0 is metadata and 1 is result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "result")

    private val metadataDtoAdapter: JsonAdapter<SuggestedProductsDto.MetadataDto> =
        moshi.adapter(SuggestedProductsDto.MetadataDto::class.java, emptySet(), "metadata")

    private val resultAdapter: JsonAdapter<SuggestedProductsDto.Result> =
        moshi.adapter(SuggestedProductsDto.Result::class.java, emptySet(), "result")

    /**
     * Filled on the first read that misses a key and reused after that; volatile so a constructor
     * stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestedProductsDto>? = null

    override fun fromJson(reader: JsonReader): SuggestedProductsDto {
        var metadataDto: SuggestedProductsDto.MetadataDto? = null
        var result: SuggestedProductsDto.Result? = null
        // Key index n clears bit n, so a bit that is still set marks a property whose key has not
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metadataDto = metadataDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys appeared, even if
        // a value was JSON null. With only metadata present the mask is -2, and bit 1 tells the
        // constructor to default result.
        if (mask0 == -4) {
            return SuggestedProductsDto(metadataDto, result)
        }
        // Some properties were absent: the synthetic constructor applies their defaults.
        val localConstructor =
            this.constructorRef ?: SuggestedProductsDto::class.java
                .getDeclaredConstructor(
                    SuggestedProductsDto.MetadataDto::class.java,
                    SuggestedProductsDto.Result::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(metadataDto, result, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: SuggestedProductsDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        metadataDtoAdapter.toJson(writer, value.metadata)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SuggestedProductsDto)"
}
