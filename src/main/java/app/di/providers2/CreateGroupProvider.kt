/*
 * Wraps the repository's create-group fields in ApiResult.Success. This path never builds a
 * failure result, and anything the repository throws passes through.
 */
package app.di.providers2

import app.garvero.factory.GarveroCreateGroupRepository
import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel

internal class CreateGroupProvider(private val createGroupRepository: GarveroCreateGroupRepository) :
    ResultProvider {

    override fun invoke(): ApiResult.Success<List<GarveroTypeUiModel>> {
        return ApiResult.Success(createGroupRepository.getCreateGroupFields())
    }
}
