/*
 * Converts between a JSON object with data and success keys and a SearchPlaceResponse. fromJson
 * reads the keys in any order and skips unknown ones. It delegates the list to a Moshi List<Place>
 * adapter, which resolves Place's own adapter, and the flag to a boolean adapter. Both keys must
 * be present and non-null. toJson writes both keys back in a fixed order.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchPlaceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPlaceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val listOfPlaceAdapter: JsonAdapter<List<Place>> =
      moshi.adapter<List<Place>>(Types.newParameterizedType(List::class.java,
      Place::class.java), emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): SearchPlaceResponse {
    // Both start null so that a missing key is detected after the loop and reported through
    // missingProperty.
    var data_: List<Place>? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for data fails at once with unexpectedNull; an empty array yields
        // an empty list.
        0 -> data_ = listOfPlaceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> success = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("success", "success", reader)
        else -> {
        }
      }
    }

    reader.endObject()
    return SearchPlaceResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchPlaceResponse?) {
    if (value == null) {
      // Null values are rejected; the message points callers to nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    listOfPlaceAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchPlaceResponse)"
}
