/*
 * Reads and writes TrxHistory objects as JSON objects with six required keys, in the style of
 * Moshi's generated adapters. fromJson reads the object's keys once and matches each one against
 * options by position. It stores each value in a local nullable variable and skips unknown keys. A
 * JSON null for a known key fails at once, and once the object closes, any key never seen fails as
 * missing. toJson writes all six keys in a fixed order through the same two delegate adapters.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TrxHistoryJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<TrxHistory>() {
   /**
    * The order of keys here fixes the index that selectName returns, so when branches 0 to 5 must
    * follow it; inserting a key shifts every later branch.
    */
   val options: JsonReader.Options = JsonReader.Options.of("id", "type", "amount", "reference_id", "description", "transaction_time")
   /**
    * The last argument only names the property in error messages; this string adapter serves all
    * four text fields, and the long adapter below serves both amount and transaction_time.
    */
   val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
   val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")
   override fun fromJson(reader: JsonReader): TrxHistory {
      reader.beginObject();

      var id: String? = null
      var type: String? = null
      var amount: Long? = null
      var referenceId: String? = null
      var description: String? = null
      var trxTime: Long? = null
      while (reader.hasNext()) {
         // selectName returns -1 for any key not in options.
         when (reader.selectName(options)) {
            -1 -> {
               // Skipping both the name and the value leaves the reader positioned at the next
               // key.
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               id = stringAdapter.fromJson(reader)
               // An explicit JSON null is rejected here; the error names the Kotlin property first
               // and then the JSON key.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
               }
            }

            1 -> {
               type = stringAdapter.fromJson(reader)
               if (type == null) {
                  throw Util.unexpectedNull("type", "type", reader)
               }
            }

            2 -> {
               amount = longAdapter.fromJson(reader)
               if (amount == null) {
                  throw Util.unexpectedNull("amount", "amount", reader)
               }
            }

            3 -> {
               referenceId = stringAdapter.fromJson(reader)
               if (referenceId == null) {
                  throw Util.unexpectedNull("referenceId", "reference_id", reader)
               }
            }

            4 -> {
               description = stringAdapter.fromJson(reader)
               if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader)
               }
            }

            5 -> {
               trxTime = longAdapter.fromJson(reader)
               if (trxTime == null) {
                  throw Util.unexpectedNull("trxTime", "transaction_time", reader)
               }
            }
         }
      }
      reader.endObject()
      // Missing properties are checked in declaration order, so when several are absent, only the
      // first in that order is reported.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader)
      }
      if (type == null) {
         throw Util.missingProperty("type", "type", reader)
      }
      if (amount == null) {
         throw Util.missingProperty("amount", "amount", reader)
      }
      if (referenceId == null) {
         throw Util.missingProperty("referenceId", "reference_id", reader)
      }
      if (description == null) {
         throw Util.missingProperty("description", "description", reader)
      }
      if (trxTime == null) {
         throw Util.missingProperty("trxTime", "transaction_time", reader)
      }
      // Every local has been checked non-null by here, so the constructor gets non-null values; if
      // a key appears twice, the last value read wins.
      return TrxHistory(id = id, type = type, amount = amount.toLong(), referenceId = referenceId, description = description, trxTime = trxTime)
   }

   override fun toJson(writer: JsonWriter, value: TrxHistory?) {
      if (value == null) {
         // A null value cannot be written directly; wrapping this adapter with nullSafe lets null
         // be written as JSON null instead.
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.name("amount")
      // The primitive value is boxed so it can pass through the generic long adapter.
      this.longAdapter.toJson(writer, java.lang.Long.valueOf(value.amount))
      writer.name("reference_id")
      stringAdapter.toJson(writer, value.referenceId)
      writer.name("description")
      stringAdapter.toJson(writer, value.description)
      writer.name("transaction_time")
      this.longAdapter.toJson(writer, java.lang.Long.valueOf(value.trxTime))
      writer.endObject()
   }

   override fun toString(): String = "GeneratedJsonAdapter(TrxHistory)"
}
