/*
 * Converts CyroViaParam to and from JSON with Moshi, using the wire names purchases and
 * garvero_type. fromJson reads each known name through a delegate adapter, skips unknown names,
 * and keeps a bitmask recording whether the defaultable property was seen. If garvero_type
 * arrived, it calls the plain constructor. Otherwise it calls, by reflection, the constructor
 * Kotlin generates for default arguments, passing the mask so the unread value takes its default.
 * That reflected constructor is looked up once and cached in constructorRef, and toJson always
 * writes both names.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CyroViaParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyroViaParam>() {
    /**
     * Indexes from selectName follow this order: 0 is purchases, 1 is garvero_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchases", "garvero_type")

    /**
     * Delegate for the whole list; if the list itself is JSON null, fromJson below rejects it
     * rather than treating it as empty.
     */
    private val purchasesAdapter: JsonAdapter<List<Purchase>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Purchase::class.java), emptySet(), "purchases")

    private val garveroTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "garveroType")

    @Volatile
    private var constructorRef: Constructor<CyroViaParam>? = null

    override fun fromJson(reader: JsonReader): CyroViaParam? {
        var purchases: List<Purchase>? = null
        var garveroType: String? = null
        // A set bit marks a property that was not read and keeps its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and then its
                    // value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                // purchases has no default and so takes no mask bit; a later duplicate key
                // overwrites an earlier one.
                0 -> purchases = purchasesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchases", "purchases", reader)
                1 -> {
                    // A JSON null for garvero_type throws rather than taking the empty default.
                    garveroType = garveroTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("garveroType",
                                    "garvero_type", reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, meaning garvero_type was read.
        if (mask == -3) {
            return CyroViaParam(
                purchases = purchases ?: throw Util.missingProperty("purchases", "purchases", reader),
                garveroType = garveroType!!
            )
        } else {
            val localConstructor: Constructor<CyroViaParam> = this.constructorRef ?:
            CyroViaParam::class.java.getDeclaredConstructor(
                    MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Only garveroType can still take its default here; purchases was checked non-null.
            return localConstructor.newInstance(
                purchases ?: throw Util.missingProperty("purchases", "purchases", reader),
                garveroType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CyroViaParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchases")
        purchasesAdapter.toJson(writer, value.purchases)
        writer.name("garvero_type")
        garveroTypeAdapter.toJson(writer, value.garveroType)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CyroViaParam").append(')') }
}
