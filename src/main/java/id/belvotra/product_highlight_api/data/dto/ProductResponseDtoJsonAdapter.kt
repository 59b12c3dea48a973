/*
 * Reads and writes ProductResponseDto<T> as a JSON object with one key, result. Its value is
 * handled by the adapter Moshi resolves for the concrete type argument passed in types. The init
 * block runs before the property initializers, so a types array of the wrong size fails before
 * types[0] is read. fromJson uses a one-bit mask to record whether result appeared, then picks
 * either the primary constructor or a cached reflective one.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * GeneratedJsonAdapter for ProductResponseDto.
 */
class ProductResponseDtoJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<ProductResponseDto<T>>() {
    
    init {
        if (types.size != 1) {
            throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<ProductResponseDto<*>>? = null

    override fun fromJson(reader: JsonReader): ProductResponseDto<T> {
        var result: T? = null
        // Reading result turns the mask into -1 & ~1 = -2, even when its value is JSON null. A
        // missing key leaves the mask at -1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        
        // All fields were read: use the primary constructor
        val instance = if (mask == -2) {
            ProductResponseDto(result)
        } else {
             // T erases to Object, so the constructor is looked up with Any::class.java plus the
             // mask int and the marker. With mask -1, result takes its default of null.
             val constructor = constructorRef ?: ProductResponseDto::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
             @Suppress("UNCHECKED_CAST")
             constructor.newInstance(result, mask, null) as ProductResponseDto<T>
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ProductResponseDto<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductResponseDto)"
}
