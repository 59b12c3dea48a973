/*
 * Reads and writes ProductDiscussionsDto, whose only property "result" has a default. fromJson
 * records in a bit mask whether result was seen. If it was, fromJson calls the plain constructor.
 * Otherwise it calls the default-argument constructor found by reflection, which supplies
 * Result(). Writing always emits "result".
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductDiscussionsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDiscussionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("result"))

    private val resultAdapter: JsonAdapter<ProductDiscussionsDto.Result> =
        moshi.adapter<ProductDiscussionsDto.Result>(
            ProductDiscussionsDto.Result::class.java,
            emptySet<Annotation>(),
            "result"
        )

    /**
     * This field is filled lazily on first use. Two threads racing here both look up and store an
     * equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDiscussionsDto>? = null

    override fun fromJson(reader: JsonReader): ProductDiscussionsDto? {
        var result: ProductDiscussionsDto.Result? = null
        // A set bit marks a parameter that is still missing, and -1 has every bit set. Clearing
        // bit 0 with "and -2" records that result arrived, so the mask is only ever -1 or -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = this.resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result",
                        "result",
                        reader
                    )
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            // The cast holds because bit 0 is cleared only right after result gets a non-null
            // value.
            return ProductDiscussionsDto(result as ProductDiscussionsDto.Result)
        } else {
            // Absent properties go through the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<ProductDiscussionsDto> = constructorRef
                ?: ProductDiscussionsDto::class.java.getDeclaredConstructor(
                    ProductDiscussionsDto.Result::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // With mask -1, the constructor ignores the null passed for result and uses its
            // default. The final null fills the marker parameter.
            return localConstructor.newInstance(result, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDiscussionsDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("result")
            this.resultAdapter.toJson(
                writer,
                value_.result
            )
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDiscussionsDto)"
    }
}
