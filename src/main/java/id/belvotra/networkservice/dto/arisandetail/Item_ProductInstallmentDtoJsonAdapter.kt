/*
 * Converts Item.ProductInstallmentDto to and from a JSON object with the keys currency_code, nanos
 * and units. One boxed-Long adapter serves both numeric fields. fromJson records in a three-bit
 * mask which keys arrived and uses it to choose between the direct constructor and a cached,
 * reflected default-argument constructor. toJson writes all three keys and rejects a null DTO.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Item_ProductInstallmentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ProductInstallmentDto>() {

    /**
     * The index of each name is the when branch that handles it and the bit it clears: 0 clears 1,
     * 1 clears 2, 2 clears 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency_code",
        "nanos",
        "units"
    )

    private val currencyCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "currencyCode"
    )

    /**
     * Reads and writes both nanos and units; the boxed Long type matches their nullable
     * properties.
     */
    private val nanosAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "nanos"
    )

    override fun fromJson(reader: JsonReader): Item.ProductInstallmentDto {
        var currencyCode: String? = null
        var nanos: Long? = null
        var units: Long? = null
        // -1 has every bit set; clearing bits 0 to 2 as keys arrive leaves -8 once all three have
        // been read.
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
                    // Discards the unknown value whole, even when it is nested, so parsing resumes
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -8) {
            Item.ProductInstallmentDto(
                currencyCode = currencyCode,
                nanos = nanos,
                units = units
            )
        } else {
            // Example: a body holding only nanos leaves mask at -1 - 2 = -3, with bits 0 and 2
            // still set, so currencyCode and units take their defaults while nanos keeps the
            // parsed value.
            val localConstructor: Constructor<Item.ProductInstallmentDto> = this.constructorRef ?:
            Item.ProductInstallmentDto::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; null fills
            // the marker slot.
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
     * Holds the constructor after the first partial object; volatile publishes it to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Item.ProductInstallmentDto>? = null

    /**
     * A null value throws here; callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Item.ProductInstallmentDto?) {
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
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("Item.ProductInstallmentDto")
            append(')')
        }
    }
}
