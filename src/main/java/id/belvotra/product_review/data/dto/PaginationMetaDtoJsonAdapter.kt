/*
 * Maps PaginationMetaDto to and from a JSON object with the keys "has_next_page", "limit" and
 * "page". fromJson stores each recognised value in a local, clears that field's bit in mask0, and
 * skips unknown keys. After the object closes, it calls the constructor directly when all three
 * keys appeared. Otherwise it passes the mask to a cached reflective constructor so that the
 * missing fields get their defaults. toJson writes all three names in a fixed order.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class PaginationMetaDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationMetaDto>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_next_page", "limit", "page")

    private val hasNextPageAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    /**
     * One Int adapter serves both limit and page.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    @Volatile
    private var constructorRef: Constructor<PaginationMetaDto>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(PaginationMetaDto)"

    override fun fromJson(reader: JsonReader): PaginationMetaDto {
        var hasNextPage: Boolean? = null
        var limit: Int? = null
        var page: Int? = null
        // Each field owns one bit: hasNextPage bit 0, limit bit 1 and page bit 2. Reading a key
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage = hasNextPageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    limit = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    page = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys present, -1 loses bits 0 to 2 and becomes 0xfffffff8. If only "page"
        // arrived, the mask is 0xfffffffb and bits 0 and 1 stay set, so the reflective path
        // defaults hasNextPage and limit to null.
        if (mask0 == 0xfffffff8.toInt()) {
            return PaginationMetaDto(
                hasNextPage = hasNextPage,
                limit = limit,
                page = page
            )
        } else {
            // Missing fields: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<PaginationMetaDto> = this.constructorRef
                ?: PaginationMetaDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                hasNextPage,
                limit,
                page,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaginationMetaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys go out in this order whatever order they were read in.
        writer.name("has_next_page")
        hasNextPageAdapter.toJson(writer, value.hasNextPage)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.endObject()
    }
}
