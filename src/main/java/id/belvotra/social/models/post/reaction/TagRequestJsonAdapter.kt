/*
 * Reads and writes TagRequest as a JSON object with the single key commentedUserIds, whose value
 * is handled by a String-list adapter obtained from Moshi. fromJson stores the list in a local
 * while scanning keys and builds the object only after endObject; toJson writes the same single
 * key.
 */
package id.belvotra.social.models.post.reaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class TagRequestJsonAdapter(moshi: Moshi): JsonAdapter<TagRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "commentedUserIds")

  /**
   * Looked up once per adapter instance and reused for every read and write.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "commentedUserIds")

  override fun fromJson(reader: JsonReader): TagRequest? {
    var commentedUserIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for commentedUserIds and -1 for any other key; a repeated key
      // overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> commentedUserIds =
            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentedUserIds",
                "commentedUserIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, after the whole object is consumed; an explicit JSON null has
    // already thrown inside the loop.
    return TagRequest(commentedUserIds = commentedUserIds ?: throw Util.missingProperty("commentedUserIds",
        "commentedUserIds", reader))
  }

  override fun toJson(writer: JsonWriter, value_: TagRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentedUserIds")
    listOfStringAdapter.toJson(writer, value_.commentedUserIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TagRequest)"
}
