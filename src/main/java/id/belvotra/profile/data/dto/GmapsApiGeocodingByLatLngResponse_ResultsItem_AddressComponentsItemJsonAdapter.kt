/*
 * Reads and writes one element of address_components as
 * GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem using Moshi. fromJson
 * records in a three-bit mask which of types, short_name and long_name it saw. It builds the
 * object directly when all three are present, and otherwise goes through a lazily found
 * constructor that fills in defaults for the rest. toJson emits the three keys in a fixed order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItem_AddressComponentsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem>() {
  /**
   * Indexes 0, 1 and 2 here correspond to mask bits 1, 2 and 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("types", "short_name",
      "long_name")

  private val typesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "types")

  /**
   * Shared by short_name and long_name.
   */
  private val shortNameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "shortName")

  public override fun toString(): String =
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem)"

  @Volatile
  private var constructorRef:
      Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem>? = null

  public override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem {
    var types: List<String>? = null
    var shortName: String? = null
    var longName: String? = null
    // Starts with all bits set; reading a key clears its bit, even when the value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          types = typesAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          shortName = shortNameAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          longName = shortNameAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 with bits 0 to 2 cleared is -8. A missing long_name leaves bit
    // 2 set, so mask is -4 and defaults are used.
    return if (mask == -8) {
      GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem(
        types = types,
        shortName = shortName,
        longName = longName)
    } else {
      // Found once and kept in the field; its parameters are the three properties, then the Int
      // mask and Moshi's marker.
      if (constructorRef == null) {
        constructorRef =
            GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem::class.java.getDeclaredConstructor(
                List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      }
      // mask tells the constructor which parameters to replace with their defaults, and the final
      // null fills the marker slot.
      constructorRef!!.newInstance(
          types,
          shortName,
          longName,
          mask,
          null)
    }
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter,
      value: GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("types")
    typesAdapter.toJson(writer, value.types as List<String>?)
    writer.name("short_name")
    shortNameAdapter.toJson(writer, value.shortName)
    writer.name("long_name")
    shortNameAdapter.toJson(writer, value.longName)
    writer.endObject()
  }
}
