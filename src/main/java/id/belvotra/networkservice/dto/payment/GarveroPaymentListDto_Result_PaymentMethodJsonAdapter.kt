/*
 * Converts a single payment method entry, with its code, id, image and name strings, to and from
 * JSON. Four known keys map by position in options to four mask bits, and every value goes through
 * one string adapter. When all four keys appear, fromJson calls the plain constructor. Otherwise
 * it uses a cached reflected default-argument constructor so that absent fields keep their
 * defaults. toJson writes all four keys in a fixed order.
 */
package id.belvotra.networkservice.dto.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarveroPaymentListDto_Result_PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroPaymentListDto.Result.PaymentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_method_code", "payment_method_id", "payment_method_image", "payment_method_name")

    /**
     * One nullable String adapter serves all four properties, because they share that type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<GarveroPaymentListDto.Result.PaymentMethod>? = null

    override fun fromJson(reader: JsonReader): GarveroPaymentListDto.Result.PaymentMethod {
        var code0: String? = null
        var id1: String? = null
        var imageUrl2: String? = null
        var name3: String? = null
        // Each cleared bit marks a property read from JSON; the others take their defaults
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    imageUrl2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    name3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four keys give 0xfffffff0. Without "payment_method_image", bits 0, 1 and 3 are
        // cleared, leaving 0xfffffff4. Bit 2 stays set, so the reflected constructor gives
        // imageUrl its default of null.
        return if (mask0 == 0xfffffff0.toInt()) GarveroPaymentListDto.Result.PaymentMethod(
                code = code0,
                id = id1,
                imageUrl = imageUrl2,
                name = name3
            ) else {
            val localConstructor = constructorRef
                ?: GarveroPaymentListDto.Result.PaymentMethod::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The argument order must match the getDeclaredConstructor signature: the four
            // strings, then the mask, then null for the trailing marker parameter that sets this
            // constructor apart from the public one.
            localConstructor.newInstance(
                code0,
                id1,
                imageUrl2,
                name3,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarveroPaymentListDto.Result.PaymentMethod?) {
        // Writing a null entry throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payment_method_code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("payment_method_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("payment_method_image")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GarveroPaymentListDto.Result.PaymentMethod)"
    }
}
