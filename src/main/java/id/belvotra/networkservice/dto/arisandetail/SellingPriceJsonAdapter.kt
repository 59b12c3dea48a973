/*
 * Reads and writes SellingPrice as a one-key JSON object with the same mask scheme: bit 0 is
 * cleared when units appears, and otherwise the defaults constructor supplies null.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class SellingPrice (
 *   val units: Long? = null,
 * )
 * ```
 */
class SellingPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellingPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("units")

    /**
     * The boxed Long type lets a JSON null be read as null instead of failing.
     */
    private val unitsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "units")

    @Volatile
    private var constructorRef: Constructor<SellingPrice>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SellingPrice)"

    override fun fromJson(reader: JsonReader): SellingPrice {
        var units: Long? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    units = unitsAdapter.fromJson(reader)
                    // A repeated units key keeps the last value read.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so units was present, even if its value was null;
        // any other mask means the key was absent.
        return if (mask == 0xfffffffe.toInt()) {
            // All constructor arguments are present, use the fast path
            SellingPrice(
                units = units
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: SellingPrice::class.java.getDeclaredConstructor(
                java.lang.Long::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask still has bit 0 set here, so the constructor uses the null default for
            // units, and null fills the marker parameter.
            localConstructor.newInstance(
                units,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SellingPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // units is always named; with a null value, the writer's serializeNulls setting decides
        // whether the key is emitted.
        writer.name("units")
        unitsAdapter.toJson(writer, value_.units)
        writer.endObject()
    }
}
