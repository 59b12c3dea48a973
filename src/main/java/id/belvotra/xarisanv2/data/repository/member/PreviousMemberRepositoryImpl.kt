/*
 * Pages a list of previous members from the members API into a local data source, and tracks
 * whether another page may follow. The same local source also holds the user's selected members.
 * refreshFromServer replaces the stored list with the first page, after moving the current user's
 * own entry to the front or inserting one. loadMoreFromServer appends the next page, keyed by the
 * last stored member's id. The selection and observe methods only forward to the local data
 * source, so loadMoreFromServer relies on a prior refresh having stored a list.
 */
package id.belvotra.xarisanv2.data.repository.member

import app.mapper2.AddressResultMapper
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.xarisanv2.data.dto.MemberResult
import id.belvotra.xarisanv2.data.dto.MembersDto
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import datasource.MemberLocalDataSource
import app.mapping.ApiResult
import app.mapping.Mapper
import drafts.MembersApi
import memberrepo.MemberRepository
import profileApi.ProfileApi

class PreviousMemberRepositoryImpl(
    private val service: MembersApi,
    private val dataSource: MemberLocalDataSource,
    private val previousMemberResultMapper: Mapper<
            MemberResult<MembersDto>, List<Member>
            >,
    private val casService: ProfileApi
) : MemberRepository {

    // Set after each fetch: a non-empty page whose size is a multiple of 10 may be followed by more.
    override var hasMore: Boolean = false
        private set

    override suspend fun refreshFromServer(page: String): ApiResult<List<Member>> {
        // Cleared first, so a failed refresh leaves paging switched off.
        hasMore = false

        val result = safeApiCallWithConverter(previousMemberResultMapper) {
            service.getMembers(search = page)
        }

        if (result !is ApiResult.Success) {
            // On failure the stored list is emptied rather than left stale, and the error result
            // is returned unchanged.
            dataSource.replacePreviousMembers(arrayListOf())
            return result
        }

        // The caller still gets the raw server page, and the reordered list reaches observers only
        // through the data source. A matched entry's flags do show in the returned data, because
        // it is the same Member instance.
        val list = setMumAsFirstItem(result.data)
        dataSource.replacePreviousMembers(list)
        // Computed from the server page, not the stored list. For example, 10 returned members
        // plus one inserted own entry stores 11, but hasMore is true because 10 % 10 == 0.
        hasMore = result.data.isNotEmpty() && (result.data.size % 10 == 0)
        return result
    }

    override suspend fun loadMoreFromServer(page: String): ApiResult<List<Member>> {
        // The last stored member's id acts as the paging cursor for the next request.
        val groupId = dataSource.lastPreviousMemberId()

        val result = safeApiCallWithConverter(previousMemberResultMapper) {
            service.getMembers(
                lastMemberId = groupId,
                search = page,
            )
        }

        // On failure the stored list and hasMore are left as they were, so a retry asks for the
        // same page.
        if (result !is ApiResult.Success) return result

        // Appended pages are not passed through setMumAsFirstItem.
        dataSource.addPreviousMembers(result.data)

        hasMore = result.data.isNotEmpty() && (result.data.size % 10 == 0)

        return result
    }

    // Puts the current user's own entry first; if it is missing, one is built from the profile
    // and added only when a delivery address is available.
    private suspend fun setMumAsFirstItem(members: List<Member>): List<Member> {
        val resultCas = safeApiCall {
            casService.getProfile()
        }

        if (resultCas !is ApiResult.Success) {
            return members
        }

        val snapshot = resultCas.data
        val profileDto = snapshot.result
        val phone = profileDto?.profile?.phoneNumber
            ?: ""
        val name = profileDto?.profile?.name
            ?: ""
        val list = members.toMutableList()

        // singleOrNull gives null for zero or for several matches, so duplicate phone entries are
        // not moved, and a new entry may be built instead.
        val member = list
            .filter { m -> m.phoneNumber == phone }
            .singleOrNull()

        if (member != null) {
            list.remove(member)
            member.isMumAddress = true
            member.isMumContact = true
            list.add(0, member)
            return list.toList()
        }

        val mum = Member()

        // Addresses are fetched only when no existing entry matched.
        val addressResponse = safeApiCall {
            casService.getAddresses()
        }

        mum.fullName = name
        mum.phoneNumber = phone

        if (addressResponse is ApiResult.Success) {
            addressResponse.data.result?.let { all ->
                all.deliveryAddress?.let { delivery ->
                    val mumAddress = AddressResultMapper().map(delivery)

                    mum.address = Address().apply {
                        address = mumAddress.address
                        addressNote = mumAddress.addressNote
                        zipCode = mumAddress.zipCode
                        provinceId = mumAddress.provinceId
                        cityId = mumAddress.cityId
                        subDistrictId = mumAddress.subDistrictId
                        villageId = mumAddress.villageId
                        provinceName = mumAddress.provinceName
                        cityName = mumAddress.cityName
                        subDistrictName = mumAddress.subDistrictName
                        villageName = mumAddress.villageName
                        latitude = mumAddress.coordinate.latitude
                        longitude = mumAddress.coordinate.longitude
                    }

                    mum.isMumAddress = true
                    mum.isMumContact = true

                    list.add(0, mum)
                    return list.toList()
                }
            }
        }

        // A failed address call or a missing delivery address returns the input list unchanged, so
        // no partly filled own entry is added.
        return members
    }

    override suspend fun saveMember(member: Member) {
        dataSource.selectMember(member)
    }

    override suspend fun saveMembers(list: List<Member>) {
        dataSource.replaceSelectedMembers(list)
    }

    override suspend fun deleteMember(member: Member) {
        dataSource.unselectMember(member)
    }

    override suspend fun clearMembers() {
        dataSource.clearSelectedMembers()
    }

    override fun observeMembers(): Flow<List<Member>> {
        return dataSource.selectedMembersState()
    }

    override fun observePreviousMembers(): Flow<List<Member>> {
        return dataSource.previousMembersState()
    }
}
