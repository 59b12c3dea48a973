package app.productdetail.config

// A per-product flag kept in local storage (the wishlist mark on a product page).
interface AvailabilityChecker {
    suspend fun get(shopSku: String): Boolean

    suspend fun set(shopSku: String)
}
