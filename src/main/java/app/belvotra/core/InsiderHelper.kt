package app.belvotra.core

import app.belvotra.core.BelvotraInsiderTracker.BelvotraInsiderProduct
import com.useinsider.insider.b_2

/**
 * Insider calls of the garvero draft page: a visit of the cart page (the draft's members'
 * products). Nothing is sent before the SDK is started.
 */
object InsiderHelper {

    fun visitCartPage(products: List<BelvotraInsiderProduct>) {
        val insider = b_2.c
        if (!insider.k()) return
        insider.n("visit_cart_page")
            .c(mapOf("product_ids" to products.map { it.sku }))
            .d()
    }
}
