/*
 * Carries one city id, defaulting to 1, for a subdistrict list request.
 */
package id.belvotra.arisanclientlibrary.model.parameter.location

data class SubdistrictListParam(private var cityId: Int = 1)
