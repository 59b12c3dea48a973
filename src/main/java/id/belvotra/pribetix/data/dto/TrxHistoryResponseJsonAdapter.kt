/*
 * Converts TrxHistoryResponse to and from JSON, with meta required and transaction_history
 * optional. fromJson reads the keys and uses a bitmask to record whether the defaulted list
 * parameter was seen. If the list was read, the plain constructor is called. Otherwise a
 * reflective constructor that takes the mask lets Kotlin apply the default. That constructor is
 * looked up once and cached in a volatile field shared across calls.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrxHistoryResponseJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<TrxHistoryResponse>() {
   val options: JsonReader.Options = JsonReader.Options.of("transaction_history", "meta")
   /**
    * Element conversion is delegated to whatever adapter Moshi supplies for TrxHistory.
    */
   val trxHistoryListAdapter: JsonAdapter<List<TrxHistory>> =
      moshi.adapter(
         Types.newParameterizedType(
            List::class.java,
            TrxHistory::class.java
         ), emptySet(), "trxHistory"
      )
   val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")
   @Volatile
   private var constructorRef: Constructor<TrxHistoryResponse>? = null
   override fun fromJson(reader: JsonReader): TrxHistoryResponse {
      reader.beginObject();

      var trxHistory: List<TrxHistory>? = null
      var meta: Meta? = null
      // mask0 starts with all bits set; bit 0 stands for trxHistory, the only parameter with a
      // default.
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               trxHistory = trxHistoryListAdapter.fromJson(reader)
               // Anding with -2 clears bit 0, giving 0xFFFFFFFE; a JSON null is accepted here and
               // still counts as read.
               mask0 = mask0 and -2
            }

            1 -> {
               meta = metaAdapter.fromJson(reader)
               if (meta == null) {
                  throw Util.unexpectedNull("meta", "meta", reader)
               }
            }
         }
      }
      reader.endObject()
      // For example, with transaction_history present mask0 is 0xFFFFFFFE and the direct path
      // runs; when it is absent mask0 stays -1 and the defaulting constructor is used.
      if (mask0 == 0xFFFFFFFE.toInt()) {
         if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader)
         }
         return TrxHistoryResponse(trxHistory, meta)
      } else {
         // A cleared mask bit marks a property read from JSON; the rest take their defaults.
         val localConstructor: Constructor<TrxHistoryResponse> = constructorRef ?:
         TrxHistoryResponse::class.java.getDeclaredConstructor(java.util.List::class.java, Meta::class.java,
         Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
         // The trailing null fills the marker parameter, and meta is still required on this path.
         return localConstructor.newInstance(trxHistory, if (meta != null) meta else throw Util.missingProperty("meta", "meta", reader), mask0, null)
      }
   }

   override fun toJson(writer: JsonWriter, value: TrxHistoryResponse?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("transaction_history")
      trxHistoryListAdapter.toJson(writer, value.trxHistory)
      writer.name("meta")
      metaAdapter.toJson(writer, value.meta)
      writer.endObject()
   }

   override fun toString(): String = "GeneratedJsonAdapter(TrxHistoryResponse)"
}
