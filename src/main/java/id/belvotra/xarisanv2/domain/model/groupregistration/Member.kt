/*
 * Holds one member's registration data and the order state for it, and turns both into a single
 * Type for the UI. The fields marked with @Json(ignore = true) hold runtime state and are left out
 * of Moshi JSON. Small private flags check phone, product, promotion and address. The type getter
 * combines them in a fixed priority order. isNeedCallOrderApi and productBenefitPair read the same
 * stateOrder, which moves the member from needing an order call to showing its created order.
 */
package id.belvotra.xarisanv2.domain.model.groupregistration

import androidx.annotation.Keep
import app.arisanorder.GarveroOrderState
import currency.CurrencyFormatter
import id.belvotra.xarisanv2.domain.model.Benefit
import com.squareup.moshi.Json
import java.util.UUID

@Keep
data class Member(
    var id: String = UUID.randomUUID().toString(),
    var address: Address = Address(),
    var fullName: String = "",
    var item: Item = Item(),
    var phoneNumber: String = "",
    var thumbnailUri: String? = null,
    var isMumAddress: Boolean? = null,
    @Json(ignore = true) var stateOrder: GarveroOrderState? = null,
    @Json(ignore = true) var updatedTimestamp: Long = 0L,
    @Json(ignore = true) var isContact: Boolean = false,
    @Json(ignore = true) var isMumContact: Boolean = false
) {

    enum class Type {
        LOADING,
        FAILED,
        HAVE_NO_DATA,
        HAVE_ONLY_PHONE_NUMBER,
        HAVE_PRODUCT_NO_ADDRESS,
        HAVE_PRODUCT_PROMOTION_NO_ADDRESS,
        HAVE_PRODUCT_AND_ADDRESS,
        HAVE_PRODUCT_PROMOTION_AND_ADDRESS
    }

    /**
     * Branch order sets priority. Order state comes first, then a missing phone gives HAVE_NO_DATA
     * even when a product is set. Promotion cases must come before the plain product cases,
     * because a promotion item also passes isHaveProduct. Example: sku "A1", isPromotion true,
     * invalid address and isMumAddress null gives HAVE_PRODUCT_PROMOTION_NO_ADDRESS.
     */
    val type: Type
        get() = when {
            isLoadingState -> Type.LOADING
            isFailedState -> Type.FAILED
            !isHavePhoneNumber -> Type.HAVE_NO_DATA
            isHaveProductPromotionAndAddress -> Type.HAVE_PRODUCT_PROMOTION_AND_ADDRESS
            isHaveProductAndAddress -> Type.HAVE_PRODUCT_AND_ADDRESS
            isHaveProductPromotionNoAddress -> Type.HAVE_PRODUCT_PROMOTION_NO_ADDRESS
            isHaveProductNoAddress -> Type.HAVE_PRODUCT_NO_ADDRESS
            isHavePhoneNumber -> Type.HAVE_ONLY_PHONE_NUMBER
            else -> throw IllegalStateException("type not found")
        }

    /**
     * A null isMumAddress counts as false, so only a valid address or an explicit true counts as
     * having one.
     */
    private val isHaveAddress: Boolean
        get() = this.address.isAddressValid() || this.isMumAddress == true

    private val isHavePhoneNumber: Boolean
        get() = this.phoneNumber != ""

    private val isHaveProduct: Boolean
        get() = this.item.sku != ""

    private val isHaveProductAndAddress: Boolean
        get() = this.isHaveProduct && this.isHaveAddress

    /**
     * This reduces to having a product without an address, because isHaveProductAndAddress already
     * contains the product check.
     */
    private val isHaveProductNoAddress: Boolean
        get() = this.isHaveProduct && !isHaveProductAndAddress

    private val isHaveProductPromotion: Boolean
        get() = this.item.sku != "" && this.item.isPromotion

    private val isHaveProductPromotionAndAddress: Boolean
        get() = this.isHaveProductPromotion && this.isHaveAddress

    private val isHaveProductPromotionNoAddress: Boolean
        get() = this.isHaveProductPromotion && !isHaveAddress

    private val isLoadingState: Boolean
        get() = stateOrder is GarveroOrderState.Loading

    val isFailedState: Boolean
        get() = stateOrder is GarveroOrderState.Failed

    /**
     * This is true only before any order state is set. Setting stateOrder to Loading, Failed or
     * OrderCreated makes it false, so the order call is not repeated.
     */
    val isNeedCallOrderApi: Boolean
        get() = this.isHaveProduct && this.isHaveProductAndAddress && stateOrder == null

    val isOrderCreated: Boolean
        get() = stateOrder is GarveroOrderState.OrderCreated

    // Product label with benefit percentage, and the formatted benefit amount; null until an order is created
    val productBenefitPair: Pair<String, String>?
        get() {
            // Copying stateOrder into a local val allows the smart cast to OrderCreated, which the
            // mutable property itself would not allow.
            return when (val holderState = stateOrder) {
                is GarveroOrderState.OrderCreated -> {
                    val benefit: Benefit = holderState.product.benefit
                    // toInt drops any fractional part, so a percentage of 12.7 shows as "(12%)".
                    val percentage = benefit.percentage.toInt()
                    Pair(
                        "${this.item.name} ($percentage%)",
                        CurrencyFormatter.format(benefit.amount)
                    )
                }
                else -> null
            }
        }

}
