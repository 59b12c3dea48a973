/*
 * Converts ShareToFeedInfoContent to and from a JSON object with title and message keys, using one
 * String adapter for both values. fromJson collects the fields while scanning and builds the
 * instance only after endObject.
 */
package id.belvotra.product_review.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ShareToFeedInfoContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareToFeedInfoContent>() {

  /**
   * The order of names here fixes the indexes selectName returns: 0 for title and 1 for message.
   */
  val options: JsonReader.Options = JsonReader.Options.of("title", "message")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(ShareToFeedInfoContent)"

  override fun fromJson(reader: JsonReader): ShareToFeedInfoContent {
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped. An explicit JSON null throws at once. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName(); reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
      }
    }
    reader.endObject()
    // A key that never appeared is still null here, so it throws a missing-property error.
    return ShareToFeedInfoContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * A null value is rejected instead of written as JSON null. The keys always go out as title,
   * then message.
   */
  override fun toJson(writer: JsonWriter, value_: ShareToFeedInfoContent?) {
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
