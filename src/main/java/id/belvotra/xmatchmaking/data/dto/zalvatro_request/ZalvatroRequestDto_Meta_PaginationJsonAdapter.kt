/*
 * Converts the pagination block between JSON and its Kotlin object. toJson writes all four keys in
 * a fixed order. fromJson accepts the keys in any order, rejects JSON nulls, skips unknown keys
 * and records each key it reads in a bit mask. That mask then picks the plain constructor when all
 * four keys arrived, or a cached reflective constructor that lets the class defaults fill the
 * rest.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZalvatroRequestDto_Meta_PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<ZalvatroRequestDto.Meta.Pagination>() {
    /**
     * Positions in this list are the indexes selectName returns, so the order must match the when
     * branches in fromJson.
     */
    val options = JsonReader.Options.of(
            "count",
            "current_page",
            "per_page",
            "has_next_page")

    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "count")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasNextPage")

    /**
     * Every key is written even when its value equals the class default, and a null object throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ZalvatroRequestDto.Meta.Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.perPage)
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): ZalvatroRequestDto.Meta.Pagination {

        var count: Int? = 0
        var currentPage: Int? = 0
        var perPage: Int? = 0
        var hasNextPage: Boolean? = false
        // The mask starts with every bit set, and each key read clears one bit (1, 2, 4 or 8). A
        // repeated key overwrites the value without changing the mask further.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "current_page", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage", "per_page", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "has_next_page", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its whole value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {"count":5,"current_page":1} clears bits 1 and 2 and leaves -4 rather than -16,
        // so per_page and has_next_page take their defaults.
        reader.endObject()
        // All properties present: primary constructor; otherwise the defaults constructor fills the missing ones
        return if (mask0 == -16) { ZalvatroRequestDto.Meta.Pagination(
                count = count!!,
                currentPage = currentPage!!,
                perPage = perPage!!,
                hasNextPage = hasNextPage!!
        ) } else {
            (constructorRef ?: ZalvatroRequestDto.Meta.Pagination::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                            kotlin.Boolean::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })
                    .newInstance(
                            count,
                            currentPage,
                            perPage,
                            hasNextPage,
                            mask0,
                            null)
        }
    }
    @Volatile
    var constructorRef: Constructor<ZalvatroRequestDto.Meta.Pagination>? = null
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("ZalvatroRequestDto.Meta.Pagination").append(')') }
}
