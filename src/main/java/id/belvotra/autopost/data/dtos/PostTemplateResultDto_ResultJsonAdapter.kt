/*
 * Reads and writes the inner Result of PostTemplateResultDto, whose only key "post" holds a list
 * of PostTemplateDto decoded by a list adapter built from a parameterized List type. A bitmask
 * records whether "post" appeared and chooses between the plain constructor and a reflective
 * defaults-filling one cached after first use.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.autopost.data.dtos.PostTemplateResultDto.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostTemplateResultDto_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Result>() {
    /**
     * Index 0 is "post"; selectName gives -1 for other names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post")

    /**
     * Element type PostTemplateDto is resolved through Moshi, so each list item is parsed by that
     * type's adapter.
     */
    private val postAdapter: JsonAdapter<List<PostTemplateDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostTemplateDto::class.java),
            emptySet(), "post")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun fromJson(reader: JsonReader): Result? {
        var post0: List<PostTemplateDto>? = null
        // Each field read clears its bit; fields left set take their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A second "post" key replaces the first list read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded with their values instead of causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    post0 = postAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // A present "post" key, even with a null value, leaves the mask at -2 and calls Result
        // directly; an absent one leaves -1, and the null default for post is filled in.
        return if (mask0 == 1.inv()) {
            Result(
                post = post0
            )
        } else {
            // Looked up by the exact parameter list (List, int mask, marker) and stored for later
            // calls.
            val localConstructor: Constructor<Result> = this.constructorRef ?:
                    Result::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                post0,
                mask0,
                null
            )
        }
    }

    /**
     * A null Result throws; "post" is always written, with null handling for its value left to
     * postAdapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        postAdapter.toJson(writer, value_.post)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PostTemplateResultDto.Result")
        append(')')
    }
}
