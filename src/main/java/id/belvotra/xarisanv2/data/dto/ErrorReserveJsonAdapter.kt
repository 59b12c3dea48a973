/*
 * Converts ErrorReserve to and from JSON with Moshi. fromJson walks the object once and hands the
 * purchase_limits value to a List-of-Product adapter. It records which properties appeared in a
 * bit mask, and that mask picks between the plain constructor and the reflective synthetic one
 * that fills defaults. The synthetic constructor's lookup is cached in a shared field. toJson
 * writes the single key back through the same list adapter.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ErrorReserveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorReserve>() {
    private val options: JsonReader.Options = JsonReader.Options.of("purchase_limits")

    private val purchaseLimitsAdapter: JsonAdapter<List<Product>> =
        moshi.adapter<List<Product>>(
            Types.newParameterizedType(
                List::class.java,
                Product::class.java,
            ),
            emptySet(),
            "purchaseLimits",
        )

    @Volatile
    private var constructorRef: Constructor<ErrorReserve>? = null

    override fun fromJson(reader: JsonReader): ErrorReserve {
        var purchaseLimits: List<Product>? = null
        // Each set bit marks a parameter not yet read, so -1 means nothing was seen. Clearing bit
        // 0 once purchase_limits is read gives -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    purchaseLimits = purchaseLimitsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseLimits", "purchase_limits", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 implies purchaseLimits holds a non-null list, because the bit is cleared
        // only after the null check passes.
        return if (mask == -2) {
            ErrorReserve(purchaseLimits!!)
        } else {
            // Some properties were absent: let the synthetic constructor apply their defaults.
            val constructor = constructorRef ?: ErrorReserve::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            constructor.newInstance(purchaseLimits, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorReserve?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("purchase_limits")
        purchaseLimitsAdapter.toJson(writer, value_.purchaseLimits)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorReserve)"
}
