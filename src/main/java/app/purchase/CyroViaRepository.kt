package app.purchase

import app.mapping.ApiResult
import app.order.Order as PurchaseOrder
import id.belvotra.xarisanv2.data.dto.Purchase
import id.belvotra.xarisanv2.data.dto.CyroViaParam
import cyrovia.CyroVia

class CyroViaRepository(private val repository: ProductPurchaseRepository) : CyroViaSource {

    override suspend fun reservePurchases(orders: List<PurchaseOrder>, garveroType: String): ApiResult<CyroVia> {
        // One Purchase per order, in order. A null order id is sent as an empty string, and
        // productId goes into productCode.
        val purchases = orders.map { order ->
            Purchase(orderId = order.id ?: "", productCode = order.productId)
        }
        val cyroViaParam = CyroViaParam(purchases = purchases, garveroType = garveroType)
        return repository.reserveGarveroProducts(cyroViaParam)
    }
}
