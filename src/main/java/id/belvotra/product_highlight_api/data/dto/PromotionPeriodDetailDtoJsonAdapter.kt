/*
 * Converts PromotionPeriodDetailDto to and from a JSON object whose only recognized key, result,
 * is passed to the adapter Moshi supplies for PromotionPeriodDetailDto.Result. All other keys are
 * skipped. A one-bit mask filled in during reading decides whether the plain constructor or a
 * reflective defaults constructor builds the object. That reflective constructor is cached in
 * constructorRef.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for PromotionPeriodDetailDto.
 */
class PromotionPeriodDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionPeriodDetailDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<PromotionPeriodDetailDto.Result?> =
        moshi.adapter(PromotionPeriodDetailDto.Result::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<PromotionPeriodDetailDto>? = null

    override fun fromJson(reader: JsonReader): PromotionPeriodDetailDto {
        var result: PromotionPeriodDetailDto.Result? = null
        // Bit 0 is cleared when result is read, which gives -2. A body without result keeps the
        // mask at -1 and takes the else branch below.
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

        val instance =
            if (mask == -2) {
                PromotionPeriodDetailDto(result)
            } else {
                // The parameter types must exactly match the Result parameter, the mask int and
                // the marker, or getDeclaredConstructor throws NoSuchMethodException.
                val ctor = constructorRef ?: PromotionPeriodDetailDto::class.java.getDeclaredConstructor(
                    PromotionPeriodDetailDto.Result::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
                // The mask is passed as it stands, so a set bit 0 tells the constructor to use
                // result's default.
                ctor.newInstance(result, mask, null)
            }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: PromotionPeriodDetailDto?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null. Callers that need null
            // support wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromotionPeriodDetailDto)"
}
