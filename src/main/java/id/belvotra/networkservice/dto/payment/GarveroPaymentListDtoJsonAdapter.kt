/*
 * Converts the top-level payment list object to and from JSON, mapping the "result" key to a list
 * of groups that it hands to a list adapter obtained from Moshi. fromJson records which keys
 * appeared in a bitmask and uses that mask to pick either the plain constructor or a
 * defaults-aware constructor found by reflection. toJson writes the single key back. The reflected
 * constructor is looked up only when first needed and then kept in a field shared by all calls.
 */
package id.belvotra.networkservice.dto.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarveroPaymentListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroPaymentListDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableListOfResultAdapter: JsonAdapter<List<GarveroPaymentListDto.Result?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GarveroPaymentListDto.Result::class.java), emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<GarveroPaymentListDto>? = null

    override fun fromJson(reader: JsonReader): GarveroPaymentListDto {
        var result0: List<GarveroPaymentListDto.Result?>? = null
        // Each cleared bit marks a property read from JSON; the others take their defaults
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options, so the name and its value
                    // are both skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableListOfResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // If "result" appeared, clearing bit 0 gives 0xfffffffe and the plain constructor runs. If
        // it was absent, the mask stays -1 with bit 0 set, and the Kotlin default-argument
        // constructor receives that mask so result takes its default of null.
        return if (mask0 == 0xfffffffe.toInt()) GarveroPaymentListDto(
            result = result0
        ) else {
            val localConstructor = constructorRef
                ?: GarveroPaymentListDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarveroPaymentListDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableListOfResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GarveroPaymentListDto)"
    }
}
