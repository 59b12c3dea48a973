/*
 * Converts ProductReviewRequestDto.Image to and from a JSON object with a single main key,
 * skipping any other key on read. A one-bit mask notes whether main was present. If it was, the
 * plain constructor runs. Otherwise a defaults constructor, found by reflection and cached in a
 * volatile field, receives the mask and a null marker so main takes its declared default.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReviewRequestDto_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductReviewRequestDto.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main")

    private val mainAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "main"
    )

    @Volatile
    private var constructorRef: Constructor<ProductReviewRequestDto.Image>? = null

    override fun fromJson(reader: JsonReader): ProductReviewRequestDto.Image {
        var main: String? = null
        // Starts at -1 and drops bit 0 once main is read, giving 0xfffffffe; an explicit JSON null
        // still counts as present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    main = mainAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ProductReviewRequestDto.Image(
                main
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker, use the cached value
            // afterwards
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ProductReviewRequestDto.Image::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's order: the field value, then the mask,
            // then null for the marker parameter.
            localConstructor.newInstance(
                main,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductReviewRequestDto.Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is always written; a null main becomes a null value, which the writer may drop
        // unless it serializes nulls.
        writer.name("main")
        mainAdapter.toJson(writer, value_.main)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductReviewRequestDto.Image)"
}
