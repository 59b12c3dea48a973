/*
 * Reads and writes ShareInfoContent as a JSON object with "title" and "message" string keys, using
 * one String adapter for both fields. fromJson accepts the keys in any order, skips unknown keys,
 * and after endObject requires both values to be set. toJson writes title first, then message.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ShareInfoContentJsonAdapter(
    moshi: Moshi
): JsonAdapter<ShareInfoContent>() {

    /**
     * Index 0 is "title" and index 1 is "message". The when branches below depend on this order.
     */
    private val shareInfoOptions: JsonReader.Options = 
        JsonReader.Options.of("title", "message")

    private val stringAdapter: JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = 
        "GeneratedJsonAdapter(ShareInfoContent)"


    override fun fromJson(reader: JsonReader): ShareInfoContent {
        
        
        reader.beginObject()
        
        var title: String? = null
        var message: String? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(shareInfoOptions)) {
                0 -> {
                    // A duplicate key overwrites the earlier value. An explicit null throws
                    // immediately.
                    title = stringAdapter.fromJson(reader) ?: throw 
                            Util.unexpectedNull(
                                "title", "title", reader)
                    
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw 
                            Util.unexpectedNull(
                                "message", "message", reader)
                    
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // For example, {"title":"a"} arrives here with message still null and throws
        // missingProperty naming "message".
        return ShareInfoContent(

                    title = title ?: throw Util.missingProperty(
                            "title", "title", reader),
                    message = message ?: throw Util.missingProperty(
                            "message", "message", reader)
        )
        
    }


    override fun toJson(writer: JsonWriter, value_: ShareInfoContent?) {
        // Null values are rejected. Callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        
            stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        
            stringAdapter.toJson(writer, value_.message)
        writer.endObject()
        
    }

}
