/*
 * Carries one province id, defaulting to 1, for a city list request.
 */
package id.belvotra.arisanclientlibrary.model.parameter.location

data class CityListParam(private var provinceId: Int = 1)
