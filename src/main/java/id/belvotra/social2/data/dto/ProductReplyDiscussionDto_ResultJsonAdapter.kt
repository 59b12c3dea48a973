/*
 * Converts ProductReplyDiscussionDto.Result to and from a JSON object whose "reply" key holds a
 * DiscussionDto, handing the nested object to an adapter taken from Moshi. fromJson walks the
 * object's keys, stores the discussion in a nullable local and builds the result only after
 * endObject. toJson always writes exactly one "reply" key.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ProductReplyDiscussionDto_ResultJsonAdapter(
    moshi: Moshi
): JsonAdapter<ProductReplyDiscussionDto.Result>() {

    /**
     * Maps "reply" to index 0 for selectName, and any other key name to -1.
     */
    private val replyOptions: JsonReader.Options = 
        JsonReader.Options.of("reply")

    private val discussionAdapter: JsonAdapter<DiscussionDto> = 
        moshi.adapter(DiscussionDto::class.java, emptySet(), "discussion")

    override fun toString(): String = 
        "GeneratedJsonAdapter(ProductReplyDiscussionDto.Result)"


    override fun fromJson(reader: JsonReader): ProductReplyDiscussionDto.Result {
        
        
        reader.beginObject()
        
        var discussion: DiscussionDto? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(replyOptions)) {
                0 -> {
                    // An explicit JSON null under "reply" fails here. A key that never appears is
                    // caught after the loop instead. If "reply" appears twice, the later value
                    // wins.
                    discussion = discussionAdapter.fromJson(reader) ?: throw 
                            Util.unexpectedNull(
                                "discussion", "reply", reader)
                    
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // Reached with discussion still null only when no "reply" key was read, so input {} throws
        // missingProperty.
        return ProductReplyDiscussionDto.Result(

                    discussion = discussion ?: throw Util.missingProperty(
                            "discussion", "reply", reader)
        )
        
    }


    override fun toJson(writer: JsonWriter, value_: ProductReplyDiscussionDto.Result?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reply")
        
            discussionAdapter.toJson(writer, value_.discussion)
        
        writer.endObject()
        
    }

}
