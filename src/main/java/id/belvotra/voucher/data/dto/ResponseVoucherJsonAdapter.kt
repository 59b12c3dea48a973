package id.belvotra.voucher.data.dto

import app.util2.n_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import fc.c_2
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
        // Exactly one type argument (for T) is needed. types[0] builds the adapter for result.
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
        // Bit 0 set means result was never read. Reading it clears the bit, turning -1 into -2.
        var mask0 = -1

        reader.b()
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    // Unknown names are skipped, both name and value.
                    reader.P0()
                    reader.Q0()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.j()
        // -2 means result was present, so the plain constructor is used. Otherwise the
        // default-filling constructor receives the mask.
        return if (mask0 == -2) {
            ResponseVoucher(
                result = result
            )
        } else {
            // The constructor lookup is cached. A race between threads only repeats the lookup.
            val localConstructorRef = this.constructorRef
                ?: (ResponseVoucher::class.java.getDeclaredConstructor(
                    Object::class.java, Int::class.javaPrimitiveType, c_2.c) as Constructor<ResponseVoucher<T>>)
                    .also { this.constructorRef = it }
            localConstructorRef.newInstance(result, mask0, null)
        }
    }

    override fun toJson(writer: n_2, value: ResponseVoucher<T>?) {
        // A null value throws; callers writing nullable values must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("result")
        resultAdapter.toJson(writer, value.result)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseVoucher)"
}
