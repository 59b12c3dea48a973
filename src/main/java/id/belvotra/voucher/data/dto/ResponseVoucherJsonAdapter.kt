/*
 * Reads and writes ResponseVoucher JSON with Moshi, handing the result value to an adapter built
 * for the single type argument in types. Reading skips unknown keys and records in a bit mask
 * whether result appeared. It then builds the object either through the plain constructor or
 * through a cached constructor that fills in defaults.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "MemberVisibilityCanBePrivate"
)
class ResponseVoucherJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ResponseVoucher<T>>() {
    init {
        // types carries the concrete type for T, for example VouchersCountResult in
        // ResponseVoucher<VouchersCountResult>; any other count fails when the adapter is
        // constructed.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<ResponseVoucher<T>>? = null

    override fun fromJson(reader: JsonReader): ResponseVoucher<T> {
        var result: T? = null
        // A set bit 0 means result was absent and should take its default. The mask starts at -1
        // (all bits set), and seeing result clears bit 0, giving -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means every defaulted parameter was supplied, so the plain constructor is
        // enough. For {} the mask stays -1 and the default-filling constructor receives it, which
        // sets result to null. An explicit "result": null also yields null, but through the first
        // branch.
        return if (mask0 == -2) {
            ResponseVoucher(
                result = result
            )
        } else {
            // T erases to Object, so the constructor is looked up with Object, the int mask and
            // the marker type.
            val localConstructorRef = this.constructorRef
                ?: (ResponseVoucher::class.java.getDeclaredConstructor(
                    Object::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ResponseVoucher<T>>)
                    .also { this.constructorRef = it }
            localConstructorRef.newInstance(result, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseVoucher<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseVoucher)"
}
