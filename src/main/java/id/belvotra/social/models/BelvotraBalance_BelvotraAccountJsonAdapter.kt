/*
 * Converts BelvotraBalance.BelvotraAccount to and from a JSON object of nine string members.
 * fromJson reads members in any order into nullable locals, matching each one by its index in
 * options, and builds the object only after the whole object has been read. toJson writes every
 * member in one fixed order through one shared String adapter. The options list, the when branch
 * indices and the constructor arguments must stay in step.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes BelvotraBalance.BelvotraAccount. All nine fields are required non-null strings.
 * Unknown names are ignored, but a null or absent known field makes reading fail.
 */
class BelvotraBalance_BelvotraAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraBalance.BelvotraAccount>() {
  /**
   * The index order here decides the when branches below: selectName returning 0 means
   * phone_number and 8 means id, so inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "phone_number", "balance_end", "created_at", "balance_start", "created_by", "month",
      "balance_current", "year", "id")

  /**
   * A single String adapter serves all nine fields; the third argument is just the name of the
   * first field that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phone_number")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BelvotraBalance.BelvotraAccount").append(')') }

  override fun fromJson(reader: JsonReader): BelvotraBalance.BelvotraAccount {
    reader.beginObject()
    var phone_number: String? = null
    var balance_end: String? = null
    var created_at: String? = null
    var balance_start: String? = null
    var created_by: String? = null
    var month: String? = null
    var balance_current: String? = null
    var year: String? = null
    var id: String? = null
    // Loops until the object has no more members; a repeated key overwrites the earlier value, so
    // the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value.
        -1 -> {
          // When selectName returns -1 it has not consumed the name, so skipName must run before
          // skipValue can remove that member's value.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null is rejected here at once, before later members are read; for example
        // "month": null fails in branch 5 even if every other field is present.
        0 -> phone_number = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("phone_number", "phone_number", reader)
        1 -> balance_end = stringAdapter.fromJson(reader) ?: throw unexpectedNull("balance_end",
            "balance_end", reader)
        2 -> created_at = stringAdapter.fromJson(reader) ?: throw unexpectedNull("created_at",
            "created_at", reader)
        3 -> balance_start = stringAdapter.fromJson(reader) ?: throw unexpectedNull("balance_start",
            "balance_start", reader)
        4 -> created_by = stringAdapter.fromJson(reader) ?: throw unexpectedNull("created_by", "created_by",
            reader)
        5 -> month = stringAdapter.fromJson(reader) ?: throw unexpectedNull("month", "month", reader)
        6 -> balance_current = stringAdapter.fromJson(reader) ?: throw unexpectedNull("balance_current",
            "balance_current", reader)
        7 -> year = stringAdapter.fromJson(reader) ?: throw unexpectedNull("year", "year", reader)
        8 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // Arguments are checked in the written order, so for an empty object {} the error names
    // phone_number, the first absent field.
    return BelvotraBalance.BelvotraAccount(
        phone_number = phone_number ?: throw missingProperty("phone_number", "phone_number", reader),
        balance_end = balance_end ?: throw missingProperty("balance_end", "balance_end", reader),
        created_at = created_at ?: throw missingProperty("created_at", "created_at", reader),
        balance_start = balance_start ?: throw missingProperty("balance_start", "balance_start", reader),
        created_by = created_by ?: throw missingProperty("created_by", "created_by", reader),
        month = month ?: throw missingProperty("month", "month", reader),
        balance_current = balance_current ?: throw missingProperty("balance_current", "balance_current", reader),
        year = year ?: throw missingProperty("year", "year", reader),
        id = id ?: throw missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BelvotraBalance.BelvotraAccount?) {
    // Null is refused here rather than written as JSON null; callers with a nullable value need
    // the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine members are always emitted in the options order, even if the input that produced
    // the value used another order.
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phone_number)
    writer.name("balance_end")
    stringAdapter.toJson(writer, value_.balance_end)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.created_at)
    writer.name("balance_start")
    stringAdapter.toJson(writer, value_.balance_start)
    writer.name("created_by")
    stringAdapter.toJson(writer, value_.created_by)
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.name("balance_current")
    stringAdapter.toJson(writer, value_.balance_current)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
