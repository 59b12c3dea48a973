package app.order.ui

import app.arisanorder.GarveroOrderState

/** Shows a member's order state on its row of the added-member list. */
interface OrderStateRenderer {
    fun render(state: GarveroOrderState)
}
