/*
 * Converts BelvotraBalance to and from a JSON object with the keys rc, message and data. fromJson
 * reads the keys in any order into nullable locals, rejects an explicit null as soon as it is
 * read, and skips unknown keys. Once the object closes, it fails if any key never appeared. toJson
 * writes the three keys in a fixed order. Both directions hand strings and the nested data object
 * to adapters taken from the Moshi instance at construction.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BelvotraBalanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraBalance>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with branches 0, 1 and 2 below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("rc", "message", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "rc")

  private val belvotraDataAdapter: JsonAdapter<BelvotraBalance.BelvotraData> =
      moshi.adapter(BelvotraBalance.BelvotraData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): BelvotraBalance {
    var rc: String? = null
    var message: String? = null
    var data_: BelvotraBalance.BelvotraData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rc = stringAdapter.fromJson(reader)
          if (rc == null) {
            throw Util.unexpectedNull("rc", "rc", reader)
          }
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        2 -> {
          data_ = belvotraDataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks catch keys that were absent altogether. The checks inside the loop catch keys
    // that were present with a null value.
    if (rc == null) {
      throw Util.missingProperty("rc", "rc", reader)
    }
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return BelvotraBalance(rc, message, data_)
  }

  /**
   * A null value is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BelvotraBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rc")
    stringAdapter.toJson(writer, value_.rc)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    belvotraDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BelvotraBalance)"
}
