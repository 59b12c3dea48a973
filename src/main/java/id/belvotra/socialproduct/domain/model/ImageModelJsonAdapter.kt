/*
 * Converts ImageModel to and from a JSON object with the keys id, main and thumbnail. Keys are
 * read in any order and written in a fixed one. Both directions share one String adapter. Reading
 * throws on a null value or a missing key rather than building a partial model.
 */
package id.belvotra.socialproduct.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImageModel>() {
  /**
   * The position of each name here is what selectName returns, so the when branches 0, 1 and 2
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "main", "thumbnail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ImageModel? {
    var id: String? = null
    var main: String? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not listed in options yields -1, and both its name and value are skipped, so extra
      // fields in the object are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          main = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
        }
        2 -> {
          thumbnail = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is consumed. For example,
    // {"id":"a","main":"b"} fails here because thumbnail is missing, while an explicit
    // "thumbnail":null fails earlier inside the loop.
    return ImageModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        main = main ?: throw Util.missingProperty("main", "main", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ImageModel?) {
    // Null is refused outright; callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("main")
    this.stringAdapter.toJson(writer, value_.main)
    writer.name("thumbnail")
    this.stringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ImageModel)"
}
