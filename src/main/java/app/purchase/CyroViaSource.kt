package app.purchase

import app.mapping.ApiResult
import app.order.Order
import cyrovia.CyroVia

// Reserves the products of a group's orders before payment (CyroViaRepository).
interface CyroViaSource {
    suspend fun reservePurchases(orders: List<Order>, garveroType: String): ApiResult<CyroVia>
}
