/*
 * Converts a JSON object with the single key "result" to and from PostTemplatePlaceholderDto,
 * handing the nested value to a Result adapter obtained from Moshi. fromJson records in a bitmask
 * whether the key appeared and picks a constructor from that; toJson writes the key back.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.autopost.data.dtos.PostTemplatePlaceholderDto.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostTemplatePlaceholderDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostTemplatePlaceholderDto>() {
    /**
     * selectName returns 0 for "result" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<Result> =
        moshi.adapter(Result::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<PostTemplatePlaceholderDto>? = null

    override fun fromJson(reader: JsonReader): PostTemplatePlaceholderDto? {
        var result0: Result? = null
        // Each field read clears its bit; fields left set take their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If "result" occurs twice, it is read again and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected, so extra
                    // fields in the input do not stop parsing.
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
        // Example: reading "result" turns -1 into -2 (1.inv()), so the plain constructor runs,
        // even when the value read was null; if the key never appeared the mask stays -1 and the
        // class default for result applies.
        return if (mask0 == 1.inv()) {
            PostTemplatePlaceholderDto(
                result = result0
            )
        } else {
            val localConstructor: Constructor<PostTemplatePlaceholderDto> =
                this.constructorRef ?:
                    PostTemplatePlaceholderDto::class.java.getDeclaredConstructor(
                    Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask tells this constructor which parameters to replace with defaults, and the
            // trailing null fills its marker parameter.
            localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostTemplatePlaceholderDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * Builds a fixed label naming the adapted type; 52 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PostTemplatePlaceholderDto")
        append(')')
    }
}
