/*
 * Turns one response DTO into a list of BravomexModel, one model per entry of its inner DTO list
 * and in the same order. Each nullable DTO field is replaced by a default or kept nullable in a
 * single map pass.
 */
package app.bravomex.mapper

import app.mapping.Mapper
import id.belvotra.xmatchmaking.data.dto.bravomex.ResponseBravomexDto
import model.BravomexModel
import model.CityModel
import model.DistrictModel
import model.LocationModel
import model.ProvinceModel

/**
 * The output type is a List, so one map call converts the whole response rather than a single
 * entry.
 */
class BravomexMapper : Mapper<ResponseBravomexDto, List<BravomexModel>> {
    /**
     * A missing result or coach list maps to an empty list; missing numbers become 0 and missing
     * texts empty strings, while a missing location part stays null.
     */
    override fun map(input: ResponseBravomexDto): List<BravomexModel> {
        // A null result and a null list both reach orEmpty, giving zero models; two dtos give two
        // models. LocationModel is always built, even when locationDto is null.
        return input.bravomexResultDto?.bravomexDtos.orEmpty().map { dto ->
            BravomexModel(
                garveroGroupCount = dto.garveroGroupCount ?: 0,
                garveroGroupCountRange = dto.garveroGroupCountRange.orEmpty(),
                badge = dto.badge.orEmpty(),
                zalvatroCount = dto.zalvatroCount ?: 0,
                zalvatroCountRange = dto.zalvatroCountRange.orEmpty(),
                locationModel = LocationModel(
                    districtModel = dto.locationDto?.districtDto?.let { DistrictModel(it.id, it.name) },
                    cityModel = dto.locationDto?.cityDto?.let { CityModel(it.id, it.name) },
                    provinceModel = dto.locationDto?.provinceDto?.let { ProvinceModel(it.id, it.name) },
                ),
                msaId = dto.msaId.orEmpty(),
                name = dto.name.orEmpty(),
                profilePicture = dto.profilePicture.orEmpty(),
                title = dto.title.orEmpty(),
            )
        }
    }
}
