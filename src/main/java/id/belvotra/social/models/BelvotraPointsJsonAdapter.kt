/*
 * Converts BelvotraPoints to and from a JSON object of five string members. fromJson collects
 * matched names into nullable locals by their index in options and builds the object only after
 * endObject. toJson emits all five in the options order through a single shared String adapter.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes BelvotraPoints. All five fields are required non-null strings, and unknown names
 * are skipped.
 */
class BelvotraPointsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraPoints>() {
  /**
   * Positions 0 to 4 map to the when branches in fromJson, so this list and those branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last_point_id", "amount",
      "chairman_id", "id", "updated_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "last_point_id")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BelvotraPoints").append(')') }

  override fun fromJson(reader: JsonReader): BelvotraPoints {
    reader.beginObject()
    var last_point_id: String? = null
    var amount: String? = null
    var chairman_id: String? = null
    var id: String? = null
    var updated_time: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, so with "amount":"5" followed by "amount":"9"
      // the result holds "9".
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value.
        -1 -> {
          // On -1 selectName has not consumed the name, which is why skipName comes before
          // skipValue.
          reader.skipName()
          reader.skipValue()
        }
        // Any member given as JSON null fails here immediately, so a field that is present but
        // null is reported differently from one that is absent.
        0 -> last_point_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last_point_id",
            "last_point_id", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
        2 -> chairman_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chairman_id",
            "chairman_id", reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        4 -> updated_time = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updated_time",
            "updated_time", reader)
      }
    }
    reader.endObject()
    // Absent fields are checked in argument order; input holding only "id" fails and names
    // last_point_id.
    return BelvotraPoints(
        last_point_id = last_point_id ?: throw missingProperty("last_point_id", "last_point_id", reader),
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        chairman_id = chairman_id ?: throw missingProperty("chairman_id", "chairman_id", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        updated_time = updated_time ?: throw missingProperty("updated_time", "updated_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BelvotraPoints?) {
    // Throws for a null value instead of writing JSON null; wrap the adapter with nullSafe for
    // nullable use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_point_id")
    stringAdapter.toJson(writer, value_.last_point_id)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("chairman_id")
    stringAdapter.toJson(writer, value_.chairman_id)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("updated_time")
    stringAdapter.toJson(writer, value_.updated_time)
    writer.endObject()
  }
}
