/*
 * Converts between a JSON object with snake_case keys and ProductDetailDto.Result.Product using
 * Moshi, handing each value to a per-type adapter resolved once from the supplied Moshi. fromJson
 * walks the keys, matches each one by its index in options and stores its value in a local. For
 * keys whose parameter has a default, it also clears a bit of mask0. After the object ends, a mask
 * showing every such key was read lets it call the normal constructor. Otherwise it finds, caches
 * in constructorRef and calls the constructor that takes the mask, so unread parameters keep their
 * defaults. toJson writes every property back under the same keys, in options order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while building the field adapters below and is not stored.
 */
class ProductDetailDto_Result_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product>() {
    @Volatile
    var constructorRef: Constructor<ProductDetailDto.Result.Product>? = null

    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches and mask bits in fromJson depend on those positions. Inserting or reordering a key
     * means renumbering both at the same time.
     */
    val options: Options = Options.of(
        "shareable_image", "availability_str", "benefit", "bonus", "code", "description",
        "full_price", "id", "image", "image_list", "video_list", "is_active", "name",
        "need_address", "plain_description", "plain_specs", "specs", "status",
        "is_promotion", "promotion", "member_price", "purchase_limit", "is_wishlist_survey", "ui_type"
    )
    /**
     * Shared by every required String property. The third argument only labels the lookup and does
     * not tie the adapter to shareable_image.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(),
        "shareableImage")

    val benefitDtoAdapter: JsonAdapter<ProductDetailDto.Result.Product.BenefitDto> =
        moshi.adapter(ProductDetailDto.Result.Product.BenefitDto::class.java, emptySet(), "benefit")

    /**
     * Kotlin's Long::class.java is the primitive long, and this one adapter serves both bonus and
     * full_price.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "bonus")

    /**
     * Built for a parameterized MutableList type so that Moshi knows the element class; reading
     * yields a List of Image.
     */
    val imageListAdapter: JsonAdapter<List<ProductDetailDto.Result.Product.Image>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductDetailDto.Result.Product.Image::class.java),setOf(), "imageList")

    val videoListAdapter: JsonAdapter<List<ProductDetailDto.Result.Product.Video>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductDetailDto.Result.Product.Video::class.java),setOf(),"videoList")

    /**
     * Serves is_active, need_address and is_promotion, all of which reject a JSON null in
     * fromJson.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    /**
     * Same String type as stringAdapter, but its results are not null-checked, so a JSON null
     * becomes a Kotlin null for plain_description, plain_specs and ui_type.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plainDescription")

    val promotionAdapter: JsonAdapter<ProductDetailDto.Result.Product.Promotion> =
        moshi.adapter(ProductDetailDto.Result.Product.Promotion::class.java, emptySet(), "promotion")

    val memberPriceListAdapter: JsonAdapter<List<ProductDetailDto.Result.Product.MemberPrice>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductDetailDto.Result.Product.MemberPrice::class.java),setOf(), "memberPrice")

    val purchaseLimitDtoAdapter: JsonAdapter<ProductDetailDto.Result.Product.PurchaseLimitDto> =
        moshi.adapter(ProductDetailDto.Result.Product.PurchaseLimitDto::class.java, emptySet(), "purchaseLimit")

    /**
     * Uses the boxed Boolean class so that is_wishlist_survey may hold null, unlike
     * booleanAdapter.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWishlistSurvey")

    /**
     * Expects the reader to be at the start of a JSON object. It throws on a JSON null for a
     * required key, on a required key that never appears, or on malformed input. A key seen twice
     * simply overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product? = reader.run {
        var shareableImage: String? = null
        var availabilityStr: String? = null
        var benefit: ProductDetailDto.Result.Product.BenefitDto? = null
        var bonus: Long? = null
        var code: String? = null
        var description: String? = null
        // Collects the value of full_price.
        var code0: Long? = null
        var id: String? = null
        var image: String? = null
        // Collects the value of image_list.
        var plainDescription: List<ProductDetailDto.Result.Product.Image>? = null
        var isActive: Boolean? = null
        var name: String? = null
        var needAddress: Boolean? = null
        // Collects the value of plain_description.
        var plainDescription0: String? = null
        var plainSpecs: String? = null
        var specs: String? = null
        var status: String? = null
        var videoList: List<ProductDetailDto.Result.Product.Video>? = null
        // Starts with all 32 bits set. Bit n is cleared when the key at options index n is read,
        // but only for indices 0, 2, 10, 14, 15 and 18 through 23. Required keys leave their bits
        // set and are checked for null instead.
        var mask0 = -1
        var promotion: ProductDetailDto.Result.Product.Promotion? = null
        var memberPrice: List<ProductDetailDto.Result.Product.MemberPrice>? = null
        var purchaseLimit: ProductDetailDto.Result.Product.PurchaseLimitDto? = null
        var isWishlistSurvey: Boolean? = null
        var uiType: String? = null
        // Unlike the other locals, this starts as false rather than null, so it always has a value
        // to pass on; bit 18 of mask0 records whether it was actually read.
        var isPromotion = false
        // Throws if the next token is not the start of an object.
        beginObject()
        while (hasNext()) {
            // For a key not in options, selectName returns -1 without consuming the name, so that
            // branch has to skip both the name and its value.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> {
                    shareableImage = stringAdapter.fromJson(this)
                    if (shareableImage == null) {
                        // A JSON null for a required key fails here, reporting the reader's path,
                        // before the rest of the object is read.
                        throw Util.unexpectedNull("shareableImage","shareable_image", this)
                    }
                    // 0x00000001.inv() clears only bit 0, marking shareable_image as read and
                    // non-null.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // No mask bit is touched. A missing availability_str is caught after endObject
                    // by missingProperty rather than defaulted.
                    availabilityStr = stringAdapter.fromJson(this)
                    if (availabilityStr == null) {
                        throw Util.unexpectedNull("availabilityStr","availability_str", this)
                    }
                }

                2 -> {
                    // There is no null check, so an explicit JSON null is accepted and still
                    // clears bit 2. In that case null is passed to the constructor instead of its
                    // default.
                    benefit = benefitDtoAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    bonus = longAdapter.fromJson(this)
                    if (bonus == null) {
                        throw Util.unexpectedNull("bonus","bonus", this)
                    }
                }

                4 -> {
                    code = stringAdapter.fromJson(this)
                    if (code == null) {
                        throw Util.unexpectedNull("code","code", this)
                    }
                }

                5 -> {
                    description = stringAdapter.fromJson(this)
                    if (description == null) {
                        throw Util.unexpectedNull("description","description", this)
                    }
                }

                6 -> {
                    code0 = longAdapter.fromJson(this)
                    if (code0 == null) {
                        throw Util.unexpectedNull("fullPrice","full_price", this)
                    }
                }

                7 -> {
                    id = stringAdapter.fromJson(this)
                    if (id == null) {
                        throw Util.unexpectedNull("id","id", this)
                    }
                }

                8 -> {
                    image = stringAdapter.fromJson(this)
                    if (image == null) {
                        throw Util.unexpectedNull("image","image", this)
                    }
                }

                9 -> {
                    // A JSON null fails here at once, while an absent image_list fails only after
                    // endObject.
                    plainDescription = imageListAdapter.fromJson(this)
                    if (plainDescription == null) {
                        throw Util.unexpectedNull("imageList","image_list", this)
                    }
                }

                10 -> {
                    videoList = videoListAdapter.fromJson(this)
                    // 0x00000400 is bit 10, matching video_list's index in options.
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    isActive = booleanAdapter.fromJson(this)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive","is_active", this)
                    }
                }

                12 -> {
                    name = stringAdapter.fromJson(this)
                    if (name == null) {
                        throw Util.unexpectedNull("name","name", this)
                    }
                }

                13 -> {
                    needAddress = booleanAdapter.fromJson(this)
                    if (needAddress == null) {
                        throw Util.unexpectedNull("needAddress","need_address", this)
                    }
                }

                14 -> {
                    plainDescription0 = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    plainSpecs = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    specs = stringAdapter.fromJson(this)
                    if (specs == null) {
                        throw Util.unexpectedNull("specs","specs", this)
                    }
                }

                17 -> {
                    status = stringAdapter.fromJson(this)
                    if (status == null) {
                        throw Util.unexpectedNull("status","status", this)
                    }
                }

                18 -> {
                    // The elvis operator throws on a JSON null instead of keeping the initial
                    // false.
                    isPromotion = booleanAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("isPromotion","is_promotion", this)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    promotion = promotionAdapter.fromJson(this)
                    // As with the other nullable members, an explicit null clears the bit and is
                    // passed on as null.
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    memberPrice = memberPriceListAdapter.fromJson(this)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    purchaseLimit = purchaseLimitDtoAdapter.fromJson(this)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    // Read through the boxed adapter, so null is kept and still clears bit 22.
                    isWishlistSurvey = nullableBooleanAdapter.fromJson(this)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    uiType = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x00800000.inv()
                }
            }
        }
        // Consumes the closing brace; anything after the object is left to the caller.
        endObject()
        // 0xff033bfa is all ones with exactly bits 0, 2, 10, 14, 15 and 18 to 23 cleared, meaning
        // every defaultable key was present. Example: an object missing only ui_type leaves bit 23
        // set, giving 0xff833bfa, so the reflective branch runs instead. The cast of
        // shareableImage holds here because bit 0 is cleared only after a non-null read.
        return if (mask0 == 0xff033bfa.toInt()) {
            // All parameters present, invoke the constructor.
            ProductDetailDto.Result.Product(
                shareableImage = shareableImage as String,
                availabilityStr = availabilityStr ?: throw Util.missingProperty("availabilityStr","availability_str", this),
                 benefit = benefit,
                bonus = bonus ?: throw Util.missingProperty("bonus","bonus", this),
                code = code ?: throw Util.missingProperty("code","code", this),
                description = description ?: throw Util.missingProperty("description","description", this),
                fullPrice = code0 ?: throw Util.missingProperty("fullPrice","full_price", this),
                id = id ?: throw Util.missingProperty("id","id", this),
                image = image ?: throw Util.missingProperty("image","image", this),
                imageList = plainDescription ?: throw Util.missingProperty("imageList","image_list", this),
                videoList = videoList,
                isActive = isActive ?: throw Util.missingProperty("isActive","is_active", this),
                name = name ?: throw Util.missingProperty("name","name", this),
                needAddress = needAddress ?: throw Util.missingProperty("needAddress","need_address", this),
                plainDescription = plainDescription0,
                planSpecs = plainSpecs,
                specs = specs ?: throw Util.missingProperty("specs","specs", this),
                status = status ?: throw Util.missingProperty("status","status", this),
                isPromotion = isPromotion,
                promotion = promotion,
                memberPrice = memberPrice,
                purchaseLimit = purchaseLimit,
                isWishlistSurvey = isWishlistSurvey,
                uiType = uiType,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ProductDetailDto.Result.Product> = this@ProductDetailDto_Result_ProductJsonAdapter.constructorRef
                ?: ProductDetailDto.Result.Product::class.java.getDeclaredConstructor(String::class.java, String::class.java, ProductDetailDto.Result.Product.BenefitDto::class.java, java.lang.Long.TYPE, String::class.java, String::class.java, java.lang.Long.TYPE, String::class.java, String::class.java, MutableList::class.java, MutableList::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, ProductDetailDto.Result.Product.Promotion::class.java, MutableList::class.java, ProductDetailDto.Result.Product.PurchaseLimitDto::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor so that later reads skip getDeclaredConstructor. Its
                    // parameter list ends with an Int mask and the marker type, matching the
                    // constructor Kotlin generates for default arguments.
                    this@ProductDetailDto_Result_ProductJsonAdapter.constructorRef = it
                }
            // Arguments follow constructor order, then mask0, so defaults apply to parameters with
            // defaults whose bit is still set, then null for the marker. shareableImage may be
            // null here when its key was absent, and its default is then used.
            localConstructor.newInstance(
                shareableImage,
                availabilityStr ?: throw Util.missingProperty("availabilityStr","availability_str", this),benefit,
                bonus ?: throw Util.missingProperty("bonus","bonus", this),
                 code ?: throw Util.missingProperty("code","code", this),
                description ?: throw Util.missingProperty("description","description", this),
                code0 ?: throw Util.missingProperty("fullPrice","full_price", this),
                id ?: throw Util.missingProperty("id","id", this),
                image ?: throw Util.missingProperty("image","image", this),
                plainDescription ?: throw Util.missingProperty("imageList","image_list", this),
                videoList,
                isActive ?: throw Util.missingProperty("isActive","is_active", this),
                name ?: throw Util.missingProperty("name","name", this),
                needAddress ?: throw Util.missingProperty("needAddress","need_address", this),
                plainDescription0,
                plainSpecs,
                specs ?: throw Util.missingProperty("specs","specs", this),
                status ?: throw Util.missingProperty("status","status", this),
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
     * Writes all 24 keys in options order, each through the same adapter fromJson reads it with.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductDetailDto.Result.Product?
    ) {
        // Only a null top-level value is refused here; callers that need null support wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties such as benefit, promotion and uiType are handed to their adapters
        // unchanged.
        writer.beginObject()
        writer.name("shareable_image")
        stringAdapter.toJson(writer, value_.shareableImage)
        writer.name("availability_str")
        stringAdapter.toJson(writer, value_.availabilityStr)
        writer.name("benefit")
        benefitDtoAdapter.toJson(writer, value_.benefit)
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
        purchaseLimitDtoAdapter.toJson(writer, value_.purchaseLimit)
        writer.name("is_wishlist_survey")
        nullableBooleanAdapter.toJson(writer, value_.isWishlistSurvey)
        writer.name("ui_type")
        nullableStringAdapter.toJson(writer, value_.uiType)
        writer.endObject()
    }

    /**
     * 62 is only an initial capacity for the builder; the result is fixed text naming the adapted
     * class.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ProductDetailDto.Result.Product")
        append(')')
    }

}
