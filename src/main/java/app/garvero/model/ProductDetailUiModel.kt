/*
 * Holds what a product detail screen shows: mutable fields for most product values, and read-only
 * ones for identity, wishlist flags, plain-text copies and the ui type. The secondary constructor
 * derives the benefit type from the benefit itself and starts both added flags as false, so its
 * callers need not supply them. resolveUiType picks the layout kind by checking the raw uiType
 * string first and the wishlist-survey flag second.
 */
package app.garvero.model

import id.belvotra.xarisanv2.domain.model.Benefit
import id.belvotra.xarisanv2.domain.model.MediaUiModel
import id.belvotra.xarisanv2.domain.model.MemberPriceUiModel
import id.belvotra.xarisanv2.domain.model.Promotion
import id.belvotra.xarisanv2.domain.model.PurchaseLimit
import id.belvotra.xarisanv2.domain.model.UiType
import shop.ShopSku
import java.util.Locale

/**
 * As a data class, equals, hashCode and copy cover every primary-constructor property, including
 * the var fields, so changing a var changes the object's hash.
 */
data class ProductDetailUiModel(
    val id : String,
    val shareableImage: String?,
    var availabilityStr : String?,
    var benefit : Benefit,
    val benefitUiType: BenefitType,
    var bonus : Long?,
    var code : String?,
    var description : String?,
    var fullPrice : Long?,
    var image : String?,
    var imageList: List<MediaUiModel.ImageListUiModel>?,
    var videoList : List<MediaUiModel.VideoUiModel>,
    var isWeekly : Boolean?,
    var name : String?,
    var needAddress : Boolean?,
    var price : Long?,
    var specs : String?,
    var isPromotion : Boolean,
    var promotion : Promotion?,
    var memberPrice: List<MemberPriceUiModel>,
    var purchaseLimit: PurchaseLimit,
    var isActive : Boolean,
    val isWishlistSurvey: Boolean,
    val isWishlistAdded: Boolean,
    val isGeneralInterestAdded: Boolean,
    val plainDescription: String,
    val plainSpecs: String,
    val uiType: String?,
    val belvotraShopSkuDomainModel: ShopSku? = null
) {
    /**
     * Builds benefitUiType from benefit, sets isWishlistAdded and isGeneralInterestAdded to false,
     * and leaves belvotraShopSkuDomainModel null.
     */
    constructor(
        id: String,
        shareableImage: String?,
        availabilityStr: String?,
        benefit: Benefit,
        bonus: Long?,
        code: String?,
        description: String?,
        fullPrice: Long?,
        image: String?,
        imageList: List<MediaUiModel.ImageListUiModel>?,
        videoList: List<MediaUiModel.VideoUiModel>,
        isWeekly: Boolean?,
        name: String?,
        needAddress: Boolean?,
        price: Long?,
        specs: String?,
        isPromotion: Boolean,
        promotion: Promotion?,
        memberPrice: List<MemberPriceUiModel>,
        purchaseLimit: PurchaseLimit,
        isActive: Boolean,
        isWishlistSurvey: Boolean,
        plainDescription: String,
        plainSpecs: String,
        uiType: String?
    ) : this(
        id,
        shareableImage,
        availabilityStr,
        benefit,
        BenefitUiMultiline(benefit),
        bonus,
        code,
        description,
        fullPrice,
        image,
        imageList,
        videoList,
        isWeekly,
        name,
        needAddress,
        price,
        specs,
        isPromotion,
        promotion,
        memberPrice,
        purchaseLimit,
        isActive,
        isWishlistSurvey,
        false,
        false,
        plainDescription,
        plainSpecs,
        uiType
    )

    // An explicit ui type wins; an unknown one maps to NOT_SUPPORTED
    fun resolveUiType(): UiType {
        // Null and empty strings both skip this branch, so an empty uiType behaves like none;
        // because uiType is a val, the smart cast allows uppercase without a null check.
        if (!uiType.isNullOrEmpty())
            // Enum names are compared with the string uppercased under Locale.ROOT, so "wishlist"
            // resolves to WISHLIST whatever the device locale; an unmatched string such as "foo"
            // yields NOT_SUPPORTED rather than reaching the flag check.
            return UiType.values().firstOrNull { it.name == uiType.uppercase(Locale.ROOT) }
                ?: UiType.NOT_SUPPORTED
        // Reached only without an explicit type; the survey flag then chooses WISHLIST over the
        // PRODUCT default.
        if (isWishlistSurvey) return UiType.WISHLIST
        return UiType.PRODUCT
    }
}
