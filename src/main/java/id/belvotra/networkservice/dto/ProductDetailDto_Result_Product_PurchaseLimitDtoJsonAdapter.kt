/*
 * Converts a PurchaseLimitDto to and from a JSON object with four optional, nullable keys: a
 * remaining purchase count, two message strings and a show flag. fromJson reads the keys in any
 * order, skips unknown ones, and tracks in a bit mask which of the four appeared. If all four
 * appeared, the primary constructor is called; otherwise a constructor that fills in defaults is
 * looked up once by reflection, cached, and given the mask. Both message keys share one String
 * adapter, and toJson writes all four keys in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductDetailDto_Result_Product_PurchaseLimitDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product.PurchaseLimitDto>() {
  /**
   * The order of these names fixes the indices 0 to 3 used by the when branches, and with them the
   * bit each key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remaining_purchase",
      "remaining_purchase_message_product_detail", "remaining_purchase_message_draft",
      "show_remaining_purchase_message")

  private val remainingPurchaseAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "remainingPurchase")

  private val remainingPurchaseMessageProductDetailAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "remainingPurchaseMessageProductDetail")

  private val showRemainingPurchaseMessageAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showRemainingPurchaseMessage")

  @Volatile
  private var constructorRef: Constructor<ProductDetailDto.Result.Product.PurchaseLimitDto>? = null

  public override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.PurchaseLimitDto {
    var remainingPurchase: Int? = null
    var remainingPurchaseMessageProductDetail: String? = null
    var remainingPurchaseMessageDraft: String? = null
    var showRemainingPurchaseMessage: Boolean? = null
    // Bits 0 to 3 stand for the four keys in options order; a key's bit is cleared when the key is
    // read, even if its value is JSON null, so an explicit null is kept and not replaced by a
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remainingPurchase = remainingPurchaseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          remainingPurchaseMessageProductDetail =
              remainingPurchaseMessageProductDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          remainingPurchaseMessageDraft =
              remainingPurchaseMessageProductDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          showRemainingPurchaseMessage = showRemainingPurchaseMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when all four keys are present, the low four bits of -1 are cleared, giving
    // 0xfffffff0; if only remaining_purchase and show_remaining_purchase_message arrive, bits 1
    // and 2 stay set and both message fields take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return ProductDetailDto.Result.Product.PurchaseLimitDto(
          remainingPurchase = remainingPurchase,
          remainingPurchaseMessageProductDetail = remainingPurchaseMessageProductDetail,
          remainingPurchaseMessageDraft = remainingPurchaseMessageDraft,
          showRemainingPurchaseMessage = showRemainingPurchaseMessage
      )
    } else {
      // Some properties were absent: the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<ProductDetailDto.Result.Product.PurchaseLimitDto> =
          this.constructorRef ?: ProductDetailDto.Result.Product.PurchaseLimitDto::class.java
              .getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // newInstance receives the four values, the mask and null for the marker, in the same order
      // as the types passed to getDeclaredConstructor, which throws NoSuchMethodException if those
      // types no longer match the class's constructor.
      return localConstructor.newInstance(remainingPurchase, remainingPurchaseMessageProductDetail,
          remainingPurchaseMessageDraft, showRemainingPurchaseMessage, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailDto.Result.Product.PurchaseLimitDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remaining_purchase")
    remainingPurchaseAdapter.toJson(writer, value_.remainingPurchase)
    writer.name("remaining_purchase_message_product_detail")
    remainingPurchaseMessageProductDetailAdapter.toJson(writer,
        value_.remainingPurchaseMessageProductDetail)
    writer.name("remaining_purchase_message_draft")
    remainingPurchaseMessageProductDetailAdapter.toJson(writer,
        value_.remainingPurchaseMessageDraft)
    writer.name("show_remaining_purchase_message")
    showRemainingPurchaseMessageAdapter.toJson(writer, value_.showRemainingPurchaseMessage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ProductDetailDto.Result.Product.PurchaseLimitDto").append(')')
  }
}
