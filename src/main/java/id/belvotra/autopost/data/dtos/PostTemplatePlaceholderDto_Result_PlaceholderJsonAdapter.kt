/*
 * Maps the innermost Placeholder object, with keys event, label, media, status and tags, to and
 * from JSON. Three string keys share one String adapter, while media and tags use list adapters
 * built with Types.newParameterizedType. fromJson clears one mask bit per key read and, if any of
 * the five was absent, calls a reflective defaults-filling constructor cached in constructorRef;
 * toJson writes all five keys in a fixed order.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.autopost.data.dtos.PostTemplatePlaceholderDto.Result.Placeholder
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostTemplatePlaceholderDto_Result_PlaceholderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Placeholder>() {
    /**
     * The position in this list is the index selectName returns: 0 event, 1 label, 2 media, 3
     * status, 4 tags, with -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "label", "media", "status",
            "tags")

    /**
     * Shared by event, label and status; the "event" argument is only the name passed to Moshi for
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "event")

    /**
     * Decodes media as a list of ProductRecommendationMediaDto; the declared type allows both the
     * list and its elements to be null.
     */
    private val mediaAdapter: JsonAdapter<List<ProductRecommendationMediaDto?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductRecommendationMediaDto::class.java),
            emptySet(), "media")

    private val tagsAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    /**
     * Filled on the first parse that lacks one or more keys and reused afterwards; parallel first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Placeholder>? = null

    override fun fromJson(reader: JsonReader): Placeholder? {
        var event0: String? = null
        var label0: String? = null
        var media0: List<ProductRecommendationMediaDto?>? = null
        var status0: String? = null
        var tags0: List<String?>? = null
        // Each field read clears its bit; fields left set take their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each case clears its own bit (1, 2, 4, 8, 16); a repeated key is read again and
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped along with their values, so extra input fields
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    event0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    media0 = mediaAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    status0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    tags0 = tagsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // All five keys seen leaves the mask at 31.inv() = -32. Example: if only event and tags
        // appear, bits 1 and 16 are cleared, giving 17.inv() = -18, so the else branch runs and
        // label, media and status take their defaults.
        return if (mask0 == 31.inv()) {
            Placeholder(
                event = event0,
                label = label0,
                media = media0,
                status = status0,
                tags = tags0
            )
        } else {
            // The parameter types must match Placeholder's constructor in order (String, String,
            // List, String, List), followed by the int mask and the marker type, or the lookup
            // fails.
            val localConstructor: Constructor<Placeholder> =
                this.constructorRef ?:
                    Placeholder::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, String::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Values for absent keys are still null here; the mask makes the constructor replace
            // them with defaults.
            localConstructor.newInstance(
                event0,
                label0,
                media0,
                status0,
                tags0,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null Placeholder; otherwise every key is written even when its property is null,
     * leaving null output to the field adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: Placeholder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("PostTemplatePlaceholderDto.Result.Placeholder")
        append(')')
    }
}
