/*
 * Reads and writes AvailableFeedsResultDto as JSON through Moshi, delegating the feeds array to a
 * list-of-Feed adapter obtained from the Moshi instance. fromJson records in a bit mask whether
 * the feeds key appeared, and uses that to choose between the plain constructor and a cached
 * reflective defaults constructor.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableFeedsResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableFeedsResultDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feeds")
    private val nullableListOfFeedAdapter: JsonAdapter<List<AvailableFeedsResultDto.Feed>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AvailableFeedsResultDto.Feed::class.java), emptySet(), "feeds")

    @Volatile
    private var constructorRef: Constructor<AvailableFeedsResultDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AvailableFeedsResultDto)"

    override fun fromJson(reader: JsonReader): AvailableFeedsResultDto {
        var feeds: List<AvailableFeedsResultDto.Feed>? = null
        // All bits set means no field has been read yet; reading feeds clears bit 0, even when its
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feeds = nullableListOfFeedAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 1.inv() only when feeds was present; JSON {} leaves the mask at -1, so the
        // defaults constructor receives it and substitutes the declared default for feeds.
        return if (mask0 == 1.inv()) {
            AvailableFeedsResultDto(feeds)
        } else {
            // Looked up once and cached in the volatile field; concurrent first calls may each
            // look it up and get the same constructor.
            val localConstructor: Constructor<AvailableFeedsResultDto> =
                this.constructorRef ?: AvailableFeedsResultDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            localConstructor.newInstance(feeds, mask0, null)
        }
    }

    /**
     * A null value throws; otherwise the feeds key is always written, as JSON null when the list
     * is null.
     */
    override fun toJson(writer: JsonWriter, value_: AvailableFeedsResultDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feeds")
        nullableListOfFeedAdapter.toJson(writer, value_.feeds)
        writer.endObject()
    }
}
