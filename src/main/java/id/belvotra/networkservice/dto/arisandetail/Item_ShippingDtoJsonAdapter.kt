/*
 * Converts Item.ShippingDto, whose three fields (shipping_cost, shipping_discount and
 * shipping_installment) all have the type ShippingDataDto, so one nested adapter serves all of
 * them. fromJson passes each nested object to that adapter and tracks the keys it sees in a mask.
 * When any key is missing, it builds the result through the cached default-argument constructor.
 * toJson writes the three nested objects back under their JSON names.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Item_ShippingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ShippingDto>() {

    /**
     * List position equals the when branch index and the mask bit cleared: shipping_cost is bit 0,
     * shipping_discount bit 1, shipping_installment bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shipping_cost",
        "shipping_discount",
        "shipping_installment"
    )

    /**
     * Shared by shippingDiscount and shippingInstallment as well, since all three fields have one
     * type.
     */
    private val shippingCostAdapter: JsonAdapter<Item.ShippingDto.ShippingDataDto> = moshi.adapter(
        Item.ShippingDto.ShippingDataDto::class.java, emptySet(),
        "shippingCost"
    )

    override fun fromJson(reader: JsonReader): Item.ShippingDto {
        var shippingCost: Item.ShippingDto.ShippingDataDto? = null
        var shippingDiscount: Item.ShippingDto.ShippingDataDto? = null
        var shippingInstallment: Item.ShippingDto.ShippingDataDto? = null
        // Starts at -1 with every bit set; reading all three keys clears bits 0 to 2 and leaves
        // -8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shippingCost = shippingCostAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    shippingDiscount = shippingCostAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    shippingInstallment = shippingCostAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped whole, nested objects included, so the loop
                    // continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body holding only shipping_cost gives -1 - 1 = -2, so bits 1 and 2 stay set
        // and shippingDiscount and shippingInstallment take their defaults through the reflected
        // constructor.
        return if (mask == -8) {
            Item.ShippingDto(
                shippingCost = shippingCost,
                shippingDiscount = shippingDiscount,
                shippingInstallment = shippingInstallment
            )
        } else {
            // The parameter types must follow the DTO's properties in order, then the int mask and
            // the marker; if the properties change, this list must change with them.
            val localConstructor: Constructor<Item.ShippingDto> = this.constructorRef ?:
            Item.ShippingDto::class.java.getDeclaredConstructor(
                Item.ShippingDto.ShippingDataDto::class.java,
                Item.ShippingDto.ShippingDataDto::class.java,
                Item.ShippingDto.ShippingDataDto::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                shippingCost,
                shippingDiscount,
                shippingInstallment,
                mask,
                null
            )
        }
    }

    /**
     * Caches the reflected constructor; volatile lets other threads see it once it has been set.
     */
    @Volatile
    private var constructorRef: Constructor<Item.ShippingDto>? = null

    /**
     * Writes each field through the shared nested adapter, in options order.
     */
    override fun toJson(writer: JsonWriter, value: Item.ShippingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("shipping_cost")
        shippingCostAdapter.toJson(writer, value.shippingCost)
        writer.name("shipping_discount")
        shippingCostAdapter.toJson(writer, value.shippingDiscount)
        writer.name("shipping_installment")
        shippingCostAdapter.toJson(writer, value.shippingInstallment)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("Item.ShippingDto")
            append(')')
        }
    }
}
