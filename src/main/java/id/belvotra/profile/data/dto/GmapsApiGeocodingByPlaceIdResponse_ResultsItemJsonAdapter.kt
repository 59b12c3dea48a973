/*
 * Converts one result entry of a place-ID geocoding response between JSON and ResultsItem,
 * covering formatted_address, types, geometry, address_components, plus_code and place_id. Nested
 * objects and lists go to adapters that Moshi supplies at construction, so geometry, plus codes
 * and address components are parsed by whatever adapters Moshi holds for those types. fromJson
 * records which of the six keys appeared in a bit mask. It then calls the plain constructor when
 * all six are present, or the cached defaults constructor otherwise. toJson emits all six keys in
 * this same order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByPlaceIdResponse_ResultsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.ResultsItem>() {
    /**
     * Indices returned by selectName follow this list, so adding or reordering a key means
     * changing the when branches, the mask bits and the full-mask constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formatted_address", "types",
        "geometry", "address_components", "plus_code", "place_id")

    /**
     * Shared by formatted_address and place_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "formattedAddress")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "types")

    private val geometryAdapter: JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry>
            = moshi.adapter(GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry::class.java,
        emptySet(), "geometry")

    /**
     * Reads a JSON array and turns each element into an AddressComponentsItem through the item
     * adapter Moshi provides.
     */
    private val listOfAddressComponentsItemAdapter: JsonAdapter<List<GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem::class.java), emptySet(),
        "addressComponents")

    private val plusCodeAdapter: JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.ResultsItem.PlusCode>
            = moshi.adapter(GmapsApiGeocodingByPlaceIdResponse.ResultsItem.PlusCode::class.java,
        emptySet(), "plusCode")

    /**
     * Cached on the first result that lacks a key; volatile so the cached value is visible across
     * threads, and concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<GmapsApiGeocodingByPlaceIdResponse.ResultsItem>? = null

    override fun fromJson(reader: JsonReader): GmapsApiGeocodingByPlaceIdResponse.ResultsItem {
        var formattedAddress: String? = null
        var types: List<String>? = null
        var geometry: GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry? = null
        var addressComponents: List<GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem>? = null
        var plusCode: GmapsApiGeocodingByPlaceIdResponse.ResultsItem.PlusCode? = null
        var placeId: String? = null
        // Bits 0 to 5 follow the options order, from formatted_address to place_id; a cleared bit
        // means the key was present, even if its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    // formatted_address
                    formattedAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // types
                    types = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // geometry
                    geometry = geometryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // address_components
                    addressComponents = listOfAddressComponentsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // plus_code
                    plusCode = plusCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // place_id
                    placeId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only geometry and place_id clears bits 2 and 5, giving
        // 0xffffffdb rather than 0xffffffc0, so bits 0, 1, 3 and 4 stay set and those four
        // properties take their declared defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            GmapsApiGeocodingByPlaceIdResponse.ResultsItem(
                formattedAddress = formattedAddress,
                types = types,
                geometry = geometry,
                addressComponents = addressComponents,
                plusCode = plusCode,
                placeId = placeId,
            )
        } else {
            // The parameter types must match the class's constructor in declared order, followed
            // by the Int mask and the marker; if they drift, getDeclaredConstructor throws
            // NoSuchMethodException the first time a key is missing.
            val localConstructor: Constructor<GmapsApiGeocodingByPlaceIdResponse.ResultsItem> =
                this.constructorRef ?:
                        GmapsApiGeocodingByPlaceIdResponse.ResultsItem::class.java.getDeclaredConstructor(String::class.java,
                            List::class.java,
                            GmapsApiGeocodingByPlaceIdResponse.ResultsItem.Geometry::class.java,
                            List::class.java, GmapsApiGeocodingByPlaceIdResponse.ResultsItem.PlusCode::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                }
            // The final null fills the marker slot.
            localConstructor.newInstance(
                formattedAddress,
                types,
                geometry,
                addressComponents,
                plusCode,
                placeId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: GmapsApiGeocodingByPlaceIdResponse.ResultsItem?) {
        // A null ResultsItem is rejected instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property, null or not, is handed to its adapter under its JSON key.
        writer.beginObject()
        writer.name("formatted_address")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types as List<String>?)
        writer.name("geometry")
        geometryAdapter.toJson(writer, value_.geometry)
        writer.name("address_components")
        listOfAddressComponentsItemAdapter.toJson(writer, value_.addressComponents as List<GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem>?)
        writer.name("plus_code")
        plusCodeAdapter.toJson(writer, value_.plusCode)
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(61) {
                append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.ResultsItem").append(')')
            }
}
