package localsource

import app.garvero.model.GarveroGroupUiModel
import id.belvotra.networkservice.dto.GarveroGroupsDto
import kotlinx.coroutines.flow.Flow

// The dashboard's cached list of groups and its paging meta (GarveroGroupsDataSourceImpl keeps them
// in memory).
interface GroupsLocalSource {
    fun getTotalGroups(): Int

    suspend fun addGroups(groups: List<GarveroGroupUiModel>)

    suspend fun setGroups(groups: List<GarveroGroupUiModel>)

    fun getGroupsFlow(): Flow<List<GarveroGroupUiModel>>

    fun setMeta(meta: GarveroGroupsDto.Meta?)
}
