/*
 * Converts generic TrxResponse envelopes to and from JSON, resolving the adapter for the result
 * from the single type argument given at construction. fromJson requires result and treats meta as
 * optional. A bitmask tracks whether meta was read: when it was, the direct constructor is used,
 * and otherwise a cached reflective constructor applies the default. toJson always writes both
 * keys.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class TrxResponseJsonAdapter<T>(
   moshi: Moshi,
   types: Array<Type>,
) : JsonAdapter<TrxResponse<T>>() {
   init {
      // Construction fails with IllegalArgumentException unless exactly one type argument is
      // supplied for T.
      require(types.size == 1) {
         "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
   }

   val options: JsonReader.Options = JsonReader.Options.of("result", "meta")
   val resultAdapter: JsonAdapter<T> = moshi.adapter(
      types[0], emptySet(),
      "result"
   )
   val pagingAdapter: JsonAdapter<Paging> =
      moshi.adapter(Paging::class.java, emptySet(), "meta")
   @Volatile
   private var constructorRef: Constructor<TrxResponse<T>>? = null
    override fun fromJson(reader: JsonReader): TrxResponse<T> {
        reader.beginObject();
      var result: T? = null
      var paging: Paging? = null
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               result = resultAdapter.fromJson(reader)
               // A null result is rejected even if T itself is a nullable type.
               if (result == null) {
                  throw Util.unexpectedNull("result", "result", reader)
               }
            }

            1 -> {
               paging = pagingAdapter.fromJson(reader)
               // Anding with -3 clears bit 1, the bit for meta, which is the second parameter,
               // giving 0xFFFFFFFD.
               mask0 = mask0 and -3
            }
         }
      }
      reader.endObject()
      // For example, {"result":5} leaves mask0 at -1 and takes the reflective path, while adding
      // "meta" takes the direct path.
      if (mask0 == 0xFFFFFFFD.toInt()) {
         if (result == null) {
            throw Util.missingProperty("result", "result", reader)
         }
         return TrxResponse(result as T, paging)
      } else {
         // A cleared mask bit marks a property read from JSON; the rest take their defaults.
         val localConstructor: Constructor<TrxResponse<T>> = constructorRef ?:
         (TrxResponse::class.java.getDeclaredConstructor(Any::class.java, Paging::class.java, Int::class.javaPrimitiveType,
         Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<TrxResponse<T>>).also { this.constructorRef = it }
         // The constructor is looked up with Any as the result parameter because T is erased at
         // runtime; result is still required on this path.
         return localConstructor.newInstance(if (result != null) result else throw Util.missingProperty("result", "result", reader),
         paging, mask0, null)
      }
   }

   override fun toJson(writer: JsonWriter, value: TrxResponse<T>?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("result")
      resultAdapter.toJson(
         writer,
         value.result
      )
      writer.name("meta")
      pagingAdapter.toJson(
         writer,
         value.meta
      )
      writer.endObject()
   }

   override fun toString(): String = "GeneratedJsonAdapter(TrxResponse)"
}
