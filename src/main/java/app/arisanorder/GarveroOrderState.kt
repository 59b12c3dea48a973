package app.arisanorder

import app.garvero.model.ProductDetailUiModel
import app.order.Order

// Where one member's order stands while a group order is created and validated
// (CreateAndValidateOrderUseCaseImpl emits it; the member list and order summary render it).
sealed class GarveroOrderState {
    object Idle : GarveroOrderState()
    object Loading : GarveroOrderState()
    object Failed : GarveroOrderState()
    object Cancelled : GarveroOrderState()
    object Retry : GarveroOrderState()
    object Completed : GarveroOrderState()

    data class OrderCreated(
        val order: Order?,
        val product: ProductDetailUiModel
    ) : GarveroOrderState()
}
