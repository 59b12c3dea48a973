/*
 * Reads and writes one address component of a place-ID geocoding response as JSON, mapping the
 * keys types, short_name and long_name onto the properties of AddressComponentsItem. fromJson
 * walks the object's keys and stores each value. It clears one bit of a mask for every key it
 * meets, then builds the item. The normal constructor is used when all three keys appeared;
 * otherwise the defaults constructor is used, cached in constructorRef. toJson writes the three
 * keys back in a fixed order, and both value adapters are taken from the Moshi instance once, when
 * the adapter is built.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByPlaceIdResponse_AddressComponentsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem>() {
    /**
     * selectName returns the position of the matched name in this list, so the branch numbers in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types", "short_name",
        "long_name")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "types")

    /**
     * One adapter serves both short_name and long_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shortName")

    /**
     * Filled on the first use of the defaults path; volatile so other threads see the cached
     * constructor, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem>? = null

    override fun fromJson(reader: JsonReader): GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem {
        var types: List<String>? = null
        var shortName: String? = null
        var longName: String? = null
        // Starts with every bit set: bit 0 stands for types, bit 1 for short_name and bit 2 for
        // long_name, and a bit is cleared once its key is read, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // types
                    types = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // short_name
                    shortName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // long_name
                    longName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only long_name leaves mask 0xfffffffb, so bits 0 and 1 stay
        // set and the defaults constructor supplies the declared defaults for types and shortName.
        return if (mask0 == 0xfffffff8.toInt()) {
            GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem(
                types = types,
                shortName = shortName,
                longName = longName,
            )
        } else {
            // Kotlin's defaults constructor takes the three properties in declared order, then the
            // Int mask and a marker parameter; a set bit means that parameter falls back to its
            // default.
            val localConstructor: Constructor<GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem> =
                this.constructorRef ?:
                        GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                types,
                shortName,
                longName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem?) {
        // Null input fails here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types as List<String>?)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("long_name")
        stringAdapter.toJson(writer, value_.longName)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(71) {
                append("GeneratedJsonAdapter(").append("GmapsApiGeocodingByPlaceIdResponse.AddressComponentsItem").append(')')
            }
}
