/*
 * Reads and writes CreatePostTemplateResultDto as a JSON object with one optional "result" key,
 * delegating the nested object to the adapter Moshi supplies for the Result type. fromJson skips
 * unknown keys and records in a one-bit mask whether "result" was present. If it was, the primary
 * constructor is used; otherwise a reflected defaults constructor is looked up once and cached.
 * toJson writes the single key and rejects a null value.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class CreatePostTemplateResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePostTemplateResultDto>() {
    /**
     * Cached lazily on the first response lacking "result"; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<CreatePostTemplateResultDto>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<CreatePostTemplateResultDto.Result?> = moshi.adapter(CreatePostTemplateResultDto.Result::class.java, emptySet(), "result")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): CreatePostTemplateResultDto {
        var result: CreatePostTemplateResultDto.Result? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning "result" was read, even when its value was null.
        if (mask0 == -2) {
            return CreatePostTemplateResultDto(
                    result = result
            )
        }
        // Absent properties are filled by the synthetic constructor that applies the defaults
        val localConstructor = constructorRef
                ?: CreatePostTemplateResultDto::class.java.getDeclaredConstructor(
                        CreatePostTemplateResultDto.Result::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // Here the mask stays -1, so the constructor replaces result with its declared default.
        return localConstructor.newInstance(result, mask0, null)
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value: CreatePostTemplateResultDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePostTemplateResultDto)"
}
