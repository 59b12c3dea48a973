/*
 * Adapts the groups repository to GarveroListRepository. fetchArisans passes forceRefresh straight
 * to getGroupStatusCounts and returns that ApiResult unchanged, with no mapping or caching here.
 */
package app.di.providers2

import app.garvero.factory.GarveroGroupsRepository
import app.garvero.model.GarveroStatusCountUiModel
import app.mapping.ApiResult

class GarveroGroupsDelegate(private val garveroGroupsRepository: GarveroGroupsRepository) :
    GarveroListRepository {

    override suspend fun fetchArisans(
        forceRefresh: Boolean
    ): ApiResult<List<GarveroStatusCountUiModel>> {
        return garveroGroupsRepository.getGroupStatusCounts(forceRefresh)
    }
}
