/*
 * Maps one entry of the geocoding results array to GmapsApiGeocodingByLatLngResponse.ResultsItem
 * and back with Moshi. fromJson walks the object's keys and hands nested values to the adapters
 * held as fields: lists, Geometry and PlusCode. It skips unknown keys and tracks the keys it sees
 * in a six-bit mask. When every key appeared it calls the normal constructor; otherwise a cached
 * reflective constructor receives the mask, so absent fields take their declared defaults.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponse_ResultsItemJsonAdapter(moshi: Moshi) : JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem>() {
  /**
   * Each name's position is both the index selectName returns and the mask bit it clears:
   * formatted_address is bit 0 (1), and plus_code is bit 5 (0x20).
   */
  private val options: JsonReader.Options =
   JsonReader.Options.of("formatted_address", "types", "geometry", "address_components",
      "place_id", "plus_code")

  /**
   * Also handles place_id, since both are String fields.
   */
  private val formattedAddressAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "formattedAddress")

  private val typesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "types")

  private val geometryAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry> =
      moshi.adapter(GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry::class.java, emptySet(), "geometry")

  private val addressComponentsAdapter: JsonAdapter<List<GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
          GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem::class.java), emptySet(), "addressComponents")

  private val plusCodeAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.PlusCode> =
      moshi.adapter(GmapsApiGeocodingByLatLngResponse.PlusCode::class.java, emptySet(), "plusCode")

  public override fun toString(): String =
      "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse.ResultsItem)"

  /**
   * Filled on the first partial object and reused afterwards, so later calls skip the reflection
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem>? = null

  public override fun fromJson(reader: JsonReader):
      GmapsApiGeocodingByLatLngResponse.ResultsItem {
    var formattedAddress: String? = null
    var types: List<String>? = null
    var geometry: GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry? = null
    var addressComponents: List<GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem>? = null
    var placeId: String? = null
    var plusCode: GmapsApiGeocodingByLatLngResponse.PlusCode? = null
    // -1 has every bit set, and each recognised key clears its own bit whether its value was null
    // or not.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formattedAddress = formattedAddressAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          types = typesAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          geometry = geometryAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          addressComponents = addressComponentsAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          placeId = formattedAddressAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          plusCode = plusCodeAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unrecognised keys are consumed together with their values, so the reader stays aligned
          // on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 through 5 of -1 leaves -64. If plus_code is missing, bit 5 stays set, mask
    // is -32 and the else branch runs.
    return if (mask == -64) {
      GmapsApiGeocodingByLatLngResponse.ResultsItem(
        formattedAddress = formattedAddress,
        types = types,
        geometry = geometry,
        addressComponents = addressComponents,
        placeId = placeId,
        plusCode = plusCode)
    } else {
      // The parameter types must match the six properties in constructor order, followed by the
      // Int mask and Moshi's marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GmapsApiGeocodingByLatLngResponse.ResultsItem> =
          this.constructorRef ?:
          GmapsApiGeocodingByLatLngResponse.ResultsItem::class.java.getDeclaredConstructor(
              String::class.java, List::class.java,
              GmapsApiGeocodingByLatLngResponse.ResultsItem.Geometry::class.java,
              List::class.java, String::class.java,
              GmapsApiGeocodingByLatLngResponse.PlusCode::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask select defaults for the fields that were not read, and the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          formattedAddress,
          types,
          geometry,
          addressComponents,
          placeId,
          plusCode,
          mask,
          null)
    }
  }

  /**
   * A null value is rejected outright; callers that need null handling wrap the adapter with
   * nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value: GmapsApiGeocodingByLatLngResponse.ResultsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted_address")
    formattedAddressAdapter.toJson(writer, value.formattedAddress)
    writer.name("types")
    typesAdapter.toJson(writer, value.types as List<String>?)
    writer.name("geometry")
    geometryAdapter.toJson(writer, value.geometry)
    writer.name("address_components")
    addressComponentsAdapter.toJson(writer, value.addressComponents as List<GmapsApiGeocodingByLatLngResponse.ResultsItem.AddressComponentsItem>?)
    writer.name("place_id")
    formattedAddressAdapter.toJson(writer, value.placeId)
    writer.name("plus_code")
    plusCodeAdapter.toJson(writer, value.plusCode)
    writer.endObject()
  }
}
