package app.purchase

import app.mapping.ApiResult
import cyrovia.CyroVia
import id.belvotra.xarisanv2.data.dto.CyroViaParam

// Reserves the chosen group-buying products before the group's orders are created.
interface ProductPurchaseRepository {
    suspend fun reserveGarveroProducts(param: CyroViaParam): ApiResult<CyroVia>
}
