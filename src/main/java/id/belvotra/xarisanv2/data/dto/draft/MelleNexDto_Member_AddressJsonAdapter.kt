/*
 * Converts JSON objects to MelleNexDto.Member.Address and back across thirteen snake_case keys:
 * eleven text fields plus the coordinates latitude and longitude. fromJson matches each key
 * against a fixed options table, decodes values with one shared String adapter and one Double
 * adapter, and clears one mask bit per key found. When all thirteen keys were seen the address is
 * built directly. Otherwise a reflectively found defaults constructor, cached in a volatile field,
 * receives the mask so missing fields keep their declared defaults.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MelleNexDto_Member_AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MelleNexDto.Member.Address>() {
    /**
     * Options are matched by index: position 0 is address_note, 5 and 6 are the coordinates, and
     * 12 is subdistrict_name. The when branches, mask bits and constructor parameter order all
     * follow this numbering, so they must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_note", "city_id", "city_name", "district_id", "district_name", "latitude",
        "longitude", "postal_code", "province_id", "province_name", "street_address",
        "subdistrict_id", "subdistrict_name"
    )
  
    /**
     * Decodes all eleven text fields, so ids and the postal code are read as String, not as
     * numbers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "addressNote")
  
    /**
     * Boxed Double keeps latitude and longitude nullable and matches the Double object type in the
     * reflective constructor lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
  
    /**
     * Filled on the first read that leaves a key out; later reads reuse it instead of calling
     * getDeclaredConstructor again.
     */
    @Volatile
    private var constructorRef: Constructor<MelleNexDto.Member.Address>? = null
  
    override fun fromJson(reader: JsonReader): MelleNexDto.Member.Address {
        reader.beginObject()
        var addressNote: String? = null
        var cityId: String? = null
        var cityName: String? = null
        var districtId: String? = null
        var districtName: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var postalCode: String? = null
        var provinceId: String? = null
        var provinceName: String? = null
        var streetAddress: String? = null
        var subdistrictId: String? = null
        var subdistrictName: String? = null
        // Starts with all bits set. Bits 0 to 12 map to the thirteen keys and clear as each is
        // read, while bits 13 and above stay set throughout.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressNote = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cityId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    districtId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    districtName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // The two coordinates are the only fields read through doubleAdapter.
                    latitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    provinceId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    provinceName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    streetAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    subdistrictId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    subdistrictName = stringAdapter.fromJson(reader)
                    // Bit 12 (0x1000) is the last one used; thirteen fields fit in one Int, so the
                    // defaults constructor needs only a single mask parameter.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with their values and not stored, so they
                    // leave the mask unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with the low thirteen bits cleared, reached only when every key was
        // read. Example: JSON holding only latitude and longitude clears bits 5 and 6, giving
        // 0xffffff9f, so the else branch runs.
        return if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MelleNexDto.Member.Address(
                addressNote = addressNote,
                cityId = cityId,
                cityName = cityName,
                districtId = districtId,
                districtName = districtName,
                latitude = latitude,
                longitude = longitude,
                postalCode = postalCode,
                provinceId = provinceId,
                provinceName = provinceName,
                streetAddress = streetAddress,
                subdistrictId = subdistrictId,
                subdistrictName = subdistrictName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                MelleNexDto.Member.Address::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Continuing that example, both coordinates take the values read, while the eleven
            // string parameters, whose bits are still set, receive their declared defaults; the
            // null fills the marker slot. Argument order must match the parameter types listed in
            // the lookup above.
            localConstructor.newInstance(
                addressNote,
                cityId,
                cityName,
                districtId,
                districtName,
                latitude,
                longitude,
                postalCode,
                provinceId,
                provinceName,
                streetAddress,
                subdistrictId,
                subdistrictName,
                mask0,
                null
            )
        }
    }
  
    override fun toJson(writer: JsonWriter, value: MelleNexDto.Member.Address?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all thirteen keys in options order under the same names fromJson expects;
        // coordinates go through doubleAdapter and the rest through stringAdapter.
        writer.beginObject()
        writer.name("address_note")
        stringAdapter.toJson(writer, value.addressNote)
        writer.name("city_id")
        stringAdapter.toJson(writer, value.cityId)
        writer.name("city_name")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("district_id")
        stringAdapter.toJson(writer, value.districtId)
        writer.name("district_name")
        stringAdapter.toJson(writer, value.districtName)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("province_id")
        stringAdapter.toJson(writer, value.provinceId)
        writer.name("province_name")
        stringAdapter.toJson(writer, value.provinceName)
        writer.name("street_address")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("subdistrict_id")
        stringAdapter.toJson(writer, value.subdistrictId)
        writer.name("subdistrict_name")
        stringAdapter.toJson(writer, value.subdistrictName)
        writer.endObject()
    }
  
    override fun toString(): String = "GeneratedJsonAdapter(MelleNexDto.Member.Address)"
}
