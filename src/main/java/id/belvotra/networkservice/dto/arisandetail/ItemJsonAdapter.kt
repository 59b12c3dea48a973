/*
 * Reads and writes an Item as a JSON object with eight keys, passing each value to the Moshi
 * adapter for its type. fromJson stores each recognised value in a local and clears one mask bit
 * per key it sees. After the loop, the mask decides which constructor builds the Item: the plain
 * one when all eight keys appeared, otherwise Kotlin's default-argument constructor, which is
 * found by reflection and cached in constructorRef. toJson writes the same eight keys and rejects
 * a null Item.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches and
     * mask bits in fromJson depend on this order; adding or reordering a name means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bonus",
        "code",
        "image",
        "member_setoran",
        "name",
        "price",
        "product_installment",
        "shipping"
    )

    private val bonusAdapter: JsonAdapter<Bonus> = moshi.adapter(
        Bonus::class.java, emptySet(),
        "bonus"
    )

    /**
     * Also used for the name field, since both are Strings. The last argument only names the
     * property in Moshi's messages; the JSON keys come from options.
     */
    private val codeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "code"
    )

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(
        Image::class.java, emptySet(),
        "image"
    )

    private val memberSetoranAdapter: JsonAdapter<MemberSetoran> = moshi.adapter(
        MemberSetoran::class.java, emptySet(),
        "memberSetoran"
    )

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(
        Price::class.java, emptySet(),
        "price"
    )

    private val productInstallmentDtoAdapter:
            JsonAdapter<Item.ProductInstallmentDto> = moshi.adapter(
        Item.ProductInstallmentDto::class.java,
        emptySet(), "productInstallmentDto"
    )

    private val shippingDtoAdapter: JsonAdapter<Item.ShippingDto> = moshi.adapter(
        Item.ShippingDto::class.java, emptySet(),
        "shippingDto"
    )

    override fun fromJson(reader: JsonReader): Item {
        var bonus: Bonus? = null
        var code: String? = null
        var image: Image? = null
        var memberSetoran: MemberSetoran? = null
        var name: String? = null
        var price: Price? = null
        var productInstallmentDto: Item.ProductInstallmentDto? = null
        var shippingDto: Item.ShippingDto? = null
        // Starts with every bit set, and branch i clears bit i (1 shl i), so a low bit still set
        // after the loop marks a key that never appeared. A repeated key overwrites the earlier
        // value, and its bit stays cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bonus = bonusAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    code = codeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {    // image
                    // A missing image key only leaves bit 2 set, but an explicit JSON null for
                    // image throws through Util.unexpectedNull.
                    image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image", "image", reader
                    )

                    mask = mask and 4.inv()
                }
                3 -> {    // memberSetoran
                    memberSetoran = memberSetoranAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    name = codeAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {    // price
                    price = priceAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {    // productInstallmentDto
                    productInstallmentDto = productInstallmentDtoAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {    // shippingDto
                    shippingDto = shippingDtoAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested objects included, so the
                    // next hasNext check lands on the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with bits 0 to 7 cleared, meaning all eight keys were read; the image cast
        // holds then, because the image branch ran and throws on null.
        if (mask == -256) {
            return Item(
                bonus = bonus,
                code = code,
                image = image as Image,
                memberSetoran = memberSetoran,
                name = name,
                price = price,
                productInstallmentDto = productInstallmentDto,
                shippingDto = shippingDto
            )
        } else {
            // Example: if only code and name arrive, mask is -1 - 2 - 16 = -19, leaving bits 0, 2,
            // 3, 5, 6 and 7 set, so those six parameters take their defaults. The parameter list
            // must match Item's properties in order, followed by the int mask and the marker.
            val localConstructor: Constructor<Item> = this.constructorRef ?:
            Item::class.java.getDeclaredConstructor(
                Bonus::class.java,
                String::class.java,
                Image::class.java,
                MemberSetoran::class.java,
                String::class.java,
                Price::class.java,
                Item.ProductInstallmentDto::class.java,
                Item.ShippingDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                bonus,
                code,
                image,
                memberSetoran,
                name,
                price,
                productInstallmentDto,
                shippingDto,
                mask,
                null
            )
        }
    }

    /**
     * Caches the constructor after its first lookup; volatile makes the write visible to other
     * threads, and a race can only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /**
     * Writes the snake_case JSON names in options order, not the property names.
     */
    override fun toJson(writer: JsonWriter, value: Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bonus")
        bonusAdapter.toJson(writer, value.bonus)
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("member_setoran")
        memberSetoranAdapter.toJson(writer, value.memberSetoran)
        writer.name("name")
        codeAdapter.toJson(writer, value.name)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("product_installment")
        productInstallmentDtoAdapter.toJson(writer, value.productInstallmentDto)
        writer.name("shipping")
        shippingDtoAdapter.toJson(writer, value.shippingDto)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Item")
            append(')')
        }
    }
}
