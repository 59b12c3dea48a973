/*
 * Suspending lookup taking a nullable query and giving an untyped, nullable result.
 */
package app.profile

interface PoiLookup {
    suspend fun lookup(query: String?): Any?
}
