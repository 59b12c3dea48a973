/*
 * Converts the top-level response to and from JSON with Moshi. Reading matches each key against a
 * fixed name table, hands the value to a nested adapter and clears one bit of a mask. That mask
 * then picks either the plain constructor or a cached reflective one that fills in defaults.
 * Writing emits both keys in a fixed order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class GmapsApiPlaceAutocompleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GmapsApiPlaceAutocompleteResponse>() {
  /**
   * The index order here is what selectName returns: 0 for predictions and 1 for status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("predictions", "status")

  private val nullablePredictionsItemAdapter: JsonAdapter<List<GmapsApiPlaceAutocompleteResponse.PredictionsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GmapsApiPlaceAutocompleteResponse.PredictionsItem::class.java), emptySet(),
      "predictions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Volatile, so a constructor found by one thread is seen by other threads; two threads may still
   * both look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GmapsApiPlaceAutocompleteResponse>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GmapsApiPlaceAutocompleteResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GmapsApiPlaceAutocompleteResponse {
    var predictions: List<GmapsApiPlaceAutocompleteResponse.PredictionsItem?>? = null
    var status: String? = null
    reader.beginObject()
    // Starts with every bit set. Reading predictions clears bit 0 and reading status clears bit 1,
    // even when the value is JSON null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          predictions = nullablePredictionsItemAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 means both low bits are clear, so both keys were present.
    if (mask == -4) {
      return GmapsApiPlaceAutocompleteResponse(
          predictions = predictions,
          status = status
      )
    }
    // Otherwise the Kotlin default-argument constructor is looked up once, with parameters for the
    // two fields, an int mask and the marker.
    val localConstructor: Constructor<GmapsApiPlaceAutocompleteResponse> = this.constructorRef ?: run {
      val paramTypes = arrayOfNulls<Class<*>?>(4)
      paramTypes[0] = List::class.java
      paramTypes[1] = String::class.java
      paramTypes[2] = Int::class.javaPrimitiveType
      paramTypes[3] = DefaultConstructorMarker::class.java
      GmapsApiPlaceAutocompleteResponse::class.java.getDeclaredConstructor(*paramTypes)
          .also { this.constructorRef = it }
    }
    // Bits still set tell the constructor which arguments get their defaults. For example, with
    // only status present, mask is -1 and ~2 = -3, so bit 0 stays set and predictions becomes
    // null.
    val instance = localConstructor.newInstance(predictions, status, mask, /* DefaultConstructorMarker */ null)
    return instance as GmapsApiPlaceAutocompleteResponse
  }

  override fun toJson(writer: JsonWriter, value: GmapsApiPlaceAutocompleteResponse?) {
    // Null values are rejected here, and nullSafe wraps this adapter to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written every time; the writer's serializeNulls setting decides whether a
    // pair with a null value appears.
    writer.name("predictions")
    nullablePredictionsItemAdapter.toJson(writer, value.predictions)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
