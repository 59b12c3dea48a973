/*
 * Converts the outer PostTemplateResultDto, whose one key is "result", to and from JSON,
 * delegating the inner object to a Result adapter from Moshi. fromJson reads keys into a local,
 * notes them in a bitmask, and constructs directly or through a cached defaults-filling
 * constructor; toJson writes the single key.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.autopost.data.dtos.PostTemplateResultDto.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostTemplateResultDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostTemplateResultDto>() {
    /**
     * "result" is index 0 for selectName; unmatched names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<Result> =
        moshi.adapter(Result::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<PostTemplateResultDto>? = null

    override fun fromJson(reader: JsonReader): PostTemplateResultDto? {
        var result0: Result? = null
        // Each field read clears its bit; fields left set take their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched in any order; a repeated "result" overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value lets unknown keys, however nested, be
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Seeing "result" makes the mask -2 (1.inv()) and the plain constructor runs; otherwise it
        // stays -1 and the default applies. Since that default is null, a missing key and an
        // explicit null give the same value.
        return if (mask0 == 1.inv()) {
            PostTemplateResultDto(
                result = result0
            )
        } else {
            val localConstructor: Constructor<PostTemplateResultDto> =
                this.constructorRef ?:
                    PostTemplateResultDto::class.java.getDeclaredConstructor(
                    Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value with an exception; the "result" name is written even when the property
     * is null.
     */
    override fun toJson(writer: JsonWriter, value_: PostTemplateResultDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PostTemplateResultDto")
        append(')')
    }
}
