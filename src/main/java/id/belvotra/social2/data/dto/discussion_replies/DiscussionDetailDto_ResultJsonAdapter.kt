/*
 * Converts the Result level between JSON and DiscussionDetailDto.Result, reading only the
 * discussion key and delegating its contents to the Discussion adapter, while skipping any other
 * key with its value. A mask starting at -1 tracks whether discussion was seen. When it was, the
 * primary constructor builds the object. Otherwise the default-arguments constructor is resolved
 * once by reflection, stored in constructorRef, and called with the mask so discussion takes its
 * null default.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscussionDetailDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscussionDetailDto.Result>() {

    /**
     * Option index 0 is "discussion", matching the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discussion")

    private val discussionAdapter: JsonAdapter<DiscussionDetailDto.Result.Discussion?> =
        moshi.adapter(
            DiscussionDetailDto.Result.Discussion::class.java,
            emptySet(),
            "discussion",
        )

    @Volatile
    private var constructorRef: Constructor<DiscussionDetailDto.Result>? = null

    override fun fromJson(reader: JsonReader): DiscussionDetailDto.Result {
        var discussion: DiscussionDetailDto.Result.Discussion? = null
        // Bit 0 stands for discussion. It stays set while the key is missing and is cleared when
        // the key is read, turning -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discussion = discussionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the value -2 proves discussion was read. Any other value means the default
        // constructor is needed.
        return if (mask0 == 0xfffffffe.toInt()) {
            DiscussionDetailDto.Result(
                discussion = discussion,
            )
        } else {
            // Some fields were absent: use the synthetic default-arguments constructor
            val localConstructor = this.constructorRef ?:
                DiscussionDetailDto.Result::class.java.getDeclaredConstructor(
                    DiscussionDetailDto.Result.Discussion::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                discussion,
                mask0,
                null,
            )
        }
    }

    /**
     * The discussion key is written on every call, and its value, null or not, goes straight to
     * discussionAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: DiscussionDetailDto.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discussion")
        discussionAdapter.toJson(writer, value_.discussion)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"DiscussionDetailDto.Result"})"
}
