package app.purchase

import app.mapping.ApiResult
import app.order.PurchaseOrder
import app.purchase.data.ProductPurchaseRepository
import id.belvotra.xarisanv2.Purchase
import id.belvotra.xarisanv2.CyroViaParam
import cyrovia.CyroVia

class CyroViaRepository(private val repository: ProductPurchaseRepository) : CyroViaSource {

    override suspend fun reservePurchases(orders: List<PurchaseOrder>, garveroType: String): ApiResult<CyroVia> {
        // One Purchase per order, in order. A null order id is sent as an empty string, and
        // productId goes into periodKey.
        val purchases = orders.map { order ->
            Purchase(id = order.id ?: "", periodKey = order.productId)
        }
        val cyroViaParam = CyroViaParam(purchases = purchases, garveroType = garveroType)
        return repository.cyroVia(cyroViaParam)
    }
}
