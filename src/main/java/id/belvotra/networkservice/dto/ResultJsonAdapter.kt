/*
 * Converts Result objects to and from JSON objects with the keys ID, insuranceCost, partnerStatus,
 * productCode, shippingCost, status and prices, handing each value to a child adapter obtained
 * from the Moshi instance at construction. fromJson reads keys in any order into locals and skips
 * unknown keys. It throws when partnerStatus, productCode or status is null or absent. It then
 * builds Result through its regular constructor, or, when prices was absent, through a
 * reflectively found default-arguments constructor cached in a volatile field. toJson writes the
 * same seven keys in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * Key order defines the indices that selectName returns in fromJson, so index 0 is "ID" and 6
     * is "prices"; inserting a key here shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID",
            "insuranceCost", "partnerStatus", "productCode", "shippingCost", "status",
            "prices")
    private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")
    /**
     * One nullable Float adapter serves both insuranceCost and shippingCost.
     */
    private val insuranceCostAdapter: JsonAdapter<Float?> =
            moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "insuranceCost")
    /**
     * Non-null String adapter shared by partnerStatus, productCode and status; a JSON null read
     * through it comes back as null, which the branches in fromJson turn into an unexpectedNull
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "partnerStatus")
    private val priceDtosAdapter: JsonAdapter<List<PriceDto>?> =
            moshi.adapter<List<PriceDto>?>(Types.newParameterizedType(List::class.java,
                    PriceDto::class.java), emptySet(), "priceDtos")

    /**
     * Cache for the default-arguments constructor, looked up on first need; two threads may both
     * look it up, and either result gets stored.
     */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun fromJson(reader: JsonReader): Result {
        var id: String? = null
        var insuranceCost: Float? = null
        var partnerStatus: String? = null

        var productId: String? = null
        var shippingCost: Float? = null
        var status: String? = null
        var prices: List<PriceDto>? = null
        // Starts with every bit set; bit 6 (value 64) is cleared only when "prices" is read, and
        // the bits still set tell the default-arguments constructor which parameters take Result's
        // declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.idAdapter.fromJson(reader)
                }


                1 -> {
                    insuranceCost = this.insuranceCostAdapter.fromJson(reader)
                }

                2 -> {
                    partnerStatus = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("partnerStatus", "partnerStatus", reader)
                }

                3 -> {
                    // The JSON key productCode fills the productID property.
                    productId = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("productID", "productCode", reader)
                }

                4 -> {
                    shippingCost = this.insuranceCostAdapter.fromJson(reader)
                }

                5 -> {
                    status = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("status", "status", reader)
                }

                6 -> {
                    prices = this.priceDtosAdapter.fromJson(reader)
                    // -65 is every bit except 64, so this clears bit 6; even an explicit JSON null
                    // for prices clears it and passes null instead of the default.
                    mask0 = mask0 and -65
                }
            }
        }
        reader.endObject()
        var localConstructorRef = constructorRef
        // Example: an object with all seven keys leaves mask0 at -65 and uses the regular
        // constructor, while one without "prices" leaves mask0 at -1 and takes the reflective
        // path.
        return if (mask0 == -65) {
            Result(id, insuranceCost, partnerStatus
                    ?: throw missingProperty("partnerStatus", "partnerStatus", reader),
                    productId
                            ?: throw missingProperty("productID", "productCode", reader),
                    shippingCost, status
                    ?: throw missingProperty("status", "status", reader), prices)
        } else {
            localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // Parameter list is the seven property types followed by the Int mask and the
                // marker type, matching the Kotlin default-arguments constructor signature.
                localConstructorRef = Result::class.java.getDeclaredConstructor(String::class.java,
                        Float::class.javaObjectType, String::class.java, String::class.java,
                        Float::class.javaObjectType, String::class.java, MutableList::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // The trailing null fills the marker parameter, which only tells this constructor
            // apart from the regular one.
            localConstructorRef!!.newInstance(id, insuranceCost, partnerStatus
                    ?: throw missingProperty("partnerStatus", "partnerStatus", reader),
                    productId ?: throw missingProperty("productID", "productCode", reader),
                    shippingCost, status
                    ?: throw missingProperty("status", "status", reader),
                    prices,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        // Null values are refused here; callers that must write null need to wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        this.idAdapter.toJson(writer, value.id)
        writer.name("insuranceCost")
        this.insuranceCostAdapter.toJson(writer, value.insuranceCost)
        writer.name("partnerStatus")
        this.stringAdapter.toJson(writer, value.partnerStatus)
        writer.name("productCode")
        this.stringAdapter.toJson(writer, value.productID)

        writer.name("shippingCost")
        this.insuranceCostAdapter.toJson(writer, value.shippingCost)
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("prices")
        this.priceDtosAdapter.toJson(writer, value.priceDtos)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Result)"
    }
}
