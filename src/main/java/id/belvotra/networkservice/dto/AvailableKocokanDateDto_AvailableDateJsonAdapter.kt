/*
 * Converts one AvailableDate to and from a JSON object with the keys "weekday", "date" and
 * "date_str", all required strings. fromJson collects each recognised key into a nullable local
 * and skips unknown keys. It builds the object only after the whole JSON object has been consumed.
 * toJson writes the three keys in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import id.belvotra.networkservice.dto.AvailableKocokanDateDto.AvailableDate
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AvailableKocokanDateDto_AvailableDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableDate>() {

  /**
   * The position in this list is the index selectName returns: 0 weekday, 1 date, 2 date_str.
   */
  private val options: Options = Options.of("weekday", "date", "date_str")

  /**
   * One String adapter reads and writes all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "weekday")

  override fun fromJson(reader: JsonReader): AvailableDate {
    var weekday: String? = null
    var date: String? = null
    var dateStr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull at once; a repeated key overwrites the
          // earlier value.
          weekday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekday", "weekday", reader)
        }
        1 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        2 -> {
          // Errors carry both the Kotlin name dateStr and the JSON key date_str.
          dateStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateStr", "date_str", reader)
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, which is a different error from the explicit-null
    // case raised inside the loop.
    return AvailableDate(
        weekday = weekday ?: throw Util.missingProperty("weekday", "weekday", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        dateStr = dateStr ?: throw Util.missingProperty("dateStr", "date_str", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AvailableDate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, because every field is non-null.
    writer.beginObject()
    writer.name("weekday")
    stringAdapter.toJson(writer, value.weekday)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("date_str")
    stringAdapter.toJson(writer, value.dateStr)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"AvailableKocokanDateDto.AvailableDate"})"
}
