/*
 * Reads and writes the JSON object for a search-result product. It maps snake_case keys to twelve
 * properties through per-type delegate adapters built once from the given Moshi. fromJson gathers
 * each field into a local and records in a bit mask which of the defaulted properties were seen.
 * It then calls either the plain constructor or a cached reflective constructor that fills in
 * defaults. toJson writes every property back under the same keys in a fixed order, and the cached
 * constructor is the only mutable state kept between calls.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ProductSearchDto_Result_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchDto.Result.Product>() {
  /**
   * Key order here fixes the index that selectName returns, so the numbered branches in fromJson
   * must be renumbered to match if a key is added or moved.
   */
  val options: JsonReader.Options = JsonReader.Options.of("shareable_image", "id", "image_url",
      "member", "name", "per_member_price", "member_price", "price", "sku", "rank", "is_promotion",
      "promotion")

  /**
   * The one String delegate serves shareable_image, id, image_url, name and sku, just as the Int
   * delegate serves member and rank and the Long delegate serves per_member_price and price.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shareableImage")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "member")

  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "perMemberPrice")

  val memberPricesAdapter: JsonAdapter<List<ProductSearchDto.Result.MemberPrice>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearchDto.Result.MemberPrice::class.java),
      emptySet(), "memberPrices")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isPromotion")

  val promotionAdapter: JsonAdapter<ProductSearchDto.Result.Promotion> =
      moshi.adapter(ProductSearchDto.Result.Promotion::class.java, emptySet(), "promotion")

  /**
   * Caches the synthetic default-argument constructor after its first lookup. Volatile makes a
   * stored value visible to other threads, and two threads racing may both look it up, with either
   * result kept.
   */
  @Volatile
  var constructorRef: Constructor<ProductSearchDto.Result.Product>? = null

  override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Product {
    var shareableImage: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var member: Int? = null
    var name: String? = null
    var perMemberPrice: Long? = null
    var memberPrices: List<ProductSearchDto.Result.MemberPrice>? = null
    var price: Long? = null
    var sku: String? = null
    var rank: Int? = null
    // Only shareable_image, member_price, is_promotion and promotion get mask bits, and the false
    // here just fills the slot until a read value or the declared default replaces it.
    var isPromotion: Boolean? = false
    var promotion: ProductSearchDto.Result.Promotion? = null
    reader.beginObject()
    // Starts with every bit set, and bits 0, 6, 10 and 11 are cleared as their keys are read,
    // matching those properties' constructor parameter positions.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for a key not in options, and both name and value are skipped so
          // unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null property throws through unexpectedNull instead of being
          // stored, and a repeated key overwrites the earlier value.
          shareableImage = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("shareableImage", "shareable_image", reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
            "image_url", reader)
        3 -> member = intAdapter.fromJson(reader) ?: throw unexpectedNull("member", "member",
            reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        5 -> perMemberPrice = longAdapter.fromJson(reader) ?: throw unexpectedNull("perMemberPrice",
            "per_member_price", reader)
        6 -> {
          memberPrices = memberPricesAdapter.fromJson(reader)
              ?: throw unexpectedNull("memberPrices", "member_price", reader)
          mask = mask and (0xffffffbf).toInt()
        }
        7 -> price = longAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        8 -> sku = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sku", "sku", reader)
        9 -> rank = intAdapter.fromJson(reader) ?: throw unexpectedNull("rank", "rank", reader)
        10 -> {
          isPromotion = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPromotion",
              "is_promotion", reader)
          mask = mask and (0xfffffbff).toInt()
        }
        11 -> {
          // promotion is nullable, so an explicit JSON null is kept and still counts as present by
          // clearing bit 11.
          promotion = promotionAdapter.fromJson(reader)
          mask = mask and (0xfffff7ff).toInt()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used
    return if (mask == 0xfffff3be.toInt()) {
      // Reaching this branch means all four defaulted keys were read, so each !! holds a checked
      // non-null value, while required fields that are absent throw missingProperty.
      ProductSearchDto.Result.Product(shareableImage!!, id ?: throw missingProperty("id", "id", reader),
          imageUrl ?: throw missingProperty("imageUrl", "image_url", reader), member ?:
          throw missingProperty("member", "member", reader), name ?: throw
          missingProperty("name", "name", reader), perMemberPrice ?: throw
          missingProperty("perMemberPrice", "per_member_price", reader), memberPrices!!, price ?:
          throw missingProperty("price", "price", reader), sku ?: throw missingProperty("sku", "sku",
          reader), rank ?: throw missingProperty("rank", "rank", reader), isPromotion!!, promotion)
    } else {
      // Example: JSON without promotion leaves bit 11 set, giving mask 0xfffffbbe, so this path
      // runs. The lookup matches the synthetic constructor's signature, which is the twelve
      // property types, then the Int mask and the marker type.
      val localConstructor: Constructor<ProductSearchDto.Result.Product> =
          this.constructorRef ?: ProductSearchDto.Result.Product::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          ProductSearchDto.Result.Promotion::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask tell the constructor which arguments to replace with their defaults, and
      // the final null fills the marker parameter.
      localConstructor.newInstance(shareableImage, id ?:
          throw missingProperty("id", "id", reader), imageUrl ?:
          throw missingProperty("imageUrl", "image_url", reader), member ?:
          throw missingProperty("member", "member", reader), name ?:
          throw missingProperty("name", "name", reader), perMemberPrice ?:
          throw missingProperty("perMemberPrice", "per_member_price", reader), memberPrices, price ?:
          throw missingProperty("price", "price", reader), sku ?:
          throw missingProperty("sku", "sku", reader), rank ?:
          throw missingProperty("rank", "rank", reader), isPromotion, promotion, mask, null)
    }
  }

  /**
   * Writes all twelve keys in one fixed order with none skipped, and a null top-level value throws
   * unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("shareable_image")
    stringAdapter.toJson(writer, value_.shareableImage)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("member")
    intAdapter.toJson(writer, value_.member)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("per_member_price")
    longAdapter.toJson(writer, value_.perMemberPrice)
    writer.name("member_price")
    memberPricesAdapter.toJson(writer, value_.memberPrices as List<ProductSearchDto.Result.MemberPrice>?)
    writer.name("price")
    longAdapter.toJson(writer, value_.price)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("is_promotion")
    booleanAdapter.toJson(writer, value_.isPromotion)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ProductSearchDto.Result.Product").append(')') }
}
