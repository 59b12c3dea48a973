/*
 * Reads and writes UploadedImagesInfo as a JSON object with the single key "imageURL". Moshi's
 * name-option matching maps that key, and the String adapter taken from the supplied Moshi handles
 * its value. Reading rejects a null or absent imageURL, and writing rejects a null object.
 */
package id.belvotra.image_upload.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadedImagesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UploadedImagesInfo>(){
    /**
     * selectName returns 0 for "imageURL" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("imageURL")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageURL")

    override fun fromJson(reader: JsonReader): UploadedImagesInfo {
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. If the key repeats, the last value wins.
                0 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageURL", "imageURL", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object was read fully without an imageURL key, for example {}, so the required
        // property is reported missing.
        if (imageUrl == null) {
            throw Util.missingProperty("imageURL", "imageURL", reader)
        }
        return UploadedImagesInfo(imageUrl)
    }

    override fun toJson(writer: JsonWriter, value: UploadedImagesInfo?) {
        // A null value cannot be written here. Callers wanting null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageURL")
        stringAdapter.toJson(writer, value.imageURL)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(UploadedImagesInfo)"
}
