/*
 * Converts Order to and from a JSON object. fromJson reads keys in any order, matches each to an
 * index in options, hands the value to the adapter for its type and clears one bit of mask per key
 * read. When all seven keys were read, the plain constructor builds the Order; otherwise a cached
 * reflective constructor gets the mask so absent properties take their defaults. toJson names all
 * seven keys in one fixed order.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
  /**
   * The index of each name here is the branch number in fromJson, so the order must stay in step
   * with the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "id", "order_item_id", "insurance_cost",
      "selling_price", "shipping_cost", "status")

  private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  /**
   * One String adapter serves id, orderItemId and status.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val insuranceCostAdapter: JsonAdapter<InsuranceCost?> =
      moshi.adapter(InsuranceCost::class.java, emptySet(), "insuranceCost")

  private val sellingPriceAdapter: JsonAdapter<SellingPrice?> =
      moshi.adapter(SellingPrice::class.java, emptySet(), "sellingPrice")

  private val shippingCostAdapter: JsonAdapter<ShippingCost?> =
      moshi.adapter(ShippingCost::class.java, emptySet(), "shippingCost")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, the
   * lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Order>? = null

  override fun toString(): String = buildString(19) {
      append("GeneratedJsonAdapter(").append("Order").append(')') }

  override fun fromJson(reader: JsonReader): Order {
    var address: Address? = null
    var id: String? = null
    var orderItemId: String? = null
    var insuranceCost: InsuranceCost? = null
    var sellingPrice: SellingPrice? = null
    var shippingCost: ShippingCost? = null
    var status: String? = null
    // Starts with all bits set; reading option n clears bit n. Example: only "id" and "status"
    // read gives -1 with 0x2 and 0x40 cleared, 0xFFFFFFBD.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for names not in options; a repeated key overwrites the earlier value
      // and clears the same bit again.
      when (reader.selectName(options)) {
          0 -> {
            // Whatever the adapter returns, null included, is stored and the bit cleared, so an
            // explicit null counts as present.
            address = addressAdapter.fromJson(reader)
            mask = mask and 0x1.inv()
          }
          1 -> {
            id = stringAdapter.fromJson(reader)
            mask = mask and 0x2.inv()
          }
          2 -> {
            orderItemId = stringAdapter.fromJson(reader)
            mask = mask and 0x4.inv()
          }
          3 -> {
            insuranceCost = insuranceCostAdapter.fromJson(reader)
            mask = mask and 0x8.inv()
          }
          4 -> {
            sellingPrice = sellingPriceAdapter.fromJson(reader)
            mask = mask and 0x10.inv()
          }
          5 -> {
            shippingCost = shippingCostAdapter.fromJson(reader)
            mask = mask and 0x20.inv()
          }
          6 -> {
            status = stringAdapter.fromJson(reader)
            mask = mask and 0x40.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both name and value are skipped so the reader lands on the next name.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 is -1 with the low seven bits cleared, reached only when every one of the seven
    // keys was read.
    return if (mask == 0xFFFffF80.toInt()) {
      Order(
        address = address,
        id = id,
        orderItemId = orderItemId,
        insuranceCost = insuranceCost,
        sellingPrice = sellingPrice,
        shippingCost = shippingCost,
        status = status
      )
    } else {
      // The defaults constructor takes the seven properties, an Int mask and the marker type; it
      // is looked up once and reused.
      val localConstructor = this.constructorRef ?:
          Order::class.java.getDeclaredConstructor(Address::class.java, String::class.java,
          String::class.java, InsuranceCost::class.java, SellingPrice::class.java,
          ShippingCost::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask tell the constructor which arguments to replace with their
      // defaults; the trailing null fills the marker slot.
      localConstructor.newInstance(
        address,
        id,
        orderItemId,
        insuranceCost,
        sellingPrice,
        shippingCost,
        status,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Order?) {
    if (value_ == null) {
      // A null Order is rejected here; callers must wrap the adapter with nullSafe to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this order whatever order they were read in.
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("order_item_id")
    stringAdapter.toJson(writer, value_.orderItemId)
    writer.name("insurance_cost")
    insuranceCostAdapter.toJson(writer, value_.insuranceCost)
    writer.name("selling_price")
    sellingPriceAdapter.toJson(writer, value_.sellingPrice)
    writer.name("shipping_cost")
    shippingCostAdapter.toJson(writer, value_.shippingCost)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
