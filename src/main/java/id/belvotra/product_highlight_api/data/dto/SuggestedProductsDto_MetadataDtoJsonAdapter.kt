/*
 * Reads and writes SuggestedProductsDto.MetadataDto as a JSON object with one key, has_next_page,
 * using Moshi's Boolean adapter for the value. Unknown keys are skipped. A missing has_next_page
 * sends construction through a cached reflective constructor so the class's default applies.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedProductsDto_MetadataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestedProductsDto.MetadataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("has_next_page")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    @Volatile
    private var constructorRef: Constructor<SuggestedProductsDto.MetadataDto>? = null

    override fun fromJson(reader: JsonReader): SuggestedProductsDto.MetadataDto {
        var hasNextPage: Boolean? = null
        // Bit 0 set means has_next_page has not been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which is reached only when has_next_page appeared. An
        // explicit JSON null still clears the bit, so it yields null rather than the default.
        if (mask0 == -2) {
            return SuggestedProductsDto.MetadataDto(hasNextPage)
        }
        // Some properties were absent: the synthetic constructor applies their defaults.
        val localConstructor =
            this.constructorRef ?: SuggestedProductsDto.MetadataDto::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Arguments follow the constructor looked up above: the value, then the mask (here -1, as
        // bit 0 is still set), then null for the marker parameter.
        return localConstructor.newInstance(hasNextPage, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: SuggestedProductsDto.MetadataDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SuggestedProductsDto.MetadataDto)"
}
