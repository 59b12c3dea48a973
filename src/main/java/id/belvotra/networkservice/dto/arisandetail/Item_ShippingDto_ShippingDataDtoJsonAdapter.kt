/*
 * Reads a money amount object with currency_code, nanos and units into
 * Item.ShippingDto.ShippingDataDto and writes it back in the same shape. The loop clears one mask
 * bit per recognised key and skips any other key. When all three keys appear, the direct
 * constructor runs; otherwise a default-argument constructor, looked up once by reflection,
 * receives the mask so that absent fields take their defaults.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Item_ShippingDto_ShippingDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ShippingDto.ShippingDataDto>() {

    /**
     * The when branches in fromJson use these indices, so the order here fixes which field each
     * key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency_code",
        "nanos",
        "units"
    )

    private val currencyCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "currencyCode"
    )

    /**
     * Also reads and writes units, since both numeric fields are nullable Longs.
     */
    private val nanosAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "nanos"
    )

    override fun fromJson(reader: JsonReader): Item.ShippingDto.ShippingDataDto {
        var currencyCode: String? = null
        var nanos: Long? = null
        var units: Long? = null
        // Bit 0 is currency_code, bit 1 is nanos and bit 2 is units; -8 after the loop means none
        // is missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currencyCode = currencyCodeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nanos = nanosAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    units = nanosAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of an unrecognised key entirely, keeping the reader aligned
                    // on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body without currency_code ends at -1 - 2 - 4 = -7, so bit 0 is still set and
        // currencyCode falls back to its default through the constructor below.
        return if (mask == -8) {
            Item.ShippingDto.ShippingDataDto(
                currencyCode = currencyCode,
                nanos = nanos,
                units = units
            )
        } else {
            // Reflection runs only when some key is absent, and only until constructorRef is set.
            val localConstructor: Constructor<Item.ShippingDto.ShippingDataDto> =
                this.constructorRef ?:
                Item.ShippingDto.ShippingDataDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                currencyCode,
                nanos,
                units,
                mask,
                null
            )
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Item.ShippingDto.ShippingDataDto>? = null

    /**
     * Writes all three keys in options order; a null DTO throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: Item.ShippingDto.ShippingDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currency_code")
        currencyCodeAdapter.toJson(writer, value.currencyCode)
        writer.name("nanos")
        nanosAdapter.toJson(writer, value.nanos)
        writer.name("units")
        nanosAdapter.toJson(writer, value.units)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(65) {
            append("GeneratedJsonAdapter(")
            append("Item.ShippingDto.ShippingDataDto")
            append(')')
        }
    }
}
