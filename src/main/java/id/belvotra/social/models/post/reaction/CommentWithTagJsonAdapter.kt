/*
 * Reads and writes CommentWithTag as a JSON object with the keys tagBriteRia, text and type. Each
 * value goes through a Moshi adapter that is built once in the constructor. fromJson collects the
 * keys into locals in any order and builds the object only after the closing brace. toJson always
 * writes all three keys, nulls included.
 */
package id.belvotra.social.models.post.reaction

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

/**
 * JSON adapter for [CommentWithTag].
 */
class CommentWithTagJsonAdapter(moshi: Moshi) : JsonAdapter<CommentWithTag>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tagBriteRia",
      "text",
      "type")

  private val nullableBriteRiaAdapter: JsonAdapter<BriteRia?> =
      moshi.adapter(BriteRia::class.java, emptySet(), "tagBriteRia")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val commentContentTypeAdapter: JsonAdapter<CommentContentType> =
      moshi.adapter(CommentContentType::class.java, emptySet(), "type")

  /**
   * If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CommentWithTag {
    reader.beginObject()
    var tagBriteRia: BriteRia? = null
    var text: String? = null
    var type: CommentContentType? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          tagBriteRia = this.nullableBriteRiaAdapter.fromJson(reader)
          }
        1 -> {
          text = this.nullableStringAdapter.fromJson(reader)
          }
        2 -> {
          // An explicit JSON null for type throws here and names the key, while a missing type key
          // is only caught after the loop.
          type = commentContentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "type" key throws; a missing tagBriteRia or text stays null.
    return CommentWithTag(tagBriteRia, text, type ?: throw
        Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommentWithTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tagBriteRia")
    this.nullableBriteRiaAdapter.toJson(writer, value_.tagBriteRia)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    this.commentContentTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Always returns the fixed text GeneratedJsonAdapter(CommentWithTag).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CommentWithTag").append(')') }
}
