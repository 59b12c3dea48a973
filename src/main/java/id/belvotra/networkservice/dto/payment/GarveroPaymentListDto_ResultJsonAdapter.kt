/*
 * Converts one named group of payment methods to and from JSON, passing the "methods" array to a
 * list adapter and "name" to a string adapter, both obtained from Moshi. fromJson clears one mask
 * bit for each known key it reads. When both keys appear it calls the normal constructor.
 * Otherwise it uses a cached reflected constructor that fills the missing properties with their
 * defaults. toJson always writes both keys in the same order.
 */
package id.belvotra.networkservice.dto.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarveroPaymentListDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroPaymentListDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("methods", "name")

    private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<GarveroPaymentListDto.Result.PaymentMethod?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GarveroPaymentListDto.Result.PaymentMethod::class.java), emptySet(), "paymentMethods")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<GarveroPaymentListDto.Result>? = null

    override fun fromJson(reader: JsonReader): GarveroPaymentListDto.Result {
        var paymentMethods0: List<GarveroPaymentListDto.Result.PaymentMethod?>? = null
        var name1: String? = null
        // Each cleared bit marks a property read from JSON; the others take their defaults
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentMethods0 = nullableListOfPaymentMethodAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null counts as present
                    // rather than missing. A repeated key overwrites the value read earlier.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Both keys present clear bits 0 and 1, giving 0xfffffffc. With only "name" present the
        // mask is 0xfffffffd: bit 0 stays set, so the defaults constructor leaves paymentMethods
        // at its default of null while name1 is used as read.
        return if (mask0 == 0xfffffffc.toInt()) GarveroPaymentListDto.Result(
            paymentMethods = paymentMethods0,
            name = name1
        ) else {
            val localConstructor = constructorRef
                ?: GarveroPaymentListDto.Result::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                paymentMethods0,
                name1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarveroPaymentListDto.Result?) {
        // A null group is refused rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is written even when its value is null, and the string adapter then decides
        // what to emit for that null.
        writer.beginObject()
        writer.name("methods")
        nullableListOfPaymentMethodAdapter.toJson(writer, value_.paymentMethods)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GarveroPaymentListDto.Result)"
    }
}
