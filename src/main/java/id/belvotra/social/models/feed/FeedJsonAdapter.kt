/*
 * Converts between Feed<T> and a JSON object with the keys duration, results, next and previous,
 * where T is a Post subtype. The constructor builds one nested adapter per field, and the list
 * adapter is built from the single type argument given for T. fromJson reads the object once,
 * keeps the last value seen for each known key and skips every other key. It then builds the Feed
 * directly or through the default-argument constructor, depending on whether results appeared.
 * toJson writes the four keys back in a fixed order.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import id.belvotra.social.models.post.Post
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class FeedJsonAdapter<T : Post>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<Feed<T>>() {
    /**
     * Moshi passes T's actual type here, for example NewsFeed for Feed<NewsFeed>. Any count other
     * than one fails before types[0] is read below.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("duration", "results",
        "next", "previous")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "duration")

    /**
     * Built as List<types[0]>, so the elements are decoded by whatever adapter Moshi holds for the
     * concrete T.
     */
    private val listOfTPostAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        types[0]), emptySet<Annotation>(), "results")

    /**
     * Looked up on the first object that lacks results, then reused. Concurrent first calls may
     * each look it up, and they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Feed<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Feed)"

    override fun fromJson(reader: JsonReader): Feed<T> {
        reader.beginObject()
        var duration: String? = null
        var results: List<T>? = null
        var next: String? = null
        var previous: String? = null
        // Bit 1 (0x2) tracks results, and a set bit means results is still missing. No other bit
        // is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null or a missing key leaves duration as null, unlike results.
                0 -> duration = nullableStringAdapter.fromJson(reader)
                1 -> {
                    results = listOfTPostAdapter.fromJson(reader)
                    // An explicit null for results is rejected here. An absent key is not an error
                    // at this point.
                    if (results == null) {
                        throw Util.unexpectedNull("results", "results", reader)
                    }
                    // -1 and 0xfffffffd gives -3, which is -1 with only bit 1 cleared.
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> next = nullableStringAdapter.fromJson(reader)
                3 -> previous = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A mask of -3 means results was read, so the plain constructor is called with the
        // collected values.
        @Suppress("NAME_SHADOWING")
        return if (mask0 == -3) {
            Feed<T>(
                duration = duration,
                results = results!!,
                next = next,
                previous = previous
            )
        } else {
            // Kotlin's synthetic constructor takes the mask as an extra int, followed by the
            // marker. It substitutes the declared default for each parameter whose bit is still
            // set.
            @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
            val localConstructor: Constructor<Feed<T>> = this.constructorRef ?:
                (Feed::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Feed<T>>).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                duration,
                results,
                next,
                previous,
                mask0,
                null
            )
        }
    }

    /**
     * A null Feed is rejected, so callers that write nullable values must wrap the adapter in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Feed<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("results")
        listOfTPostAdapter.toJson(writer, value_.results)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }
}
