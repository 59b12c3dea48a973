/*
 * Reads and writes the JSON object with keys last_registration, this_month_count and total_count
 * for ZalvatroGarveroResult. fromJson walks the object once, keeps each recognised value in a
 * local and clears one bit of mask0 per key seen. It then uses either the plain constructor or a
 * cached reflective one that applies defaults for unseen keys. toJson writes the three keys in a
 * fixed order.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class ZalvatroGarveroResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZalvatroGarveroResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("last_registration",
            "this_month_count", "total_count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "lastRegistration")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "thisMonthCount")

    @Volatile
    private var constructorRef: Constructor<ZalvatroGarveroResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZalvatroGarveroResult)"

    override fun fromJson(reader: JsonReader): ZalvatroGarveroResult {
        var lastRegistration: String? = null
        var thisMonthCount: Int? = null
        var totalCount: Int? = null
        // Starts with every bit set; a bit still set at the end means that parameter was absent
        // and takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastRegistration = stringAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is null, so an explicit
                    // null is passed on as null. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    thisMonthCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: all three keys present gives -1 with bits 0, 1 and 2 cleared, which is
        // 0xfffffff8. If total_count is missing, bit 2 stays set and the reflective path runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ZalvatroGarveroResult(
                lastRegistration = lastRegistration,
                thisMonthCount = thisMonthCount,
                totalCount = totalCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ZalvatroGarveroResult> = this.constructorRef ?:
                ZalvatroGarveroResult::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask0 tells the defaults constructor which arguments to replace with
            // declared defaults, and the final null fills its marker parameter.
            localConstructor.newInstance(
                lastRegistration,
                thisMonthCount,
                totalCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZalvatroGarveroResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_registration")
        // Nulls are handed to the delegate adapters unchanged; whether a null field appears in the
        // output depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.lastRegistration)
        writer.name("this_month_count")
        intAdapter.toJson(writer, value_.thisMonthCount)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
