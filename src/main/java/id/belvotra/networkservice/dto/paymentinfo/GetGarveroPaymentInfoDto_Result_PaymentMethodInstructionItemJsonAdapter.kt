/*
 * Converts a payment-method instruction item to and from its Kotlin class; the JSON object has
 * optional "title" and "body" strings. fromJson reads keys in any order, skips unknown ones, and
 * records in a bitmask which keys appeared. If both appeared it calls the primary constructor.
 * Otherwise it calls the Kotlin default-argument constructor, so the class's own defaults fill the
 * gaps; that constructor is found by reflection and cached in constructorRef. toJson writes title,
 * then body.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGarveroPaymentInfoDto_Result_PaymentMethodInstructionItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem>() {
    /**
     * The order here, title then body, is what the when branches in fromJson match on, and -1 from
     * selectName means an unrecognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem" + ")"
    }

    override fun fromJson(reader: JsonReader): GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem {
        var title: String? = null
        var body: String? = null

        // All bits start set, and reading a key clears its own bit. Both keys give -1 and not 1
        // and not 2, which is -4. Only "title" leaves -2, whose set bit 1 asks for body's default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null reaches the constructor
                    // instead of the class default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    body = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem(
                title,
                body
            )
        } else {
            // Some fields were absent: go through the synthetic constructor that fills in defaults
            val localConstructor: Constructor<GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem>? =
                this.constructorRef
            val constructorRef = localConstructor ?: (GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }!!)

            // The mask tells the constructor which arguments to replace with their defaults, and
            // the trailing null fills the marker parameter.
            return constructorRef.newInstance(title, body, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<GetGarveroPaymentInfoDto.Result.PaymentMethodInstructionItem>? = null

}
