package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

/**
 * Aksi kosong untuk detail periode promo
 *
 */
object PromoPeriodDetailNoOpAction: () -> Unit {
    /**
     * Stateless singleton, passable wherever a no-argument callback is required.
     */
    override fun invoke() {
        // No-Op
    }
}
