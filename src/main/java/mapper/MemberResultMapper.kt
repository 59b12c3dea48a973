/*
 * Unwraps a MemberResult and hands its MembersDto to the injected mapper, returning an empty
 * member list when the result is null.
 */
package mapper

import app.mapping.Mapper
import id.belvotra.xarisanv2.data.dto.MemberResult
import id.belvotra.xarisanv2.data.dto.MembersDto
import id.belvotra.xarisanv2.domain.model.groupregistration.Member

class MemberResultMapper(
    private val previousMembersMapper : Mapper<MembersDto, List<Member>>
) : Mapper<Any?, Any> {

    override fun map(previousResult: Any?): Any {
        (previousResult as MemberResult<MembersDto>).result?.let {
            return previousMembersMapper.map(it)
        }
        return emptyList<Member>()
    }
}
