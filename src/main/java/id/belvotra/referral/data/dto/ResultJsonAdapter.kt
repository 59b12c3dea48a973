/*
 * Reads and writes Result<T> for the one concrete T that the caller passes in types. The list
 * adapter is built for List<T> from that type, so parsing of each item is handed to it. fromJson
 * tracks the keys it has seen in mask0. It then picks the plain constructor or a cached reflective
 * default-argument constructor, as the Pagination adapter does.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Result<T>>() {
    init {
        // Result has one type parameter, so exactly one Type must come in, e.g.
        // [String::class.java] for Result<String>, and any other count fails here.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("meta", "results")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val listAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<Result<T>>? = null

    override fun toString(): kotlin.String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result<T> {
        var pagination: Pagination? = null
        var results: List<T>? = null
        // Bit 0 stands for meta and bit 1 for results, and a set bit means that property takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    results = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == -4) {
            return Result(pagination = pagination, results = results)
        }
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // Result::class.java is erased, so the constructor is cast to Result<T>, and its
            // arguments are the properties in declared order plus the mask and the marker.
            val constructor = Result::class.java.getDeclaredConstructor(
                Pagination::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<Result<T>>
            this.constructorRef = constructor
            constructor.newInstance(pagination, results, mask0, null)
        } else {
            localConstructorRef.newInstance(pagination, results, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Result<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("results")
        listAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
