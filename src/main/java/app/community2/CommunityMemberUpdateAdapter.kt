/*
 * Implements CommunityMemberSettingUpdater by passing the community id, user id and boolean
 * straight to CommunityRepository.setMemberApproval, so the setting changed is member approval.
 */
package app.community2

import app.community.CommunityRepository
import app.mapping.ApiResult

class CommunityMemberUpdateAdapter(
    @JvmField val repository: CommunityRepository,
) : CommunityMemberSettingUpdater {

    override suspend fun updateMemberSetting(
        communityId: String,
        userId: String,
        value: Boolean
    ): ApiResult<Unit> {

        return repository.setMemberApproval(
            communityId,
            userId,
            value
        )
    }
}
