/*
 * Converts a JSON object whose only recognised key is "url" into a
 * ProductDetailDto.Result.Product.Video, and writes one back. fromJson records the keys it saw in
 * a bit mask. When "url" was present, it calls the primary constructor. Otherwise it calls the
 * default-filling constructor, which is looked up by reflection and cached in constructorRef.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailDto_Result_Product_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product.Video>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Caches the reflective lookup without locking, so concurrent first calls may each look it up
     * before one of them is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailDto.Result.Product.Video>? = null

    override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.Video {
        var url: String? = null
        // Every bit starts set, and clearing bit 0 marks "url" as read. Reading the key therefore
        // turns -1 into -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, so a decoded null still counts
                    // as read and is not replaced by the default.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            ProductDetailDto.Result.Product.Video(url)
        } else {
            // Parameters that were not read fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<ProductDetailDto.Result.Product.Video> =
                constructorRef ?: ProductDetailDto.Result.Product.Video::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Passes the mask -1, which leaves bit 0 set so the constructor substitutes url's
            // default; the trailing null fills the marker slot.
            val instance = localConstructor.newInstance(url, mask, null)
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailDto.Result.Product.Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailDto.Result.Product.Video)"
}
