/*
 * Answers lookups with whatever the places repository's getResultFactory returns.
 */
package app.profile

import app.repository.PlacesRepository

class PoiLookupImpl(private val poiRepository: PlacesRepository) : PoiLookup {
    override suspend fun lookup(query: String?): Any? {
        return poiRepository.getResultFactory()
    }
}
