/*
 * Converts AddressDto to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object's keys and matches each against a fixed options table. It keeps values in nullable
 * locals and builds the DTO only after the object closes, throwing if any key is absent or null.
 * toJson writes all ten keys in a fixed order through the same shared string and float adapters.
 * The options order and the when-branch indices must stay in step.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException

public class AddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDto>() {
    /**
     * The position of a name here is what selectName returns, so streetAddress is 0 and
     * shippingNotes is 9. Reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streetAddress", "city",
            "country", "district", "latitude", "longitude", "postalCode", "province", "subdistrict",
            "shippingNotes")

    /**
     * One String adapter serves all eight text fields; the last argument only names the field in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "streetAddress")

    /**
     * Shared by latitude and longitude, the only non-string fields.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "latitude")

    override fun fromJson(reader: JsonReader): AddressDto {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var streetAddress: String? = null

        var city: String? = null

        var country: String? = null

        var district: String? = null

        var latitude: Float? = null

        var longitude: Float? = null

        var postalCode: String? = null

        var province: String? = null

        var subdistrict: String? = null

        var shippingNote: String? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->  {
                    // A key that is present but holds JSON null throws at once instead of storing
                    // null, since no DTO field is nullable.
                    streetAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetAddress",
                            "streetAddress", reader)
                }

                1 ->  {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                            reader)
                }

                2 ->  {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                }

                3 ->  {
                    district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
                            "district", reader)
                }

                4 ->  {
                    latitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                }

                5 ->  {
                    longitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                }

                6 ->  {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
                            "postalCode", reader)
                }

                7 ->  {
                    province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
                            "province", reader)
                }

                8 ->  {
                    subdistrict = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subdistrict",
                            "subdistrict", reader)
                }

                9 ->  {
                    // The Kotlin property shippingNote and the JSON key shippingNotes differ, so
                    // the error reports both names.
                    shippingNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingNote",
                            "shippingNotes", reader)
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared. For example, a payload without
        // latitude fails here even if the other nine keys are valid.
        return AddressDto(
            streetAddress = streetAddress ?: throw Util.missingProperty("streetAddress",
                    "streetAddress", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            district = district ?: throw Util.missingProperty("district", "district", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                    reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            subdistrict = subdistrict ?: throw Util.missingProperty("subdistrict", "subdistrict",
                    reader),
            shippingNote = shippingNote ?: throw Util.missingProperty("shippingNote",
                    "shippingNotes", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AddressDto?) {
        // A null value is rejected; a caller that needs null written as JSON null has to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten keys every time, in the same order as the options table, using the JSON
        // names rather than the property names.
        writer.beginObject()
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("latitude")
        floatAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, value.longitude)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("subdistrict")
        stringAdapter.toJson(writer, value.subdistrict)
        writer.name("shippingNotes")
        stringAdapter.toJson(writer, value.shippingNote)
        writer.endObject()
    }

    /**
     * The 34 is only the builder's starting capacity; the text is always
     * GeneratedJsonAdapter(AddressDto).
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("AddressDto").append(')') }
}
