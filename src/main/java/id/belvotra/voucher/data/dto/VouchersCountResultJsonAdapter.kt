/*
 * Converts VouchersCountResult to and from JSON with Moshi through a nullable Int adapter. Reading
 * tracks in a bit mask whether vouchers was present. An absent key therefore gets the class
 * default of 0, while an explicit null stays null. Writing always emits the field, including when
 * it is null.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "MemberVisibilityCanBePrivate"
)
class VouchersCountResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VouchersCountResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vouchers")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "vouchers")

    @Volatile
    private var constructorRef: Constructor<VouchersCountResult>? = null

    override fun fromJson(reader: JsonReader): VouchersCountResult {
        // The local starts at 0 but is used only when the key appears; otherwise the constructor
        // applies its own default.
        var vouchers: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vouchers = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, which marks vouchers as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Worked cases: {"vouchers":3} gives mask -2 and vouchers 3 through the plain constructor;
        // {} keeps mask -1, and the default-filling constructor sets 0; {"vouchers":null} gives -2
        // and null.
        return if (mask0 == -2) {
            VouchersCountResult(
                vouchers = vouchers
            )
        } else {
            // The constructor is looked up once and cached in the volatile field; if two threads
            // race, the lookup is simply repeated.
            val localConstructorRef = this.constructorRef
                ?: VouchersCountResult::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructorRef.newInstance(vouchers, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VouchersCountResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vouchers")
        nullableIntAdapter.toJson(writer, value.vouchers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VouchersCountResult)"
}
