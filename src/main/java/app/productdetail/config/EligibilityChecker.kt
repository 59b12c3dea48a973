package app.productdetail.config

// A per-product flag kept in local storage (the general-info interest mark on a product page).
interface EligibilityChecker {
    suspend fun get(shopSku: String): Boolean

    suspend fun set(shopSku: String)

    suspend fun remove(shopSku: String)
}
