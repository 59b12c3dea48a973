/*
 * Reads and writes Pagination as a JSON object with the keys has_next_page, per_page and
 * current_page, any of which may be null or absent. fromJson records in a bit mask which keys were
 * seen. When all three were present it calls the constructor directly. Otherwise it calls a
 * reflective constructor that takes the mask, so that Kotlin applies the defaults to the missing
 * fields. That constructor is looked up on first need and cached in a volatile field.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {

    private val options: JsonReader.Options = JsonReader.Options.of("has_next_page", "per_page", "current_page")

    private val hasNextPageAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    /**
     * Shared by per_page and current_page, since both are nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "limit")

    @Volatile
    private var constructorRef: Constructor<Pagination>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Pagination)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Pagination {
        var hasNextPage: Boolean? = null
        var limit: Int? = null
        var page: Int? = null
        // One cleared bit per property found; -8 means all three were present
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage = hasNextPageAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: seeing only per_page clears bit 2 and leaves -3, so the reflective path below
        // runs.
        if (mask0 == -8) {
            return Pagination(
                hasNextPage = hasNextPage,
                limit = limit,
                page = page
            )
        } else {
            val localConstructor: Constructor<Pagination> = this.constructorRef ?:
            Pagination::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Each set bit in the mask tells the constructor to replace that argument with its
            // default, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                hasNextPage,
                limit,
                page,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_next_page")
        hasNextPageAdapter.toJson(writer, value_.hasNextPage)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("current_page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.endObject()
    }
}
