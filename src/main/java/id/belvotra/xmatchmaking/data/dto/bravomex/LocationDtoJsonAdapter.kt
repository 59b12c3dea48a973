/*
 * Reads and writes LocationDto by handing the "city", "district" and "province" values to the
 * adapter Moshi supplies for each type. No property has a default, so no mask or reflective
 * constructor is needed. Whatever was read goes straight to the constructor, and any key never
 * seen is passed as null.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LocationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationDto>() {
    /**
     * Indexes 0, 1 and 2 from selectName follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "district",
        "province")

    private val cityDtoAdapter: JsonAdapter<CityDto> = moshi.adapter(CityDto::class.java,
        emptySet(), "cityDto")

    private val districtDtoAdapter: JsonAdapter<DistrictDto> =
        moshi.adapter(DistrictDto::class.java, emptySet(), "districtDto")

    private val provinceDtoAdapter: JsonAdapter<ProvinceDto> =
        moshi.adapter(ProvinceDto::class.java, emptySet(), "provinceDto")

    override fun fromJson(reader: JsonReader): LocationDto {
        // Each stays null unless its key appears; a repeated key overwrites the earlier value.
        var cityDto: CityDto? = null
        var districtDto: DistrictDto? = null
        var provinceDto: ProvinceDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // city
                    cityDto = cityDtoAdapter.fromJson(reader)
                }
                1 -> {
                    // district
                    districtDto = districtDtoAdapter.fromJson(reader)
                }
                2 -> {
                    // province
                    provinceDto = provinceDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit null both end up as a null property here.
        return LocationDto(
            cityDto = cityDto,
            districtDto = districtDto,
            provinceDto = provinceDto
        )
    }

    /**
     * Writes all three keys every time and passes a null property on to its sub-adapter rather
     * than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, value_: LocationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        cityDtoAdapter.toJson(writer, value_.cityDto)
        writer.name("district")
        districtDtoAdapter.toJson(writer, value_.districtDto)
        writer.name("province")
        provinceDtoAdapter.toJson(writer, value_.provinceDto)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LocationDto").append(')') }
}
