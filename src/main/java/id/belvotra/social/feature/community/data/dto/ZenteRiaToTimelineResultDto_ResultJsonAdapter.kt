/*
 * Reads and writes the nested Result object of the timeline response with Moshi's streaming API.
 * Its single post_id property is tracked in a bit mask while reading. When post_id was present,
 * the plain constructor is used. When it was absent, the object comes from the reflective
 * default-argument constructor, whose lookup happens once and is kept in constructorRef.
 */
package id.belvotra.social.feature.community.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ZenteRiaToTimelineResultDto.Result JSON Adapter.
 * Parses { "post_id": "..." } from Moshi JsonReader.
 */
class ZenteRiaToTimelineResultDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZenteRiaToTimelineResultDto.Result>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("post_id")

    private val postIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "postId")

    @Volatile
    private var constructorRef: Constructor<ZenteRiaToTimelineResultDto.Result>? = null

    override fun fromJson(reader: JsonReader): ZenteRiaToTimelineResultDto.Result? {
        reader.beginObject()
        var postId: String? = null
        // Each set bit marks a parameter not yet read; starting at -1 means post_id is still
        // treated as missing.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever postIdAdapter returns is stored, including null, and a duplicate
                    // key overwrites the earlier value.
                    postId = postIdAdapter.fromJson(reader)
                    // Clearing bit 0 marks post_id as supplied, turning -1 into -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Example: {"post_id":"7"} ends at -2 and calls the constructor directly; {"other":1}
        // keeps -1 and falls through to reflection.
        return if (mask0 == -2) {
            ZenteRiaToTimelineResultDto.Result(postId = postId)
        } else {
            // Missing fields: use the synthetic constructor so the default values apply
            val ctor = constructorRef ?: ZenteRiaToTimelineResultDto.Result::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }

            // Passing mask -1 makes the synthetic constructor apply postId's null default instead
            // of the argument given.
            ctor.newInstance(postId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZenteRiaToTimelineResultDto.Result?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("post_id")
        postIdAdapter.toJson(writer, value_.postId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZenteRiaToTimelineResultDto.Result)"
}
