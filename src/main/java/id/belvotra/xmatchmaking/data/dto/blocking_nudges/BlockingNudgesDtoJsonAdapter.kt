/*
 * Converts BlockingNudgesDto to and from a JSON object with one string field, reason. Reading
 * matches each name against a prebuilt option table, hands the matching value to Moshi's String
 * adapter and skips everything else. Writing emits the same single field. Both directions reject
 * nulls: a null or absent reason fails reading, and a null object fails writing.
 */
package id.belvotra.xmatchmaking.data.dto.blocking_nudges

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockingNudgesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockingNudgesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BlockingNudgesDto").append(')') }

  override fun fromJson(reader: JsonReader): BlockingNudgesDto {
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for reason throws here, while a missing key is caught after the loop.
        0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockingNudgesDto(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockingNudgesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
