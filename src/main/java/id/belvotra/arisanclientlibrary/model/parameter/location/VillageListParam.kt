/*
 * Carries one kecamatan id, defaulting to 1, for a village list request.
 */
package id.belvotra.arisanclientlibrary.model.parameter.location

data class VillageListParam(
    private var kecamatan: Int = 1
)
