/*
 * Streams a JSON object into DiscussionDetailDto by matching only the result key and passing its
 * value to the adapter Moshi supplies for Result, while skipping every other key. A bitmask
 * records whether result appeared. If it did, the primary constructor is called. If not, the
 * Kotlin default-arguments constructor is looked up by reflection, cached in constructorRef, and
 * given the mask so the declared default applies.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscussionDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscussionDetailDto>() {

    /**
     * selectName returns 0 for "result", which the when branch in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<DiscussionDetailDto.Result?> =
        moshi.adapter(
            DiscussionDetailDto.Result::class.java,
            emptySet(),
            "result",
        )

    @Volatile
    private var constructorRef: Constructor<DiscussionDetailDto>? = null

    override fun fromJson(reader: JsonReader): DiscussionDetailDto {
        var result: DiscussionDetailDto.Result? = null
        // A set bit means "use the default" for that parameter. Starting at -1 sets all bits, and
        // reading result clears bit 0, leaving 0xfffffffe, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means result was read, so no default is needed and the plain constructor is
        // enough.
        return if (mask0 == 0xfffffffe.toInt()) {
            DiscussionDetailDto(
                result = result,
            )
        } else {
            // Some fields were absent: use the synthetic default-arguments constructor
            val localConstructor = this.constructorRef ?:
                DiscussionDetailDto::class.java.getDeclaredConstructor(
                    DiscussionDetailDto.Result::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the default-arguments constructor which parameters to replace with
            // their defaults, and the trailing null fills its marker parameter.
            localConstructor.newInstance(
                result,
                mask0,
                null,
            )
        }
    }

    /**
     * Always writes the result key, passing the property to resultAdapter as it is, even when it
     * is null.
     */
    override fun toJson(writer: JsonWriter, value_: DiscussionDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"DiscussionDetailDto"})"
}
