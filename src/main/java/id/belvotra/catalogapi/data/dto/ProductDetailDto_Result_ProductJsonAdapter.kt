/*
 * Converts between a product-detail JSON object and ProductDetailDto.Result.Product in both
 * directions with Moshi. The constructor resolves one Moshi adapter per property type once, and
 * fromJson and toJson reuse them on every call. fromJson matches keys in any order against a fixed
 * option list and records in a bit mask which properties with defaults were present. It then
 * builds the object with the plain constructor, or, when any default is needed, through a cached
 * reflective constructor that takes the mask. toJson writes all 24 keys in one fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Besides the adapters fixed at construction, the only mutable state is the cached constructor, so
 * one instance can be reused across reads and writes.
 */
public class ProductDetailDto_Result_ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so the when
   * branches depend on this exact order; inserting a key in the middle would shift every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shareable_image",
      "availability_str", "benefit", "bonus", "code", "description", "full_price", "id",
      "image", "image_list", "video_list", "is_active", "name", "need_address",
      "plain_description", "plain_specs", "specs", "status", "is_promotion", "promotion",
      "member_price", "purchase_limit", "is_wishlist_survey", "ui_type")

  /**
   * Shared by every non-null String property, not only the one named in its label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "shareableImage")

  private val benefitAdapter: JsonAdapter<ProductDetailDto.Result.Product.BenefitDto?> =
      moshi.adapter(ProductDetailDto.Result.Product.BenefitDto::class.java, emptySet(), "benefit")

  /**
   * Resolved from the primitive long type and used for both bonus and full_price.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "bonus")

  private val imageListAdapter: JsonAdapter<List<ProductDetailDto.Result.Product.Image>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailDto.Result.Product.Image::class.java), emptySet(), "imageList")

  private val videoListAdapter: JsonAdapter<List<ProductDetailDto.Result.Product.Video>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailDto.Result.Product.Video::class.java), emptySet(), "videoList")

  /**
   * Used for is_active, need_address and is_promotion, all of which fromJson rejects when the JSON
   * value is null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  /**
   * Same String type as stringAdapter, kept separate because the properties read through it accept
   * JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "plainDescription")

  private val promotionAdapter: JsonAdapter<ProductDetailDto.Result.Product.Promotion?> =
      moshi.adapter(ProductDetailDto.Result.Product.Promotion::class.java, emptySet(), "promotion")

  private val memberPriceListAdapter: JsonAdapter<List<ProductDetailDto.Result.Product.MemberPrice>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailDto.Result.Product.MemberPrice::class.java), emptySet(), "memberPrice")

  private val purchaseLimitAdapter:
      JsonAdapter<ProductDetailDto.Result.Product.PurchaseLimitDto?> =
      moshi.adapter(ProductDetailDto.Result.Product.PurchaseLimitDto::class.java, emptySet(),
      "purchaseLimit")

  /**
   * Boxed Boolean type, so a JSON null for is_wishlist_survey stays null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isWishlistSurvey")

  @Volatile
  private var constructorRef: Constructor<ProductDetailDto.Result.Product>? = null

  /**
   * Names the target type when the adapter is printed.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductDetailDto.Result.Product").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product {
    // Each local starts as null so that a missing key can be detected after the loop; required
    // properties without a default that are still null then fail in missingProperty.
    var shareableImage: String? = null
    var availabilityStr: String? = null
    var benefit: ProductDetailDto.Result.Product.BenefitDto? = null
    var bonus: Long? = null
    var code: String? = null
    var description: String? = null
    var fullPrice: Long? = null
    var id: String? = null
    var image: String? = null
    var imageList: List<ProductDetailDto.Result.Product.Image>? = null
    var videoList: List<ProductDetailDto.Result.Product.Video>? = null
    var isActive: Boolean? = null
    var name: String? = null
    var needAddress: Boolean? = null
    var plainDescription: String? = null
    var planSpecs: String? = null
    var specs: String? = null
    var status: String? = null
    // Starts at false rather than null, so the non-null cast in the direct path cannot fail; when
    // the key is absent, bit 18 stays set and the constructor default replaces this false.
    var isPromotion: Boolean? = false
    var promotion: ProductDetailDto.Result.Product.Promotion? = null
    var memberPrice: List<ProductDetailDto.Result.Product.MemberPrice>? = null
    var purchaseLimit: ProductDetailDto.Result.Product.PurchaseLimitDto? = null
    var isWishlistSurvey: Boolean? = null
    var uiType: String? = null
    // One bit per constructor parameter, all set at first; a branch clears the bit of a defaulted
    // property once its key is read. For example, reading video_list clears bit 10 (0x400).
    var mask0 = -1
    reader.beginObject()
    // A duplicate key overwrites the earlier value, and clearing the same bit twice changes
    // nothing.
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 for a key that is not in the list.
      when (reader.selectName(options)) {
        0 -> {
            // shareableImage
	    shareableImage = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("shareableImage", "shareable_image", reader)
	    // The bit is cleared only after the null check, so a present shareable_image is always
	    // non-null, which the direct path's cast relies on.
	    mask0 = mask0 and 0x00000001.inv()
	}
        // Required properties without a default leave mask0 alone; an explicit null throws here at
        // once, while an absent key is caught after the loop.
        1 -> {
            // availabilityStr
	    availabilityStr = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("availabilityStr", "availability_str", reader)
	}
        2 -> {
            // benefit
	    benefit = benefitAdapter.fromJson(reader)
	    // benefit accepts null, so an explicit JSON null still counts as present and overrides the
	    // constructor default.
	    mask0 = mask0 and 0x00000004.inv()
	}
        3 -> {
            // bonus
	    bonus = longAdapter.fromJson(reader) ?:
            throw unexpectedNull("bonus", "bonus", reader)
	}
        4 -> {
            // code
	    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
	}
        5 -> {
            // description
	    description = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("description", "description", reader)
	}
        6 -> {
            // fullPrice
	    fullPrice = longAdapter.fromJson(reader) ?:
            throw unexpectedNull("fullPrice", "full_price", reader)
	}
        7 -> {
            // id
	    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
	}
        8 -> {
            // image
	    image = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("image", "image", reader)
	}
        9 -> {
            // imageList
	    imageList = imageListAdapter.fromJson(reader) ?:
            throw unexpectedNull("imageList", "image_list", reader)
	}
        10 -> {
            // videoList
	    videoList = videoListAdapter.fromJson(reader)
	    mask0 = mask0 and 0x00000400.inv()
	}
        11 -> {
            // isActive
	    isActive = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isActive", "is_active", reader)
	}
        12 -> {
            // name
	    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
	}
        13 -> {
            // needAddress
	    needAddress = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("needAddress", "need_address", reader)
	}
        14 -> {
            // plainDescription
	    plainDescription = nullableStringAdapter.fromJson(reader)
	    mask0 = mask0 and 0x00004000.inv()
	}
        15 -> {
            // planSpecs
	    planSpecs = nullableStringAdapter.fromJson(reader)
	    // Equivalent to 0x00008000.inv(), clearing bit 15, written here as the complement itself.
	    mask0 = mask0 and 0xFFFF7FFF.toInt()
	}
        16 -> {
            // specs
	    specs = stringAdapter.fromJson(reader) ?: throw unexpectedNull("specs", "specs", reader)
	}
        17 -> {
            // status
	    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
                reader)
	}
        18 -> {
            // isPromotion
	    isPromotion = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isPromotion", "is_promotion", reader)
	    mask0 = mask0 and 0xFFFBFFFF.toInt()
	}
        19 -> {
            // promotion
	    promotion = promotionAdapter.fromJson(reader)
	    mask0 = mask0 and 0xFFF7FFFF.toInt()
	}
        20 -> {
            // memberPrice
	    memberPrice = memberPriceListAdapter.fromJson(reader)
	    mask0 = mask0 and 0xFFEFFFFF.toInt()
	}
        21 -> {
            // purchaseLimit
	    purchaseLimit = purchaseLimitAdapter.fromJson(reader)
	    mask0 = mask0 and 0xFFDFFFFF.toInt()
	}
        22 -> {
            // isWishlistSurvey
	    isWishlistSurvey = nullableBooleanAdapter.fromJson(reader)
	    mask0 = mask0 and 0xFFBFFFFF.toInt()
	}
        23 -> {
            // uiType
	    uiType = nullableStringAdapter.fromJson(reader)
	    mask0 = mask0 and 0xFF7FFFFF.toInt()
	}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFF033BFA has exactly bits 0, 2, 10, 14, 15 and 18 to 23 cleared, which are the eleven
    // defaulted properties, so equality means all of them were in the JSON. Example: without
    // video_list, bit 10 stays set, mask0 is 0xFF033FFA, and the reflective path runs.
    if (mask0 == 0xFF033BFA.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailDto.Result.Product(
        shareableImage = shareableImage as String,
        availabilityStr = availabilityStr ?:
            throw missingProperty("availabilityStr", "availability_str", reader),
        benefit = benefit,
        bonus = bonus ?: throw missingProperty("bonus", "bonus", reader),
        code = code ?: throw missingProperty("code", "code", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        fullPrice = fullPrice ?: throw missingProperty("fullPrice", "full_price", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        image = image ?: throw missingProperty("image", "image", reader),
        imageList = imageList ?: throw missingProperty("imageList", "image_list", reader),
        videoList = videoList,
        isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        needAddress = needAddress ?: throw missingProperty("needAddress", "need_address", reader),
        plainDescription = plainDescription,
        planSpecs = planSpecs,
        specs = specs ?: throw missingProperty("specs", "specs", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        isPromotion = isPromotion as Boolean,
        promotion = promotion,
        memberPrice = memberPrice,
        purchaseLimit = purchaseLimit,
        isWishlistSurvey = isWishlistSurvey,
        uiType = uiType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductDetailDto.Result.Product::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          ProductDetailDto.Result.Product.BenefitDto::class.java, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType,
          ProductDetailDto.Result.Product.Promotion::class.java, List::class.java,
          ProductDetailDto.Result.Product.PurchaseLimitDto::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	  // The parameter types in the lookup must match the Product constructor order exactly,
	  // followed by the Int mask and the marker type; any mismatch makes getDeclaredConstructor
	  // throw.
	  this.constructorRef = it
      }
      // Absent defaulted values are passed as null or false together with mask0; a set bit for a
      // defaulted parameter makes the constructor use its default, so those placeholders are
      // ignored. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          shareableImage,
          availabilityStr ?: throw missingProperty("availabilityStr", "availability_str", reader),
          benefit,
          bonus ?: throw missingProperty("bonus", "bonus", reader),
          code ?: throw missingProperty("code", "code", reader),
          description ?: throw missingProperty("description", "description", reader),
          fullPrice ?: throw missingProperty("fullPrice", "full_price", reader),
          id ?: throw missingProperty("id", "id", reader),
          image ?: throw missingProperty("image", "image", reader),
          imageList ?: throw missingProperty("imageList", "image_list", reader),
          videoList,
          isActive ?: throw missingProperty("isActive", "is_active", reader),
          name ?: throw missingProperty("name", "name", reader),
          needAddress ?: throw missingProperty("needAddress", "need_address", reader),
          plainDescription,
          planSpecs,
          specs ?: throw missingProperty("specs", "specs", reader),
          status ?: throw missingProperty("status", "status", reader),
          isPromotion,
          promotion,
          memberPrice,
          purchaseLimit,
          isWishlistSurvey,
          uiType,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including those equal to their defaults, in the same order as the
   * options list.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailDto.Result.Product?) {
    // A null root value is refused; callers that need nullable output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shareable_image")
    stringAdapter.toJson(writer, value_.shareableImage)
    writer.name("availability_str")
    stringAdapter.toJson(writer, value_.availabilityStr)
    writer.name("benefit")
    benefitAdapter.toJson(writer, value_.benefit)
    writer.name("bonus")
    longAdapter.toJson(writer, value_.bonus)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("full_price")
    longAdapter.toJson(writer, value_.fullPrice)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("image_list")
    imageListAdapter.toJson(writer, value_.imageList)
    writer.name("video_list")
    videoListAdapter.toJson(writer, value_.videoList)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("need_address")
    booleanAdapter.toJson(writer, value_.needAddress)
    writer.name("plain_description")
    nullableStringAdapter.toJson(writer, value_.plainDescription)
    writer.name("plain_specs")
    // planSpecs goes out under plain_specs, matching the key fromJson reads it from.
    nullableStringAdapter.toJson(writer, value_.planSpecs)
    writer.name("specs")
    stringAdapter.toJson(writer, value_.specs)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("is_promotion")
    booleanAdapter.toJson(writer, value_.isPromotion)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value_.promotion)
    writer.name("member_price")
    memberPriceListAdapter.toJson(writer, value_.memberPrice)
    writer.name("purchase_limit")
    purchaseLimitAdapter.toJson(writer, value_.purchaseLimit)
    writer.name("is_wishlist_survey")
    nullableBooleanAdapter.toJson(writer, value_.isWishlistSurvey)
    writer.name("ui_type")
    nullableStringAdapter.toJson(writer, value_.uiType)
    writer.endObject()
  }
}
