/*
 * Handles the add tap on a product detail page. It turns the shown product into a registration
 * Item and writes it into the fragment's shared view model, which holds the draft group
 * registration. A promotion product is first checked against the promotion limit, and when that
 * limit is reached a limit sheet is shown and nothing is added. Otherwise the Item is stored on
 * the selected member and on the registration, and observers and the cart are refreshed.
 * Navigation then pops to the added-member screen, and analytics and cart events are sent.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.garvero.model.ProductDetailUiModel
import com.ixtefen.ruma.xarisanv2.R
import extensions.refreshLiveData as notifyObserver
import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import app.garvero.promotionsheet.PromotionLimitSheet
import app.mapping.ApiResult

class AddGarveroProductClickListener(
    private val productModel: ProductDetailUiModel,
    private val fragment: ProductDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (productModel.isPromotion) {
            val sharedViewModel = fragment.sharedViewModel
            val promotionLimit = sharedViewModel.currentPromotionLimit()
            val promoItemCount = sharedViewModel.groupRegistration?.calculatePromoItems() ?: 0
            // A null limit means there is no cap. Using >= blocks the tap once the chosen promo
            // items already equal the limit: a limit of 3 with 3 promo items already selected
            // shows the sheet.
            val isExceedingLimit = promotionLimit != null && promoItemCount >= promotionLimit
            if (isExceedingLimit) {
                fragment.activity?.supportFragmentManager?.let { fm ->
                    PromotionLimitSheet.showPromotionLimitSheet(
                        fm = fm,
                        promotionLimit = fragment.sharedViewModel.currentPromotionLimit() ?: 0,
                        ctaCallback = NavigateBackAction(fragment)
                    )
                }
                // Returning here leaves the shared view model untouched and skips navigation and
                // tracking.
                return
            }
        }

        val purchaseLimit = productModel.purchaseLimit

        val selectedProduct = with(productModel) {
            Item(
                sku = code ?: DEFAULT_FLAG,
                imageUri = image ?: DEFAULT_FLAG,
                name = name ?: DEFAULT_FLAG,
                fullPrice = fullPrice ?: 0L,
                bonus = bonus ?: 0L,
                isWeekly = isWeekly ?: false,
                perMemberPrice = memberPrice.singleOrNull {
                    // singleOrNull yields null when no price row matches the period count, or when
                    // more than one does, so the per-member price then falls back to 0.
                    it.member == fragment.sharedViewModel.periodCount()
                }?.perMemberPrice ?: 0L,
                isPromotion = isPromotion,
                priceNormal = promotion?.priceNormal ?: 0L,
                discountPercentage = promotion?.discountPercentage ?: 0,
                purchaseLimit = Item.PurchaseLimit(
                    showRemainingPurchaseMessage = purchaseLimit.showRemainingPurchaseMessage,
                    remainingPurchase = purchaseLimit.remainingPurchase,
                    remainingPurchaseMessage = purchaseLimit.remainingPurchaseMessageDraft
                ),
                isNonReward = fragment.sharedViewModel.run {
                    isNudgeEnabled() && nonRewardSKUConfig.skuList.contains(productModel.code)
                }
            )
        }

        fragment.sharedViewModel.apply {
            // Stores the remaining purchase count by SKU. applyLocalProductStock, called at the
            // end of this block, reads that map, so this write must come first.
            selectedProductStockHandler.localProductStock[selectedProduct.sku] = selectedProduct.purchaseLimit.remainingPurchase

            currentMembers?.get(selectedMemberIndex)?.item = selectedProduct
            groupRegistration?.updateSelectedProducts(selectedProduct)

            // The members and the registration were changed in place, so draftData is re-emitted
            // to make its observers see the new item.
            draftData.notifyObserver()

            fragment.eventTracker.trackEvent(AppsFlyerEvent("af_add_to_cart"))
            refreshCart()
            applyLocalProductStock()
        }
        fragment.findNavController()
            .navigateSafe(ActionOnlyNavDirections(R.id.actionPopUpToAddedMemberFragment))

        fragment.eventTracker.trackEvent(
            Event(
                eventName = "GarveroProductSelected",
                eventProperties = mapOf(
                    "belvotraProductID" to fragment.sku,
                    "sla_variant" to (fragment.viewModel.slaVariant.lowercaseName()),
                )
            )
        )

        selectedProduct.addProductToCartInsider()
    }

    companion object {
        private const val DEFAULT_FLAG = ""
    }
}
