package syvavia

import app.mapping.ApiResult

// Cancels a group that has not started (GarveroGroupDeleteDelegate, over the group repository).
interface GarveroGroupDeletion {
    suspend fun deleteGroup(groupId: String): ApiResult<Unit>
}
