/*
 * Maps one of two response shapes, chosen by the type given at construction: 0 builds a
 * GarveroPossibleIncome with its detail list and paging meta, and any other value builds a mutable
 * list of Member from a members response. Each branch casts without checking, so callers must pair
 * the type with the matching input; null strings become empty and null numbers become zero.
 */
package mapper

import id.belvotra.networkservice.dto.GarveroPossibleIncomeDto
import id.belvotra.xarisanv2.data.dto.MembersDto
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import app.garvero.income.GarveroPossibleIncome
import app.mapping.Mapper

/**
 * Only 0 is told apart, so 1, -1 or any other value takes the members branch.
 */
class GarveroMapper(val type: Int) : Mapper<Any, Any> {
    override fun map(from: Any): Any {
        return when (type) {
            0 -> {
                from as GarveroPossibleIncomeDto
                // Arguments are positional: total income, formula, the detail list, then meta,
                // whose pages, nextPage and page each fall back to 0 when meta or that field is
                // null.
                GarveroPossibleIncome(
                    from.totalPossibleIncome.orEmpty(),
                    from.possibleIncomeFormula.orEmpty(),
                    from.details?.map {
                        // Each detail copies its strings with nulls made empty, and a null details
                        // list becomes an empty list rather than null.
                        GarveroPossibleIncome.Detail(
                            incomeValue = it.incomeValue.orEmpty(),
                            incomeType = it.incomeType.orEmpty(),
                            groupCode = it.groupCode.orEmpty(),
                            groupSequenceAmount = it.groupSequenceAmount.orEmpty(),
                            iconUrl = it.iconUrl.orEmpty(),
                            groupCreatedAt = it.groupCreatedAt.orEmpty(),
                        )
                    }.orEmpty(),
                    GarveroPossibleIncome.Meta(
                        pages = from.meta?.pages ?: 0,
                        nextPage = from.meta?.nextPage ?: 0,
                        page = from.meta?.page ?: 0
                    )
                )
            }

            else -> {
                from as MembersDto
                // Members are added to this list from inside map, and the apply result is the list
                // itself, so a null members list yields an empty list.
                mutableListOf<Member>().apply {
                    from.members?.map {
                        // Address text comes from the DTO, the postal code is turned into a string
                        // and coordinates default to 0.0, while the note, the ID fields, road
                        // access and the item are fixed values; updatedTimestamp falls back to 0
                        // when the last-registered time is null.
                        this.add(
                            Member(
                                address = Address(
                                    address = it.address?.addressLine.orEmpty(),
                                    addressNote = "Sesuai Alamat",
                                    provinceId = "ProvinceId",
                                    cityId = "cityId",
                                    subDistrictId = "subdistrictId",
                                    villageId = "villageId",
                                    zipCode = it.address?.postalCode?.toString().orEmpty(),
                                    provinceName = it.address?.province.orEmpty(),
                                    cityName = it.address?.city.orEmpty(),
                                    subDistrictName = it.address?.district.orEmpty(),
                                    villageName = it.address?.subdistrict.orEmpty(),
                                    latitude = it.address?.coordinate?.latitude ?: 0.0,
                                    longitude = it.address?.coordinate?.longitude ?: 0.0,
                                    roadAccess = 3
                                ),
                                id = it.id.orEmpty(),
                                item = Item(),
                                fullName = it.name.orEmpty(),
                                phoneNumber = it.phoneNumber.orEmpty(),
                                updatedTimestamp = it.lastRegisteredGarveroAt ?: 0
                            )
                        )
                    }
                }
            }
        }

    }

}
